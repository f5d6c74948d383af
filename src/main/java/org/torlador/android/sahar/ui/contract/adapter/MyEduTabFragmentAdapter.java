/*
 * Pages a list of fragments in a ViewPager and builds a custom tab view for each page from a
 * MyEduTabBean. getItem reads the fragment list, while getCount and getTabView read the bean list.
 * The two lists must therefore hold one entry per page in the same order, or getItem throws for an
 * index past the end of the fragment list. getTabView inflates a new tab each call and fills it
 * with name, state, person and a progress bar with current and total values.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.MyEduTabBean;

public class MyEduTabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    /**
     * The empty list is replaced by the constructor argument. A null argument makes getCount
     * throw.
     */
    private List<MyEduTabBean> date=new ArrayList<>();
    private Context mContext;

    public MyEduTabFragmentAdapter(List<Fragment> mFragments, FragmentManager fm, List<MyEduTabBean> date, Context mContext) {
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
        // Inflating with a null parent ignores the root's XML layout params. The caller's tab
        // container supplies them when the view is attached.
        View v = LayoutInflater.from(mContext).inflate(R.layout.my_edu_tab_item, null);

        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
        TextView tv_status = (TextView) v.findViewById(R.id.tv_status);
        TextView tv_person = (TextView) v.findViewById(R.id.tv_person);
        ProgressBar pb_progress = (ProgressBar) v.findViewById(R.id.pb_progress);
        TextView company_progress_cur = (TextView) v.findViewById(R.id.company_progress_cur);
        TextView company_progress_all = (TextView) v.findViewById(R.id.company_progress_all);
        LinearLayout tab_lin = (LinearLayout) v.findViewById(R.id.tab_lin);

        tv_name.setText(date.get(position).getType_name());
        tv_status.setText(date.get(position).getState_tip());

        tv_person.setText(date.get(position).getResponsible_person());

        // 先设最大值，避免进度被默认最大值截断
        pb_progress.setMax(date.get(position).getAll_val().intValue());
        // intValue() drops any fraction, both here and in the text below.
        pb_progress.setProgress(date.get(position).getCurrent_val().intValue());

        // Task flag 1 switches the unit suffix to "h". Any other value keeps "个".
        String unit_tag = "个";
        if (date.get(position).getTask_flag() ==1){
            unit_tag = "h";
        }

        // For example, current 3 and total 10 with flag 1 show "3h" and "/10h".
        company_progress_cur.setText(date.get(position).getCurrent_val().intValue()+unit_tag);
        company_progress_all.setText("/"+date.get(position).getAll_val().intValue()+unit_tag);

        return v;
    }
}
