/*
 * Connects a WagesXinChouWarningListAdapter.ViewHolder to its row. The constructor assigns five
 * TextViews found by id in the source view, and unbind clears them along with the holder
 * reference, so a second call fails.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesXinChouWarningListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WagesXinChouWarningListAdapter.ViewHolder target;

  @UiThread
  public WagesXinChouWarningListAdapter$ViewHolder_ViewBinding(
      WagesXinChouWarningListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the field name if the id is missing or the view is not a
    // TextView. All five ids, warning_tv included, must therefore exist in the row layout.
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.warning_tv = Utils.findRequiredViewAsType(source, R.id.warning_tv, "field 'warning_tv'", TextView.class);
    target.project_tv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'project_tv'", TextView.class);
    target.check_work_tv = Utils.findRequiredViewAsType(source, R.id.check_work_tv, "field 'check_work_tv'", TextView.class);
    target.amt_tv = Utils.findRequiredViewAsType(source, R.id.amt_tv, "field 'amt_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesXinChouWarningListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.warning_tv = null;
    target.project_tv = null;
    target.check_work_tv = null;
    target.amt_tv = null;
  }
}
