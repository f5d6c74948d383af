/*
 * Supplies fragments and tab titles to a ViewPager tab bar. Page i shows the fragment at index i,
 * and its tab shows title i, either directly or through the custom view from getTabView. The page
 * count comes from the titles array, so the titles and the fragment list must stay the same
 * length. setTitles replaces both the count and the labels.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private List<Fragment> mFragments;
    private Context mContext;

    public TabFragmentAdapter(List<Fragment> fragments, FragmentManager fm, String[] titles, Context context) {
        super(fm);
        mContext = context;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the titles rather than the fragments, so every title index must also
        // be a valid fragment index.
        return mTitles.length;
    }


    // 这个方法用来显示Tab上的名字
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public void setTitles(String[] titles) {
        mTitles = titles;
    }

    /**
     * A null list leaves the current titles unchanged. Otherwise the list is copied into a new
     * array.
     */
    public void setTitles(List<String> titles) {
        if (titles != null) {
            mTitles = titles.toArray(new String[titles.size()]);
        }

    }

    /**
     * 生成显示标题的自定义Tab视图
     */

    public View getTabView(int position) {
        // The view is inflated without a parent, so the layout's root layout params are not
        // applied here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_item_time);
        tv.setText(mTitles[position]);
        return view;
    }

}
