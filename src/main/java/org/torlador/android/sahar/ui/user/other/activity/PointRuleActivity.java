/*
 * Static point rules screen reached from PointListActivity's menu; it only shows the
 * activity_point_rule layout and loads no data.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

public class PointRuleActivity extends TitleActivity {



    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_rule;
    }

    public static void start(Context context) {
        // Takes any Context, and the screen needs no extras.
        Intent intent = new Intent(context, PointRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No fields are bound in this class, so this binding has nothing to fill.
        ButterKnife.bind(this);
    }
}
