/*
 * Connects a SelfEmployedDetailActivity to its views. The constructor finds seven text views and
 * two layouts by id and stores them in the activity's fields. It also finds the payment-record and
 * contract views and gives them click listeners that call goToPaymentRecord and goToContract.
 * unbind detaches those listeners and sets every bound field to null, and it can run only once per
 * binding.
 */
package org.torlador.android.sahar.ui.landlord.main.selfEmployed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SelfEmployedDetailActivity_ViewBinding implements Unbinder {
  private SelfEmployedDetailActivity target;

  /**
   * This view and the next are kept only so that unbind can remove their click listeners.
   */
  private View view2131297934;

  private View view2131297860;

  @UiThread
  public SelfEmployedDetailActivity_ViewBinding(SelfEmployedDetailActivity target) {
    // Searches the window's decor view, so the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfEmployedDetailActivity_ViewBinding(final SelfEmployedDetailActivity target, View source) {
    this.target = target;

    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_id_card_no = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tv_id_card_no'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_hometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tv_hometown'", TextView.class);
    // rl_contract and rl_bzj are only assigned here; they get no click listener from this binding.
    target.rl_contract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rl_contract'", RelativeLayout.class);
    target.rl_bzj = Utils.findRequiredViewAsType(source, R.id.rl_bzj, "field 'rl_bzj'", RelativeLayout.class);
    view2131297934 = Utils.findRequiredView(source, R.id.tv_payment_record, "method 'goToPaymentRecord'");
    // The debouncing listener ignores a repeat click that arrives before the first one is handled,
    // so a fast double tap opens one viewer or shows one toast.
    view2131297934.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPaymentRecord();
      }
    });
    view2131297860 = Utils.findRequiredView(source, R.id.tv_contract, "method 'goToContract'");
    view2131297860.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToContract();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfEmployedDetailActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_name = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_id_card_no = null;
    target.tv_birthday = null;
    target.tv_hometown = null;
    target.rl_contract = null;
    target.rl_bzj = null;

    // Detaching the listeners removes the views' references to the activity held through the
    // anonymous listeners.
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
  }
}
