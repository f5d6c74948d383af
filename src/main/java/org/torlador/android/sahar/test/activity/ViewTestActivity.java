/*
 * A test screen with empty data and view hooks that only displays the
 * item_m_recruitment__seekers_list layout; start launches it from the given Context.
 */
package org.torlador.android.sahar.test.activity;

import android.content.Context;
import android.content.Intent;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

public class ViewTestActivity extends TitleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ViewTestActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_m_recruitment__seekers_list;
    }
}
