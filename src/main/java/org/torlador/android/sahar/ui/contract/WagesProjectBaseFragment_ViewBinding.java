/*
 * Binds the fragment's detail and warning recycler views from a given view tree and sets them back
 * to null on unbind.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesProjectBaseFragment_ViewBinding implements Unbinder {
  private WagesProjectBaseFragment target;

  @UiThread
  public WagesProjectBaseFragment_ViewBinding(WagesProjectBaseFragment target, View source) {
    this.target = target;

    // A lookup fails when the id is absent or the view has another type.
    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseRecyclerView, "field 'baseRecyclerView'", RecyclerView.class);
    target.warningRecyclerView = Utils.findRequiredViewAsType(source, R.id.warningRecyclerView, "field 'warningRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesProjectBaseFragment target = this.target;
    // A repeated unbind throws here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
    target.warningRecyclerView = null;
  }
}
