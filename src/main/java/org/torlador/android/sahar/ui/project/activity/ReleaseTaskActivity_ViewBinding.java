/*
 * Connects ReleaseTaskActivity to its layout through ButterKnife. The constructor looks up each
 * view by id and stores it in the activity's matching field. For eight picker views it also
 * installs a click listener that calls the activity's handler, and keeps that view in its own
 * field so unbind can later detach the listener. unbind clears every activity field and listener
 * and may run only once, because the cleared target marks the binding as spent. Binding must
 * happen after the activity's content view is set, since every lookup is required and throws when
 * an id is missing or of the wrong class.
 */
package org.torlador.android.sahar.ui.project.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.PhotosLayout;

public class ReleaseTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, set to null by unbind, which then treats a null value as proof that the
   * bindings were already cleared.
   */
  private ReleaseTaskActivity target;

  /**
   * Each of these View fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its click listener; all are non-null once the constructor completes.
   */
  private View mSubordinateProjectView;

  private View mTaskTypeView;

  private View mPriorityView;

  private View mStartTimeView;

  private View mEndTimeView;

  private View mTaskLeaderView;

  private View mTaskAuditorView;

  private View mTaskCharacterView;

  @UiThread
  public ReleaseTaskActivity_ViewBinding(ReleaseTaskActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's whole window
    // can be found; this needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTaskActivity_ViewBinding(final ReleaseTaskActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped lookup is cast separately so the same View can
    // both fill the activity field and receive the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or of another class, so a layout change breaks binding at once rather than leaving a
    // null field.
    target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'", EditText.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.Description, "field 'mDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.SubordinateProject, "field 'mSubordinateProject' and method 'onMSubordinateProjectClicked'");
    target.mSubordinateProject = Utils.castView(view, R.id.SubordinateProject, "field 'mSubordinateProject'", ValueTextView.class);
    mSubordinateProjectView = view;
    // The debouncing listener drops a click that arrives before its previous one has been released
    // on the main thread, so a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSubordinateProjectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.TaskType, "field 'mTaskType' and method 'onMTaskTypeClicked'");
    target.mTaskType = Utils.castView(view, R.id.TaskType, "field 'mTaskType'", ValueTextView.class);
    mTaskTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTaskTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Priority, "field 'mPriority' and method 'onMPriorityClicked'");
    target.mPriority = Utils.castView(view, R.id.Priority, "field 'mPriority'", ValueTextView.class);
    mPriorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMPriorityClicked();
      }
    });
    // The reward input, and further on the member list and the two photo areas, get no click
    // listener, so no view is saved for them and unbind only nulls their fields.
    target.mTaskReward = Utils.findRequiredViewAsType(source, R.id.TaskReward, "field 'mTaskReward'", ValueEditText.class);
    view = Utils.findRequiredView(source, R.id.StartTime, "field 'mStartTime' and method 'onMStartTimeClicked'");
    target.mStartTime = Utils.castView(view, R.id.StartTime, "field 'mStartTime'", ValueTextView.class);
    mStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMStartTimeClicked();
      }
    });
    // Unlike its neighbours, this view's handler is onEndTimeClicked, without the M prefix; if
    // either the field or the method is renamed, the quoted description here must follow.
    view = Utils.findRequiredView(source, R.id.EndTime, "field 'mEndTime' and method 'onEndTimeClicked'");
    target.mEndTime = Utils.castView(view, R.id.EndTime, "field 'mEndTime'", ValueTextView.class);
    mEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.TaskLeader, "field 'mTaskLeader' and method 'onMTaskLeaderClicked'");
    target.mTaskLeader = Utils.castView(view, R.id.TaskLeader, "field 'mTaskLeader'", ValueTextView.class);
    mTaskLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTaskLeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.TaskAuditor, "field 'mTaskAuditor' and method 'onMTaskAuditorClicked'");
    target.mTaskAuditor = Utils.castView(view, R.id.TaskAuditor, "field 'mTaskAuditor'", ValueTextView.class);
    mTaskAuditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTaskAuditorClicked();
      }
    });
    target.mMemberList = Utils.findRequiredViewAsType(source, R.id.MemberList, "field 'mMemberList'", ValueTextView.class);
    view = Utils.findRequiredView(source, R.id.TaskCharacter, "field 'mTaskCharacter' and method 'onMTaskCharacterClicked'");
    target.mTaskCharacter = Utils.castView(view, R.id.TaskCharacter, "field 'mTaskCharacter'", ValueTextView.class);
    mTaskCharacterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTaskCharacterClicked();
      }
    });
    target.mLetters = Utils.findRequiredViewAsType(source, R.id.Letters, "field 'mLetters'", PhotosLayout.class);
    target.mOtherFiles = Utils.findRequiredViewAsType(source, R.id.OtherFiles, "field 'mOtherFiles'", PhotosLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so the check and the clear happen
    // once and any second call throws IllegalStateException.
    ReleaseTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDescription = null;
    target.mSubordinateProject = null;
    target.mTaskType = null;
    target.mPriority = null;
    target.mTaskReward = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mTaskLeader = null;
    target.mTaskAuditor = null;
    target.mMemberList = null;
    target.mTaskCharacter = null;
    target.mLetters = null;
    target.mOtherFiles = null;

    // Listeners are detached through the saved views, not through the activity fields cleared just
    // above, so the views stop holding anonymous listeners that refer back to the activity.
    mSubordinateProjectView.setOnClickListener(null);
    mSubordinateProjectView = null;
    mTaskTypeView.setOnClickListener(null);
    mTaskTypeView = null;
    mPriorityView.setOnClickListener(null);
    mPriorityView = null;
    mStartTimeView.setOnClickListener(null);
    mStartTimeView = null;
    mEndTimeView.setOnClickListener(null);
    mEndTimeView = null;
    mTaskLeaderView.setOnClickListener(null);
    mTaskLeaderView = null;
    mTaskAuditorView.setOnClickListener(null);
    mTaskAuditorView = null;
    mTaskCharacterView.setOnClickListener(null);
    mTaskCharacterView = null;
  }
}
