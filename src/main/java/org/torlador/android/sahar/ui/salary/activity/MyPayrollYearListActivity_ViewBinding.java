/*
 * Wires MyPayrollYearListActivity's Prev, Date and Next views. Each view is found as a required
 * view, cast into its field, and given a click listener that calls the matching activity method.
 * The three View fields keep those views so that unbind can remove the listeners after it clears
 * the activity's fields.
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

public class MyPayrollYearListActivity_ViewBinding implements Unbinder {
  private MyPayrollYearListActivity target;

  private View view2131296441;

  private View view2131296319;

  private View view2131296418;

  @UiThread
  public MyPayrollYearListActivity_ViewBinding(MyPayrollYearListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  @UiThread
  public MyPayrollYearListActivity_ViewBinding(final MyPayrollYearListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so the same view object can be stored in a field and
    // also given a listener. The message names both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.Prev, "field 'mPrev' and method 'onMPrevClicked'");
    target.mPrev = Utils.castView(view, R.id.Prev, "field 'mPrev'", ImageView.class);
    view2131296441 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, so a
    // rapid double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMPrevClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Date, "field 'mDate' and method 'onMDateClicked'");
    target.mDate = Utils.castView(view, R.id.Date, "field 'mDate'", TextView.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Next, "field 'mNext' and method 'onMNextClicked'");
    target.mNext = Utils.castView(view, R.id.Next, "field 'mNext'", ImageView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPayrollYearListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrev = null;
    target.mDate = null;
    target.mNext = null;

    // The listeners are removed so the views no longer hold listeners that reference the activity.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
