/*
 * Shows a result screen whose bar title and description text come from the "title" and "describe"
 * string extras of the starting Intent. The base class supplies the layout through getLayoutId and
 * then calls initView, which fills the two texts and tints both bars gray. Clicks on back and on
 * the next view both go to onViewClick, which tells them apart by id.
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

public class TypeTwoResultActivity extends NewBaseActivity {
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_typetworesult_describe)
    TextView tv_typetworesult_describe;
    @BindView(R.id.tv_typetworesult_next)
    TextView tv_typetworesult_next;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_result;
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {

        // getStringExtra returns null for a missing extra, and TextView shows null as empty text,
        // so an absent title leaves the bar blank.
        tv_title_describe.setText(getIntent().getStringExtra("title"));
        tv_typetworesult_describe.setText(getIntent().getStringExtra("describe"));
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
    }


    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @OnClick({R.id.back, R.id.tv_typetworesult_next})
    public void onViewClick(View view) {
        // The click source is matched by view id, because both bound views share this handler.
        switch (view.getId()) {
            case R.id.tv_typetworesult_next:
                break;
            case R.id.back:
                // Back closes this screen.
                finish();
                break;
        }
    }
}
