/*
 * Shows the logged-in user's own profile as read-only text. initView sets the title. initData then
 * copies the real name, phone, sex, ID card number, birthday and birthplace from the user cached
 * in UserCache into the six text views, with the phone line showing the user name. Nothing is
 * fetched from the network, so the screen shows whatever the cache holds when it opens.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;

@SuppressLint("NonConstantResourceId")
public class PersonalInfoBossActivity extends TitleActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo_boss;
    }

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

    @Override
    protected void initView() {
        setTitle("个人信息");
    }

    @Override
    protected void initData() {
        UserEntity userEntity= UserCache.getLoginInfo();
        tv_name.setText(userEntity.getRealName());
        tv_phone.setText(userEntity.getUserName());
        tv_sex.setText(userEntity.getSex());
        tv_id_card_no.setText(userEntity.getIdCard());
        tv_birthday.setText(userEntity.getBirthday());
        tv_hometown.setText(userEntity.getBirthPlace());
    }
}
