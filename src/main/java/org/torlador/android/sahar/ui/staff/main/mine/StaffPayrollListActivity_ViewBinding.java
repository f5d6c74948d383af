/*
 * Butter Knife binding for StaffPayrollListActivity. It looks up the list, sticky header and
 * refresh views by ID and assigns them to the activity's fields, then sets them to null on unbind.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.torlador.android.sahar.R;

public class StaffPayrollListActivity_ViewBinding implements Unbinder {
  private StaffPayrollListActivity target;

  @UiThread
  public StaffPayrollListActivity_ViewBinding(StaffPayrollListActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffPayrollListActivity_ViewBinding(StaffPayrollListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type, and names the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffPayrollListActivity target = this.target;
    // unbind works only once. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stickyLayout = null;
    target.refreshLayout = null;
  }
}
