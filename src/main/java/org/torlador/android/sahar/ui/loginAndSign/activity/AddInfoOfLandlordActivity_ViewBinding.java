/*
 * Connects AddInfoOfLandlordActivity's fields and click handlers to views found by id under a
 * source view. Seven text views are assigned to the activity's fields. Six clickable views each
 * get a DebouncingOnClickListener that calls ok, choiceLayer, choiceVillage, choiceCounty,
 * choiceArea or back. The clickable views are kept in fields so unbind() can detach their
 * listeners, and unbind() clears the activity's fields and may run only once.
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

public class AddInfoOfLandlordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private AddInfoOfLandlordActivity target;

  /**
   * Each of the six view fields keeps one clickable view only so unbind() can remove its listener
   * later.
   */
  private View view2131296733;

  private View view2131297509;

  private View view2131297518;

  private View view2131297507;

  private View view2131297500;

  private View view2131296637;

  @UiThread
  public AddInfoOfLandlordActivity_ViewBinding(AddInfoOfLandlordActivity target) {
    // Uses the window's decor view as the source, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInfoOfLandlordActivity_ViewBinding(final AddInfoOfLandlordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.edit_real_name = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'edit_real_name'", EditText.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.tv_layer = Utils.findRequiredViewAsType(source, R.id.tv_layer, "field 'tv_layer'", TextView.class);
    target.edit_id_card_no = Utils.findRequiredViewAsType(source, R.id.edit_id_card_no, "field 'edit_id_card_no'", EditText.class);
    target.tv_county = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    target.tv_village = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tv_village'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view2131296733 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on the confirm
    // button runs ok() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_layer, "method 'choiceLayer'");
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceLayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_village, "method 'choiceVillage'");
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceVillage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_county, "method 'choiceCounty'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCounty();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'choiceArea'");
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceArea();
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
    AddInfoOfLandlordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_real_name = null;
    target.edit_address = null;
    target.tv_layer = null;
    target.edit_id_card_no = null;
    target.tv_county = null;
    target.tv_village = null;
    target.tv_area = null;

    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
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
