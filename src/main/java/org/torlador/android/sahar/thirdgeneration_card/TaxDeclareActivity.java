/*
 * Tax declaration screen that only sets its title and closes when the back view is tapped.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import org.torlador.android.sahar.R;

public class TaxDeclareActivity extends NewBaseActivity {

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_title_describe.setText("税收声明");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taxdeclare;
    }

    @OnClick({R.id.back})
    public void onVieClick(){
        finish();
    }
}
