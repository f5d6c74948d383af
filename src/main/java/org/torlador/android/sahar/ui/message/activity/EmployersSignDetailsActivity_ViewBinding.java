/*
 * Wires EmployersSignDetailsActivity's title, content and two button views from a view hierarchy,
 * and attaches click listeners that forward to onVOkClick and onVGoClick. The clickable views are
 * kept in okView and goView so unbind can detach their listeners. unbind then nulls every bound
 * field and may be called only once.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class EmployersSignDetailsActivity_ViewBinding implements Unbinder {
  private EmployersSignDetailsActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View okView;
  private View goView;

  @UiThread
  public EmployersSignDetailsActivity_ViewBinding(EmployersSignDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployersSignDetailsActivity_ViewBinding(final EmployersSignDetailsActivity target,
      View source) {
    this.target = target;

    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
    View view;
    // The one found view serves as both the vOk field and the click source, so a missing Ok view
    // fails with one message naming both uses.
    view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClick'");
    target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
    okView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // onVOkClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.Go, "field 'vGo' and method 'onVGoClick'");
    target.vGo = Utils.castView(view, R.id.Go, "field 'vGo'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVGoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployersSignDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vContent = null;
    target.vOk = null;
    target.vGo = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the released activity.
    okView.setOnClickListener(null);
    okView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
