/*
 * Shows the outcome of a card application review, choosing the icon, title, texts and visible
 * buttons from an examineCode passed in the starting intent. initView reads the code and the
 * isFinish flag once. onViewClick later reads the same examineCode field to decide what the main
 * confirm button does. Codes 1 to 3 reuse describe1/2 and confirm, code 4 uses describe3 to 5 and
 * confirm2, and code 5 only reveals describe6 to 8 and confirm3/4 on top of the layout's defaults.
 * Any other value leaves the screen exactly as inflated.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import org.torlador.android.sahar.R;

public class ExamineResultActivity extends NewBaseActivity {

    @BindView(R.id.im_examineresult_status)
    ImageView im_examineresult_status;

    @BindView(R.id.tv_examineresult_describe1)
    TextView tv_examineresult_describe1;

    @BindView(R.id.tv_examineresult_describe2)
    TextView tv_examineresult_describe2;

    @BindView(R.id.tv_examineresult_describe3)
    TextView tv_examineresult_describe3;

    @BindView(R.id.tv_examineresult_describe4)
    TextView tv_examineresult_describe4;

    @BindView(R.id.tv_examineresult_describe5)
    TextView tv_examineresult_describe5;

    @BindView(R.id.tv_examineresult_confirm)
    TextView tv_examineresult_confirm;

    @BindView(R.id.tv_examineresult_confirm2)
    TextView tv_examineresult_confirm2;

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(R.id.tv_examineresult_describe6)
    TextView tv_examineresult_describe6;

    @BindView(R.id.tv_examineresult_describe7)
    TextView tv_examineresult_describe7;

    @BindView(R.id.tv_examineresult_describe8)
    TextView tv_examineresult_describe8;

    @BindView(R.id.tv_examineresult_confirm3)
    TextView tv_examineresult_confirm3;

    @BindView(R.id.tv_examineresult_confirm4)
    TextView tv_examineresult_confirm4;

    private int examineCode;//审核代码，不同状态的界面不同
    private boolean isFinish;//为true时隐藏返回按钮

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which no case below handles, so the screen keeps its layout
        // defaults.
        examineCode = getIntent().getIntExtra("examineCode", 0);
        isFinish = getIntent().getBooleanExtra("isFinish",false);
        if(isFinish){
            // GONE rather than INVISIBLE, so the back area takes no room in the title bar and
            // cannot be tapped.
            back.setVisibility(View.GONE);
        }

        switch (examineCode){
            // Cases 1 to 3 each hide confirm2 and relabel confirm, so what confirm does in
            // onViewClick depends on which of these codes was set.
            case 1://等待审核
                tv_title_describe.setText("等待审核");
                im_examineresult_status.setBackgroundResource(R.mipmap.icon_examineresult_1);
                tv_examineresult_describe1.setText("提交成功！审核中......");
                tv_examineresult_describe2.setText("审核结果会发送到您的手机上");
                tv_examineresult_confirm2.setVisibility(View.GONE);
                tv_examineresult_confirm.setText("我知道了");
                break;
            case 2://审核未通过
                tv_title_describe.setText("审核结果");
                im_examineresult_status.setBackgroundResource(R.mipmap.icon_examineresult_2);
                tv_examineresult_describe1.setText("很遗憾您的审核未通过");
                tv_examineresult_describe2.setText("请点击以下按钮补充或者更新资料重新审核");
                tv_examineresult_confirm2.setVisibility(View.GONE);
                tv_examineresult_confirm.setText("重新申请");
                break;
            case 3://已开设第三代社保卡
                tv_title_describe.setText("第三代社保卡");
                im_examineresult_status.setBackgroundResource(R.mipmap.icon_examineresult_3);
                tv_examineresult_describe1.setText("您已开设工商银行第三代社保卡");
                tv_examineresult_describe2.setText("请勿重复开卡");
                tv_examineresult_confirm2.setVisibility(View.GONE);
                tv_examineresult_confirm.setText("我知道了");
                break;
            case 4://审核已通过
                tv_title_describe.setText("审核结果");
                im_examineresult_status.setBackgroundResource(R.mipmap.icon_examineresult_4);
                tv_examineresult_describe3.setText("恭喜您，您的审核已通过");
                // The sentence is split over describe4 and describe5, so changing the wording
                // means editing both lines.
                tv_examineresult_describe4.setText("领取社保卡后，可去中国工商银行线下营业厅进");
                tv_examineresult_describe5.setText("行社保卡激活，领取激活好礼");
                // Code 4 swaps the roles: confirm is hidden, and confirm2, which only finishes,
                // becomes the visible button.
                tv_examineresult_confirm.setVisibility(View.GONE);
                tv_examineresult_confirm2.setText("我知道了");
                break;
            case 5://显示其余说明和按钮
                // Code 5 sets no title and touches neither confirm nor confirm2, so those keep
                // whatever the layout defines.
                im_examineresult_status.setBackgroundResource(R.mipmap.icon_examineresult_5);
                tv_examineresult_describe6.setVisibility(View.VISIBLE);
                tv_examineresult_describe7.setVisibility(View.VISIBLE);
                tv_examineresult_describe8.setVisibility(View.VISIBLE);
                tv_examineresult_confirm3.setVisibility(View.VISIBLE);
                tv_examineresult_confirm4.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examineresult;
    }

    /**
     * confirm3 and confirm4 are bound here but have no case below, so tapping them does
     * nothing.
     */
    @OnClick({R.id.tv_examineresult_confirm, R.id.tv_examineresult_confirm2, R.id.back,R.id.tv_examineresult_confirm3,R.id.tv_examineresult_confirm4})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_examineresult_confirm://等待审核时关闭页面
                // "我知道了" (codes 1 and 3) closes the page; "重新申请" (code 2) starts the
                // application again from the instructions, as an authorised user's entry does.
                if(examineCode==1||examineCode==3){
                    finish();
                }else if(examineCode==2){
                    // The screen finishes after starting the instructions, so pressing back from
                    // there does not return to the rejection page.
                    startActivity(UserInstructionsActivity.class);
                    finish();
                }
                // For any code other than 1, 2 or 3, a tap on this button ends here with no
                // effect.
                break;
            case R.id.tv_examineresult_confirm2:
                // confirm2 closes the screen whatever examineCode is.
                finish();
                break;
        }
    }
}
