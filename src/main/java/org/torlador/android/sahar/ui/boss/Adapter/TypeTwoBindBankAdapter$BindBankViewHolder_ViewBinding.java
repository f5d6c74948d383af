/*
 * Connects the five views of a BindBankViewHolder to its fields by resource id, and clears those
 * fields again in unbind. Utils.findRequiredViewAsType throws an exception naming the field when a
 * view is missing from the layout or has another type.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class TypeTwoBindBankAdapter$BindBankViewHolder_ViewBinding implements Unbinder {
  private TypeTwoBindBankAdapter.BindBankViewHolder target;

  /**
   * ButterKnife.bind reaches this from the holder's constructor. The target is kept so that unbind
   * knows which holder's fields to clear.
   */
  @UiThread
  public TypeTwoBindBankAdapter$BindBankViewHolder_ViewBinding(
      TypeTwoBindBankAdapter.BindBankViewHolder target, View source) {
    this.target = target;

    target.im_bindbanklist_bg = Utils.findRequiredViewAsType(source, R.id.im_bindbanklist_bg, "field 'im_bindbanklist_bg'", ImageView.class);
    target.im_bindbanklist_bankicon = Utils.findRequiredViewAsType(source, R.id.im_bindbanklist_bankicon, "field 'im_bindbanklist_bankicon'", ImageView.class);
    target.tv_bindbanklist_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bindbanklist_bankname, "field 'tv_bindbanklist_bankname'", TextView.class);
    target.tv_bindbanklist_describe = Utils.findRequiredViewAsType(source, R.id.tv_bindbanklist_describe, "field 'tv_bindbanklist_describe'", TextView.class);
    target.tv_bindbanklist_describe2 = Utils.findRequiredViewAsType(source, R.id.tv_bindbanklist_describe2, "field 'tv_bindbanklist_describe2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTwoBindBankAdapter.BindBankViewHolder target = this.target;
    // Unbinding works only once. target is set to null before the fields are cleared, so a second
    // call finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_bindbanklist_bg = null;
    target.im_bindbanklist_bankicon = null;
    target.tv_bindbanklist_bankname = null;
    target.tv_bindbanklist_describe = null;
    target.tv_bindbanklist_describe2 = null;
  }
}
