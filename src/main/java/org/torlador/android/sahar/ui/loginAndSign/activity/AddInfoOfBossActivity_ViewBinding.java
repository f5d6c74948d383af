/*
 * Connects AddInfoOfBossActivity's annotated fields and click handler to views found under a root
 * view. The constructor looks up each required view by id, casts it and stores it in the
 * activity's field. Six clickable views get debounced listeners that all forward to viewClick,
 * which chooses the action by view id. unbind undoes this: it clears the activity's fields,
 * detaches every listener and forgets the target, so a second unbind throws.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddInfoOfBossActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private AddInfoOfBossActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later. Names are used as they
   * stand.
   */
  private View view2131297666;

  private View view2131296733;

  private View view2131297518;

  private View view2131297507;

  private View view2131297500;

  private View view2131296637;

  @UiThread
  public AddInfoOfBossActivity_ViewBinding(AddInfoOfBossActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInfoOfBossActivity_ViewBinding(final AddInfoOfBossActivity target, View source) {
    this.target = target;

    View view;
    target.edit_id_card_no = Utils.findRequiredViewAsType(source, R.id.edit_id_card_no, "field 'edit_id_card_no'", EditText.class);
    target.edit_ship_name = Utils.findRequiredViewAsType(source, R.id.edit_ship_name, "field 'edit_ship_name'", EditText.class);
    target.edit_company_name = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'edit_company_name'", EditText.class);
    // text_pay_data is both a bound field and a click target, so it is found once as a plain view
    // and then cast. The "required" lookups fail with the given description if the id is absent.
    view = Utils.findRequiredView(source, R.id.text_pay_data, "field 'text_pay_data' and method 'viewClick'");
    target.text_pay_data = Utils.castView(view, R.id.text_pay_data, "field 'text_pay_data'", TextView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.tv_county = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    target.tv_village = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tv_village'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    // btn_ok and the four views after it have no field in the activity; they are only looked up to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'viewClick'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_village, "method 'viewClick'");
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_county, "method 'viewClick'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'viewClick'");
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'viewClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInfoOfBossActivity target = this.target;
    // Guards against unbinding twice, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_id_card_no = null;
    target.edit_ship_name = null;
    target.edit_company_name = null;
    target.text_pay_data = null;
    target.edit_address = null;
    target.tv_county = null;
    target.tv_village = null;
    target.tv_area = null;

    // Detaching each listener removes the view's reference to the anonymous listener and through
    // it to the activity, before the stored view is dropped.
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
