/*
 * Binds MeetingProjectListActivity's nine annotated view fields to views found under a root, and
 * nulls them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root. Every lookup fails if its id is missing, and every field except
 * fragmentMyTopBackground is also checked against its declared type.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;

public class MeetingProjectListActivity_ViewBinding implements Unbinder {
  private MeetingProjectListActivity target;

  @UiThread
  public MeetingProjectListActivity_ViewBinding(MeetingProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingProjectListActivity_ViewBinding(MeetingProjectListActivity target, View source) {
    this.target = target;

    // Held as a plain View, so findRequiredView checks only that the view is present, not its
    // type.
    target.fragmentMyTopBackground = Utils.findRequiredView(source, R.id.fragment_my_top_background, "field 'fragmentMyTopBackground'");
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.editIv = Utils.findRequiredViewAsType(source, R.id.edit_iv, "field 'editIv'", ImageView.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'Phone'", TextView.class);
    target.userLin = Utils.findRequiredViewAsType(source, R.id.user_lin, "field 'userLin'", LinearLayout.class);
    target.meetingProjectList = Utils.findRequiredViewAsType(source, R.id.meeting_project_list, "field 'meetingProjectList'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
  }

  /**
   * Clears target first, so a second call throws. After the first call the activity's view fields
   * are null, and callbacks that still touch them, such as the delayed dialog refresh, would fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingProjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyTopBackground = null;
    target.Avatar = null;
    target.Name = null;
    target.editIv = null;
    target.Phone = null;
    target.userLin = null;
    target.meetingProjectList = null;
    target.SwipeRefreshLayout = null;
    target.send = null;
  }
}
