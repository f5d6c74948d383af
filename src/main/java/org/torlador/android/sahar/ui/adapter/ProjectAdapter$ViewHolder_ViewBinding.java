/*
 * Butter Knife binding that fills the five view fields of a ProjectAdapter.ViewHolder from its
 * item view: a CircleImageView, two TextViews and two ValueTextViews. Each lookup fails, naming
 * the field, if the id is missing or the view has another class. unbind clears the same five
 * fields and the held holder.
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

public class ProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.ViewHolder target;

  @UiThread
  public ProjectAdapter$ViewHolder_ViewBinding(ProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.Person = Utils.findRequiredViewAsType(source, R.id.Person, "field 'Person'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.DateAndState = Utils.findRequiredViewAsType(source, R.id.DateAndState, "field 'DateAndState'", ValueTextView.class);
    target.Number = Utils.findRequiredViewAsType(source, R.id.Number, "field 'Number'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.ViewHolder target = this.target;
    // Clearing target first makes the binding single-use, so any later unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Avatar = null;
    target.Person = null;
    target.Name = null;
    target.DateAndState = null;
    target.Number = null;
  }
}
