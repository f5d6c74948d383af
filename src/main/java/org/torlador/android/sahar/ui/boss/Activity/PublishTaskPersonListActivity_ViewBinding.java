/*
 * Connects the recycler view and refresh layout to PublishTaskPersonListActivity and sends btn_ok
 * clicks to its ok method. The button view is kept only so unbind can detach its listener. unbind
 * nulls both fields and throws if it is called a second time.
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

public class PublishTaskPersonListActivity_ViewBinding implements Unbinder {
  private PublishTaskPersonListActivity target;

  private View btnOkView;

  @UiThread
  public PublishTaskPersonListActivity_ViewBinding(PublishTaskPersonListActivity target) {
    // The decor view is the source, so the ids are looked up anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTaskPersonListActivity_ViewBinding(final PublishTaskPersonListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // btn_ok is bound for its click only; no field of the activity receives this view.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    btnOkView = view;
    // The debouncing listener keeps rapid repeat taps from calling ok more than once.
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
    PublishTaskPersonListActivity target = this.target;
    // A null target means unbind already ran, so nothing is left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener breaks its link to the activity once the activity's views are
    // released.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
