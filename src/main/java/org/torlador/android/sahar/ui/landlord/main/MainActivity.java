/*
 * Hosts a bottom tab bar over one container and switches between a home fragment and a mine
 * fragment by hiding and showing them, not replacing them. The current tab index is saved in the
 * instance state. On recreation the fragments are looked up again by their tags "home" and "mine",
 * so switchFragment shows the restored ones instead of adding copies. When the launching intent
 * sets isNoLogin, initData creates a DownloadApkUtil and checks the version. Later activity and
 * permission results route back to that same util to show its download dialog or install. Leaving
 * through the back key takes two presses within three seconds.
 */
package org.torlador.android.sahar.ui.landlord.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import org.torlador.android.sahar.ui.landlord.main.home.HomeFragment;
import org.torlador.android.sahar.ui.landlord.main.mine.MineFragment;
import org.torlador.android.sahar.util.DownloadApkUtil;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends ActionBarActivity {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Titles and both icon arrays are parallel by index: index 0 is the home tab and index 1 the
     * mine tab, matching how switchFragment treats 1 as mine and any other value as home.
     */
    private final String[] mTitles = {"首页", "我的"};
    private final int[] mIconUnSelectIds = {
            R.drawable.home_first_unselect_boss, R.drawable.home_five_unselect_boss};
    private final int[] mIconSelectIds = {
            R.drawable.home_first_select_boss, R.drawable.home_five_select_boss};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private HomeFragment mHomeFragment;
    private MineFragment mMineFragment;
    /**
     * Holds the tab shown last; it is written by switchFragment and saved by onSaveInstanceState.
     */
    private int mCurrIndex = 0;
    private boolean isNoLogin;
    /**
     * Starts at 0, so on the first press the difference from the current epoch time is far above
     * 3000 and only the toast is shown.
     */
    private long mLastClickBackTimeMillis;

    private DownloadApkUtil downloadApkUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.d("onCreate...........");
        // The fragments must be looked up before switchFragment runs; with null fields it would
        // add new fragments on top of the restored ones under the same tags.
        if (savedInstanceState != null) {
            Logger.d("onRestore enter...." + mCurrIndex);
            mCurrIndex = savedInstanceState.getInt("currTabIndex");
            mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
            mMineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        }
        // Without a saved state the index is still 0, so the home tab is shown first.
        tabLayout.setCurrentTab(mCurrIndex);
        switchFragment(mCurrIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_landlord;
    }

    @Override
    protected int getActionLayoutId() {
        // Hides the action bar and makes the status bar transparent as side effects before
        // returning 0.
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected void initView() {
        // Read here so that initData, which depends on it, sees the value from the launching
        // intent.
        isNoLogin = getIntent().getBooleanExtra("isNoLogin", false);
        initTab();
    }

    @Override
    protected void initData() {
        if (isNoLogin) {
            // The util exists only on this branch; the result callbacks below use this instance.
            downloadApkUtil = new DownloadApkUtil();
            downloadApkUtil.setContext(getThis());
            downloadApkUtil.checkVersion();
        }
    }

    @Override
    public void onBackPressed() {
        // 获取当前时间
        long currentTimeMillis = System.currentTimeMillis();

        // 计算当前时间和上一次按返回键的时间差
        long diff = currentTimeMillis - mLastClickBackTimeMillis;

        // Example: a press at time t sets the timestamp; a second press at t+2000 gives diff 2000
        // and leaves; a press at t+4000 instead gives diff 4000, resets the timestamp and toasts
        // again.
        if (diff > 3000) {
            // 更新上一次按返回键的时间
            mLastClickBackTimeMillis = currentTimeMillis;
            showToast("再按一次退出程序");
            //小于3秒，则推出程序
        } else {
            super.onBackPressed();
        }
    }

    private void initTab() {
        // Pairs each title with its selected and unselected icon by index, so all three arrays
        // must have the same length.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }

        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void switchFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding both first leaves only the target fragment visible after the commit.
        hideFragments(fragmentTransaction);
        Logger.d("current position tab" + position);
        if (position == 1) {
            // Each fragment is created and added with its tag on the first visit only; later
            // visits just show it.
            if (mMineFragment == null) {
                mMineFragment = MineFragment.getInstance(mTitles[1]);
                fragmentTransaction.add(R.id.fl_container, mMineFragment, "mine");
            } else {
                fragmentTransaction.show(mMineFragment);
            }
        } else {
            if (mHomeFragment == null) {
                mHomeFragment = HomeFragment.getInstance(mTitles[0]);
                fragmentTransaction.add(R.id.fl_container, mHomeFragment, "home");
            } else {
                fragmentTransaction.show(mHomeFragment);
            }
        }

        // Also sets the tab bar here because onCreate calls this method directly, not through a
        // tab click.
        mCurrIndex = position;
        tabLayout.setCurrentTab(mCurrIndex);
        // Lets the commit run even after the state has been saved, at the cost of losing the
        // change if the activity is then destroyed.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mHomeFragment != null) transaction.hide(mHomeFragment);
        if (mMineFragment != null) transaction.hide(mMineFragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.e("onSaveInstanceState crash..." + mCurrIndex);
        // The index is stored only when the tab layout field is set.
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

        // 1025 is the result of returning from a permission settings screen. If
        // DownloadApkUtil.permissions are now granted, the download dialog opens; otherwise they
        // are requested again through XXPermissions.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(getThis(), DownloadApkUtil.permissions)) {
                downloadApkUtil.showDownloadDialog();
                ToastUtil.showToast("用户已经在权限设置页授予了权限");
            } else {
                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                XXPermissions.with(getThis())
                        .permission(DownloadApkUtil.permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                downloadApkUtil.showDownloadDialog();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // doNotAskAgain marks a permanent denial, which can only be undone
                                // in the system settings.
                                if (doNotAskAgain) {
                                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                                } else {
                                    ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                                }
                            }
                        });
            }
        }

        // 从未知来源管理界面返回后再次安装
        if (requestCode == 123) {
            // 123 is the request code used below to open the unknown-sources screen, so returning
            // from it retries the install.
            downloadApkUtil.installAPK();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 是否是我们请求安装应用运行时权限
        if (requestCode == 321) {
            // Only the first result is checked; an empty array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 如果用户已经授予了那么就在安装一次。
                downloadApkUtil.installAPK();
            } else {
                // When denied, the user is sent to the unknown-sources settings screen with
                // request code 123, whose result retries the install above.
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                ToastUtil.showToast("获取权限失败，请给予权限，否则可能导致无法运行");
                startActivityForResult(intent, 123);
            }
        }
    }


}
