/*
 * Wires the group row holder to its five views, looking up avatar, name, waiting count, member
 * count and state by id in source, and clears them on unbind.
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

public class GroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.ViewHolder target;

  @UiThread
  public GroupAdapter$ViewHolder_ViewBinding(GroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    // WaitingNumber and GroupMembers must both be TextViews in the group layout; a missing or
    // mistyped view throws here with the field name.
    target.WaitingNumber = Utils.findRequiredViewAsType(source, R.id.WaitingNumber, "field 'WaitingNumber'", TextView.class);
    target.GroupMembers = Utils.findRequiredViewAsType(source, R.id.GroupMembers, "field 'GroupMembers'", TextView.class);
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes a second unbind throw above.
    this.target = null;

    target.Avatar = null;
    target.Name = null;
    target.WaitingNumber = null;
    target.GroupMembers = null;
    target.State = null;
  }
}
