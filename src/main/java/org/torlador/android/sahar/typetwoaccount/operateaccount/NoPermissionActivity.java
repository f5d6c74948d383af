/*
 * Shows a static help screen for a user who cannot open the electronic account. It sets a title,
 * tints the status and title bars gray, and paints three reminder strings from resources with
 * colored and resized character ranges. initView needs the view fields already filled in by
 * NoPermissionActivity_ViewBinding. The only interaction is the back button, which closes the
 * screen.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import org.torlador.android.sahar.R;

public class NoPermissionActivity extends NewBaseActivity {
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_typetworemind_des1)
    TextView tv_typetworemind_des1;
    @BindView(R.id.tv_typetworemind_des2)
    TextView tv_typetworemind_des2;
    @BindView(R.id.tv_typetworemind_des3)
    TextView tv_typetworemind_des3;

    /**
     * Returns false so the base activity treats this screen as not using data binding; its views
     * come in through the ButterKnife fields instead.
     */
    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_nopermission;
    }

    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        tv_title_describe.setText("无权限开通电子账户解决办法");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));

        // Spans for the first reminder: characters 0–3 black, 3–12 red, 12 up to seven before the
        // end black, and the last seven gray. For a 30-character string this gives black 0–3, red
        // 3–12, black 12–23 and gray 23–30. The string needs at least 19 characters; with fewer,
        // the third span's start passes its end and setSpan throws.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.typetwo_remind1));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorblack_1)), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorred_1)), 3, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorblack_1)), 12, spannableString.length() - 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_66)), spannableString.length() - 7, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The size span covers the same last seven characters as the gray color. The true flag
        // makes 12 a dip value, so the size scales with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableString.length() - 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_typetworemind_des1.setText(spannableString);

        // Follows the same layout as the first reminder, but the red range is only characters 3–6,
        // so this string needs at least 13 characters.
        SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.typetwo_remind2));
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorblack_1)), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorred_1)), 3, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorblack_1)), 6, spannableString1.length() - 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_66)), spannableString1.length() - 7, spannableString1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new AbsoluteSizeSpan(12, true), spannableString1.length() - 7, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_typetworemind_des2.setText(spannableString1);

        // The third reminder is measured from its end: black up to 13 before the end, red for the
        // next four, black for two, then the last seven gray at 12dp. With 20 characters this
        // gives black 0–7, red 7–11, black 11–13 and gray 13–20. With fewer than 13 characters,
        // the first span's end goes negative and setSpan throws.
        SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.typetwo_remind3));
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorblack_1)), 0, spannableString2.length() - 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorred_1)), spannableString2.length() - 13, spannableString2.length() - 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorblack_1)), spannableString2.length() - 9, spannableString2.length() - 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_66)), spannableString2.length() - 7, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(12, true), spannableString2.length() - 7, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_typetworemind_des3.setText(spannableString2);

    }

    @Override
    protected void initData() {

    }

    /**
     * Reached only through the debounced listener that the binding class puts on the back view;
     * finish closes this screen and returns to the one below it.
     */
    @OnClick({R.id.back})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
