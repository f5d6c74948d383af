/*
 * Attaches the four child views of a project-progress row to ProjectProgressAdapter.ViewHolder:
 * the constructor finds the avatar image and three text views by id, and unbind drops those
 * references, once.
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

public class ProjectProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectProgressAdapter.ViewHolder target;

  @UiThread
  public ProjectProgressAdapter$ViewHolder_ViewBinding(ProjectProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Avatar must be a CircleImageView and the other three plain TextViews; a missing view or a
    // wrong type fails the lookup, reported with the quoted field name.
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.Person = Utils.findRequiredViewAsType(source, R.id.Person, "field 'Person'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", TextView.class);
    target.Text = Utils.findRequiredViewAsType(source, R.id.Text, "field 'Text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectProgressAdapter.ViewHolder target = this.target;
    // A target already set to null means unbind ran before, and a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Avatar = null;
    target.Person = null;
    target.Date = null;
    target.Text = null;
  }
}
