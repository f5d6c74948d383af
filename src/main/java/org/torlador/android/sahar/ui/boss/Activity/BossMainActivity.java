/*
 * Main screen that swaps fragments inside one container from a bottom RadioGroup. Each fragment is
 * added the first time its button is checked, and after that it is only hidden or shown. After
 * recreation, fragments are found again by tag, so the copies the FragmentManager restores are
 * reused. Exiting with back needs a second press within three seconds. When launched with the
 * isNoLogin extra, it runs a version check through DownloadApkUtil. The activity-result and
 * permission callbacks then move that helper through permission and unknown-app-install steps
 * until the APK is installed.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Fragment.BossHomeFragment;
import org.torlador.android.sahar.ui.boss.Fragment.BossMineFragment;
import org.torlador.android.sahar.ui.boss.Fragment.MessageFragment;
import org.torlador.android.sahar.ui.boss.Fragment.StaffAllListFragment;
import org.torlador.android.sahar.ui.boss.Fragment.TaskAllListFragment;
import org.torlador.android.sahar.util.DownloadApkUtil;

public class BossMainActivity extends TitleActivity implements RadioGroup.OnCheckedChangeListener {



    private final int BASIC_PERMISSION_REQUEST_CODE = 10100;
    //首页
    private static String homepage = "mHomeFragment";

    private RadioGroup mRadioButtonRg;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mLastClickBackTimeMillis;

    private BossHomeFragment homeFragment;
    private TaskAllListFragment taskFragment;
    private MessageFragment messageFragment;
    private StaffAllListFragment staffAllFragment;
    private BossMineFragment myFragment;
    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentTransaction transaction1;
    private FragmentManager fm;
    protected ImageView imgProtruding;
    protected TextView tvProtruding;
    //现在界面的权限
    private boolean isPermission = false;
    private boolean isNoLogin;
    //下载文件工具类
    private DownloadApkUtil downloadApkUtil;

    /**
     * Launches or brings forward this activity with the caller's extras copied in. CLEAR_TOP plus
     * SINGLE_TOP reuses an existing instance in the task, which receives onNewIntent, instead of
     * stacking a new one. The setCurrentPage call that follows acts only when context is itself a
     * BossMainActivity; from any other context it does nothing.
     */
    public static void start(Context context, Intent intent) {
        Intent intents = new Intent();
        intents.setClass(context, BossMainActivity.class);
        intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (intent != null) {
            intents.putExtras(intent);
        }
        context.startActivity(intents);
        setCurrentPage(context, 1);
    }

    /**
     * Checking this button fires onCheckedChanged, which switches the container to the task list
     * fragment.
     */
    public void setCheckEducationState() {
        mRadioButtonRg.check(R.id.rd_educationadmin);
    }

    /**
     * Returns without effect for a null context or one that is not a BossMainActivity.
     */
    public static void setCurrentPage(Context context, int index) {
        if (context == null) {
            return;
        }
        if (context instanceof BossMainActivity) {
            ((BossMainActivity) context).setCurrentFragment(index);
        }
    }

    /**
     * Selects the education-admin button, which routes through onCheckedChanged to the task list.
     * It returns early once the activity is destroyed, so no fragment transaction is started on
     * it.
     */
    public void setCurrentFragment(int page) {
        if (isDestroyed()) {
            return;
        }
        mRadioButtonRg.check(R.id.rd_educationadmin);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_boss_main);
        // initView must run before the transaction below, because it binds the fragment fields by
        // tag. On a fresh start those fields are all null.
        initView();
        // Runs only on a fresh start. After recreation the FragmentManager restores the home
        // fragment itself, and replacing it would swap in a new instance.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Stored in the field so that onCheckedChanged hides this instance instead of adding a
            // second one.
            homeFragment = new BossHomeFragment();
            ft.replace(R.id.fl, homeFragment, homepage);
            ft.commit();
        }
    }

    @Override
    protected void initView() {
        //判断是否为没有登陆状态
        isNoLogin = getIntent().getBooleanExtra("isNoLogin", false);

        mRadioButtonRg = findViewById(R.id.rg_oper);
        mRadioButtonRg.setOnCheckedChangeListener(this);
        fm = getSupportFragmentManager();
        // Rebinds restored fragments by the same tags that onCheckedChanged adds them with. Any
        // fragment never added stays null and is created on first selection.
        homeFragment = (BossHomeFragment) fm.findFragmentByTag(homepage);
        taskFragment = (TaskAllListFragment) fm.findFragmentByTag("mTaskFragment");
        messageFragment = (MessageFragment) fm.findFragmentByTag("mMessageFragment");
        staffAllFragment = (StaffAllListFragment) fm.findFragmentByTag("mNewMessageFragment");

        myFragment = (BossMineFragment) fm.findFragmentByTag("mMyFragment");
        imgProtruding = findViewById(R.id.img_protruding);
        imgProtruding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Turns off the inherited action bar and uses a transparent status bar with no padding, so
        // the layout draws under it.
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void initData() {
        // The download helper is created only when the isNoLogin extra is true. The result and
        // permission callbacks below call downloadApkUtil, so they rely on this branch having run.
        if (isNoLogin) {
            downloadApkUtil = new DownloadApkUtil();
            downloadApkUtil.setContext(getThis());
            downloadApkUtil.checkVersion();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: a press at t=10000 stores 10000 and shows the toast. A press at 12000 differs
        // by 2000, which is not over 3000, so the activity exits. A press at 14000 instead differs
        // by 4000, so the toast shows again and the window restarts.
        if (time - mLastClickBackTimeMillis > 3 * 1000) {
            mLastClickBackTimeMillis = time;
            showToast("再按一次退出程序");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each switch begins by hiding every fragment already held, so only the chosen one is
        // visible after commit. Fragments that were never added are null and skipped.
        transaction1 = fm.beginTransaction();
        if (homeFragment != null)
            transaction1.hide(homeFragment);
        if (taskFragment != null)
            transaction1.hide(taskFragment);
        if (messageFragment != null)
            transaction1.hide(messageFragment);
        if (staffAllFragment != null)
            transaction1.hide(staffAllFragment);
        if (myFragment != null)
            transaction1.hide(myFragment);

        // The chosen fragment is added with its tag the first time and only shown afterwards, so
        // its view and state survive between switches.
        if (checkedId == R.id.rd_analysis) {
            if (homeFragment == null) {
                homeFragment = new BossHomeFragment();
                transaction1.add(R.id.fl, homeFragment, homepage);
            } else {
                transaction1.show(homeFragment);
            }
        } else if (checkedId == R.id.rd_educationadmin) {
            if (taskFragment == null) {
                taskFragment = new TaskAllListFragment();
                transaction1.add(R.id.fl, taskFragment, "mTaskFragment");
            } else {
                // onResume is called by hand before showing, because show and hide in a
                // transaction do not call it themselves.
                taskFragment.onResume();
                transaction1.show(taskFragment);
            }
        } else if (checkedId == R.id.rd_finance) {
            if (staffAllFragment == null) {
                staffAllFragment = new StaffAllListFragment();
                transaction1.add(R.id.fl, staffAllFragment, "mNewMessageFragment");
            } else {
                transaction1.show(staffAllFragment);
            }
        } else if (checkedId == R.id.rd_me) {
            if (myFragment == null) {
                myFragment = new BossMineFragment();
                transaction1.add(R.id.fl, myFragment, "mMyFragment");
            } else {
                transaction1.show(myFragment);
            }
        }
        transaction1.commit();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从权限设置页返回
        if (requestCode == 1025) {
            // If the permissions were granted on the settings page, the download dialog opens.
            // Otherwise they are requested again. In that case never=true means the user blocked
            // further prompts, so only a toast follows.
            if (XXPermissions.isGranted(getThis(), DownloadApkUtil.permissions)) {
                downloadApkUtil.showDownloadDialog();
                ToastUtil.showToast("用户已经在权限设置页授予了权限");
            } else {
                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                XXPermissions.with(getThis())
                        .permission(DownloadApkUtil.permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                downloadApkUtil.showDownloadDialog();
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

        // 123 is the code used below when opening the unknown-sources settings page. On return
        // from that page the install is tried again.
        if (requestCode == 123) {
            downloadApkUtil.installAPK();
        }
    }

    //安装未知应用权限的申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 321 is the install-unknown-apps request. A grant goes straight to install. A denial or
        // empty result opens that settings page with code 123, and onActivityResult handles the
        // return.
        if (requestCode == 321) {   //开启安装未知应用程序权限
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before the first entry is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadApkUtil.installAPK();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                startActivityForResult(intent, 123);
            }
        }

    }
}
