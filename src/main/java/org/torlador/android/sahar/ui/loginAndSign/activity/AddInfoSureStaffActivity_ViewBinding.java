/*
 * Connects AddInfoSureStaffActivity's annotated fields and click handlers to views in its layout,
 * and undoes that on unbind. The constructor looks up five display views and two clickable views
 * by id. It stores the clickable ones so unbind can detach their listeners. unbind may run only
 * once.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddInfoSureStaffActivity_ViewBinding implements Unbinder {
  private AddInfoSureStaffActivity target;

  private View view2131296637;

  private View view2131296733;

  @UiThread
  public AddInfoSureStaffActivity_ViewBinding(AddInfoSureStaffActivity target) {
    // The one-argument form searches the Activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInfoSureStaffActivity_ViewBinding(final AddInfoSureStaffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted text names the field in that failure.
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_id_card_no = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tv_id_card_no'", TextView.class);
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", TextView.class);
    target.tv_ship_phone = Utils.findRequiredViewAsType(source, R.id.tv_ship_phone, "field 'tv_ship_phone'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296637 = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap on
    // OK does not send two registration requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInfoSureStaffActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_real_name = null;
    target.tv_id_card_no = null;
    target.tv_ship_name = null;
    target.tv_ship_phone = null;
    target.recyclerView = null;

    // Clearing the listeners stops the views from holding the Activity through the anonymous
    // listener classes.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
  }
}
