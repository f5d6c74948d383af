/*
 * Connects a GoodsOrderDetailsActivity to its layout. It finds each detail text view, the picture,
 * the address block, and the express, bottom and failure sections in a root view, assigns them to
 * the activity's fields, and sends clicks on the exchange button to onBtExchangeClicked. The
 * one-argument constructor uses the window's decor view as root. unbind works once, nulling every
 * field and removing the button's listener; a second call throws.
 */
package org.torlador.android.sahar.ui.contract;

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

public class GoodsOrderDetailsActivity_ViewBinding implements Unbinder {
  private GoodsOrderDetailsActivity target;

  /**
   * Holds the exchange button so unbind can detach its listener after the activity's own field has
   * been cleared.
   */
  private View view2131296291;

  @UiThread
  public GoodsOrderDetailsActivity_ViewBinding(GoodsOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderDetailsActivity_ViewBinding(final GoodsOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a view missing from the root, or of another type, throws here with
    // the field named in the message. The layout and the fields therefore have to stay in step.
    target.GoodsStatus = Utils.findRequiredViewAsType(source, R.id.Goods_status, "field 'GoodsStatus'", TextView.class);
    target.RealName = Utils.findRequiredViewAsType(source, R.id.RealName, "field 'RealName'", TextView.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'Phone'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.addressRel = Utils.findRequiredViewAsType(source, R.id.address_rel, "field 'addressRel'", RelativeLayout.class);
    target.Pic = Utils.findRequiredViewAsType(source, R.id.Pic, "field 'Pic'", ImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextView.class);
    target.Color = Utils.findRequiredViewAsType(source, R.id.Color, "field 'Color'", TextView.class);
    target.Num = Utils.findRequiredViewAsType(source, R.id.Num, "field 'Num'", TextView.class);
    target.Service = Utils.findRequiredViewAsType(source, R.id.Service, "field 'Service'", TextView.class);
    target.Way = Utils.findRequiredViewAsType(source, R.id.Way, "field 'Way'", TextView.class);
    target.Pay = Utils.findRequiredViewAsType(source, R.id.Pay, "field 'Pay'", TextView.class);
    target.GoodsNumber = Utils.findRequiredViewAsType(source, R.id.Goods_number, "field 'GoodsNumber'", TextView.class);
    target.ExpressName = Utils.findRequiredViewAsType(source, R.id.Express_name, "field 'ExpressName'", TextView.class);
    target.ExpressNumber = Utils.findRequiredViewAsType(source, R.id.Express_number, "field 'ExpressNumber'", TextView.class);
    // The button is found as a plain view first, so one reference serves as the cast field, the
    // stored view for unbind and the click target.
    view = Utils.findRequiredView(source, R.id.Bt_exchange, "field 'BtExchange' and method 'onBtExchangeClicked'");
    target.BtExchange = Utils.castView(view, R.id.Bt_exchange, "field 'BtExchange'", Button.class);
    view2131296291 = view;
    // Debouncing lets one click through and drops further clicks until it re-enables, so a double
    // tap opens the confirm dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtExchangeClicked();
      }
    });
    // These section lookups come after the button wiring, but all of them run inside the
    // constructor, so every field is set before any click can be handled.
    target.bottomLin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottomLin'", LinearLayout.class);
    target.expressLin = Utils.findRequiredViewAsType(source, R.id.express_lin, "field 'expressLin'", LinearLayout.class);
    target.failContent = Utils.findRequiredViewAsType(source, R.id.fail_content, "field 'failContent'", TextView.class);
    target.failLin = Utils.findRequiredViewAsType(source, R.id.fail_lin, "field 'failLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderDetailsActivity target = this.target;
    // Guards against a second unbind: the target reference is cleared first, so a later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.GoodsStatus = null;
    target.RealName = null;
    target.Phone = null;
    target.Address = null;
    target.addressRel = null;
    target.Pic = null;
    target.Name = null;
    target.Price = null;
    target.Color = null;
    target.Num = null;
    target.Service = null;
    target.Way = null;
    target.Pay = null;
    target.GoodsNumber = null;
    target.ExpressName = null;
    target.ExpressNumber = null;
    target.BtExchange = null;
    target.bottomLin = null;
    target.expressLin = null;
    target.failContent = null;
    target.failLin = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds on to it.
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
  }
}
