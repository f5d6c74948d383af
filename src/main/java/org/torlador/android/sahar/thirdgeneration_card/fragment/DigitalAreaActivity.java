/*
 * Shows a digital-currency area with buttons that open links supplied by the server. initData
 * calls getOpenUrl and walks the returned name/value list, storing values whose names match fixed
 * strings in url1 to url4. onViewClick reads those fields later to open WebPageActivity, an
 * ACTION_VIEW intent or IdentityAuthActivity. The network callback and the click handler share
 * only these URL fields. Until a successful response fills them, the fields stay null, and clicks
 * pass that null on, except the first promotion image, which does nothing then.
 */
package org.torlador.android.sahar.thirdgeneration_card.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.typetwoaccount.WebPageActivity;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.IdentityAuthActivity;
import org.torlador.android.sahar.ui.boss.Bean.DigitalAreaDataBean;

import retrofit2.Call;
import retrofit2.Response;

public class DigitalAreaActivity extends NewBaseActivity {
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    /**
     * Filled by name from the getOpenUrl response: url1 for the opening link, url2 for the mall
     * discount, url3 for the top-up gift, url4 for more activities.
     */
    private String url1;
    private String url2;
    private String url3;
    private String url4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_digitalarea;
    }
    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        tv_title_describe.setText("数字人民币专区");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
    }

    @Override
    protected void initData() {
        //获取开通链接等
        showProgressDialog();
        // The request runs asynchronously through Retrofit's enqueue. The progress dialog shown
        // above is closed in the callback.
        getLogic(IBasicThirdGenerationLogic.class).getOpenUrl().enqueue(new MsgCallback<AppBean<List<DigitalAreaDataBean>>>(getThis()) {


            @Override
            public void onSuccess(AppBean<List<DigitalAreaDataBean>> response) {
                closeProgressDialog();
                // A null response or null data leaves every URL as it was.
                if (response!=null&&response.getData()!=null){
                    List<DigitalAreaDataBean> list=response.getData();
                    // Names that match none of the four strings are ignored, and a repeated name
                    // overwrites the earlier value. For example, [{name:"更多数字人民币活动", value:"a"},
                    // {name:"更多数字人民币活动", value:"b"}] leaves url4 = "b".
                    for (DigitalAreaDataBean bean:list){
                        if (bean.getName().equals("数字人民币开通链接")){
                            url1=bean.getValue();
                        }else if (bean.getName().equals("数字人民币商城立减5元")){
                            url2=bean.getValue();
                        }else if (bean.getName().equals("数字人民币充值好礼")){
                            url3=bean.getValue();
                        }else if (bean.getName().equals("更多数字人民币活动")){
                            url4=bean.getValue();
                        }
                    }
                }
            }

            // Closes the dialog after super.onResponse has run, so it goes away whenever an HTTP
            // response arrives, whatever super does with it.
            @Override
            public void onResponse(Call<AppBean<List<DigitalAreaDataBean>>> call, Response<AppBean<List<DigitalAreaDataBean>>> response) {
                super.onResponse(call, response);
                closeProgressDialog();
            }
        });
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }
    @OnClick({
            R.id.back,
            R.id.tv_digitalarea_open,
            R.id.im_digitalarea_promotion1,
            R.id.im_digitalarea_promotion2,
            R.id.im_digitalarea_promotion3
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Passes url1 and a fixed title to WebPageActivity under the extras "url" and "title".
            case R.id.tv_digitalarea_open:
                Intent intent  = new Intent(this,WebPageActivity.class);
                intent.putExtra("url",url1);
                intent.putExtra("title","数字人民币开通");
                startActivity(intent);
                break;
            // Opens url2 with an implicit VIEW intent, so the system picks an app to display it
            // instead of the in-app page.
            case R.id.im_digitalarea_promotion1:
                if (url2 == null) {
                    break;
                }
                Intent mIntent= new Intent();
                mIntent.setAction("android.intent.action.VIEW");
                Uri mUri = Uri.parse(url2);
                mIntent.setData(mUri);
                startActivity(mIntent);
                break;
            // This button uses none of the fetched URLs.
            case R.id.im_digitalarea_promotion2:
                //身份认证
                startActivity(IdentityAuthActivity.class);
                break;
            // Same as the open button, but with url4 and its own title.
            case R.id.im_digitalarea_promotion3:
                Intent intent2  = new Intent(this,WebPageActivity.class);
                intent2.putExtra("url",url4);
                intent2.putExtra("title","数字人民币活动");
                startActivity(intent2);
                break;

        }
    }
}
