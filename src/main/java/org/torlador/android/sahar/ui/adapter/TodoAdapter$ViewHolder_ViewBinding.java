package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class TodoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodoAdapter.ViewHolder target;

  @UiThread
  public TodoAdapter$ViewHolder_ViewBinding(TodoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks this id or if the view found is not a ValueTextView.
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ValueTextView.class);
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", TextView.class);
    target.Recipient = Utils.findRequiredViewAsType(source, R.id.Recipient, "field 'Recipient'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Date = null;
    target.State = null;
    target.Content = null;
    target.Recipient = null;
  }
}
