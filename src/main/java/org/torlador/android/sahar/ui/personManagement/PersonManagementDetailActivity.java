/*
 * Detail screen for one worker, identified by the ID card number and pid that start puts into the
 * intent. initView reads both extras and then builds four tab fragments: personal info, salary,
 * attendance and contract. All four get the ID card number, and the info and contract tabs also
 * get the pid. The fragments go into a fixed-mode TabLayout linked to a ScrollableViewPager. The
 * extras must be read before initViewPage runs, because the fragments receive these values when
 * they are created.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;

/**
 * 人员管理详情
 */
@SuppressLint("NonConstantResourceId")
public class PersonManagementDetailActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    FragmentAdapter mFragmentAdapter;

    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Extra keys shared by start, which writes them, and initView, which reads them.
     */
    private static final String ID_CARD_NO = "ID_CARD_NO";
    private static final String PID = "PID";
    private String mIdCard;
    private long mPid;


    public static void start(Context context, String idCardNo, long pid) {
        Intent intent = new Intent(context, PersonManagementDetailActivity.class);
        intent.putExtra(ID_CARD_NO, idCardNo);
        intent.putExtra(PID, pid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_tab;
    }

    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        mIdCard = getIntent().getStringExtra(ID_CARD_NO);
        // If the pid extra is missing, 0 is used.
        mPid = getIntent().getLongExtra(PID, 0);

        initViewPage();
    }

    private void initViewPage() {
        // 员工信息
        String[] titles = {"个人信息", "个人工资", "个人考勤", "个人合同"};

        // Clearing first keeps a second call from adding a duplicate set of four fragments.
        mFragmentList.clear();
        mFragmentList.add(PersonalInfoFragment.newInstance(mIdCard, mPid));
        mFragmentList.add(PersonalSalaryFragment.newInstance(mIdCard));
        mFragmentList.add(PersonalAttendanceFragment.newInstance(mIdCard));
        mFragmentList.add(PersonalContractFragment.newInstance(mIdCard, mPid));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // A limit of 4 covers every other tab, so once the fragments are created they stay
            // alive while the user switches tabs.
            mViewPager.setOffscreenPageLimit(4);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    protected void initData() {
    }
}
