/*
 * Binds SignConfirmActivity's ten view fields to views of its layout by id. Clicks on back and on
 * tv_signconfirm_confirm go to the same onViewClick, which tells them apart by the clicked view's
 * id. The two clickable views are held in fields so unbind can detach their listeners; unbind then
 * nulls every field and the target. Binding must happen before the activity uses those fields, and
 * unbinding twice throws IllegalStateException.
 */
package org.torlador.android.sahar.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SignConfirmActivity_ViewBinding implements Unbinder {
  private SignConfirmActivity target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131296637;

  /**
   * Holds the confirm view so unbind can detach its listener.
   */
  private View view2131297979;

  @UiThread
  public SignConfirmActivity_ViewBinding(SignConfirmActivity target) {
    // The decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignConfirmActivity_ViewBinding(final SignConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.tv_signconfirm_starttime = Utils.findRequiredViewAsType(source, R.id.tv_signconfirm_starttime, "field 'tv_signconfirm_starttime'", TextView.class);
    target.tv_signconfirm_endtime = Utils.findRequiredViewAsType(source, R.id.tv_signconfirm_endtime, "field 'tv_signconfirm_endtime'", TextView.class);
    target.tv_signconfirm_daytime = Utils.findRequiredViewAsType(source, R.id.tv_signconfirm_daytime, "field 'tv_signconfirm_daytime'", TextView.class);
    target.tv_signconfirm_salarytype = Utils.findRequiredViewAsType(source, R.id.tv_signconfirm_salarytype, "field 'tv_signconfirm_salarytype'", TextView.class);
    target.tv_signconfirm_salary = Utils.findRequiredViewAsType(source, R.id.tv_signconfirm_salary, "field 'tv_signconfirm_salary'", TextView.class);
    target.im_signconfirm_root = Utils.findRequiredViewAsType(source, R.id.im_signconfirm_root, "field 'im_signconfirm_root'", ImageView.class);
    target.tv_signconfirm_arrow4 = Utils.findRequiredViewAsType(source, R.id.tv_signconfirm_arrow4, "field 'tv_signconfirm_arrow4'", TextView.class);
    // line3 is bound as a plain View, so no type check is made on it.
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.tv_signconfirm_arrow7 = Utils.findRequiredViewAsType(source, R.id.tv_signconfirm_arrow7, "field 'tv_signconfirm_arrow7'", TextView.class);
    // The same local variable is reused for each clickable view, so its value is copied to a field
    // right after each lookup.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through because onViewClick picks its case from that
        // view's id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signconfirm_confirm, "method 'onViewClick'");
    view2131297979 = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession, so one
    // tap sends one approval request.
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
    SignConfirmActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of acting on stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.tv_signconfirm_starttime = null;
    target.tv_signconfirm_endtime = null;
    target.tv_signconfirm_daytime = null;
    target.tv_signconfirm_salarytype = null;
    target.tv_signconfirm_salary = null;
    target.im_signconfirm_root = null;
    target.tv_signconfirm_arrow4 = null;
    target.line3 = null;
    target.tv_signconfirm_arrow7 = null;

    // Removing the listeners stops these views from holding references back to the activity.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297979.setOnClickListener(null);
    view2131297979 = null;
  }
}
