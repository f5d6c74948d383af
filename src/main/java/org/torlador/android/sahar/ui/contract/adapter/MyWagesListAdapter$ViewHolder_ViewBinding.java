/*
 * Wires the eleven views of one wage-list row into a MyWagesListAdapter.ViewHolder and clears them
 * again. The constructor looks up each id inside the row's source view, casts it to the declared
 * widget type and stores it straight into the holder's package-private fields. unbind reverses
 * this by nulling the same fields. The holder is kept in target between the two calls, and unbind
 * may run only once.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MyWagesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and nulled by unbind, which treats the null
   * as its already-cleared marker.
   */
  private MyWagesListAdapter.ViewHolder target;

  @UiThread
  public MyWagesListAdapter$ViewHolder_ViewBinding(MyWagesListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If the id is absent from source or the view has another type,
    // Utils throws and the quoted field name appears in the message.
    target.message_title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'message_title'", TextView.class);
    target.name_right = Utils.findRequiredViewAsType(source, R.id.name_right, "field 'name_right'", TextView.class);
    target.idcard_right = Utils.findRequiredViewAsType(source, R.id.idcard_right, "field 'idcard_right'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.phone_right = Utils.findRequiredViewAsType(source, R.id.phone_right, "field 'phone_right'", TextView.class);
    target.certification_right = Utils.findRequiredViewAsType(source, R.id.certification_right, "field 'certification_right'", TextView.class);
    target.time_right = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'time_right'", TextView.class);
    target.button_right = Utils.findRequiredViewAsType(source, R.id.button_right, "field 'button_right'", TextView.class);
    target.certification_time_right = Utils.findRequiredViewAsType(source, R.id.certification_time_right, "field 'certification_time_right'", TextView.class);
    target.button_lin = Utils.findRequiredViewAsType(source, R.id.button_lin, "field 'button_lin'", LinearLayout.class);
    target.message_button = Utils.findRequiredViewAsType(source, R.id.message_button, "field 'message_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWagesListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after target is cleared, so a failure part way through still
    // leaves the binding marked as cleared.
    target.message_title = null;
    target.name_right = null;
    target.idcard_right = null;
    target.image = null;
    target.phone_right = null;
    target.certification_right = null;
    target.time_right = null;
    target.button_right = null;
    target.certification_time_right = null;
    target.button_lin = null;
    target.message_button = null;
  }
}
