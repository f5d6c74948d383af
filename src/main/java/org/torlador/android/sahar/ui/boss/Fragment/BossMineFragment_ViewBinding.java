/*
 * ButterKnife binding for BossMineFragment. The constructor looks up the two text views and seven
 * clickable rows in the inflated layout, stores the text views into the fragment's fields and
 * attaches a DebouncingOnClickListener to each row that calls the matching fragment method. unbind
 * reverses every step and may run only once.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class BossMineFragment_ViewBinding implements Unbinder {
  private BossMineFragment target;

  /**
   * Each row view is kept so unbind can detach its listener later.
   */
  private View clChangePasswordView;

  private View clSettingView;

  private View clPersonalInfoView;

  private View clHouseManagementView;

  private View clComplaintView;

  private View clWalletView;

  private View clDigitalAreaView;

  @UiThread
  public BossMineFragment_ViewBinding(final BossMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_change_password, "method 'goToChangePassword'");
    clChangePasswordView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a double tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_setting, "method 'goToSetting'");
    clSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_personal_info, "method 'goToPersonalInfo'");
    clPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPersonalInfo();
      }
    });
    // The house-management row is wired to goToResign.
    view = Utils.findRequiredView(source, R.id.cl_house_management, "method 'goToResign'");
    clHouseManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToResign();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_complaint, "method 'goToComplaint'");
    clComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToComplaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wallet, "method 'goToAuth'");
    clWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_digitalarea, "method 'goToDigitalArea'");
    clDigitalAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDigitalArea();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a second unbind finds null and throws instead of
    // touching released views.
    BossMineFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are nulled so the fragment holds no view references after its view is gone.
    target.tv_name = null;
    target.tv_phone = null;

    // Each listener is removed before its view reference is dropped; otherwise the view would
    // still call into the fragment.
    clChangePasswordView.setOnClickListener(null);
    clChangePasswordView = null;
    clSettingView.setOnClickListener(null);
    clSettingView = null;
    clPersonalInfoView.setOnClickListener(null);
    clPersonalInfoView = null;
    clHouseManagementView.setOnClickListener(null);
    clHouseManagementView = null;
    clComplaintView.setOnClickListener(null);
    clComplaintView = null;
    clWalletView.setOnClickListener(null);
    clWalletView = null;
    clDigitalAreaView.setOnClickListener(null);
    clDigitalAreaView = null;
  }
}
