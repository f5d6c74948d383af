/*
 * Connects a WagesXinChouListAdapter.ViewHolder to its row. The constructor finds seven TextViews
 * by id in the source view and assigns them to the holder, and unbind nulls them along with its
 * own holder reference.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesXinChouListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WagesXinChouListAdapter.ViewHolder target;

  @UiThread
  public WagesXinChouListAdapter$ViewHolder_ViewBinding(WagesXinChouListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing from source or the
    // view found is not a TextView.
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.warning_tv = Utils.findRequiredViewAsType(source, R.id.warning_tv, "field 'warning_tv'", TextView.class);
    target.project_tv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'project_tv'", TextView.class);
    target.check_work_tv = Utils.findRequiredViewAsType(source, R.id.check_work_tv, "field 'check_work_tv'", TextView.class);
    target.issued_tv = Utils.findRequiredViewAsType(source, R.id.issued_tv, "field 'issued_tv'", TextView.class);
    target.confirmed_tv = Utils.findRequiredViewAsType(source, R.id.confirmed_tv, "field 'confirmed_tv'", TextView.class);
    target.amt_tv = Utils.findRequiredViewAsType(source, R.id.amt_tv, "field 'amt_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesXinChouListAdapter.ViewHolder target = this.target;
    // The holder reference marks a live binding. Once unbind has nulled it, any further unbind
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.warning_tv = null;
    target.project_tv = null;
    target.check_work_tv = null;
    target.issued_tv = null;
    target.confirmed_tv = null;
    target.amt_tv = null;
  }
}
