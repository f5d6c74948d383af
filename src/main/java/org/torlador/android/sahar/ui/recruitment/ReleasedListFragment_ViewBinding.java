/*
 * Binds the fragment's tab layout and date text view from a given root view and sends date-view
 * clicks to onVDateTimeClicked through a debouncing listener. unbind clears both fields and the
 * listener and throws if it is called twice.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ReleasedListFragment_ViewBinding implements Unbinder {
  private ReleasedListFragment target;

  /**
   * Kept so unbind can detach the click listener; non-null from construction until unbind.
   */
  private View dateTimeView;

  @UiThread
  public ReleasedListFragment_ViewBinding(final ReleasedListFragment target, View source) {
    this.target = target;

    View view;
    target.vClassify = Utils.findRequiredViewAsType(source, R.id.Classify, "field 'vClassify'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.DateTime, "field 'vDateTime' and method 'onVDateTimeClicked'");
    target.vDateTime = Utils.castView(view, R.id.DateTime, "field 'vDateTime'", TextView.class);
    dateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVDateTimeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasedListFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClassify = null;
    target.vDateTime = null;

    dateTimeView.setOnClickListener(null);
    dateTimeView = null;
  }
}
