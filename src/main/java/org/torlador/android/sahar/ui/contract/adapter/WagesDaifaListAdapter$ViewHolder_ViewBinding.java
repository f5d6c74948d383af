/*
 * Connects WagesDaifaListAdapter.ViewHolder to one inflated row. The constructor finds four
 * TextViews and one RecyclerView by id and stores them in the holder, and unbind nulls all five
 * fields and can run only once.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesDaifaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WagesDaifaListAdapter.ViewHolder target;

  @UiThread
  public WagesDaifaListAdapter$ViewHolder_ViewBinding(WagesDaifaListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.fenbao_name = Utils.findRequiredViewAsType(source, R.id.fenbao_name, "field 'fenbao_name'", TextView.class);
    target.company_type = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'company_type'", TextView.class);
    target.up_time = Utils.findRequiredViewAsType(source, R.id.up_time, "field 'up_time'", TextView.class);
    // image_rv is looked up as a RecyclerView, so a row whose image_rv is another kind of view
    // fails here rather than at bind time.
    target.image_rv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'image_rv'", RecyclerView.class);
    target.coco_image_null = Utils.findRequiredViewAsType(source, R.id.coco_image_null, "field 'coco_image_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesDaifaListAdapter.ViewHolder target = this.target;
    // A repeat call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenbao_name = null;
    target.company_type = null;
    target.up_time = null;
    target.image_rv = null;
    target.coco_image_null = null;
  }
}
