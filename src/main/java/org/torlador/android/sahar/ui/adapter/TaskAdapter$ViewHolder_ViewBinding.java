/*
 * Fills the task row holder with its avatar, person, name, state, date range and participant count
 * views, found by id in the row view. Unbind nulls all six. The target is cleared first, so
 * calling unbind twice throws IllegalStateException.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskAdapter.ViewHolder target;

  @UiThread
  public TaskAdapter$ViewHolder_ViewBinding(TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view types must match the layout: Avatar is a CircleImageView and DateAndState a
    // ValueTextView. A mismatch or missing id throws and names the field.
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.Person = Utils.findRequiredViewAsType(source, R.id.Person, "field 'Person'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
    target.DateAndState = Utils.findRequiredViewAsType(source, R.id.DateAndState, "field 'DateAndState'", ValueTextView.class);
    target.Number = Utils.findRequiredViewAsType(source, R.id.Number, "field 'Number'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Avatar = null;
    target.Person = null;
    target.Name = null;
    target.State = null;
    target.DateAndState = null;
    target.Number = null;
  }
}
