/*
 * Connects OpenAccountResultActivity's annotated fields to views in its layout and routes clicks
 * on the switch, next and back views into onViewClick. The constructor assigns each view into the
 * activity and keeps the three clickable views. Unbind removes their listeners and clears all six
 * field references.
 */
package org.torlador.android.sahar.typetwoaccount.openaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class OpenAccountResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private OpenAccountResultActivity target;

  private View tvOpenaccountresultSwitchView;
  private View tvOpenaccountresultNextView;
  private View backView;

  @UiThread
  public OpenAccountResultActivity_ViewBinding(OpenAccountResultActivity target) {
    // Lookups start at the window's decor view, so they cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountResultActivity_ViewBinding(final OpenAccountResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong type, and the quoted
    // text names the field in that message.
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.tv_openaccountresult_arrow2 = Utils.findRequiredViewAsType(source, R.id.tv_openaccountresult_arrow2, "field 'tv_openaccountresult_arrow2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_openaccountresult_switch, "field 'tv_openaccountresult_switch' and method 'onViewClick'");
    target.tv_openaccountresult_switch = Utils.castView(view, R.id.tv_openaccountresult_switch, "field 'tv_openaccountresult_switch'", TextView.class);
    tvOpenaccountresultSwitchView = view;
    // Debouncing drops a click that follows another too quickly, so one tap toggles the rules text
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The shadow is bound as a plain View, so no type cast is checked for it.
    target.v_openaccountresult_shadow = Utils.findRequiredView(source, R.id.v_openaccountresult_shadow, "field 'v_openaccountresult_shadow'");
    target.tv_openaccountresult_name = Utils.findRequiredViewAsType(source, R.id.tv_openaccountresult_name, "field 'tv_openaccountresult_name'", TextView.class);
    target.tv_openaccountresult_endofbanknum = Utils.findRequiredViewAsType(source, R.id.tv_openaccountresult_endofbanknum, "field 'tv_openaccountresult_endofbanknum'", TextView.class);
    // Next is bound only for its click, and the activity holds no field for it; the same goes for
    // back below.
    view = Utils.findRequiredView(source, R.id.tv_openaccountresult_next, "method 'onViewClick'");
    tvOpenaccountresultNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.tv_openaccountresult_arrow2 = null;
    target.tv_openaccountresult_switch = null;
    target.v_openaccountresult_shadow = null;
    target.tv_openaccountresult_name = null;
    target.tv_openaccountresult_endofbanknum = null;

    // Detaching the listeners ends the views' references back to the activity.
    tvOpenaccountresultSwitchView.setOnClickListener(null);
    tvOpenaccountresultSwitchView = null;
    tvOpenaccountresultNextView.setOnClickListener(null);
    tvOpenaccountresultNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
