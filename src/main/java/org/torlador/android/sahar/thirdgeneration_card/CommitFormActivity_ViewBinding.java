/*
 * Assigns CommitFormActivity's eight view fields from views found by id, attaches its onViewClick
 * handler to the back view, and undoes both in unbind. The one-argument constructor binds against
 * the activity window's decor view. The back view is not assigned to any activity field; it is
 * kept here only so unbind can detach its listener.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class CommitFormActivity_ViewBinding implements Unbinder {
  private CommitFormActivity target;

  /**
   * Holds the back view until unbind so its click listener can be removed; the numeric name is
   * used as it stands.
   */
  private View view2131296637;

  @UiThread
  public CommitFormActivity_ViewBinding(CommitFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitFormActivity_ViewBinding(final CommitFormActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.cl_commitform_root = Utils.findRequiredViewAsType(source, R.id.cl_commitform_root, "field 'cl_commitform_root'", ConstraintLayout.class);
    target.im_commitform_step1 = Utils.findRequiredViewAsType(source, R.id.im_commitform_step1, "field 'im_commitform_step1'", ImageView.class);
    target.im_commitform_step2 = Utils.findRequiredViewAsType(source, R.id.im_commitform_step2, "field 'im_commitform_step2'", ImageView.class);
    target.im_commitform_step3 = Utils.findRequiredViewAsType(source, R.id.im_commitform_step3, "field 'im_commitform_step3'", ImageView.class);
    target.im_commitform_step4 = Utils.findRequiredViewAsType(source, R.id.im_commitform_step4, "field 'im_commitform_step4'", ImageView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    // The description string names the handler method and appears in the error raised when no
    // R.id.back view exists in source.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // being processed, so a quick double tap triggers onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onViewClick tells sources apart by id.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitFormActivity target = this.target;
    // Single use: the first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.cl_commitform_root = null;
    target.im_commitform_step1 = null;
    target.im_commitform_step2 = null;
    target.im_commitform_step3 = null;
    target.im_commitform_step4 = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;

    // Removing the listener drops the view's reference to the anonymous class, which in turn holds
    // the activity.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
