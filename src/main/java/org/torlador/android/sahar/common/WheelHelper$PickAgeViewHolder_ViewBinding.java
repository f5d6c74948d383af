/*
 * Attaches the age holder's four fields to views in the inflated layout by id, and nulls them
 * again on unbind. A missing view or one of the wrong type fails at bind time, with the field
 * named in the message.
 */
package org.torlador.android.sahar.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;

import org.torlador.android.sahar.R;

public class WheelHelper$PickAgeViewHolder_ViewBinding implements Unbinder {
  private WheelHelper.PickAgeViewHolder target;

  @UiThread
  public WheelHelper$PickAgeViewHolder_ViewBinding(WheelHelper.PickAgeViewHolder target,
      View source) {
    this.target = target;

    target.vMin = Utils.findRequiredViewAsType(source, R.id.Min, "field 'vMin'", WheelView.class);
    target.vMax = Utils.findRequiredViewAsType(source, R.id.Max, "field 'vMax'", WheelView.class);
    target.vCancel = Utils.findRequiredViewAsType(source, R.id.Cancel, "field 'vCancel'", TextView.class);
    target.vOk = Utils.findRequiredViewAsType(source, R.id.Ok, "field 'vOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelHelper.PickAgeViewHolder target = this.target;
    // unbind works only once; a second call throws because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMin = null;
    target.vMax = null;
    target.vCancel = null;
    target.vOk = null;
  }
}
