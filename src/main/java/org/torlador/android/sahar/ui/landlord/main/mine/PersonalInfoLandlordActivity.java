/*
 * Shows the profile of the cached login user in six text views under a fixed title. TitleActivity
 * calls initView, initData and getLayoutId. The six fields are filled by
 * PersonalInfoLandlordActivity_ViewBinding before initData writes to them.
 */
package org.torlador.android.sahar.ui.landlord.main.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;

@SuppressLint("NonConstantResourceId")
public class PersonalInfoLandlordActivity extends TitleActivity {
  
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
    // Each getter's value goes unchanged into one text view: real name, user name, sex, ID card
    // number, birthday and birthplace.
    UserEntity user = UserCache.getLoginInfo();
    tv_name.setText(user.getRealName());
    tv_phone.setText(user.getUserName());
    tv_sex.setText(user.getSex());
    tv_id_card_no.setText(user.getIdCard());
    tv_birthday.setText(user.getBirthday());
    tv_hometown.setText(user.getBirthPlace());
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_userinfo_landlord;
  }
}
