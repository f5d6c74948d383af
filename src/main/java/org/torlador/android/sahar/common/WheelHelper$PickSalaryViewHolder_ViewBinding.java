/*
 * Binds the salary holder's six fields and sends clicks on the Daily and Monthly views to
 * onClick_Daily and onClick_Monthly. The holder's constructor calls onClick_Daily itself after
 * binding, so these listeners only matter for later taps. The two toggle views are remembered so
 * unbind can detach their listeners. All fields are then nulled, and a second unbind throws
 * because the target is already cleared.
 */
package org.torlador.android.sahar.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;

import org.torlador.android.sahar.R;

public class WheelHelper$PickSalaryViewHolder_ViewBinding implements Unbinder {
  private WheelHelper.PickSalaryViewHolder target;

  private View mDailyView;
  private View mMonthlyView;

  @UiThread
  public WheelHelper$PickSalaryViewHolder_ViewBinding(final WheelHelper.PickSalaryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One local is reused for both toggle views, and each is also saved in its own field for
    // unbind.
    mDailyView = view = Utils.findRequiredView(source, R.id.Daily, "field 'vDaily' and method 'onClick_Daily'");
    target.vDaily = Utils.castView(view, R.id.Daily, "field 'vDaily'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Daily();
      }
    });
    mMonthlyView = view = Utils.findRequiredView(source, R.id.Monthly, "field 'vMonthly' and method 'onClick_Monthly'");
    target.vMonthly = Utils.castView(view, R.id.Monthly, "field 'vMonthly'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Monthly();
      }
    });
    target.vMin = Utils.findRequiredViewAsType(source, R.id.Min, "field 'vMin'", WheelView.class);
    target.vMax = Utils.findRequiredViewAsType(source, R.id.Max, "field 'vMax'", WheelView.class);
    target.vCancel = Utils.findRequiredViewAsType(source, R.id.Cancel, "field 'vCancel'", TextView.class);
    target.vOk = Utils.findRequiredViewAsType(source, R.id.Ok, "field 'vOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelHelper.PickSalaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDaily = null;
    target.vMonthly = null;
    target.vMin = null;
    target.vMax = null;
    target.vCancel = null;
    target.vOk = null;

    // Remove the toggle listeners so later taps no longer call into the holder.
    mDailyView.setOnClickListener(null);
    mDailyView = null;
    mMonthlyView.setOnClickListener(null);
    mMonthlyView = null;
  }
}
