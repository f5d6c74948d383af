/*
 * Connects TouSuListAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * five TextViews by id in the source view and stores them in the holder's fields, and unbind
 * clears them again. The lookups must finish before anything reads the holder's fields, and unbind
 * can succeed only once.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class TouSuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which also marks the bindings as cleared.
   */
  private TouSuListAdapter.ViewHolder target;

  @UiThread
  public TouSuListAdapter$ViewHolder_ViewBinding(TouSuListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing from the row or its
    // view is not a TextView.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.des_tv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'des_tv'", TextView.class);
    target.tousu_time = Utils.findRequiredViewAsType(source, R.id.tousu_time, "field 'tousu_time'", TextView.class);
    target.tousu_end = Utils.findRequiredViewAsType(source, R.id.tousu_end, "field 'tousu_end'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouSuListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name = null;
    target.project_name = null;
    target.des_tv = null;
    target.tousu_time = null;
    target.tousu_end = null;
  }
}
