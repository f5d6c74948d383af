/*
 * Copies the row views of an inflated RecruitmentListAdapter2 row, including its nested tag list
 * and round logo view, into the ViewHolder's fields by id. unbind clears them and the stored
 * holder. A second unbind on the same object throws.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;

public class RecruitmentListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private RecruitmentListAdapter2.ViewHolder target;

  @UiThread
  public RecruitmentListAdapter2$ViewHolder_ViewBinding(RecruitmentListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.post_name = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'post_name'", TextView.class);
    target.salary_tip = Utils.findRequiredViewAsType(source, R.id.salary_tip, "field 'salary_tip'", TextView.class);
    // The tag list must be a RecyclerView in the layout, or the lookup fails with the quoted field
    // name.
    target.rv_post_tag = Utils.findRequiredViewAsType(source, R.id.rv_post_tag, "field 'rv_post_tag'", RecyclerView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    // The logo view must be the library's CircleImageView, not just any image view, for this typed
    // lookup to pass.
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", CircleImageView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.city_county = Utils.findRequiredViewAsType(source, R.id.city_county, "field 'city_county'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentListAdapter2.ViewHolder target = this.target;
    // The target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to the row's views.
    target.post_name = null;
    target.salary_tip = null;
    target.rv_post_tag = null;
    target.project_name = null;
    target.company_logo = null;
    target.company_name = null;
    target.city_county = null;
  }
}
