/*
 * Connects a WagesProjectListAdapter.ViewHolder to the views of one list row. The constructor
 * looks up ten views by id in the source view and stores each one in the matching holder field,
 * and unbind clears them again. The binding keeps its own reference to the holder and unbind drops
 * it first, so the order of use is: construct once, then unbind at most once.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here means the bindings are already
   * cleared.
   */
  private WagesProjectListAdapter.ViewHolder target;

  @UiThread
  public WagesProjectListAdapter$ViewHolder_ViewBinding(WagesProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not of the stated class. A layout mismatch therefore shows up when binding, not
    // later as a null view.
    target.item_project_name = Utils.findRequiredViewAsType(source, R.id.item_project_name, "field 'item_project_name'", TextView.class);
    target.item_company_address = Utils.findRequiredViewAsType(source, R.id.item_company_address, "field 'item_company_address'", TextView.class);
    target.item_company_name = Utils.findRequiredViewAsType(source, R.id.item_company_name, "field 'item_company_name'", TextView.class);
    target.item_shiming_status = Utils.findRequiredViewAsType(source, R.id.item_shiming_status, "field 'item_shiming_status'", TextView.class);
    target.item_baozheng_status = Utils.findRequiredViewAsType(source, R.id.item_baozheng_status, "field 'item_baozheng_status'", TextView.class);
    target.item_fenzhang_status = Utils.findRequiredViewAsType(source, R.id.item_fenzhang_status, "field 'item_fenzhang_status'", TextView.class);
    target.item_daifa_status = Utils.findRequiredViewAsType(source, R.id.item_daifa_status, "field 'item_daifa_status'", TextView.class);
    target.item_weiquan_status = Utils.findRequiredViewAsType(source, R.id.item_weiquan_status, "field 'item_weiquan_status'", TextView.class);
    target.item_zue_status = Utils.findRequiredViewAsType(source, R.id.item_zue_status, "field 'item_zue_status'", TextView.class);
    target.is_warning_iv = Utils.findRequiredViewAsType(source, R.id.is_warning_iv, "field 'is_warning_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesProjectListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the row views be released even while the holder itself is still
    // reachable.
    target.item_project_name = null;
    target.item_company_address = null;
    target.item_company_name = null;
    target.item_shiming_status = null;
    target.item_baozheng_status = null;
    target.item_fenzhang_status = null;
    target.item_daifa_status = null;
    target.item_weiquan_status = null;
    target.item_zue_status = null;
    target.is_warning_iv = null;
  }
}
