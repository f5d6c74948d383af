/*
 * Connects each view field of an exchange-order row holder to its view in the row layout, and
 * later releases them. The constructor looks up every field by resource id under the source view
 * and casts it to the declared widget type. unbind clears the holder reference first and then
 * nulls each field, so a second unbind call fails instead of running again. Construction must come
 * before unbind.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ExchangeOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeOrderListAdapter.ViewHolder target;

  @UiThread
  public ExchangeOrderListAdapter$ViewHolder_ViewBinding(ExchangeOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes binding fail at
    // construction, with the quoted field name in the message.
    target.VGoodsNum = Utils.findRequiredViewAsType(source, R.id.Goods_Num, "field 'VGoodsNum'", TextView.class);
    target.VGoodsStatus = Utils.findRequiredViewAsType(source, R.id.Goods_Status, "field 'VGoodsStatus'", TextView.class);
    target.VName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'VName'", TextView.class);
    target.VPrice = Utils.findRequiredViewAsType(source, R.id.Price, "field 'VPrice'", TextView.class);
    target.VPic = Utils.findRequiredViewAsType(source, R.id.Pic, "field 'VPic'", ImageView.class);
    target.VColor = Utils.findRequiredViewAsType(source, R.id.Color, "field 'VColor'", TextView.class);
    target.VNum = Utils.findRequiredViewAsType(source, R.id.Num, "field 'VNum'", TextView.class);
    target.VBtDetail = Utils.findRequiredViewAsType(source, R.id.Bt_Detail, "field 'VBtDetail'", Button.class);
    target.VBtPost = Utils.findRequiredViewAsType(source, R.id.Bt_Post, "field 'VBtPost'", Button.class);
    target.VBDel = Utils.findRequiredViewAsType(source, R.id.Bt_Del, "field 'VBDel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VGoodsNum = null;
    target.VGoodsStatus = null;
    target.VName = null;
    target.VPrice = null;
    target.VPic = null;
    target.VColor = null;
    target.VNum = null;
    target.VBtDetail = null;
    target.VBtPost = null;
    target.VBDel = null;
  }
}
