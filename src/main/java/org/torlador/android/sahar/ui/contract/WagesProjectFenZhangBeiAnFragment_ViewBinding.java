/*
 * Butter Knife binder for WagesProjectFenZhangBeiAnFragment. It finds the record list, the image
 * grid and the empty-text view by id in the fragment's root view and clears them on unbind.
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

public class WagesProjectFenZhangBeiAnFragment_ViewBinding implements Unbinder {
  private WagesProjectFenZhangBeiAnFragment target;

  @UiThread
  public WagesProjectFenZhangBeiAnFragment_ViewBinding(WagesProjectFenZhangBeiAnFragment target,
      View source) {
    this.target = target;

    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseRecyclerView, "field 'baseRecyclerView'", RecyclerView.class);
    target.image_rv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'image_rv'", RecyclerView.class);
    target.coco_image_null = Utils.findRequiredViewAsType(source, R.id.coco_image_null, "field 'coco_image_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesProjectFenZhangBeiAnFragment target = this.target;
    // A second unbind throws. After the first one, all three view fields are null and must not be
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
    target.image_rv = null;
    target.coco_image_null = null;
  }
}
