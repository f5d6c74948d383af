/*
 * Binds the twelve views of a job-application row onto a MyJobSearchListAdapter.ViewHolder and
 * clears them again. The constructor assigns every field in one pass from the inflated row. unbind
 * detaches the holder, nulls each field, and may run once per binding.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;

public class MyJobSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared.
   */
  private MyJobSearchListAdapter.ViewHolder target;

  @UiThread
  public MyJobSearchListAdapter$ViewHolder_ViewBinding(MyJobSearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws when its id is absent from the row or the view has another type, so
    // a mismatched layout fails as soon as the holder is built.
    target.search_status = Utils.findRequiredViewAsType(source, R.id.search_status, "field 'search_status'", TextView.class);
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    target.hot_first_title = Utils.findRequiredViewAsType(source, R.id.hot_first_title, "field 'hot_first_title'", TextView.class);
    target.hot_first_money = Utils.findRequiredViewAsType(source, R.id.hot_first_money, "field 'hot_first_money'", TextView.class);
    target.poster_tag1 = Utils.findRequiredViewAsType(source, R.id.poster_tag1, "field 'poster_tag1'", TextView.class);
    target.poster_tag2 = Utils.findRequiredViewAsType(source, R.id.poster_tag2, "field 'poster_tag2'", TextView.class);
    target.poster_tag3 = Utils.findRequiredViewAsType(source, R.id.poster_tag3, "field 'poster_tag3'", TextView.class);
    target.company_des = Utils.findRequiredViewAsType(source, R.id.company_des, "field 'company_des'", TextView.class);
    // The company icon must be a CircleImageView; it is the only typed lookup here that is not a
    // TextView.
    target.company_icon = Utils.findRequiredViewAsType(source, R.id.company_icon, "field 'company_icon'", CircleImageView.class);
    target.hot_first_company = Utils.findRequiredViewAsType(source, R.id.hot_first_company, "field 'hot_first_company'", TextView.class);
    target.hot_first_area = Utils.findRequiredViewAsType(source, R.id.hot_first_area, "field 'hot_first_area'", TextView.class);
    // Fetched without a type, so whatever widget carries this id is accepted.
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJobSearchListAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer references the holder.
    this.target = null;

    target.search_status = null;
    target.search_time = null;
    target.hot_first_title = null;
    target.hot_first_money = null;
    target.poster_tag1 = null;
    target.poster_tag2 = null;
    target.poster_tag3 = null;
    target.company_des = null;
    target.company_icon = null;
    target.hot_first_company = null;
    target.hot_first_area = null;
    target.vTopWrapper = null;
  }
}
