/*
 * Connects a HealthyMessageListAdapter.ViewHolder to the views inside one message row, then
 * releases them. The constructor looks up seven views in the row by resource id and stores them in
 * the holder's fields. unbind clears those fields again and may run only once for each binding.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class HealthyMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthyMessageListAdapter.ViewHolder target;

  @UiThread
  public HealthyMessageListAdapter$ViewHolder_ViewBinding(HealthyMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the row lacks the id or the view
    // is not a TextView. The row layout must therefore contain all six text views.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vMessage_red = Utils.findRequiredViewAsType(source, R.id.message_red, "field 'vMessage_red'", TextView.class);
    target.vMessage_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'vMessage_time'", TextView.class);
    target.vMessage_status = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'vMessage_status'", TextView.class);
    target.vDes = Utils.findRequiredViewAsType(source, R.id.Des, "field 'vDes'", TextView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
    // The top wrapper is taken as a plain View, so any view class is accepted for this id.
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyMessageListAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind fail at once instead of repeating
    // silently. Clearing the fields lets the holder drop its row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vMessage_red = null;
    target.vMessage_time = null;
    target.vMessage_status = null;
    target.vDes = null;
    target.vDelete = null;
    target.vTopWrapper = null;
  }
}
