/*
 * Shows a notice screen whose confirm button works only after the user ticks an agreement
 * checkbox, and then moves on to RealNameAuthActivity. initView fills the title, bar colours and
 * texts, colours the agreement string in two parts and leaves the confirm button unclickable. Two
 * paths can change the checkbox: a direct tap, which runs the OnCheckedChangeListener, and a tap
 * on the check-arrow text, handled in onViewClick. Both set the confirm button's background and
 * clickability from the checked state, so the button always matches the box.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import org.torlador.android.sahar.R;

public class UserInstructionsActivity extends NewBaseActivity {
    @BindView(R.id.tv_userinstructions_arrow3)
    TextView tv_userinstructions_arrow3;
    @BindView(R.id.tv_userinstructions_agreement)
    TextView tv_userinstructions_agreement;
    @BindView(R.id.cb_userinstructions_check)
    CheckBox cb_userinstructions_check;
    @BindView(R.id.tv_userinstructions_confirm)
    TextView tv_userinstructions_confirm;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    /**
     * Clickable text beside the checkbox; onViewClick flips the checkbox when it is tapped.
     */
    @BindView(R.id.tv_userinstructions_checkarrow)
    TextView tv_userinstructions_checkarrow;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinstructions_check;
    }

    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        tv_title_describe.setText("用户须知");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        tv_userinstructions_arrow3.setText(getString(R.string.thridgenerate_describe));
        // The first 10 characters are coloured gray40 and the rest, from index 10 to the end,
        // bule_39. For a 25-character string, indices 0–9 are gray and 10–24 are blue. The string
        // must be at least 10 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannable = new SpannableString(getResources().getString(R.string.thridgenerate_agreement));
        //文本色
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray40)) //设置文字前景色
                , 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //点击色
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bule_39)) //设置文字前景色
                , 10, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_userinstructions_agreement.setText(spannable);
        // The confirm button starts inert and stays so until the listener below or the check-arrow
        // handler enables it.
        tv_userinstructions_confirm.setClickable(false);
        // Checked gives the radius_blue_22dp background and a clickable button; unchecked gives
        // radius_blue66_22dp and an unclickable one.
        cb_userinstructions_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    tv_userinstructions_confirm.setBackgroundResource(R.drawable.radius_blue_22dp);
                    tv_userinstructions_confirm.setClickable(true);
                }else {
                    tv_userinstructions_confirm.setBackgroundResource(R.drawable.radius_blue66_22dp);
                    tv_userinstructions_confirm.setClickable(false);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @OnClick({
            R.id.tv_userinstructions_confirm,
            R.id.tv_userinstructions_checkarrow,
            R.id.back
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // setChecked also fires the listener above, which applies the same background and
            // clickability as the lines in each branch.
            case R.id.tv_userinstructions_checkarrow:
                //勾选复选框
                if (cb_userinstructions_check.isChecked()){
                    cb_userinstructions_check.setChecked(false);
                    tv_userinstructions_confirm.setBackgroundResource(R.drawable.radius_blue66_22dp);
                    tv_userinstructions_confirm.setClickable(false);
                }else {
                    cb_userinstructions_check.setChecked(true);
                    tv_userinstructions_confirm.setBackgroundResource(R.drawable.radius_blue_22dp);
                    tv_userinstructions_confirm.setClickable(true);
                }

                break;
            // Opens real-name authentication with isTypeTwo set to false. finish() removes this
            // screen, so pressing back on the next screen does not return here.
            case R.id.tv_userinstructions_confirm:
                //实名认证
                Intent toRealNameAthActivity = new Intent(this, RealNameAuthActivity.class);
                toRealNameAthActivity.putExtra("isTypeTwo",false);
                startActivity(toRealNameAthActivity);
                finish();
                break;
        }
    }
}
