/*
 * Attaches a staff row's avatar and name views to AttendanceStaffAdapter.ViewHolder and releases
 * them again. The constructor finds each id under the source view. A missing view, or one of
 * another type, raises IllegalStateException naming the field. unbind clears the holder reference
 * and both fields, and it throws if called a second time.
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

public class AttendanceStaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceStaffAdapter.ViewHolder target;

  @UiThread
  public AttendanceStaffAdapter$ViewHolder_ViewBinding(AttendanceStaffAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStaffAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Avatar = null;
    target.Name = null;
  }
}
