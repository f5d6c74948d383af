/*
 * Connects NoPermissionActivity to its layout. It looks up each annotated view by id, stores it in
 * the activity's fields, and wires the back view to onViewClick. unbind reverses all of this by
 * clearing the fields and the listener, and it may run only once per binding.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class NoPermissionActivity_ViewBinding implements Unbinder {
  private NoPermissionActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this constructor runs.
   */
  @UiThread
  public NoPermissionActivity_ViewBinding(NoPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPermissionActivity_ViewBinding(final NoPermissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.tv_typetworemind_des1 = Utils.findRequiredViewAsType(source, R.id.tv_typetworemind_des1, "field 'tv_typetworemind_des1'", TextView.class);
    target.tv_typetworemind_des2 = Utils.findRequiredViewAsType(source, R.id.tv_typetworemind_des2, "field 'tv_typetworemind_des2'", TextView.class);
    target.tv_typetworemind_des3 = Utils.findRequiredViewAsType(source, R.id.tv_typetworemind_des3, "field 'tv_typetworemind_des3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before clicks are re-enabled, so
    // a fast double tap on back calls onViewClick once. The anonymous listener holds the final
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NoPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the check above and
    // throws instead of touching the activity again.
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_typetworemind_des1 = null;
    target.tv_typetworemind_des2 = null;
    target.tv_typetworemind_des3 = null;

    // Removing the listener drops the view's reference to the activity, which was held through the
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
