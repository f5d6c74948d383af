/*
 * Shows a landlord's entered details for confirmation and submits the landlord registration.
 * initData copies five string extras into text views and keeps the LoginUserEntity from "user". ok
 * posts that entity's fields to newUserOfLandlord and, on success, shows the server message and
 * restarts at LoginActivity in a new task.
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
public class AddInfoSureLandlordActivity extends ActionBarActivity {

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_layer)
    TextView tv_layer;
    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_id_card_no)
    TextView tv_id_card_no;

    /**
     * Source of every value ok submits; the text views only display the separate extras.
     */
    private LoginUserEntity loginUserEntity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_add_sure_landlord;
    }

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
        String realName = intent.getStringExtra("realName");
        String address = intent.getStringExtra("address");
        // The floor count arrives as a string extra and is shown unchanged; the value actually
        // submitted is the entity's house level.
        String layer = intent.getStringExtra("layer");
        String county = intent.getStringExtra("county");

        String idCardNo = intent.getStringExtra("idCard");

        tv_real_name.setText(realName);
        tv_id_card_no.setText(idCardNo);
        tv_address.setText(address);
        tv_layer.setText(layer);
        tv_county.setText(county);

        // Required: ok dereferences it for each argument of the request.
        loginUserEntity = (LoginUserEntity) intent.getSerializableExtra("user");

    }
    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }
    @OnClick(R.id.btn_ok)
    public void ok(){
        showProgressDialog();
        // The order differs from the boss request: the ID card is followed by the fixed code
        // literal and the region codes, then the house address and house level.
        getLogic(ILoginAndSignLogic.class).newUserOfLandlord(loginUserEntity.getRole(),loginUserEntity.getUserName(),loginUserEntity.getPassword(),loginUserEntity.getRealName(),loginUserEntity.getIdCard(),"330400",loginUserEntity.getCountyCode(),loginUserEntity.getTownCode(),loginUserEntity.getVillageCode(),loginUserEntity.getHouseAddress(),loginUserEntity.getHouseLevel())
                .enqueue(new MsgCallback<AppBean<String>>(this) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        // Closed in the success path; getThis() reaches the activity from inside
                        // the callback.
                        getThis().closeProgressDialog();

                        showToast(bean.getMsg());
                        // Clearing the task means back from the login screen does not reopen this
                        // confirmation step.
                        Intent intent = new Intent(getThis(), LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });

    }


}
