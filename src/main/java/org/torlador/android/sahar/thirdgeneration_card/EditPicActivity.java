/*
 * Shows an image in a ClipImageLayout and, when the right title-bar button is tapped, puts the
 * clipped region into the ImageView below it. initView sets the title texts, greys the status and
 * title bars, and hands the layout an image path. onViewClick then either closes the screen or
 * clips. Every method here uses the bound view fields, so binding must be done before initView
 * runs.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.ClipImageLayout;

public class EditPicActivity extends NewBaseActivity {

    @BindView(R.id.tv_title_rightbtn)
    TextView tv_title_rightbtn;

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;

    @BindView(R.id.cp_editpic_img)
    ClipImageLayout cp_editpic_img;

    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;

    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    @BindView(R.id.im_editpic_result)
    ImageView im_editpic_result;

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_title_describe.setText("编辑图片");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        tv_title_rightbtn.setText("完成");

        // The layout receives only a path here; loading and showing the picture is left to
        // ClipImageLayout.
        cp_editpic_img.setPath("http://qzonestyle.gtimg.cn/qzone/app/weishi/client/testimage/1024/1.jpg");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thirdgeneration_editpic;
    }


    @OnClick({R.id.back, R.id.tv_title_rightbtn})
    public void onViewClick(View v) {
        // Only the two ids listed in @OnClick reach this switch.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_title_rightbtn:
                // Each tap clips again from the layout's current state and replaces the previous
                // preview with the new bitmap.
                Bitmap bitmap = cp_editpic_img.clip();
                im_editpic_result.setImageBitmap(bitmap);
                break;
        }
    }
}
