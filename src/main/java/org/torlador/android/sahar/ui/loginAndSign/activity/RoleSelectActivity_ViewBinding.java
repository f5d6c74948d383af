/*
 * Butter Knife binding for RoleSelectActivity. It binds no fields; it only looks up the staff,
 * boss and landlord views and the back view. Each gets a debouncing click listener that calls the
 * matching no-argument method on the activity. unbind() releases the target and removes all four
 * listeners.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class RoleSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind() so a second call can be detected.
   */
  private RoleSelectActivity target;

  /**
   * The clicked views are stored only so unbind() can detach their listeners later.
   */
  private View view2131296801;

  private View view2131296779;

  private View view2131296794;

  private View view2131296637;

  @UiThread
  public RoleSelectActivity_ViewBinding(RoleSelectActivity target) {
    // The decor view serves as the lookup root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleSelectActivity_ViewBinding(final RoleSelectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks this id, so each of the four ids must exist.
    view = Utils.findRequiredView(source, R.id.cl_staff, "method 'goToStaff'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because each handler here takes no argument.
        target.goToStaff();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_boss, "method 'goToBoss'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToBoss();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_landlord, "method 'goToLandlord'");
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLandlord();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind() is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Listeners are detached so the views no longer call into the released activity.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
