/*
 * Pages a list of BaseFragment instances through FragmentStatePagerAdapter, with optional titles.
 * updateFragments swaps every page except the first. It relies on getItemPosition returning
 * POSITION_NONE so the pager rebuilds all pages after each change.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import cc.velledex.android.basicuse.fargment.BaseFragment;

import java.util.List;

public class BaseFragmentAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> mFragments;
    private List<String> mTitles;
    private FragmentManager mFragmentManager;

    public void updateFragments(List<BaseFragment> mFragments, List<String> mTitles) {
        // Keeps the first fragment and removes the rest. After each removal i is stepped back, so
        // index 1 is reused until the list shrinks to one; four fragments take three removals.
        for (int i = 0; i < this.mFragments.size(); i++) {
            BaseFragment fragment = this.mFragments.get(i);
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (i >= 1) {
                ft.remove(fragment);
                this.mFragments.remove(i--);
            }
            ft.commitAllowingStateLoss();
        }
        notifyDataSetChanged();

        // Here mFragments is the parameter. Its first entry is skipped, so the new list's index 0
        // never replaces the kept first page.
        for (int i = 0; i < mFragments.size(); i++) {
            if (i >= 1) {
                this.mFragments.add(mFragments.get(i));
            }
        }
        this.mTitles = mTitles;
        notifyDataSetChanged();
    }

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);

        this.mFragmentManager = fm;
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);

        this.mFragmentManager = fm;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or short title list yields an empty title rather than an exception.
        if (mTitles != null && mTitles.size() > position) {
            return mTitles.get(position);
        }
        return "";
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
