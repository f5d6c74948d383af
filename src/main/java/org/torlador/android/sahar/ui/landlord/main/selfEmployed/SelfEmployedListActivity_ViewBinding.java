/*
 * Wires SelfEmployedListActivity's views: the constructor finds recyclerView and tv_name in the
 * given root and routes clicks on rl_down to choiceCompany, and unbind drops those references and
 * detaches the listener.
 */
package org.torlador.android.sahar.ui.landlord.main.selfEmployed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SelfEmployedListActivity_ViewBinding implements Unbinder {
  private SelfEmployedListActivity target;

  private View rlDownView;

  @UiThread
  public SelfEmployedListActivity_ViewBinding(SelfEmployedListActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfEmployedListActivity_ViewBinding(SelfEmployedListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_down, "method 'choiceCompany'");
    rlDownView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one quick double tap calls
    // choiceCompany once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCompany();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfEmployedListActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_name = null;

    // The listener is removed so the view no longer references the activity.
    rlDownView.setOnClickListener(null);
    rlDownView = null;
  }
}
