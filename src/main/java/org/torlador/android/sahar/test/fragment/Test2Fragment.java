/*
 * A fragment with empty setup hooks whose content is the activity_main layout.
 */
package org.torlador.android.sahar.test.fragment;

import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseFragment;

import org.torlador.android.sahar.R;

public class Test2Fragment extends BaseFragment {

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
