/*
 * Shows the invitation records in a tab-and-pager layout that holds one InvitationListFragment.
 * initView builds the fragment list and the FragmentAdapter, and because there is only one title
 * it hides the tab bar and uses that title as the screen title. initData then attaches the adapter
 * to the pager and links the tabs to it. initView must run first, because initData skips the
 * wiring while the adapter is null.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.salary.fragment.InvitationListFragment;

public class InvitationListActivity extends TitleActivity {
  @BindView(R.id.TabLayout)
  TabLayout mTabLayout;
  @BindView(R.id.ViewPager)
  ScrollableViewPager mViewPager;
  List<Fragment> mFragmentList = new ArrayList<>();
  FragmentAdapter mFragmentAdapter;
  private int mStatus;

  public static void start(Context context) {
    Intent starter = new Intent(context, InvitationListActivity.class);
    context.startActivity(starter);
  }
  @Override
  protected void initView() {
    setExtendBarHeightWithPx(0);

    List<String> title = new ArrayList<>();
    // The list is cleared before adding, so a repeated initView doesn't stack duplicate fragments.
    // Titles and fragments must stay equal in length and order.
    mFragmentList.clear();

    title.add("邀请记录");
    mFragmentList.add(InvitationListFragment.newInstance());

    // The adapter is only created here. Attaching it to the pager waits until initData.
    mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
    mFragmentAdapter.setTitles(title);

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    // With a single tab, hide the tab bar and show its title instead
    if (title.size() == 1) {
      mTabLayout.setVisibility(View.GONE);
      setTitle(title.get(0));
    }
  }

  @Override
  protected void initData() {
    if (mFragmentAdapter != null) {
      // The adapter is set before setupWithViewPager, since the tabs are built from the pager's
      // adapter and its titles.
      mViewPager.setAdapter(mFragmentAdapter);
      mTabLayout.setupWithViewPager(mViewPager);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_m_common__tab;
  }

}
