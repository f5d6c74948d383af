/*
 * Connects StaffChoiceActivity's list and refresh-layout fields to views under a root view and
 * routes the OK button's clicks to ok(). unbind clears both fields and the listener, and a second
 * unbind call throws.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.torlador.android.sahar.R;

public class StaffChoiceActivity_ViewBinding implements Unbinder {
  private StaffChoiceActivity target;

  private View btnOkView;

  @UiThread
  public StaffChoiceActivity_ViewBinding(StaffChoiceActivity target) {
    // The window's decor view is the root, so the lookups cover the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffChoiceActivity_ViewBinding(final StaffChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The OK button has no field in the activity, so btnOkView is the only reference unbind can
    // use to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    btnOkView = view;
    // Debouncing drops clicks in quick succession, so a double tap does not run ok() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffChoiceActivity target = this.target;
    // Clearing target first makes a repeated unbind call fail instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener ends its hold on the activity through the captured target.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
