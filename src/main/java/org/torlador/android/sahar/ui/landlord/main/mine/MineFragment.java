/*
 * Shows the logged-in landlord's real name and user name on a profile tab and sends taps on five
 * rows to other screens. BaseFragment takes the layout from getLayoutId and then runs initView and
 * initData. MineFragment_ViewBinding fills tv_name and tv_phone and wires the row clicks to the
 * goTo methods, so binding has to happen before initData writes to the text views.
 */
package org.torlador.android.sahar.ui.landlord.main.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.thirdgeneration_card.fragment.DigitalAreaActivity;
import org.torlador.android.sahar.typetwoaccount.TypeTwoAccountMainActivity;
import org.torlador.android.sahar.ui.newCommon.activity.ChangePasswordActivity;
import org.torlador.android.sahar.ui.newCommon.activity.SettingActivity;

@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseFragment {
  
  private String mTitle;
  @BindView(R.id.tv_name)
  TextView      tv_name;
  @BindView(R.id.tv_phone)
  TextView      tv_phone;
  
  /**
   * Factory that attaches an empty arguments Bundle and stores the title in mTitle on this
   * instance, not in the Bundle.
   */
  public static MineFragment getInstance(String title) {
    MineFragment sf = new MineFragment();
    sf.setArguments(new Bundle());
    sf.mTitle = title;
    return sf;
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine_landlord;
  }
  
  @Override
  protected void initView(View view) {
  
  }
  
  @Override
  protected void initData(View view) {
    // Reads the cached login record. When nothing is cached, both text views keep the text the
    // layout gives them.
    UserEntity user = UserCache.getLoginInfo();
    if (user != null) {
      tv_name.setText(user.getRealName());
      tv_phone.setText(user.getUserName());
    }
  }
  
  /**
   * Each goTo handler only starts one activity with no extras; MineFragment_ViewBinding sets which
   * row calls which handler.
   */
  @OnClick(R.id.cl_change_password)
  public void goToChangePassword() {
    startActivity(ChangePasswordActivity.class);
  }
  
  @OnClick(R.id.cl_setting)
  public void goToSetting() {
    startActivity(SettingActivity.class);
  }
  
  @OnClick(R.id.cl_personal_info)
  public void goToPersonalInfo() {
    startActivity(PersonalInfoLandlordActivity.class);
  }
  
  @OnClick(R.id.cl_wallet)
  public void goToWallet() {
    startActivity(TypeTwoAccountMainActivity.class);
  }
  
  @OnClick(R.id.cl_digitalarea)
  public void goToDigitalArea() {
    startActivity(DigitalAreaActivity.class);
  }
}
