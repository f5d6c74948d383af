/*
 * Shows a boss's entered details for confirmation and submits the boss registration. initData
 * fills six text views from separate intent extras and keeps the LoginUserEntity passed under
 * "user". ok then sends that entity's fields, not the displayed extras, to newUserOfBoss. On
 * success it shows the server message and restarts at LoginActivity in a fresh task.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;

@SuppressLint("NonConstantResourceId")
public class AddInfoSureBossActivity extends ActionBarActivity {

    @BindView(R.id.tv_ship_name)
    TextView tv_ship_name;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_id_card_no)
    TextView tv_id_card_no;
    @BindView(R.id.tv_pay_data)
    TextView tv_pay_data;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_county)
    TextView tv_county;

    private LoginUserEntity loginUserEntity;
    /**
     * Set and read only inside initData.
     */
    private String companyName;
    private String address;
    private String county;
    private String idCardNo;
    private String shipName;
    private String payData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_add_sure_boss;
    }

    /**
     * Nothing to prepare here; the views are filled from extras in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getActionLayoutId() {
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        companyName = intent.getStringExtra("companyName");
        address = intent.getStringExtra("address");
        county = intent.getStringExtra("county");
        idCardNo = intent.getStringExtra("idCard");
        shipName = intent.getStringExtra("shipName");
        // The pay day is an int extra that defaults to 0 when absent; a value of 15 is shown as
        // 每月15日.
        payData="每月"+intent.getIntExtra("payData",0)+"日";
        tv_company_name.setText(companyName);
        tv_ship_name.setText(shipName);
        tv_id_card_no.setText(idCardNo);
        tv_pay_data.setText(payData);
        tv_county.setText(county);
        tv_address.setText(address);


        // Must be present, because ok reads every submitted field from this entity.
        loginUserEntity = (LoginUserEntity) intent.getSerializableExtra("user");

    }
    @OnClick(R.id.btn_ok)
    public void ok(){
        showProgressDialog();
        // Arguments are taken from the user entity in the order the API expects; a fixed code
        // literal sits just before the county, town and village codes.
        getLogic(ILoginAndSignLogic.class).newUserOfBoss(loginUserEntity.getRole(),loginUserEntity.getUserName(),loginUserEntity.getPassword(),loginUserEntity.getRealName(),loginUserEntity.getCompanyName(),loginUserEntity.getIdCard(),loginUserEntity.getPaydata(),loginUserEntity.getHouseAddress(),"330400",loginUserEntity.getCountyCode(),loginUserEntity.getTownCode(),loginUserEntity.getVillageCode())
                .enqueue(new MsgCallback<AppBean<String>>(this) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        // getThis() names the activity, since this inside the callback refers to
                        // the callback object.
                        getThis().closeProgressDialog();

                        showToast(bean.getMsg());
                        // NEW_TASK together with CLEAR_TASK removes the task's existing
                        // activities, so back from the login screen does not return to the sign-up
                        // screens.
                        Intent intent = new Intent(getThis(), LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });

    }
    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

}
