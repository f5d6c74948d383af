/*
 * Hosts four tabs over the applicants of one recruitment, each tab a RecruitmentApplyListFragment
 * filtered by a status code. initView builds the fragments and titles, and initData attaches them
 * to the pager and the tab bar. Results from the detail screen arrive here and are passed on to
 * every fragment so the loaded lists can refresh.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;

public class RecruitmentApplyListActivity extends TitleActivity {
    /**
     * Status codes passed to newInstance and then into the list request; the first tab uses 0.
     */
    public static final int TYPE_ENLIST_ALL = 0;//应征所有


    public static final int TYPE_ENLIST = 1;//应征者
    public static final int TYPE_INVITATION = 2;//邀约者
    public static final int TYPE_EMPLOY = 3;//聘用者
    public static final int TYPE_ELIMINATED = 4;//淘汰者

    //tab
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    //viewpager
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;


    /**
     * The order of mFragmentList is the tab order and must match titles index for index.
     */
    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();

    private String mCid;
    private String mRecruitmentId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    /**
     * Started without expecting a result; cid and recruitment_id are read back in initView.
     */
    public static void start(Context context, String cid, String recruitment_id) {
        Intent intent = new Intent(context, RecruitmentApplyListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("recruitment_id", recruitment_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
        mCid = getStringExtra("cid");
        mRecruitmentId = getStringExtra("recruitment_id");

        // titles[i] labels fragment i: index 0 is all applicants, 1 eliminated, 2 invitation and 3
        // employ.
        String[] titles = new String[]{"应征", "淘汰", "面试", "录用"};

        // Clearing first guarantees the list holds exactly these four fragments.
        mFragmentList.clear();
        mFragmentList.add(RecruitmentApplyListFragment.newInstance(mCid, mRecruitmentId, TYPE_ENLIST_ALL));
        mFragmentList.add(RecruitmentApplyListFragment.newInstance(mCid, mRecruitmentId, TYPE_ELIMINATED));
        mFragmentList.add(RecruitmentApplyListFragment.newInstance(mCid, mRecruitmentId, TYPE_INVITATION));
        mFragmentList.add(RecruitmentApplyListFragment.newInstance(mCid, mRecruitmentId, TYPE_EMPLOY));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @Override
    protected void initData() {

        if (null != mFragmentAdapter) {
            // The adapter is set before setupWithViewPager so the tabs are built from its page
            // titles.
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the detail screen without an elimination gives RESULT_CANCELED, and nothing is
        // refreshed.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case IntentRequestCode.RecruitmentApplyInfoActivity:
                //有数据变更，刷新数据
                for (int i = 0, j = mFragmentList.size(); i < j; i++) {

                    // Every fragment gets the call, and each decides for itself whether to reload.
                    mFragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }


}
