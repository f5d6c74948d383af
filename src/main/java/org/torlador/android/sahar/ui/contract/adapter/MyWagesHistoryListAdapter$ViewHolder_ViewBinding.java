/*
 * Binds the eleven view fields of MyWagesHistoryListAdapter.ViewHolder (ten TextViews and one
 * LinearLayout) to child views of a row, and later clears them. The constructor looks up each id
 * under the given root view and stores the typed view on the holder. unbind() drops the holder
 * reference first and then nulls every field it set, so each binding can be cleared only once.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MyWagesHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWagesHistoryListAdapter.ViewHolder target;

  @UiThread
  public MyWagesHistoryListAdapter$ViewHolder_ViewBinding(MyWagesHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view whose class does not match the one passed,
    // makes the constructor throw and names the field.
    target.message_right = Utils.findRequiredViewAsType(source, R.id.message_right, "field 'message_right'", TextView.class);
    target.message_title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'message_title'", TextView.class);
    target.name_right = Utils.findRequiredViewAsType(source, R.id.name_right, "field 'name_right'", TextView.class);
    target.idcard_right = Utils.findRequiredViewAsType(source, R.id.idcard_right, "field 'idcard_right'", TextView.class);
    target.position_right = Utils.findRequiredViewAsType(source, R.id.position_right, "field 'position_right'", TextView.class);
    target.phone_right = Utils.findRequiredViewAsType(source, R.id.phone_right, "field 'phone_right'", TextView.class);
    target.project_right = Utils.findRequiredViewAsType(source, R.id.project_right, "field 'project_right'", TextView.class);
    target.time_right = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'time_right'", TextView.class);
    target.button_right = Utils.findRequiredViewAsType(source, R.id.button_right, "field 'button_right'", TextView.class);
    target.examin_right = Utils.findRequiredViewAsType(source, R.id.examin_right, "field 'examin_right'", TextView.class);
    target.button_lin = Utils.findRequiredViewAsType(source, R.id.button_lin, "field 'button_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before the field is nulled, so a later call sees the
    // cleared state.
    MyWagesHistoryListAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views even if the holder object lives on.
    target.message_right = null;
    target.message_title = null;
    target.name_right = null;
    target.idcard_right = null;
    target.position_right = null;
    target.phone_right = null;
    target.project_right = null;
    target.time_right = null;
    target.button_right = null;
    target.examin_right = null;
    target.button_lin = null;
  }
}
