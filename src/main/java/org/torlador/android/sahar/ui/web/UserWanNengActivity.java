/*
 * A WebView screen that opens the URL it is started with and exposes a JavaScript bridge named
 * "android". Through that bridge the page can start native screens: the third-generation social
 * security card flow, a salary payment list, and a salary payment detail. The page can also load a
 * fixed payment page, log the user out, or save an image. Saving an image checks storage and
 * camera permissions, names the file after the URL's last path segment, and downloads it with
 * Retrofit into the external Download folder. The file is then added to the media store. Each time
 * the screen resumes, it calls the page's updata() function, and the Ok button returns RESULT_OK
 * and closes the screen.
 */
package org.torlador.android.sahar.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.WebActivity;
import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.PreferencesUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.videoenabledwebview.VideoEnabledWebView;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.Constants;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.api.ICommonLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.download.DownloadHelper;
import org.torlador.android.sahar.network.download.DownloadProgressInterceptor;
import org.torlador.android.sahar.network.download.FileCallBack;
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

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

// home页用户服务协议
public class UserWanNengActivity extends WebActivity implements
        EasyPermissions.PermissionCallbacks
{
    /**
     * ButterKnife binds this view, and a click on it runs onVOkClicked.
     */
    @BindView(R.id.Ok)
    TextView vOk;
    @BindView(R.id.webView)
    VideoEnabledWebView webView;

    /**
     * This is the last "/" segment of mStrUrl, set by saveImage and read by downloadPic to build
     * the saved file name.
     */
    private String mStrPathName;
    /**
     * saveImage sets this, and downloadPic replaces it with its converted form before validating
     * and downloading it.
     */
    private String mStrUrl;
    File mFile;
    /**
     * Every entry must already be granted before saveImage downloads; the same array is passed
     * when asking for them.
     */
    private String[] permissions =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
    /**
     * This request code goes to EasyPermissions and comes back in the permission callbacks.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;
    /**
     * This is the directory handed to FileCallBack for downloaded images.
     */
    final String strFilePath =
            Constants.EXTERNAL_PATH + "Download/";
    /**
     * Returns without doing anything when activity is null; otherwise the screen is started with
     * "title" and "url" extras.
     */
    public static void start(Activity activity,String title,
            String url) {
        if (null == activity) return;
        // The H5 pages' hosts: a set "debugUrl" serves them, as it serves the REST calls.
        String debugUrl = PreferencesUtil.getString("debugUrl", null);
        if (debugUrl != null) url = url.replaceFirst("^https?://(h5\\.app|portal)\\.example", debugUrl);
        Logger.e("path___"+url);
        Intent intent =
                new Intent(activity,
                        UserWanNengActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void initView()
    {
        super.initView();
        setExtendBarHeightWithPx(0);
        WebSettings webSettings =
                webView.getSettings();
        webSettings.setAllowFileAccess(true);
        // JavaScript is needed both for the page to call the bridge and for evaluateJavascript in
        // onResume.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page reaches the bridge as window.android, and only methods marked
        // @JavascriptInterface are callable from it.
        webView.addJavascriptInterface( new JavaScriptObject(this), "android");
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_m_home__user_fwagreement;
    }
    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        setResult(RESULT_OK);
        close();
    }

    /**
     * WebView calls these methods on its own background thread rather than the main thread, which
     * is why jumpToDigitalPayment posts its work to the view.
     */
    public class JavaScriptObject {
        /**
         * Only the getIsAuth response sets this to true and nothing resets it, so once true it
         * stays true for this bridge object.
         */
        boolean isAuth = false;
        public JavaScriptObject(Activity activity){
        }

        @JavascriptInterface
        public void JumpSocialSecurityCard(String data){
            ThirdGenerationSSCBean thirdGenerationSSCBean = GsonUtils.fromJson(data, ThirdGenerationSSCBean.class);
            showProgressDialog();
            getLogic(IBasicThirdGenerationLogic.class).getIsSubmit()
                    .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<Boolean> appBearn) {
                            // A true result means an application was already submitted, so the
                            // result screen opens with examineCode 1 and no further request is
                            // made.
                            if (appBearn.getData()) {
                                closeProgressDialog();
                                Intent intent = new Intent(UserWanNengActivity.this, ExamineResultActivity.class);
                                intent.putExtra("examineCode", 1);
                                startActivity(intent);
                            } else {
                                // 查是否已经开通三代服务
                                getLogic(IBasicThirdGenerationLogic.class).getIsAuth()
                                        .enqueue(new MsgCallback<AppBean<ServiceAuthBean>>(getThis()) {

                                            @Override
                                            public void onSuccess(AppBean<ServiceAuthBean> o) {
                                                // Only a non-null body with getIsAuth() equal to 1
                                                // counts as authorised; any other value leaves
                                                // isAuth as it was.
                                                if (o.getData() != null && o.getData().getIsAuth() == 1) {
                                                    isAuth = true;
                                                }
                                                closeProgressDialog();
                                                // When the parsed page data is not marked as
                                                // exchanged, a notice dialog appears first. Its
                                                // right button leads to the same two destinations as
                                                // the exchanged branch.
                                                if (!thirdGenerationSSCBean.isExchange()) {
                                                    Bundle data = new Bundle();
                                                    data.putString("describe", "您还未开通第三代社保卡，请开通并线下激活后前来兑换");
                                                    data.putString("title", "兑卡须知");
                                                    final CommonDialogFragment commonDialogFragment = CommonDialogFragment
                                                            .getInstance(data);
                                                    commonDialogFragment.setBtnDescribe("去开通", "取消");
                                                    commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {

                                                        @Override
                                                        public void onLeftClick(View view) {
                                                            commonDialogFragment.dismiss();
                                                        }

                                                        @Override
                                                        public void onRightCLick(View view) {

                                                            commonDialogFragment.dismiss();
                                                            // isAuth is read when the button is tapped, not when
                                                            // the dialog is built.
                                                            if (isAuth) {
                                                                startActivity(UserInstructionsActivity.class);
                                                            } else {
                                                                startActivity(ThirdGenServiceAuthActivity.class);
                                                            }
                                                        }
                                                    });
                                                    commonDialogFragment.show(getSupportFragmentManager(), "");
                                                } else {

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
        public void jumpToDigitalPayment(){
            Logger.e("跳转链接");
            // Posting moves loadUrl onto the main thread, since this bridge call arrives on a
            // background thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("https://dcwt.icbc.com.cn:8443/icbc/dcwt-h5/#/open-wallet-apply?channel=22&cmosCode=&marketChannel=000000002&marketCode=001225125&saleActionId=30607814984362393638");
                    // The Handler is created inside the posted runnable, so it uses the main
                    // looper, and the page reloads 800 ms after the load starts.
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            webView.reload();
                        }
                    }, 800);
                }
            });

        }

        @JavascriptInterface
        public void JumpSalaryPaymentDetail(long data){
            // The id the page passes through is handed unchanged to the detail screen.
            SalaryPayDetailActivity.start(getThis(), data);
        }

        @JavascriptInterface
        public void JumpSalaryPayment(){
            SalaryPayListActivity.start(getThis());
        }

        @JavascriptInterface
        public void SaveImage(String url){
            saveImage(url);
        }
        @JavascriptInterface
        public void LoginOut(){
            UserCache.outLogin();
            // CLEAR_TASK together with NEW_TASK removes this screen and the rest of the task, so
            // Back cannot return to a logged-in page.
            Intent intent =
                    new Intent(getThis(),
                            LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Posting runs the script after the view has handled pending work. evaluateJavascript
        // needs API 19, hence the annotation, and the returned value is ignored.
        webView.post(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void run() {
                //与js中的调用方法相对应
                webView.evaluateJavascript("javascript:updata()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
    }

    /**
     * Without the permissions, this call only asks for them and ends without downloading, so the
     * page has to call it again.
     */
    public void saveImage(String imgUrl) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            mStrUrl = imgUrl;
            String[] arr = mStrUrl.split("/");
            if (arr == null) {
                return;
            }
            mStrPathName = arr[arr.length - 1];
            downloadPic();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        if (list.size() == permissions.length) {
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a permission was permanently denied; an ordinary
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已被禁用")
                    .setRationale("如果不打开权限则无法使用相册，请至设置中打开权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void downloadPic() {
        if (StringUtils.isBlank(mStrUrl) || StringUtils.isBlank(mStrPathName)) {
            showToast("下载信息有误");
            return;
        }

        // The scheme check below runs on the converted URL, not the one the page sent.
        mStrUrl = DataTransfer.data().convertImageUrl(mStrUrl);

        String urlMask = mStrUrl.toLowerCase(Locale.US);
        if (!urlMask.startsWith("http://") && !urlMask.startsWith("https://")) {
            showToast("下载信息有误");
            return;
        }

        // The millisecond timestamp prefix, as in "123_a.png", keeps repeated saves of the same
        // image from sharing one name.
        final String name = System.currentTimeMillis() + "_" + mStrPathName;

        try {
            Retrofit retrofit;
            // Progress updates are received but ignored, so no progress is shown.
            retrofit = DownloadHelper.getDownloadRetrofit(new DownloadProgressInterceptor.DownloadProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                }
            });

            retrofit.create(ICommonLogic.class)
                    .download(mStrUrl)
                    .enqueue(new FileCallBack(strFilePath, name) {
                        @Override
                        public void onCompleted(final File file) {
                            // The image is inserted into the media store under the generated name,
                            // and a scan broadcast is sent for the file itself. If insertion
                            // fails, it is only logged, and the scan and success toast still
                            // happen.
                            if (null != file && file.exists()) {
                                mFile = file;
                                try {
                                    MediaStore.Images.Media.insertImage(getThis().getContentResolver(), file.getAbsolutePath(), name, null);
                                } catch (FileNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                                getThis().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                ToastUtil.showShortToast("下载图片成功");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showShortToast("下载图片失败");
                        }
                    });
        } catch (Exception e) {
            showToast("下载信息有误");
        }
    }

}
