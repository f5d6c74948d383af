/*
 * "Mine" tab for the boss role. It shows the logged-in user's real name and user name and opens a
 * different screen from each row of the layout. Clicks reach these methods through the ButterKnife
 * @OnClick bindings wired in BossMineFragment_ViewBinding.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.annotation.SuppressLint;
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
import org.torlador.android.sahar.ui.boss.Activity.PersonalInfoBossActivity;
import org.torlador.android.sahar.ui.boss.Activity.RentingListActivity;
import org.torlador.android.sahar.ui.newCommon.activity.ChangePasswordActivity;
import org.torlador.android.sahar.ui.newCommon.activity.ComplaintActivity;
import org.torlador.android.sahar.ui.newCommon.activity.SettingActivity;

/**
 * 老板端我的模块
 */
@SuppressLint("NonConstantResourceId")
public class BossMineFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_staff_boss;
    }


    @Override
    protected void initData(View contentView) {
        // Without login info both text views keep whatever the layout sets.
        UserEntity userEntity = UserCache.getLoginInfo();
        if (userEntity != null) {
            tv_name.setText(userEntity.getRealName());
            // The tv_phone view shows the account's user name.
            tv_phone.setText(userEntity.getUserName());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_change_password)
    public void goToChangePassword() {
        startActivity(ChangePasswordActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_setting)
    public void goToSetting() {
        startActivity(SettingActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_personal_info)
    public void goToPersonalInfo() {
        startActivity(PersonalInfoBossActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_house_management)
    public void goToResign() {
        // Uses RentingListActivity's own start helper with this fragment's getThis(), unlike the
        // other rows, which start an activity by class.
        RentingListActivity.start(getThis());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_complaint)
    public void goToComplaint() {
        startActivity(ComplaintActivity.class);
    }

    //身份认证
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_wallet)
    public void goToAuth() {
        // Bound to the wallet row.
        startActivity(TypeTwoAccountMainActivity.class);
    }

    //数字人民币
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_digitalarea)
    public void goToDigitalArea() {
        // Bound to the cl_digitalarea row.
        startActivity(DigitalAreaActivity.class);
    }
}
