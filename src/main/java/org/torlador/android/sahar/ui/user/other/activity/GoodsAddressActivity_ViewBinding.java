/*
 * Binds the views of GoodsAddressActivity to its fields and sends three clicks to its handlers:
 * the exchange button to onClickChange, the address block to onClickCheckAddress and the
 * empty-address block to onClickNullAddress. Views are looked up under the given root, which by
 * default is the window decor view. Each required lookup throws if the id is missing or the view
 * has another type. The three clickable views are also kept here so unbind can remove their
 * listeners, and unbind clears every field and throws if it is called twice.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class GoodsAddressActivity_ViewBinding implements Unbinder {
  private GoodsAddressActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity's field is nulled first.
   */
  private View btExchangeView;

  private View addressRelView;

  private View addressRelNullView;

  @UiThread
  public GoodsAddressActivity_ViewBinding(GoodsAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAddressActivity_ViewBinding(final GoodsAddressActivity target, View source) {
    this.target = target;

    target.RealName = Utils.findRequiredViewAsType(source, R.id.RealName, "field 'RealName'", TextView.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'Phone'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.Pic = Utils.findRequiredViewAsType(source, R.id.Pic, "field 'Pic'", ImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextView.class);
    target.Color = Utils.findRequiredViewAsType(source, R.id.Color, "field 'Color'", TextView.class);
    target.Num = Utils.findRequiredViewAsType(source, R.id.Num, "field 'Num'", TextView.class);
    target.Service = Utils.findRequiredViewAsType(source, R.id.Service, "field 'Service'", TextView.class);
    target.Way = Utils.findRequiredViewAsType(source, R.id.Way, "field 'Way'", TextView.class);
    target.PointMy = Utils.findRequiredViewAsType(source, R.id.Point_My, "field 'PointMy'", TextView.class);
    target.Pay = Utils.findRequiredViewAsType(source, R.id.Pay, "field 'Pay'", TextView.class);
    target.BtNum = Utils.findRequiredViewAsType(source, R.id.Bt_Num, "field 'BtNum'", Button.class);
    target.BtNums = Utils.findRequiredViewAsType(source, R.id.Bt_Nums, "field 'BtNums'", Button.class);
    View view;
    // Fetched as a plain View first so one instance serves the typed field, the kept reference and
    // the listener. castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.Bt_exchange, "field 'BtExchange' and method 'onClickChange'");
    target.BtExchange = Utils.castView(view, R.id.Bt_exchange, "field 'BtExchange'", Button.class);
    btExchangeView = view;
    // DebouncingOnClickListener filters clicks that repeat in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange();
      }
    });
    target.bottomLin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottomLin'", LinearLayout.class);
    // The address block follows the same pattern: the view is looked up once, cast to
    // RelativeLayout, kept for unbind and given a click handler.
    view = Utils.findRequiredView(source, R.id.address_rel, "field 'addressRel' and method 'onClickCheckAddress'");
    target.addressRel = Utils.castView(view, R.id.address_rel, "field 'addressRel'", RelativeLayout.class);
    addressRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckAddress();
      }
    });
    // The empty-address block is cast to LinearLayout, unlike the RelativeLayout used for the
    // address block, so the layout types must match.
    view = Utils.findRequiredView(source, R.id.address_rel_null, "field 'addressRelNull' and method 'onClickNullAddress'");
    target.addressRelNull = Utils.castView(view, R.id.address_rel_null, "field 'addressRelNull'", LinearLayout.class);
    addressRelNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNullAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddressActivity target = this.target;
    // this.target is nulled before anything else, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RealName = null;
    target.Phone = null;
    target.Address = null;
    target.Pic = null;
    target.Name = null;
    target.Price = null;
    target.Color = null;
    target.Num = null;
    target.Service = null;
    target.Way = null;
    target.PointMy = null;
    target.Pay = null;
    target.BtNum = null;
    target.BtNums = null;
    target.BtExchange = null;
    target.bottomLin = null;
    target.addressRel = null;
    target.addressRelNull = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    btExchangeView.setOnClickListener(null);
    btExchangeView = null;
    addressRelView.setOnClickListener(null);
    addressRelView = null;
    addressRelNullView.setOnClickListener(null);
    addressRelNullView = null;
  }
}
