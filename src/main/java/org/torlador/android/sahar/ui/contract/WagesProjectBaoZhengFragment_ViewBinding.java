/*
 * Finds the fragment's three recycler views and its placeholder text view in the given view tree
 * and writes them into the fragment's fields; unbind sets them back to null.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesProjectBaoZhengFragment_ViewBinding implements Unbinder {
  private WagesProjectBaoZhengFragment target;

  @UiThread
  public WagesProjectBaoZhengFragment_ViewBinding(WagesProjectBaoZhengFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type, so the layout must
    // contain all four ids.
    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseRecyclerView, "field 'baseRecyclerView'", RecyclerView.class);
    target.bottomRecycleView = Utils.findRequiredViewAsType(source, R.id.bottomRecyclerView, "field 'bottomRecycleView'", RecyclerView.class);
    target.image_rv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'image_rv'", RecyclerView.class);
    target.coco_image_null = Utils.findRequiredViewAsType(source, R.id.coco_image_null, "field 'coco_image_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesProjectBaoZhengFragment target = this.target;
    // Clearing the target below makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
    target.bottomRecycleView = null;
    target.image_rv = null;
    target.coco_image_null = null;
  }
}
