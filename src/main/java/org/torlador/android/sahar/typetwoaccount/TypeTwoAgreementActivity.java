/*
 * Shows one of four fixed agreement texts, chosen by the "position" int extra of the starting
 * Intent. The base class gets the layout from getLayoutId and calls initView. There the bars are
 * tinted gray, and the screen title, heading and body are filled for the chosen agreement. The
 * annotated fields must already be bound when initView reads them. Tapping back closes the screen.
 */
package org.torlador.android.sahar.typetwoaccount;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import org.torlador.android.sahar.R;

public class TypeTwoAgreementActivity extends NewBaseActivity {
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_agreement_title)
    TextView tv_agreement_title;
    @BindView(R.id.tv_agreement_describe)
    TextView tv_agreement_describe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_agreement;
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));

        // A missing extra falls back to 1, so the first agreement shows by default. A value
        // outside 1 to 4 matches no case and leaves the three text views as the layout defines
        // them. For example, position 3 puts the third fixed title in both the bar and the heading
        // and fills the body from typetwo_agreement_3.
        switch (getIntent().getIntExtra("position",1)){
            case 1:
                // The bar title and the heading always get the same string. Only the body comes
                // from a string resource.
                tv_title_describe.setText("中国工商银行电子Ⅱ类账户协议");
                tv_agreement_title.setText("中国工商银行电子Ⅱ类账户协议");
                tv_agreement_describe.setText(getString(R.string.typetwo_agreement_1));
                break;
            case 2:
                tv_title_describe.setText("中国工商银行个人结算账户开立和使用风险提示书");
                tv_agreement_title.setText("中国工商银行个人结算账户开立和使用风险提示书");
                tv_agreement_describe.setText(getString(R.string.typetwo_agreement_2));
                break;
            case 3:
                tv_title_describe.setText("支付签约协议");
                tv_agreement_title.setText("支付签约协议");
                tv_agreement_describe.setText(getString(R.string.typetwo_agreement_3));
                break;
            case 4:
                tv_title_describe.setText("薪安宁开户协议");
                tv_agreement_title.setText("薪安宁开户协议");
                tv_agreement_describe.setText(getString(R.string.typetwo_agreement_4));
                break;
        }

    }


    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    /**
     * Only the back view is bound to this method, so the view argument is not checked and any call
     * finishes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClick(View view){
        finish();
    }
}
