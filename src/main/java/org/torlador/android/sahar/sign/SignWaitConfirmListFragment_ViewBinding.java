/*
 * Binds the list fragment's four layout views to its fields, looking them up under the given root
 * view, and clears them again in unbind. Each lookup throws, naming the field, when its id is
 * missing or the view has the wrong type.
 */
package org.torlador.android.sahar.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.torlador.android.sahar.R;

public class SignWaitConfirmListFragment_ViewBinding implements Unbinder {
  private SignWaitConfirmListFragment target;

  @UiThread
  public SignWaitConfirmListFragment_ViewBinding(SignWaitConfirmListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.im_signchecklist_empty = Utils.findRequiredViewAsType(source, R.id.im_signchecklist_empty, "field 'im_signchecklist_empty'", ImageView.class);
    target.tv_signchecklist_empty = Utils.findRequiredViewAsType(source, R.id.tv_signchecklist_empty, "field 'tv_signchecklist_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignWaitConfirmListFragment target = this.target;
    // unbind may run only once: the target is nulled first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.im_signchecklist_empty = null;
    target.tv_signchecklist_empty = null;
  }
}
