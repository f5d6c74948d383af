/*
 * Connects AddAddressActivity's annotated fields to the views of its layout. It routes taps on the
 * region label to onClickAddress and taps on the default row to onClickSend. The constructor looks
 * every view up by id from one root view, and unbind releases the same references and listeners.
 * After unbind the activity's view fields are null.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * The two views that received click listeners are kept so that unbind can remove those
   * listeners.
   */
  private View addressView;
  private View selectView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type. The layout and the field declarations must therefore stay in step.
    target.TvName = Utils.findRequiredViewAsType(source, R.id.Tv_Name, "field 'TvName'", TextView.class);
    target.EtvName = Utils.findRequiredViewAsType(source, R.id.Etv_Name, "field 'EtvName'", EditText.class);
    target.TvPhone = Utils.findRequiredViewAsType(source, R.id.Tv_Phone, "field 'TvPhone'", TextView.class);
    target.EtPhone = Utils.findRequiredViewAsType(source, R.id.Et_Phone, "field 'EtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_text_project_address, "field 'fragmentMyTextProjectAddress' and method 'onClickAddress'");
    target.fragmentMyTextProjectAddress = Utils.castView(view, R.id.fragment_my_text_project_address, "field 'fragmentMyTextProjectAddress'", ValueTextView.class);
    addressView = view;
    // A debounced listener drops a tap that arrives before the previous tap has been handled, so
    // quick repeated taps open the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    target.fragmentMyTextProjectAddressDes = Utils.findRequiredViewAsType(source, R.id.fragment_my_text_project_address_des, "field 'fragmentMyTextProjectAddressDes'", EditText.class);
    target.BtName = Utils.findRequiredViewAsType(source, R.id.Bt_Name, "field 'BtName'", Button.class);
    view = Utils.findRequiredView(source, R.id.Select_Lin, "field 'SelectLin' and method 'onClickSend'");
    target.SelectLin = Utils.castView(view, R.id.Select_Lin, "field 'SelectLin'", LinearLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvName = null;
    target.EtvName = null;
    target.TvPhone = null;
    target.EtPhone = null;
    target.fragmentMyTextProjectAddress = null;
    target.fragmentMyTextProjectAddressDes = null;
    target.BtName = null;
    target.SelectLin = null;

    addressView.setOnClickListener(null);
    addressView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
