/*
 * Binds the Prev, Date and Next header views to ClockInHistoryActivity and routes their clicks to
 * onMPrevClicked, onMDateClicked and onMNextClicked. The clicked View objects are kept in fields
 * so that unbind can remove the listeners. unbind may run only once.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ClockInHistoryActivity_ViewBinding implements Unbinder {
  private ClockInHistoryActivity target;

  /**
   * Held only so unbind can detach the click listeners set in the constructor.
   */
  private View mPrevView;
  private View mDateView;
  private View mNextView;

  @UiThread
  public ClockInHistoryActivity_ViewBinding(ClockInHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInHistoryActivity_ViewBinding(final ClockInHistoryActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView. The description names both the field and the click method in any error.
    View prevView = Utils.findRequiredView(source, R.id.Prev, "field 'mPrev' and method 'onMPrevClicked'");
    target.mPrev = Utils.castView(prevView, R.id.Prev, "field 'mPrev'", ImageView.class);
    mPrevView = prevView;
    // The debouncing listener filters clicks that arrive in quick succession, so a fast double tap
    // usually shifts the year only once.
    prevView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMPrevClicked();
      }
    });
    View dateView = Utils.findRequiredView(source, R.id.Date, "field 'mDate' and method 'onMDateClicked'");
    target.mDate = Utils.castView(dateView, R.id.Date, "field 'mDate'", TextView.class);
    mDateView = dateView;
    dateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDateClicked();
      }
    });
    View nextView = Utils.findRequiredView(source, R.id.Next, "field 'mNext' and method 'onMNextClicked'");
    target.mNext = Utils.castView(nextView, R.id.Next, "field 'mNext'", ImageView.class);
    mNextView = nextView;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMNextClicked();
      }
    });
  }

  /**
   * Nulls target first so that a repeated call throws. It then nulls the three fields and detaches
   * each listener, so the views no longer hold the activity through the anonymous click classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClockInHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrev = null;
    target.mDate = null;
    target.mNext = null;

    mPrevView.setOnClickListener(null);
    mPrevView = null;
    mDateView.setOnClickListener(null);
    mDateView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
