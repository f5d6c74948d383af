/*
 * Binds AddInfoSureBossActivity's six TextView fields and its ok and back handlers to the views of
 * its layout, and reverses that in unbind. Each field is looked up independently under the source
 * root, so the order of the lookups does not matter. The two clickable views are retained only so
 * unbind can remove their listeners.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddInfoSureBossActivity_ViewBinding implements Unbinder {
  private AddInfoSureBossActivity target;

  private View view2131296733;

  private View view2131296637;

  @UiThread
  public AddInfoSureBossActivity_ViewBinding(AddInfoSureBossActivity target) {
    // The decor view serves as the root, so the activity's layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInfoSureBossActivity_ViewBinding(final AddInfoSureBossActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not a TextView, naming the field in the message.
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_id_card_no = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tv_id_card_no'", TextView.class);
    target.tv_pay_data = Utils.findRequiredViewAsType(source, R.id.tv_pay_data, "field 'tv_pay_data'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_county = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view2131296733 = view;
    // A tap arriving before the main thread has handled the previous one is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInfoSureBossActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references and, below, the listeners that point back at the
    // activity.
    target.tv_ship_name = null;
    target.tv_company_name = null;
    target.tv_id_card_no = null;
    target.tv_pay_data = null;
    target.tv_address = null;
    target.tv_county = null;

    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
