/*
 * Connects PointListActivity's total TextView and RecyclerView to the layout by resource id under
 * a root view, throwing if either is missing. unbind sets both fields back to null.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PointListActivity_ViewBinding implements Unbinder {
  private PointListActivity target;

  @UiThread
  public PointListActivity_ViewBinding(PointListActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointListActivity_ViewBinding(PointListActivity target, View source) {
    this.target = target;

    target.TvPointNumber = Utils.findRequiredViewAsType(source, R.id.Tv_point_number, "field 'TvPointNumber'", TextView.class);
    target.RecyclerLayout = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'RecyclerLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointListActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvPointNumber = null;
    target.RecyclerLayout = null;
  }
}
