/*
 * Binds the date range holder's eight fields to the dialog layout, and routes clicks on the start
 * and end views to onClick_StartTime and onClick_EndTime through debounced listeners. The two
 * clickable views are kept in their own fields so unbind can remove their listeners after nulling
 * the holder's fields. unbind may run once; a second call throws.
 */
package org.torlador.android.sahar.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WheelHelper$PickDateRangeViewHolder_ViewBinding implements Unbinder {
  private WheelHelper.PickDateRangeViewHolder target;

  private View mStartTimeView;
  private View mEndTimeView;

  @UiThread
  public WheelHelper$PickDateRangeViewHolder_ViewBinding(
      final WheelHelper.PickDateRangeViewHolder target, View source) {
    this.target = target;

    // The raw view is looked up first because it is needed both for the typed field and for
    // attaching the click listener.
    mStartTimeView = Utils.findRequiredView(source, R.id.StartTime, "field 'vStartTime' and method 'onClick_StartTime'");
    target.vStartTime = Utils.castView(mStartTimeView, R.id.StartTime, "field 'vStartTime'", TextView.class);
    mStartTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_StartTime();
      }
    });
    target.vStartTimeLabel = Utils.findRequiredViewAsType(source, R.id.StartTimeLabel, "field 'vStartTimeLabel'", TextView.class);
    mEndTimeView = Utils.findRequiredView(source, R.id.EndTime, "field 'vEndTime' and method 'onClick_EndTime'");
    target.vEndTime = Utils.castView(mEndTimeView, R.id.EndTime, "field 'vEndTime'", TextView.class);
    mEndTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_EndTime();
      }
    });
    // The remaining views need no click handling and are looked up and typed in one step.
    target.vEndTimeLabel = Utils.findRequiredViewAsType(source, R.id.EndTimeLabel, "field 'vEndTimeLabel'", TextView.class);
    target.vCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'vCancel'", Button.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'vTitle'", TextView.class);
    target.vSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'vSubmit'", Button.class);
    target.vTimePicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'vTimePicker'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelHelper.PickDateRangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStartTime = null;
    target.vStartTimeLabel = null;
    target.vEndTime = null;
    target.vEndTimeLabel = null;
    target.vCancel = null;
    target.vTitle = null;
    target.vSubmit = null;
    target.vTimePicker = null;

    // Detaching the listeners stops later clicks from reaching a holder whose fields are now null.
    mStartTimeView.setOnClickListener(null);
    mStartTimeView = null;
    mEndTimeView.setOnClickListener(null);
    mEndTimeView = null;
  }
}
