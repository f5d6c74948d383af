/*
 * Pages fragments in a ViewPager and gives each page a tab view that shows one title string. The
 * page count comes from the title list and each page comes from the fragment list, so both lists
 * must line up by index.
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

public class MyFenZhangTabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> date;
    private Context mContext;

    public MyFenZhangTabFragmentAdapter(List<Fragment> mFragments, FragmentManager fm, List<String> date, Context mContext) {
        super(fm);
        this.mContext=mContext;
        this.mFragments = mFragments;
        this.date=date;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return date.size();
    }

    public View getTabView(int position) {
        // Each call inflates a new tab view with no parent and puts the title at the same index
        // into tab_tv.
        View v = LayoutInflater.from(mContext).inflate(R.layout.my_fenzhang_tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_tv);
        tv.setText(date.get(position));

        return v;
    }
}
