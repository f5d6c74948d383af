/*
 * Connects ChargeIntoActivity's annotated view fields and click handler to the inflated layout.
 * The constructor looks up each required view in a root view, assigns it to the matching field,
 * and gives three views click listeners that all call onViewClick. unbind undoes this by clearing
 * the fields and removing the listeners, and it can run only once per binding.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ChargeIntoActivity_ViewBinding implements Unbinder {
  private ChargeIntoActivity target;

  /**
   * These three fields keep the views whose click listeners were set, so unbind can remove them
   * later.
   */
  private View view2131298059;

  private View view2131296803;

  private View view2131296637;

  @UiThread
  public ChargeIntoActivity_ViewBinding(ChargeIntoActivity target) {
    // Searches the window's decor view, so the layout must already be set as the content view when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeIntoActivity_ViewBinding(final ChargeIntoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    // This view is both a bound field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_typetwoopenwallet_next, "field 'tv_typetwoopenwallet_next' and method 'onViewClick'");
    target.tv_typetwoopenwallet_next = Utils.castView(view, R.id.tv_typetwoopenwallet_next, "field 'tv_typetwoopenwallet_next'", TextView.class);
    view2131298059 = view;
    // The debouncing listener drops extra taps that come too fast, so a quick double tap on next
    // does not start two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_typetwochargeinto_num = Utils.findRequiredViewAsType(source, R.id.et_typetwochargeinto_num, "field 'et_typetwochargeinto_num'", EditText.class);
    target.tv_typetwochargeinto_banknum = Utils.findRequiredViewAsType(source, R.id.tv_typetwochargeinto_banknum, "field 'tv_typetwochargeinto_banknum'", TextView.class);
    target.im_typetwochargeinto_bankicon = Utils.findRequiredViewAsType(source, R.id.im_typetwochargeinto_bankicon, "field 'im_typetwochargeinto_bankicon'", ImageView.class);
    target.tv_typetwochargeinto_singlelimit = Utils.findRequiredViewAsType(source, R.id.tv_typetwochargeinto_singlelimit, "field 'tv_typetwochargeinto_singlelimit'", TextView.class);
    target.tv_typetwochargeinto_singledaylimit = Utils.findRequiredViewAsType(source, R.id.tv_typetwochargeinto_singledaylimit, "field 'tv_typetwochargeinto_singledaylimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_typetwochargeinto_bankroot, "method 'onViewClick'");
    view2131296803 = view;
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
    ChargeIntoActivity target = this.target;
    // Calling unbind a second time is a state error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_typetwoopenwallet_next = null;
    target.et_typetwochargeinto_num = null;
    target.tv_typetwochargeinto_banknum = null;
    target.im_typetwochargeinto_bankicon = null;
    target.tv_typetwochargeinto_singlelimit = null;
    target.tv_typetwochargeinto_singledaylimit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131298059.setOnClickListener(null);
    view2131298059 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
  }
}
