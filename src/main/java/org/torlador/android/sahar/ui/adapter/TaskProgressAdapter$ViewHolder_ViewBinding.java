/*
 * Connects a TaskProgressAdapter.ViewHolder to the views of one item. The constructor looks up six
 * views by id and stores them in the holder's fields, and unbind later sets those fields back to
 * null. Construct first, then call unbind at most once.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;

public class TaskProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private TaskProgressAdapter.ViewHolder target;

  @UiThread
  public TaskProgressAdapter$ViewHolder_ViewBinding(TaskProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id, and the quoted field name appears in
    // the message; the AsType variants also cast the view to the given class.
    target.LineTop = Utils.findRequiredView(source, R.id.LineTop, "field 'LineTop'");
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.LineBottom = Utils.findRequiredView(source, R.id.LineBottom, "field 'LineBottom'");
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskProgressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LineTop = null;
    target.Avatar = null;
    target.LineBottom = null;
    target.Name = null;
    target.State = null;
    target.Date = null;
  }
}
