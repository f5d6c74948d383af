/*
 * Lets the user pick one of three roles. The activity takes the user object from the "user" intent
 * extra. Each role button writes a role number into that object and opens the matching add-info
 * screen, passing the object on under the same key.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;

/**
 * 角色选择页面
 */
@SuppressLint("NonConstantResourceId")
public class RoleSelectActivity extends ActionBarActivity {

    /**
     * Must be supplied by the launching screen; each role handler calls setRole on it, and a null
     * here would fail on click.
     */
    private LoginUserEntity loginUserEntity;

    @Override
    protected int getActionLayoutId() {
        // Hides the action bar and makes the status bar transparent, then returns 0 as the action
        // layout id.
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);

        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_select;
    }

    @Override
    protected void initData() {
        loginUserEntity = (LoginUserEntity) getIntent().getSerializableExtra("user");
    }

    @Override
    protected void initView() {
    }

    @OnClick(R.id.cl_staff)
    public void goToStaff() {
        Bundle bundle = new Bundle();
        // The same object is changed in place. If the user returns and picks another role, the
        // earlier value is overwritten before the next screen opens.
        loginUserEntity.setRole(3);
        bundle.putSerializable("user", loginUserEntity);
        startActivity(AddInfoOfStaffActivity.class,bundle);
    }

    @OnClick(R.id.cl_boss)
    public void goToBoss() {
        Bundle bundle = new Bundle();
        // Boss path uses role 2.
        loginUserEntity.setRole(2);
        bundle.putSerializable("user", loginUserEntity);
        startActivity(AddInfoOfBossActivity.class,bundle);
    }

    @OnClick(R.id.cl_landlord)
    public void goToLandlord() {
        Bundle bundle = new Bundle();
        // Landlord path uses role 1.
        loginUserEntity.setRole(1);
        bundle.putSerializable("user", loginUserEntity);
        startActivity(AddInfoOfLandlordActivity.class,bundle);
    }

    @OnClick(R.id.back)
    public void back(){
        // Routed through onBackPressed so the usual back behaviour applies.
        onBackPressed();
    }
}
