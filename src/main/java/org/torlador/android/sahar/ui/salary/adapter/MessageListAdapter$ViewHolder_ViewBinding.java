/*
 * Binds the message row's views onto a MessageListAdapter.ViewHolder and releases them again. The
 * constructor fills every holder field in one pass, and unbind clears them and may run only once.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  @UiThread
  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a TextView,
    // so a broken layout fails when the holder is built.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vMessage_red = Utils.findRequiredViewAsType(source, R.id.message_red, "field 'vMessage_red'", TextView.class);
    target.vMessage_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'vMessage_time'", TextView.class);
    target.vMessage_status = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'vMessage_status'", TextView.class);
    target.vDes = Utils.findRequiredViewAsType(source, R.id.Des, "field 'vDes'", TextView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
    // Looked up as a plain View, so any widget type is accepted for this id.
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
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
