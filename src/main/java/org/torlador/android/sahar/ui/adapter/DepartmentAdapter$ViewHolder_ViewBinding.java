/*
 * Binds the department row holder to the same four view ids the contacts row uses, Avatar, Name,
 * Post and State, and releases them on unbind.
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

public class DepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentAdapter.ViewHolder target;

  @UiThread
  public DepartmentAdapter$ViewHolder_ViewBinding(DepartmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The adapter hides Avatar right after construction, but this lookup must still succeed even
    // though the view is never shown.
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Post = Utils.findRequiredViewAsType(source, R.id.Post, "field 'Post'", TextView.class);
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a repeated unbind fail with IllegalStateException instead of
    // acting twice.
    this.target = null;

    target.Avatar = null;
    target.Name = null;
    target.Post = null;
    target.State = null;
  }
}
