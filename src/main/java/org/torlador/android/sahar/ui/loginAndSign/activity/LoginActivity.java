/*
 * Drives the login screen: it checks a phone number and password, requires the agreement to be
 * accepted, stores the returned user in UserCache and opens one of three home activities based on
 * the user type. On start, initData asks the server for the newest version. If that version is
 * higher than the installed version code, a non-cancelable dialog leads through a storage
 * permission request, a background download with a progress dialog, a signer check and the system
 * installer. If no update is needed, or the version request fails, a cached token skips the form
 * and routes straight from the cached user type. The download thread and the UI share mIsCancel,
 * mProgress and mSavePath, and the thread talks to the UI through mUpdateProgressHandler.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.PreferencesUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.bean.loginAndSign.VersionEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.landlord.main.MainActivity;
import org.torlador.android.sahar.util.PackageUtils;
import org.torlador.android.sahar.util.RegularUtils;
import org.torlador.android.sahar.view.FirstIosAlertDialog;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class LoginActivity extends ActionBarActivity {

    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.iv_psw_show)
    ImageView iv_psw_show;
    @BindView(R.id.al_cb_agreement)
    CheckBox al_cb_agreement;
    @BindView(R.id.al_tv_privateagreement)
    TextView al_tv_privateagreement;
    @BindView(R.id.al_tv_useragreement)
    TextView al_tv_useragreement;
    /**
     * Holds the update dialog so the update button's listener can dismiss it after it starts the
     * permission request.
     */
    private IosAlertDialog myDialog;
    /**
     * Holds the agreement dialog built by showLog; each call to showLog replaces it with a new
     * one.
     */
    private FirstIosAlertDialog myYsDialog;

    /**
     * Storage permissions requested before a download starts; onActivityResult checks the same
     * array again when the request code is 1025.
     */
    private final String[] permissions = new String[]{
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE

    };
    /**
     * The progress dialog shown during a download; the handler dismisses it when it receives
     * message 2.
     */
    private Dialog mDownloadDialog;
    /* 下载保存路径 */
    private String mSavePath;
    /**
     * File name that downloadAPK writes and installAPK opens again, so both paths must agree. Only
     * downloadAPK sets mSavePath, so installAPK relies on a download having run in this activity
     * instance.
     */
    private final String mVersion_name="XinAnNing.apk";
    /* 记录进度条数量 */
    private int mProgress;

    /**
     * These request codes tell the install-permission request in onRequestPermissionsResult apart
     * from the return from the unknown-sources settings screen in onActivityResult.
     */
    private final int INSTALL_PACKAGES_REQUEST_CODE = 321;
    private final int GET_UNKNOWN_APP_SOURCES = 123;
    /**
     * Current password visibility. It starts hidden, and showOrHide flips it on each tap.
     */
    public boolean isShow = false;
    /**
     * Stays empty until initData sees a newer version and copies that version's path here;
     * downloadAPK opens its connection to this value.
     */
    private String downloadUrl = "";

    /**
     * Assigned by showDownloadDialog from the inflated layout; the handler writes mProgress into
     * it.
     */
    private ProgressBar mProgressBar;
    /**
     * The cancel button writes this flag on the UI thread, and the download loop reads it on the
     * worker thread. When it is true, the loop ends before reading the next chunk.
     */
    private volatile boolean mIsCancel = false;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Turns off the action bar for this screen and returns 0 instead of an action layout.
     */
    @Override
    protected int getActionLayoutId() {
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        // The button starts out unclickable, and only the password watcher below enables it.
        // login() still validates every field again, so the clickable state only controls the look
        // and whether a tap gets through.
        btn_login.setClickable(false);

        edit_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs on every password keystroke. The test 17 > length > 7 accepts 8 to 16 trimmed
            // characters, so a length of 8 enables the button and 17 disables it. Only edits to
            // the password field run this check; the phone number is read as it stands at that
            // moment.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 手机号合法且密码长度为8到16位时按钮可点击
                if (RegularUtils.isPhone(edit_phone.getText().toString().trim())&&17> edit_password.getText().toString().trim().length() && edit_password.getText().toString().trim().length() >7) {
                    btn_login.setBackgroundResource(R.drawable.radius_blue_22dp);
                    btn_login.setClickable(true);
                } else {
                    // 默认按钮不可点击
                    btn_login.setBackgroundResource(R.drawable.radius_blue66_22dp);
                    btn_login.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A null "first" preference means the agreement dialog's accept button has never run,
        // because that button is the only code here that writes the key. Declining leaves the key
        // null, so the dialog appears again on the next launch.
        if(PreferencesUtil.getString("first")==null){

            showLog();
        }

        // Indices 0 to 7 cover the seven characters before the opening bracket, coloured black.
        // Index 7 to the end covers the bracketed agreement title, coloured blue. Tapping the
        // TextView anywhere opens the agreement page.
        SpannableString spann =
                new SpannableString("我已阅读并同意《用户协议》");
        ForegroundColorSpan blackSpan =
                new ForegroundColorSpan(getResources().getColor(R.color.colorblack_1));
        spann.setSpan(blackSpan, 0, 7,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan yellowSpan =
                new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spann.setSpan(yellowSpan, 7, spann.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        al_tv_useragreement.setText(spann);


        // The same split for the second label: index 0 to 1 is the single leading character in
        // black, and the rest is blue.
        SpannableString spann2 =
                new SpannableString("与《隐私协议》");
        ForegroundColorSpan blackSpan2 =
                new ForegroundColorSpan(getResources().getColor(R.color.colorblack_1));
        spann2.setSpan(blackSpan2, 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan yellowSpan2 =
                new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spann2.setSpan(yellowSpan2, 1, spann2.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        al_tv_privateagreement.setText(spann2);
    }

    /**
     * One handler serves both labels and picks the page by view id. The page opens in whatever app
     * handles ACTION_VIEW for that URI.
     */
    @OnClick({R.id.al_tv_useragreement, R.id.al_tv_privateagreement})
    public void onAgreementClick(View v) {
        if (v.getId() == R.id.al_tv_useragreement) {
            Uri uri = Uri.parse("https://app.example:8080/ssss.html");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            startActivity(intent);
        } else if (v.getId() == R.id.al_tv_privateagreement) {
            Uri uri = Uri.parse("https://app.example:8080/yszc.html");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            startActivity(intent);
        }
    }
    @Override
    protected void initData() {
        // Runs the version check on every start. The result decides between the update flow and
        // automatic routing, so a logged-in user with an outdated build stays on this screen until
        // updating.
        getLogic(ILoginAndSignLogic.class).getNewVersion()
                .enqueue(new MsgCallback<AppBean<VersionEntity>>(this) {
                    @Override
                    public void onSuccess(AppBean<VersionEntity> bean) {
                        // A response without data ends here without routing, which leaves the
                        // login form on screen.
                        if (Objects.isNull(bean.getData())) {
                            return;
                        }
                        VersionEntity versionEntity = bean.getData();
                        int vc=PackageUtils.getVersionCode(getThis());
                        // Compares the server's integer version with the installed version code.
                        // For example, server 12 against installed 11 shows the update dialog,
                        // while 11 or lower falls through to routing.
                        if (versionEntity.getVersion()>vc){
                            downloadUrl = versionEntity.getPath();
                            // The dialog is not cancelable, so its update button is the only way
                            // out.
                            myDialog = new IosAlertDialog(getThis()).builder();
                            myDialog.setGone().setMsg("薪安宁最新版来啦，马上更新尝鲜吧!").setTitle("版本更新").
                                    setCancelable(false).
                                    setPositiveButton("立即更新", R.color.my_main_end, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cleared before a new attempt so that an earlier
                                            // cancel does not stop this download.
                                            mIsCancel = false;

                                            // The permission outcome arrives asynchronously. Only
                                            // a grant opens the download dialog; a denial just
                                            // shows a toast, with a different message when the
                                            // denial is permanent.
                                            XXPermissions.with(getThis())
                                                    .permission(permissions)
                                                    .request(new OnPermissionCallback() {

                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            showDownloadDialog();
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {
                                                            if (never) {
                                                                ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                                                            } else {
                                                                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                                                            }
                                                        }
                                                    });

                                            // The dialog is dismissed as soon as the request is
                                            // issued, without waiting for the permission result.
                                            myDialog.dismiss();
                                        }
                                    }).show();
                        }else {
                            // A stored token means an earlier login. The user type comes from the
                            // cached login info, and any type other than 1, 2 or 3 leaves this
                            // screen open.
                            if (!UserCache.getToken().isEmpty()) {
                                int userType = UserCache.getLoginInfo().getUserType(); // 获取用户类型
                                if (userType == 1) {
                                    startActivity(MainActivity.class);
                                    finish();
                                    return;
                                } else if (userType == 2) {

                                    startActivity(BossMainActivity.class);
                                    finish();
                                    return;

                                } else if (userType == 3) {
                                    startActivity(org.torlador.android.sahar.ui.staff.main.MainActivity.class);
                                    finish();
                                    return;
                                }
                            }
                        }
                    }

                    // When the version request fails, super handles the failure first. The same
                    // token-based routing then runs, so a network error does not block a user who
                    // is already logged in.
                    @Override
                    public void onFailure(Call<AppBean<VersionEntity>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (!UserCache.getToken().isEmpty()) {
                            int userType = UserCache.getLoginInfo().getUserType(); // 获取用户类型
                            if (userType == 1) {
                                startActivity(MainActivity.class);
                                finish();
                                return;
                            } else if (userType == 2) {

                                startActivity(BossMainActivity.class);
                                finish();
                                return;

                            } else if (userType == 3) {
                                startActivity(org.torlador.android.sahar.ui.staff.main.MainActivity.class);
                                finish();
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks it.
     * The icon changes with the state, so it always shows the current mode.
     */
    @OnClick(R.id.iv_psw_show)
    public void showOrHide() {  // 密码文本框右侧的可点击ImageView接口，点击后显示或者隐藏密码

        isShow = !isShow;
        if (isShow) {
            iv_psw_show.setImageResource(R.mipmap.psw_open);
            edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            iv_psw_show.setImageResource(R.mipmap.psw_close);
            edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
    }

    @OnClick(R.id.sign)
    public void goToSign() {
        startActivity(Sign1Activity.class);
    }

    @OnClick(R.id.forgetPassword)
    public void forgetPassword() {
        startActivity(ForgetPasswordActivity.class);
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // Set before validation, and cleared only after a successful login response.
        UserCache.toLogin = true;
        String phoneNumber = edit_phone.getText().toString().trim(); // 电话号码
        String password = edit_password.getText().toString().trim().toString();
        // Checks run in a fixed order and stop at the first failure: empty phone, phone format,
        // empty password, password rule, then the agreement box. A request goes out only when all
        // of them pass.
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast("手机号不能为空");
        } else if (!RegularUtils.isPhone(phoneNumber)) {
            ToastUtil.showToast("请填写正确的手机号码");
        } else if (StringUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入密码，8-16位字母和数字组合");
        } else if (!RegularUtils.isPassword(password)) {
            ToastUtil.showLongToast("请输入密码，8-16位字母和数字组合");
        } else if (!al_cb_agreement.isChecked()) {
            // An unticked box opens the agreement dialog instead of showing a toast. Accepting
            // there ticks the box and repeats this login itself.
            showLog();
        } else {
            // The progress dialog stays up until onSuccess closes it.
            showProgressDialog();
            getLogic(ILoginAndSignLogic.class)
                    .login(phoneNumber, password)
                    .enqueue(new MsgCallback<AppBean<UserEntity>>(this) {
                        @Override
                        public void onSuccess(AppBean<UserEntity> bean) {
                            // Empty data closes the progress dialog and stays on this screen.
                            if (Objects.isNull(bean.getData())) {
                                closeProgressDialog();
                                return;
                            }
                            UserEntity userEntity = bean.getData();
                            UserCache.toLogin = false;
                            int userType = userEntity.getUserType(); // 获取用户类型
                            // The type, token and full entity are cached before navigating, so the
                            // token check in initData can route on the next launch.
                            UserCache.setType(userType);
                            UserCache.setToken(userEntity.getToken());
                            UserCache.setLoginInfo(userEntity);
                            closeProgressDialog();
                            // Type 1 opens the MainActivity in the landlord package, 2 opens
                            // BossMainActivity, and 3 opens the MainActivity in the staff package.
                            // Each branch finishes this screen so that Back does not return to
                            // login.
                            if (userType == 1) {
                                startActivity(MainActivity.class);
                                finish();
                                return;
                            } else if (userType == 2) {

                                startActivity(BossMainActivity.class);
                                finish();
                                return;

                            } else if (userType == 3) {
                                startActivity(org.torlador.android.sahar.ui.staff.main.MainActivity.class);
                                finish();
                                return;
                            }
                        }
                    });
        }
    }

    /**
     * Builds the download dialog around an inflated progress bar, shows it, then starts the worker
     * thread. mProgressBar must be assigned before downloadAPK runs, because the handler writes to
     * it.
     */
    protected void showDownloadDialog() {
        // 构造软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("下载中");
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_progress, null);
        mProgressBar = (ProgressBar) v.findViewById(R.id.id_progress);
        builder.setView(v);
        // 取消更新
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // Cancel only raises mIsCancel. The worker sees it at the top of its next loop pass
            // and closes the streams, leaving whatever was already written in the file.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 设置取消状态
                mIsCancel = true;
            }
        });
        mDownloadDialog = builder.create();
        // Cleared here, not in the worker, so a quick cancel is never undone by it.
        mIsCancel = false;
        mDownloadDialog.show();
        // 下载文件
        downloadAPK();
    }


    /**
     * Created with the no-argument constructor on the activity's thread, so it binds to that
     * thread's Looper and handleMessage runs there. The worker posts messages here instead of
     * touching views. Message 1 refreshes the bar from mProgress; message 2 closes the dialog and
     * starts the install check.
     */
    @SuppressLint("HandlerLeak")
    private final  Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 设置进度条
                    mProgressBar.setProgress(mProgress);
                    break;
                case 2:
                    // 隐藏当前下载对话框
                    mDownloadDialog.dismiss();
                    // 安装 APK 文件
                    checkIsAndroidO();
                default:
                    break;
                }
            }
    };

    /**
     * 下载apk文件
     */
    private void downloadAPK() {
        // Network and file work run on a new thread, and every UI change goes through
        // mUpdateProgressHandler.
        new Thread(() -> {
            try {
                // 判断 SD 卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // 获得可使用的 SD 卡路径
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    // Files go into one folder under the external storage root; mkdir creates only
                    // that single level.
                    mSavePath = sdpath + "TorlaDorDownload";
                    File dir = new File(mSavePath);
                    if (!dir.exists()) {
                        //创建目录
                        dir.mkdir();
                    }
                    // 创建连接
                    URL url = new URL(downloadUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    try {
                    conn.connect();
                    // 获取文件大小
                    try (InputStream is = conn.getInputStream()) {
                    // The content length from the response header, used as the denominator for
                    // progress.
                    int length = conn.getContentLength();
                    // 创建文件
                    File apkFile = new File(mSavePath, mVersion_name);
                    try (FileOutputStream fos = new FileOutputStream(apkFile)) {
                    // Running total of the bytes read so far.
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    while (!mIsCancel) {
                    // Reads up to 1024 bytes per pass; at the end of the stream, read returns -1.
                    int numRead = is.read(buf);
                    // Progress is count divided by length, scaled to 0 to 100. For example, 512000
                    // bytes read of 1024000 gives 50. Every pass sends message 1, including the
                    // last one.
                    count += numRead;
                    // 计算进度条位置
                    mProgress = (int) (((float)count / length) * 100);
                    // 更新进度
                    mUpdateProgressHandler.sendEmptyMessage(1);

                        // A negative read means the end of the stream. Message 2 is posted and the
                        // loop exits before the write, so -1 is never passed to write.
                        if (numRead < 0) {
                            // 下载完成
                            mUpdateProgressHandler.sendEmptyMessage(2);
                            break;
                        }
                            fos.write(buf, 0, numRead);
                     }

                            // Reached both when the download completes and when it is cancelled.
                            fos.close();
                            is.close();
                    }
                    }
                    } finally {
                        conn.disconnect();
                    }
                }
            } catch (Exception e) {
                // Any failure, from connecting to writing, ends the thread here with a stack
                // trace; the download dialog is closed and the user is told that it failed.
                e.printStackTrace();
                mUpdateProgressHandler.post(() -> {
                    mDownloadDialog.dismiss();
                    ToastUtil.showToast("下载失败，请重试");
                });
            }
        }).start();
    }

    /**
     * On Android 8.0 and later, installing needs the app's permission to request package installs.
     * If that permission is already granted, the install proceeds at once; otherwise the
     * unknown-sources settings screen opens and its return arrives in onActivityResult with
     * GET_UNKNOWN_APP_SOURCES. Earlier
     * versions install directly.
     */
    private void checkIsAndroidO() {
        // android 8.0以上要开启允许安装应用权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b= getPackageManager().canRequestPackageInstalls();
            if (b) {
                installAPK();
            } else {
                // 请求安装未知应用来源的权限
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName())), GET_UNKNOWN_APP_SOURCES);
            }
        } else {
            installAPK();
        }
    }
    /**
     * 安装 APK 文件
     */
    protected void installAPK() {// android 8.0以上要开启允许安装应用权限
        // Rebuilds the same path that downloadAPK wrote; if the file is missing, the method ends
        // silently.
        File apkFile = new File(mSavePath, mVersion_name);
        if (!apkFile.exists()) {
            return;
        }
        // A package whose signers differ from this app's is deleted and the user is asked to
        // download again. As a result, the installer only ever opens a package signed like the
        // running app.
        if (!isSameSignerAsThisApp(apkFile)) {
            apkFile.delete();
            ToastUtil.showToast("安装包校验失败，请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Android 7.0 and later receive a FileProvider content URI with read permission granted;
        // earlier versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The permission is checked again here because installAPK is also reached from
                // onActivityResult. If it is still missing, control goes back to checkIsAndroidO,
                // which requests it again.
                boolean b = isHasInstallPermissionWithO(this);
                if (!b) {
                    checkIsAndroidO();
                    return;
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory("android.intent.category.DEFAULT");

                // The authority string must match a provider declared in the manifest, or
                // getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(this,
                        "org.torlador.android.sahar.FileProvider", apkFile);
                intent.setAction("android.intent.action.INSTALL_PACKAGE");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this,
                        "org.torlador.android.sahar.fileProvider", apkFile);
                intent.setDataAndType(contentUri,
                        "application/vnd.android.package-archive");
            }
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }
    /**
     * Reads the downloaded archive's signatures. Returns false when the archive cannot be parsed,
     * carries no signatures, or declares a package name other than this app's. Otherwise it
     * compares them with the installed app's signatures; Arrays.equals requires the same count in
     * the same order, and missing installed signatures also give false.
     */
    private boolean isSameSignerAsThisApp(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isHasInstallPermissionWithO(Context context) {
        // A null context gives false, which installAPK treats as the permission being missing.
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the install-permission request is handled here. A grant goes to installAPK. A
        // refusal opens the unknown-sources settings screen and waits for onActivityResult with
        // GET_UNKNOWN_APP_SOURCES.
        if (requestCode == INSTALL_PACKAGES_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installAPK();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                startActivityForResult(intent,GET_UNKNOWN_APP_SOURCES);
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            // 从权限设置页返回
            if (requestCode == 1025) {
                // For request code 1025, the storage permissions are checked again. If they are
                // granted, the download starts; otherwise they are requested once more with the
                // same callbacks as the update dialog.
                if (XXPermissions.isGranted(getThis(), permissions)) {
                    showDownloadDialog();
                    ToastUtil.showToast("用户已经在权限设置页授予了权限");
                }else {
                    ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                    XXPermissions.with(getThis())
                            .permission(permissions)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    showDownloadDialog();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                                    } else {
                                        ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                                    }
                                }
                            });
                }
            }

            if (requestCode == GET_UNKNOWN_APP_SOURCES) {

                // On return from settings, the install is simply retried. installAPK checks the
                // permission again, so a user who still refused goes through the request again.
                installAPK();
            }

    }
    /**
     * Shows the non-cancelable agreement dialog, and declining only dismisses it. Accepting
     * records the preference, ticks the box, then silently runs the same checks as login(),
     * returning without a toast on any failure. It therefore logs in only when the form already
     * holds valid data.
     */
    private void showLog() {

        myYsDialog = new FirstIosAlertDialog(LoginActivity.this).builder();
        myYsDialog.setGone().setMsg("  尊敬的用户：\n感谢你使用薪安宁，为向你提供相关基本功能，在你使用本软件过程中，我们会收集、使用必要的个人信息。\n" +
                        "你可以点击《用户协议》与《隐私政策》了解个人信息收集和使用的详细信息，请仔细阅读并确定完全了解我们对你个人信息的处理规则。\n"+
                "如你同意《服务协议》与《隐私政策》请点击“同意”按钮，我们非常重视你的个人信息保护，薪安宁将严格按照《用户协议》与《隐私政策》向你提供服务；"+
                "若不同意，你可能无法使用薪安宁提供的服务。")
                .setTitle("温馨提示").
                setCancelable(false).
                setNegativeButton("不同意", R.color.gray40,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myYsDialog.dismiss();
                            }
                        }).
                setPositiveButton("同意", R.color.lfile_colorPrimary, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writing this key stops initView from showing the dialog on later
                        // launches.
                        PreferencesUtil.putString("first","2");
                        al_cb_agreement.setChecked(true);
                        myYsDialog.dismiss();

                        String phoneNumber = edit_phone.getText().toString().trim(); // 电话号码
                        String password = edit_password.getText().toString().trim().toString();
                        if (StringUtils.isEmpty(phoneNumber)) {
                            return;
                        } else if (!RegularUtils.isPhone(phoneNumber)) {
                            return;
                        } else if (StringUtils.isEmpty(password)) {
                            return;
                        } else if (!RegularUtils.isPassword(password)) {
                            return;
                        } else if (!al_cb_agreement.isChecked()) {
                            // The box was ticked just above, so this branch never stops the login
                            // here.
                            return;
                        } else {
                            showProgressDialog();
                            getLogic(ILoginAndSignLogic.class)
                                    .login(phoneNumber, password)
                                    .enqueue(new MsgCallback<AppBean<UserEntity>>(LoginActivity.this) {
                                        // The same caching and routing as the success handler in
                                        // login().
                                        @Override
                                        public void onSuccess(AppBean<UserEntity> bean) {
                                            if (Objects.isNull(bean.getData())) {
                                                closeProgressDialog();
                                                return;
                                            }
                                            UserEntity userEntity = bean.getData();
                                            UserCache.toLogin = false;
                                            int userType = userEntity.getUserType(); // 获取用户类型
                                            UserCache.setType(userType);
                                            UserCache.setToken(userEntity.getToken());
                                            UserCache.setLoginInfo(userEntity);
                                            closeProgressDialog();
                                            if (userType == 1) {
                                                startActivity(MainActivity.class);
                                                finish();
                                                return;
                                            } else if (userType == 2) {

                                                startActivity(BossMainActivity.class);
                                                finish();
                                                return;

                                            } else if (userType == 3) {
                                                startActivity(org.torlador.android.sahar.ui.staff.main.MainActivity.class);
                                                finish();
                                                return;
                                            }
                                        }
                                    });
                        }
                    }
                }).show();
    }
}
