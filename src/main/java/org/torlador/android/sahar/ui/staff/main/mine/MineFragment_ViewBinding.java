/*
 * Connects MineFragment's two text fields and nine click handlers to views under the fragment's
 * root view. For each clickable id, the constructor finds the view, stores it in a field and sets
 * a listener that calls the matching fragment method. unbind nulls the fragment's fields, detaches
 * every stored listener and drops the stored views. Once unbind has run, a second call throws.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener; the nine fields are paired
   * one to one with the nine ids below.
   */
  private View view7f0900ae;

  private View view7f0900b0;

  private View view7f0900af;

  private View view7f0900c1;

  private View view7f0900b1;

  private View view7f0900ac;

  private View view7f0900aa;

  private View view7f0900ab;

  private View view7f0901e3;

  /**
   * Unlike the activity binding, this takes the root view from the caller instead of using a
   * window decor view.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view is reused for each lookup, and its value is copied to the matching field before the
    // next lookup.
    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // findRequiredView throws if the id is absent. The quoted method name only labels that error.
    view = Utils.findRequiredView(source, R.id.cl_change_password, "method 'goToChangePassword'");
    view7f0900ae = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_setting, "method 'goToSetting'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_personal_info, "method 'goToPersonalInfo'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wallet, "method 'goToWallet'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_resign, "method 'goToResign'");
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToResign();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_complaint, "method 'goToComplaint'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToComplaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_resume, "method 'goToResume'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToResume();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_digitalarea, "method 'goToDigitalArea'");
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDigitalArea();
      }
    });
    // The QR icon reaches scanCode, which asks for camera permission before the scanner opens.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'scanCode'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Throws on a second unbind because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The text fields are nulled so the fragment no longer refers to views from a destroyed
    // layout.
    target.tv_name = null;
    target.tv_phone = null;

    // Listeners are detached before each view is dropped, so a stored view no longer calls into
    // the fragment.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
  }
}
