/*
 * Shows the logged-in staff member's profile from the login info held in UserCache; no network
 * request is made. The TextView fields are bound by ButterKnife. initView only sets the title, and
 * initData copies one cached value into each field.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;

/**
 * 个人信息
 */
@SuppressLint("NonConstantResourceId")
public class PersonalInfoStaffActivity extends TitleActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_id_card_no)
    TextView tv_id_card_no;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_hometown)
    TextView tv_hometown;
    @BindView(R.id.tv_ship_name)
    TextView tv_ship_name;
    @BindView(R.id.tv_ship_phone)
    TextView tv_ship_phone;
    @BindView(R.id.tv_type_of_work)
    TextView tv_type_of_work;

    @Override
    protected void initView() {
        setTitle("个人信息");

    }

    @Override
    protected void initData() {
        // Values are shown exactly as cached, with no formatting; the phone row shows the
        // account's user name.
        UserEntity loginInfo = UserCache.getLoginInfo();
        tv_name.setText(loginInfo.getRealName());
        tv_sex.setText(loginInfo.getSex());
        tv_phone.setText(loginInfo.getUserName());
        tv_id_card_no.setText(loginInfo.getIdCard());
        tv_birthday.setText(loginInfo.getBirthday());
        tv_hometown.setText(loginInfo.getBirthPlace());

        // Emergency contact name and phone, and work type, also come from the same cached object.
        tv_ship_name.setText(loginInfo.getContactName());
        tv_ship_phone.setText(loginInfo.getContactPhone());
        tv_type_of_work.setText(loginInfo.getWorkType());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo_staff;
    }

}
