/*
 * Looks up a task row's index label, task name and group name views in the row view by id and
 * stores them on the holder; unbind nulls all three. Unbind may run only once: after the first
 * call the target is null and a second call throws IllegalStateException.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class SpecificTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecificTaskAdapter.ViewHolder target;

  @UiThread
  public SpecificTaskAdapter$ViewHolder_ViewBinding(SpecificTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.Index = Utils.findRequiredViewAsType(source, R.id.Index, "field 'Index'", TextView.class);
    // Name and GroupName must be ValueTextView instances in the layout; otherwise the lookup
    // throws and names the field.
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", ValueTextView.class);
    target.GroupName = Utils.findRequiredViewAsType(source, R.id.GroupName, "field 'GroupName'", ValueTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SpecificTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Index = null;
    target.Name = null;
    target.GroupName = null;
  }
}
