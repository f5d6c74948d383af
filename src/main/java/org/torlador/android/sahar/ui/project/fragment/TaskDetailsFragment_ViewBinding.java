/*
 * Binds TaskDetailsFragment's eleven value rows to views found by id in the inflated layout. The
 * Parent and Members rows also get click listeners that forward to the fragment's handlers.
 * References to those two views are kept so unbind can detach the listeners after nulling every
 * field. Each lookup fails with an error naming the field if the view is absent or of the wrong
 * type.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.NewValueTextView;

import org.torlador.android.sahar.R;

public class TaskDetailsFragment_ViewBinding implements Unbinder {
  private TaskDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View parentView;

  private View membersView;

  @UiThread
  public TaskDetailsFragment_ViewBinding(final TaskDetailsFragment target, View source) {
    this.target = target;

    // Reused in turn for the two clickable rows, which need both a field and a listener.
    View view;
    target.mType = Utils.findRequiredViewAsType(source, R.id.Type, "field 'mType'", NewValueTextView.class);
    target.mDifficulty = Utils.findRequiredViewAsType(source, R.id.Difficulty, "field 'mDifficulty'", NewValueTextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.Money, "field 'mMoney'", NewValueTextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.Date, "field 'mDate'", NewValueTextView.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.Describe, "field 'mDescribe'", NewValueTextView.class);
    // Looked up as a plain view first because the same view is cast into the field and then given
    // a listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.Parent, "field 'mParent' and method 'onMParentClicked'");
    target.mParent = Utils.castView(view, R.id.Parent, "field 'mParent'", NewValueTextView.class);
    parentView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts the project screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMParentClicked();
      }
    });
    target.mStage = Utils.findRequiredViewAsType(source, R.id.Stage, "field 'mStage'", NewValueTextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.Level, "field 'mLevel'", NewValueTextView.class);
    target.mPersonInChargeName = Utils.findRequiredViewAsType(source, R.id.PersonInChargeName, "field 'mPersonInChargeName'", NewValueTextView.class);
    target.mAuditor = Utils.findRequiredViewAsType(source, R.id.Auditor, "field 'mAuditor'", NewValueTextView.class);
    view = Utils.findRequiredView(source, R.id.Members, "field 'mMembers' and method 'onMMembersClicked'");
    target.mMembers = Utils.castView(view, R.id.Members, "field 'mMembers'", NewValueTextView.class);
    membersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMMembersClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mDifficulty = null;
    target.mMoney = null;
    target.mDate = null;
    target.mDescribe = null;
    target.mParent = null;
    target.mStage = null;
    target.mLevel = null;
    target.mPersonInChargeName = null;
    target.mAuditor = null;
    target.mMembers = null;

    // The anonymous listener holds target, so removing it drops the view's reference back to the
    // fragment.
    parentView.setOnClickListener(null);
    parentView = null;
    membersView.setOnClickListener(null);
    membersView = null;
  }
}
