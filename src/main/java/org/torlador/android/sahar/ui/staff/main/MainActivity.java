/*
 * Hosts a two-tab bottom bar whose tabs swap fragments inside one container, keeps the selected
 * tab across recreation, and runs an app update flow when started with the isNoLogin extra.
 * initTab feeds parallel title and icon arrays to the tab layout. Both tab taps and onCreate go
 * through switchFragment, which hides whatever fragments exist and then adds or shows the chosen
 * one. mCurrIndex is the only record of the current tab: switchFragment writes it,
 * onSaveInstanceState saves it and onCreate reads it back. The update flow is a chain of
 * permission and settings results, routed by request codes 1025, 321 and 123 into downloadApkUtil.
 */
package org.torlador.android.sahar.ui.staff.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.TabEntity;
import org.torlador.android.sahar.ui.staff.main.home.HomeFragment;
import org.torlador.android.sahar.ui.staff.main.mine.MineFragment;
import org.torlador.android.sahar.util.DownloadApkUtil;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends ActionBarActivity {

    /**
     * Tab titles, where index 0 is home and index 1 is mine, matching the positions switchFragment
     * handles. The two icon arrays below must keep the same length, because initTab indexes all
     * three with the same i.
     */
    private final String[] mTitles = {"首页", "我的"};
    private final int[] mIconUnSelectIds = {
        R.drawable.home_first_unselect_boss,
        R.drawable.home_five_unselect_boss};
    private final int[] mIconSelectIds = {
        R.drawable.home_first_select_boss,
        R.drawable.home_five_select_boss};
    /**
     * Filled once by initTab; a second call to initTab would append duplicate tabs.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private DownloadApkUtil downloadApkUtil;

    /**
     * Tab position to show. It is 0 on a fresh start and restored from the saved bundle otherwise;
     * any value other than 1 shows the home fragment.
     */
    private int mCurrIndex = 0;
    /**
     * Each fragment is created on its first selection and after that is only hidden or shown, so
     * it keeps its state while the other tab is visible.
     */
    private HomeFragment mHomeFragment;
    private MineFragment mMineFragment;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mLastClickBackTimeMillis;
    private boolean isNoLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("onCreate...........");
        // On recreation this restores the tab saved under currTabIndex. The log line runs before
        // the assignment, so it prints the default 0.
        if (savedInstanceState != null) {
            Logger.d("onRestore enter...." + mCurrIndex);
            mCurrIndex = savedInstanceState.getInt("currTabIndex");
            mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
            mMineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        }
        // tabLayout is used right after super.onCreate, so the views must already be bound and
        // initTab already run by then.
        tabLayout.setCurrentTab(mCurrIndex);
        switchFragment(mCurrIndex);
    }

    @Override
    protected int getActionLayoutId() {
        // 隐藏 ActionBar
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Defaults to false when the extra is absent, which skips the version check in initData.
        isNoLogin = getIntent().getBooleanExtra("isNoLogin", false);
        initTab();
    }

    @Override
    protected void initData() {
        // Depends on initView having already set isNoLogin. downloadApkUtil is created only on
        // this path, and the later result handlers use that same instance.
        if (isNoLogin) {
            downloadApkUtil = new DownloadApkUtil();
            downloadApkUtil.setContext(getThis());
            downloadApkUtil.checkVersion();
        }
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Two presses within 3000 ms exit. A press at 10000 ms stores that time and shows the
        // hint; a second press at 12500 ms (gap 2500) falls through to the default back handling.
        // A press at 13500 ms instead (gap 3500) just shows the hint again and restarts the
        // window.
        if (currentTimeMillis - mLastClickBackTimeMillis > 3000) {
            mLastClickBackTimeMillis = currentTimeMillis;
            showToast("再按一次退出程序");
        } else {
            super.onBackPressed();
        }
    }

    private void initTab() {
        // Builds one TabEntity per title, taking the selected and unselected icons from the same
        // index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }

        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching happens only when the tab changes; reselecting the current tab does
                // nothing.
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void switchFragment(int position) {
        // One transaction hides every fragment created so far and then adds or shows the target,
        // so only one fragment is visible at a time.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        Logger.d("current position tab" + position);
        // Position 1 selects the mine tab; every other value, including out-of-range ones, falls
        // back to home.
        switch (position) {
            case 1:
                if (mMineFragment == null) {
                    mMineFragment = MineFragment.getInstance(mTitles[1]);
                    // The first visit adds the fragment to fl_container under a tag; later visits
                    // only show the existing instance.
                    transaction.add(R.id.fl_container, mMineFragment, "mine");
                } else {
                    transaction.show(mMineFragment);
                }
                break;
            default:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.getInstance(mTitles[0]);
                    transaction.add(R.id.fl_container, mHomeFragment, "home");
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
        }
        // The index and tab highlight are updated before the commit, so a later save records this
        // tab even though the transaction itself runs asynchronously.
        mCurrIndex = position;
        tabLayout.setCurrentTab(mCurrIndex);
        // Commits even if state was already saved, accepting that the change may be lost rather
        // than throwing.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip fragments that have never been created.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.e("onSaveInstanceState crash..." + mCurrIndex);
        // Saves the index under the same key that onCreate reads.
        if (tabLayout != null) {
            outState.putInt("currTabIndex", mCurrIndex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1025: if the update permissions are now granted, the download dialog opens at
        // once. Otherwise the user is told, and the permissions are requested again.
        if (requestCode == 1025) {
            // 检查用户是否授权了
            if (XXPermissions.isGranted(getThis(), DownloadApkUtil.permissions)) {
                // 显示下载对话框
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
                            // never means the denial is permanent, so only a manual grant in
                            // settings can change it.
                            if (never) {
                                ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                            } else {
                                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                            }
                        }
                    });
            }
        }
        // Request 123 is the return from the unknown-sources settings page opened below. Install
        // is attempted whatever the result code is.
        if (requestCode == 123) {
            downloadApkUtil.installAPK();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 321: an empty grantResults, as when the request is cancelled, is treated like a
        // denial.
        if (requestCode == 321) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 安装新版的apk
                downloadApkUtil.installAPK();
            } else {
                // 打开未知来源应用安装权限设置页
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                // Opening the settings page with request 123 sends the user's return into the
                // install branch of onActivityResult.
                startActivityForResult(intent, 123);
            }
        }
    }



}
