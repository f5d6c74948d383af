/*
 * Shows only the activity_shop_rule layout; initData loads nothing and no views are bound, so the
 * screen's content comes entirely from that layout.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

/**
 * 积分商城规则
 */
public class ShopRuleActivity extends TitleActivity {

    @Override
    protected void initView() {

        setExtendBarHeightWithPx(0);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_rule;
    }

    public static void start(Context context) {
        // Started with no extras from any Context.
        Intent intent = new Intent(context, ShopRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No @BindView fields exist here, so binding fills nothing.
        ButterKnife.bind(this);
    }

}
