/*
 * Shows a web page whose URL and first title come from the launching intent, and lets the page
 * call into the app through a JavaScript bridge named "android". initView sets up the view, shows
 * the progress bar, starts the load, then attaches a page client and a chrome client. The page
 * client hides progress when a page finishes and sends non-http(s) links to the system. The chrome
 * client feeds the progress bar and puts the page's title in the header. The startUrl field links
 * onPageStarted to shouldOverrideUrlLoading, and JavaScript is on only between onResume and
 * onStop.
 */
package org.torlador.android.sahar.typetwoaccount;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.cache.WebResponseAdapter;
import com.ycbjie.webviewlib.cache.WebViewCacheDelegate;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.thirdgeneration_card.ExamineResultActivity;
import org.torlador.android.sahar.thirdgeneration_card.ThirdGenServiceAuthActivity;
import org.torlador.android.sahar.thirdgeneration_card.UserInstructionsActivity;
import org.torlador.android.sahar.ui.boss.Bean.ServiceAuthBean;
import org.torlador.android.sahar.ui.boss.Bean.ThirdGenerationSSCBean;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayDetailActivity;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayListActivity;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;
import org.torlador.android.sahar.util.GsonUtils;

public class WebPageActivity extends NewBaseActivity {
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    /**
     * The embedded browser view, filled by the view binding and set back to null by its unbind,
     * which is why the lifecycle methods and the title callback check it for null.
     */
    @BindView(R.id.webpage_bw_roor)
    X5WebView webpage_bw_roor;

    @BindView(R.id.progress)
    WebProgress webProgress;
    private String path;
    /**
     * Last URL reported by onPageStarted; it stays null until the first page starts, and
     * shouldOverrideUrlLoading compares each http(s) link against it.
     */
    private String startUrl;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // A missing "title" extra sets null here; onReceivedTitle later replaces the header text
        // with the page's own title whenever one arrives.
        tv_title_describe.setText(getIntent().getStringExtra("title"));
        path = getIntent().getStringExtra("url");
        // The check is strictly greater than LOLLIPOP, so the mixed-content rule is applied from
        // API 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //禁止https页面加载http资源
            webpage_bw_roor.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //允许加载网络图片
        webpage_bw_roor.getSettings().setBlockNetworkImage(false);
        //启用支持DomStorage对象
        webpage_bw_roor.getSettings().setDomStorageEnabled(true);

        // Progress is shown before the load starts and hidden again in the page client's
        // onPageFinished.
        webProgress.show();
        webpage_bw_roor.loadUrl(path);
        // Page scripts reach the methods of JavaScriptObject that are marked @JavascriptInterface
        // through the global name "android".
        webpage_bw_roor.addJavascriptInterface(new JavaScriptObject(this), "android");
        webpage_bw_roor.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        YcX5WebViewClient webViewClient = new YcX5WebViewClient(webpage_bw_roor, this);
        webpage_bw_roor.setWebViewClient(webViewClient);

        YcX5WebChromeClient webChromeClient = new YcX5WebChromeClient(webpage_bw_roor, this);
        webpage_bw_roor.setWebChromeClient(webChromeClient);
    }


    @OnClick(R.id.back)
    public void onViewClick(View view) {
        finish();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webpage;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }


    private class YcX5WebViewClient extends JsX5WebViewClient {
        public YcX5WebViewClient(X5WebView webView, Context context) {
            super(webView, context);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Hides the bar once a page finishes; a later page start does not call show again
            // here, so only onProgressChanged updates it after that.
            webProgress.hide();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // Recorded so that a link equal to the page that just started is loaded directly in
            // shouldOverrideUrlLoading.
            startUrl=url;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            Logger.e("响应：——————————————————"+webResourceRequest.getUrl().toString());
            // Only a main-frame request whose URL starts with neither "http:" nor "https:", for
            // example "tel:123", is passed to the system as ACTION_VIEW; if no app can open it,
            // the failure is only logged.
            if (webResourceRequest.isForMainFrame()&&!webResourceRequest.getUrl().toString().startsWith("http:")&&!webResourceRequest.getUrl().toString().startsWith("https:")){
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(webResourceRequest.getUrl().toString()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.e(e.toString());
                }
            }
            // Every request, including one just handed to the system, is then passed to the shared
            // cache delegate, and its result is wrapped into the response type this view expects.
            return WebResponseAdapter.
                    adapter(WebViewCacheDelegate.getInstance()
                    .interceptRequest(webResourceRequest));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Logger.e("响应2：——————————————————"+s);
            try {
                //非http链接交给系统处理
                if (!s.startsWith("http:")&&!s.startsWith("https:")){
                    Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(s));
                    startActivity(intent);
                }else {
                    if(startUrl!=null){
                        if (startUrl.equals(s)){
                            webView.loadUrl(s);
                            return true;
                        }else {
                            return super.shouldOverrideUrlLoading(webView, s);
                        }
                    }else {
                        return super.shouldOverrideUrlLoading(webView, s);
                    }

                }
                // Reached only after a non-http link was handed to the system; returning true
                // keeps the view from loading it.
                return  true;
            }catch (Exception e){
                return true;
            }
        }
    }

    private class YcX5WebChromeClient extends X5WebChromeClient {

        public YcX5WebChromeClient(X5WebView webView, Activity activity) {
            super(webView, activity);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Forwards each progress value, in the range 0 to 100, straight to the progress bar.
            webProgress.setWebProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Skips null titles and the case where the bindings have already been cleared.
            if (title != null && tv_title_describe != null) {
                tv_title_describe.setText(title);
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webpage_bw_roor != null) {
            // Scripts and the bridge are turned on at every resume and off in onStop, so the page
            // runs JavaScript only while the activity is visible.
            webpage_bw_roor.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webpage_bw_roor != null) {
            webpage_bw_roor.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (webpage_bw_roor != null) {
            // Destroyed before super.onDestroy, while the field still refers to the bound view.
            webpage_bw_roor.destroy();
        }
        super.onDestroy();
    }

    public class JavaScriptObject {
        /**
         * Set to true only after a successful auth check and never reset here, so once true it
         * stays true for this bridge object's lifetime.
         */
        boolean isAuth=false;
        /**
         * The activity argument is not stored; every method uses the enclosing WebPageActivity.
         */
        public JavaScriptObject(Activity activity) {
        }


        @JavascriptInterface
        public void JumpSocialSecurityCard(String strJson) {
            // Parses the page's JSON, then runs two requests in sequence: whether a submission
            // already exists, and then whether the user is authorized.
            ThirdGenerationSSCBean thirdGenerationSSCBean = GsonUtils.fromJson(strJson, ThirdGenerationSSCBean.class);
            showProgressDialog();
            getLogic(IBasicThirdGenerationLogic.class).getIsSubmit().enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<Boolean> msg) {
                    // An existing submission skips the auth check and opens the result screen with
                    // examineCode 1.
                    if (msg.getData()){
                        closeProgressDialog();
                        Intent intent=new Intent(WebPageActivity.this,ExamineResultActivity.class);
                        intent.putExtra("examineCode",1);
                        startActivity(intent);
                    }else {
                        getLogic(IBasicThirdGenerationLogic.class).getIsAuth().enqueue(new MsgCallback<AppBean<ServiceAuthBean>>(getThis()) {
                            @Override
                            public void onSuccess(AppBean<ServiceAuthBean> msg1) {
                                // Only an isAuth value of exactly 1 counts as authorized; null
                                // data or any other value leaves the flag unchanged.
                                if (msg1.getData()!=null&&msg1.getData().getIsAuth()==1){
                                    isAuth=true;
                                }
                                closeProgressDialog();
                                // When the card cannot be exchanged yet, a dialog is shown first.
                                // Its right button, like the direct branch below, opens the
                                // instructions screen if authorized and the auth screen otherwise.
                                if (!thirdGenerationSSCBean.isExchange()){
                                    //表示未开通第三代社保卡去激活
                                    Bundle bundle = new Bundle();
                                    bundle.putString("describe", "您还未开通第三代社保卡，请开通并线下激活后前来兑换");
                                    bundle.putString("title", "兑卡须知");
                                    CommonDialogFragment commonDialogFragment = CommonDialogFragment.getInstance(bundle);
                                    commonDialogFragment.setBtnDescribe("去开通", "取消");
                                    commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                        @Override
                                        public void onLeftClick(View view) {
                                            commonDialogFragment.dismiss();
                                        }

                                        @Override
                                        public void onRightCLick(View view) {
                                            commonDialogFragment.dismiss();
                                            if (isAuth) {
                                                startActivity(UserInstructionsActivity.class);
                                            } else {
                                                startActivity(ThirdGenServiceAuthActivity.class);
                                            }
                                        }
                                    });
                                    commonDialogFragment.show(getSupportFragmentManager(), "");
                                }else {
                                    if (isAuth) {
                                        startActivity(UserInstructionsActivity.class);
                                    } else {
                                        startActivity(ThirdGenServiceAuthActivity.class);
                                    }
                                }
                            }
                        });
                    }
                }
            });

        }

        @JavascriptInterface
        public void JumpSalaryPayment() {
            //薪资发放列表
            SalaryPayListActivity.start(getThis());
        }

        @JavascriptInterface
        public void JumpSalaryPaymentDetail(long statementID) {
            SalaryPayDetailActivity.start(getThis(), statementID);
        }

        @JavascriptInterface
        public void LoginOut() {
            // Clears the cached user, then starts login with NEW_TASK and CLEAR_TASK so every
            // existing activity in the task, including this one, is removed.
            UserCache.outLogin();
            Intent intent = new Intent(getThis(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        @JavascriptInterface
        public void jumpToDigitalPayment() {
            Logger.e("跳转链接");
            // Bridge calls arrive off the UI thread, so the load is posted to the view's thread
            // before the view is touched.
            webpage_bw_roor.post(new Runnable() {
                @Override
                public void run() {
                    webpage_bw_roor.loadUrl("https://dcwt.icbc.com.cn:8443/icbc/dcwt-h5/#/open-wallet-apply?channel=22&cmosCode=&marketChannel=000000002&marketCode=001225125&saleActionId=30607814984362393638");
                    // The Handler is created inside the posted runnable on the UI thread, so it
                    // reloads the page there 800 ms after the load is issued.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webpage_bw_roor.reload();
                        }
                    }, 800);
                }
            });
        }
    }
}
