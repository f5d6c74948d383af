/*
 * Settings screen that shows the image cache size and the app version, and handles the version
 * check, logout, cache clearing and navigation clicks. When a version check finds a higher version
 * code, it stores the download path, asks for storage permissions, then opens a progress dialog
 * and downloads the package on a background thread. That thread reports progress, completion or
 * failure to a main-thread Handler, which updates the bar or dismisses the dialog. On completion,
 * checkIsAndroidO may route through the unknown-sources settings page and onActivityResult.
 * installAPK then checks the package name and signatures against the installed app before it
 * launches the installer.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.GlideCacheUtil;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.VersionEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;
import org.torlador.android.sahar.util.PackageUtils;
import org.torlador.android.sahar.view.IosAlertDialog;

/**
 * 设置中心
 */
@SuppressWarnings("unused")
@SuppressLint("NonConstantResourceId")
public class SettingActivity extends TitleActivity {
    /**
     * Dialog built once in initView; checkVersion, loginOut and clearMemory each reconfigure and
     * show this same instance, so it must exist before any click is handled.
     */
    IosAlertDialog myDialog;
    @BindView(R.id.cook_size)
    TextView cook_size;
    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * Progress dialog created in showDownloadDialog and dismissed by the handler on completion or
     * failure; it stays null until a download has started.
     */
    private Dialog mDownloadDialog;
    private ProgressBar mProgressBar;
    /**
     * Percentage written by the download thread and read by the handler on the main thread when
     * message 1 arrives.
     */
    private int mProgress;
    /**
     * Set from the version response before permissions are requested; downloadAPK reads it on its
     * own thread.
     */
    private String downloadUrl;
    private final String mVersion_name = "XinAnNing.apk";
    /**
     * Directory of the downloaded package, set by the download thread; installAPK joins it with
     * mVersion_name to find the file again.
     */
    private String mSavePath;
    /**
     * onRequestPermissionsResult reacts only to this code, while onActivityResult retries the
     * install whenever the settings page returns with GET_UNKNOWN_APP_SOURCES.
     */
    private final int INSTALL_PACKAGES_REQUEST_CODE = 321;
    private final int GET_UNKNOWN_APP_SOURCES = 123;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.version_rl)
    public void checkVersion() {
        // Asks the server for the newest version; the callback below runs only on success and
        // compares integer version codes, not version names.
        getLogic(ILoginAndSignLogic.class).getNewVersion().enqueue(new MsgCallback<AppBean<VersionEntity>>(this) {
            @Override
            public void onSuccess(AppBean<VersionEntity> bean) {
                // An empty data payload ends the check with no dialog and no toast.
                if (Objects.isNull(bean.getData())) return;
                VersionEntity versionEntity = bean.getData();
                // Only a strictly higher server code offers an update; for example, server 12
                // against installed 12 shows the up-to-date toast instead.
                if (versionEntity.getVersion() > PackageUtils.getVersionCode(getThis())) {
                    downloadUrl = versionEntity.getPath();
                    myDialog.setGone().setMsg("薪安宁最新版来啦，马上更新尝鲜吧!").
                            setTitle("版本更新").
                            setCancelable(false).
                            setPositiveButton("立即更新", R.color.my_main_end, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Clears any cancel flag left by an earlier download before a
                                    // new one can start.
                                    mIsCancel = false;
                                    // Storage permissions are needed because the package is
                                    // written under external storage; only a grant reaches
                                    // showDownloadDialog.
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
                                    // The update dialog closes right away, while the permission
                                    // request finishes later through its callback.
                                    myDialog.dismiss();
                                }
                            }).show();
                } else {
                    ToastUtil.showToast("当前版本已是最新版本");
                }
            }
        });
    }

    @OnClick(R.id.loginout_bt)
    public void loginOut() {
        // Keeps a reference to the activity so the lambdas and the anonymous callback below can
        // reach its members.
        SettingActivity activity = this;
        myDialog.setGone().setMsg("确定退出登录").
                setNegativeButton("取消", R.color.dialog_cancel, v -> activity.myDialog.dismiss()).
                setPositiveButton("确定", R.color.colorPrimary, v -> {
                    activity.getLogic(ILoginAndSignLogic.class).logout().enqueue(new MsgCallback<AppBean<String>>(activity) {
                        @Override
                        public void onSuccess(AppBean<String> bean) {
                            // Local login state is cleared only inside the success callback, after
                            // the server has accepted the logout.
                            UserCache.outLogin();
                            activity.myDialog.dismiss();
                            // NEW_TASK together with CLEAR_TASK empties the task, so Back from the
                            // login screen cannot return to this screen.
                            Intent intent = new Intent(activity.getThis(), LoginActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        }
                    });
                }).show();
    }

    @OnClick(R.id.clear_rl)
    public void clearMemory() {
        SettingActivity activity = this;
        myDialog.setGone().setMsg("确定清除本地缓存").
                setNegativeButton("取消", R.color.dialog_cancel, v -> activity.myDialog.dismiss()).
                setPositiveButton("确定", R.color.colorPrimary, v -> {
                    // After a successful clear, the label is set to a fixed zero text instead of
                    // being measured again.
                    if (GlideCacheUtil.getInstance().clearImageAllCache(getThis())) {
                        ToastUtil.showToast("缓存已清除");
                        cook_size.setText("0.00M");
                        activity.myDialog.dismiss();
                    } else {
                        activity.myDialog.dismiss();
                        ToastUtil.showToast("缓存清除失败");
                    }
                }).show();
    }

    @OnClick(R.id.about_rl)
    public void aboutRl() {
        AboutAppActivity.start(getThis());
    }

    @OnClick(R.id.zhuxiao_rl)
    public void clearNumber() {
        SecuritySettingActivity.start(getThis());
    }


    @Override
    protected void initView() {
        setTitle("设置");
        // Built here so it exists before any click handler uses it.
        myDialog = new IosAlertDialog(this).builder();
        String cache;
        // The cache size is read once at setup and changes afterwards only through a successful
        // clear.
        cache = GlideCacheUtil.getInstance().getCacheSize(this);
        cook_size.setText(cache);
        tv_version.setText("V" + PackageUtils.getVersionName(this));
    }

    /**
     * Volatile because the cancel button sets it on the main thread while the download loop polls
     * it on its own thread.
     */
    private volatile boolean mIsCancel = false;
    private final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Builds and shows the progress dialog, then starts the download; the dialog's cancel button
     * only raises mIsCancel, and the thread stops at its next loop check.
     */
    protected void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("下载中");
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null);
        mProgressBar = view.findViewById(R.id.id_progress);
        builder.setView(view);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mIsCancel = true;
            }
        });
        mDownloadDialog = builder.create();
        // Cleared again here so a cancel from a previous dialog cannot stop the new download.
        mIsCancel = false;
        mDownloadDialog.show();
        downloadAPK();
    }

    private void downloadAPK() {
        // Network and file work runs off the main thread; results come back only through
        // mUpdateProgressHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When external storage is not mounted, the thread ends without sending any
                    // message to the handler.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        String sdPath = Environment.getExternalStorageDirectory() + "/";
                        mSavePath = sdPath + "sunshinedownload";
                        File dir = new File(mSavePath);
                        if (!dir.exists()) {
                            // mkdir creates only the last directory level, under the external
                            // storage root.
                            dir.mkdir();
                        }
                        URL url = new URL(downloadUrl);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        InputStream is = null;
                        FileOutputStream fos = null;
                        try {
                            conn.connect();
                            is = conn.getInputStream();
                            // Total byte count from the response, used as the divisor for the
                            // progress percentage.
                            int length = conn.getContentLength();
                            File file = new File(mSavePath, mVersion_name);
                            fos = new FileOutputStream(file);
                            int count = 0;
                            byte[] buf = new byte[1024];
                            // Reads 1024-byte chunks until the stream ends or a cancel is seen; a
                            // cancel ends the loop without sending any message.
                            while (!mIsCancel) {
                                int nums = is.read(buf);
                                count += nums;
                                // Example: 51200 bytes read of a 204800-byte body gives 0.25 times
                                // 100, so 25 percent; the float cast avoids integer division,
                                // which would stay at 0 until the end.
                                mProgress = (int) (((float) count / length) * 100);
                                // A progress message goes out for every chunk, including the final
                                // read that returns -1 and triggers message 2.
                                mUpdateProgressHandler.sendEmptyMessage(1);
                                // 下载完成
                                if (nums < 0) {
                                    mUpdateProgressHandler.sendEmptyMessage(2);
                                    break;
                                } else {
                                    // Only the bytes actually read are written, since the last
                                    // chunk is usually shorter than the buffer.
                                    fos.write(buf, 0, nums);
                                }
                            }
                        } finally {
                            // The streams and connection are closed on every path, including
                            // cancel and errors.
                            closeQuietly(fos);
                            closeQuietly(is);
                            conn.disconnect();
                        }
                    }
                } catch (Exception e) {
                    // Errors from the URL, the connection or the file are logged and end the
                    // thread here.
                    e.printStackTrace();
                    // A failure after a cancel sends no message, because the user has already
                    // dismissed the dialog.
                    if (!mIsCancel) {
                        mUpdateProgressHandler.sendEmptyMessage(3);
                    }
                }
            }
        }).start();
    }

    /**
     * Null streams are skipped so the finally block still works when opening failed early, and
     * close errors are ignored so disconnect still runs.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Created on the main thread during field initialization, so it handles messages on the main
     * looper, where updating views is allowed.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1 means the progress changed, 2 means the download finished, 3 means it failed.
                case 1:
                    // Reads mProgress when the message is handled, so several queued messages may
                    // all show the same latest value.
                    mProgressBar.setProgress(mProgress);
                    break;
                case 2:
                    // 下载完毕后
                    mDownloadDialog.dismiss();
                    // 安装
                    checkIsAndroidO();
                    break;
                case 3:
                    mDownloadDialog.dismiss();
                    ToastUtil.showToast("下载失败");
                    break;
            }
        }
    };


    // 8.0及以上先检查安装未知来源应用的权限，再安装
    private void checkIsAndroidO() {
        // Below 8.0 there is no per-app unknown-sources permission, so the install goes ahead
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                installAPK();
            } else {
                // The unknown-sources settings page opens; its return comes back in
                // onActivityResult under GET_UNKNOWN_APP_SOURCES.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName())), GET_UNKNOWN_APP_SOURCES);
            }
        } else {
            installAPK();
        }
    }

    /**
     * 装上apk
     */
    protected void installAPK() {
        // Same path the download wrote to; a missing file ends the install with no message.
        File apkFile = new File(mSavePath, mVersion_name);
        if (!apkFile.exists()) {
            return;
        }
        // The archive must carry this app's package name and matching signatures before any
        // installer is launched.
        if (!isSignedAsThisApp(apkFile)) {
            ToastUtil.showToast("安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If the permission is still missing, for example after returning from settings
                // without granting it, the user is sent back to the settings page, which leads
                // through onActivityResult to this check again.
                if (!isHasInstallPermissionWithO(this)) {
                    checkIsAndroidO();
                    return;
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // From 7.0 on, a FileProvider content URI with a read grant is used instead of a
                // file URI; the authority string must match the provider declared for this app.
                Uri uri = FileProvider.getUriForFile(this, "org.torlador.android.sahar.fileProvider", apkFile);
                intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, "org.torlador.android.sahar.fileProvider", apkFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
        } else {
            // Before 7.0 a plain file URI is passed to the viewer.
            Uri uri = Uri.fromFile(apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * True only when the archive parses, declares this app's package name, and its signature array
     * equals the installed app's array.
     */
    private boolean isSignedAsThisApp(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element with equals, so both the count and the
            // order of signatures must match.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A null context counts as having no install permission.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isHasInstallPermissionWithO(Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial opens the unknown-sources settings
        // page, whose return retries the install.
        if (requestCode == INSTALL_PACKAGES_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installAPK();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rechecks the storage permissions after the settings page returns; if they are still
        // missing, it requests them again and starts a download once they are granted.
        if (requestCode == 0X401) {
            if (XXPermissions.isGranted(getThis(), permissions)) {
                ToastUtil.showToast("用户已经在权限设置页授予了权限");
            } else {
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
                ToastUtil.showToast("用户没有在权限设置页授予权限");
            }
        }
        // Whatever the result code, returning from the unknown-sources page calls installAPK,
        // which checks the permission again itself.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            installAPK();
        }

    }

}
