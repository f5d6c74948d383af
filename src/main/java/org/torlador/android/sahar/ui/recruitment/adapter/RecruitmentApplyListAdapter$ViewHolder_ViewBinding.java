/*
 * Binds the avatar, title, content and state views of a RecruitmentApplyListAdapter.ViewHolder,
 * and nulls them on unbind. The state view is checked as a CornerTextView, not a plain TextView,
 * so the layout's State id must hold that widget or binding throws.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.CornerTextView;

import org.torlador.android.sahar.R;

public class RecruitmentApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecruitmentApplyListAdapter.ViewHolder target;

  @UiThread
  public RecruitmentApplyListAdapter$ViewHolder_ViewBinding(RecruitmentApplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vAvatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'vAvatar'", CircleImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
    target.vState = Utils.findRequiredViewAsType(source, R.id.State, "field 'vState'", CornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentApplyListAdapter.ViewHolder target = this.target;
    // unbind works once, and later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAvatar = null;
    target.vTitle = null;
    target.vContent = null;
    target.vState = null;
  }
}
