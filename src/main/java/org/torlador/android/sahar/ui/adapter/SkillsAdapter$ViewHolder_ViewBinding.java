/*
 * Takes the group title and the nested skill list from the row view by id and stores them on the
 * holder, then nulls both on unbind. The target is cleared on the first unbind, so a second call
 * throws IllegalStateException.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SkillsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkillsAdapter.ViewHolder target;

  @UiThread
  public SkillsAdapter$ViewHolder_ViewBinding(SkillsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rv_skills_children = Utils.findRequiredViewAsType(source, R.id.rv_skills_children, "field 'rv_skills_children'", RecyclerView.class);
    target.tv_skill_name = Utils.findRequiredViewAsType(source, R.id.tv_skill_name, "field 'tv_skill_name'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SkillsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated unbind fails at the null check
    // above.
    this.target = null;

    target.rv_skills_children = null;
    target.tv_skill_name = null;
  }
}
