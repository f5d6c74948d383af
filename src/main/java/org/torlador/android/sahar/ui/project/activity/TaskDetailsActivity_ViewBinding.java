/*
 * Connects TaskDetailsActivity to its layout. The constructor finds each bound view by id and
 * writes it into the activity's field. For the five action buttons it also adds a click listener
 * that calls the matching handler, and keeps those views here so unbind can remove the listeners
 * after clearing the activity's fields. The binding can be used only once; a second unbind throws
 * because the target has already been cleared.
 */
package org.torlador.android.sahar.ui.project.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the guard against clearing twice.
   */
  private TaskDetailsActivity target;

  /**
   * Saved button views, one per click handler, held only so unbind can detach their listeners
   * without going through the activity.
   */
  private View mFinishApplyView;

  private View mGiveUpView;

  private View mAcceptView;

  private View mAdoptView;

  private View mRefuseView;

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    // Searches the whole window from the decor view, which works only after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'", TextView.class);
    target.mDateAndState = Utils.findRequiredViewAsType(source, R.id.DateAndState, "field 'mDateAndState'", ValueTextView.class);
    // The State field is bound like the others despite lacking the m prefix; if it is renamed, the
    // quoted name in the message must follow.
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    view = Utils.findRequiredView(source, R.id.FinishApply, "field 'mFinishApply' and method 'onMFinishApplyClicked'");
    target.mFinishApply = Utils.castView(view, R.id.FinishApply, "field 'mFinishApply'", TextView.class);
    mFinishApplyView = view;
    // Clicks are debounced, so a double tap on an action button reaches its handler once and does
    // not, for example, open two editor screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFinishApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.GiveUp, "field 'mGiveUp' and method 'onMGiveUpClicked'");
    target.mGiveUp = Utils.castView(view, R.id.GiveUp, "field 'mGiveUp'", TextView.class);
    mGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMGiveUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Accept, "field 'mAccept' and method 'onMAcceptClicked'");
    target.mAccept = Utils.castView(view, R.id.Accept, "field 'mAccept'", TextView.class);
    mAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAcceptClicked();
      }
    });
    // The three action bars get no click handlers; the activity only hides them.
    target.mActionLayoutWorker = Utils.findRequiredViewAsType(source, R.id.ActionLayoutWorker, "field 'mActionLayoutWorker'", LinearLayout.class);
    target.mActionLayoutApply = Utils.findRequiredViewAsType(source, R.id.ActionLayoutApply, "field 'mActionLayoutApply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Adopt, "field 'mAdopt' and method 'onMAdoptClicked'");
    target.mAdopt = Utils.castView(view, R.id.Adopt, "field 'mAdopt'", TextView.class);
    mAdoptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAdoptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Refuse, "field 'mRefuse' and method 'onMRefuseClicked'");
    target.mRefuse = Utils.castView(view, R.id.Refuse, "field 'mRefuse'", TextView.class);
    mRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRefuseClicked();
      }
    });
    target.mActionLayoutCompany = Utils.findRequiredViewAsType(source, R.id.ActionLayoutCompany, "field 'mActionLayoutCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // Reading the target into a local and nulling the field before the rest of the work makes a
    // second call fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDateAndState = null;
    target.State = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFinishApply = null;
    target.mGiveUp = null;
    target.mAccept = null;
    target.mActionLayoutWorker = null;
    target.mActionLayoutApply = null;
    target.mAdopt = null;
    target.mRefuse = null;
    target.mActionLayoutCompany = null;

    // After a complete constructor the saved view fields are never null here, so they are used
    // without checks.
    mFinishApplyView.setOnClickListener(null);
    mFinishApplyView = null;
    mGiveUpView.setOnClickListener(null);
    mGiveUpView = null;
    mAcceptView.setOnClickListener(null);
    mAcceptView = null;
    mAdoptView.setOnClickListener(null);
    mAdoptView = null;
    mRefuseView.setOnClickListener(null);
    mRefuseView = null;
  }
}
