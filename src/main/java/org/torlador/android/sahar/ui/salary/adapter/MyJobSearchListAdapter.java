/*
 * Lists the user's submitted job applications in swipeable rows, with load-more support from
 * LoadMoreAdapter. The constructor adds one row type. Creating a holder fixes its swipe setting.
 * Binding fills the posting title, salary, area, company and tags from the MyJobSearchListBean and
 * loads the company logo with Glide. Only the row's top area is handed to setItemChildClick.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.MyJobSearchListBean;

/**
 * 我的投递列表
 */
public class MyJobSearchListAdapter extends LoadMoreAdapter<MyJobSearchListBean> {

    private boolean mSwipeEnabled = false;

    public MyJobSearchListAdapter(Context context, List<MyJobSearchListBean> items) {
        this(context, items, false);
    }

    public MyJobSearchListAdapter(Context context, List<MyJobSearchListBean> items, boolean editable) {
        super(context, items);
        // Assigned before putItemType because every holder created later reads it; the
        // two-argument constructor passes false, so those rows cannot swipe.
        mSwipeEnabled = editable;
        putItemType(new BaseAdapter.RecyclerItem<MyJobSearchListBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder = new ViewHolder(view);
                // The row layout's root has to be a SwipeLayout, or this cast throws.
                SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                swipeLayout.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, MyJobSearchListBean data, int dataIndex, int position) {
                // Every row shows the same fixed "已投递" status, whatever the bean holds.
                holder.search_status.setText("已投递");
                // String concatenation turns a null resume time into the word null after the
                // prefix.
                holder.search_time.setText("投递时间:" + data.getResume_time());
                // The load goes through Glide with this context and targets the holder's icon
                // view.
                Glide.with(context).load(data.getCompany_logo()).into(holder.company_icon);
                holder.hot_first_title.setText(data.getPost_name());
                holder.hot_first_area.setText(data.getCity_county());
                holder.hot_first_company.setText(data.getCompany_name());
                holder.hot_first_money.setText(data.getSalary_tip());
                // The description view repeats the company name, so two views show the same text.
                holder.company_des.setText(data.getCompany_name());
                // Only the first tag is shown. With no tags, the view is cleared.
                if (data.getPost_tag()!=null && data.getPost_tag().size() > 0) {
                    holder.poster_tag1.setText(data.getPost_tag().get(0));
                } else {
                    holder.poster_tag1.setText("");
                }
                // Tags two and three come from education and work years, not from the post-tag
                // list.
                holder.poster_tag2.setText(data.getEducation());
                holder.poster_tag3.setText(data.getWork_years());
                // Unlike the other adapters here, no delete view is passed, only the top wrapper.
                setItemChildClick(view, viewType, position, holder.vTopWrapper);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_job_search_list;
            }
        });
    }

    @Override
    public int getItemViewType(MyJobSearchListBean data, int position) {
        // All rows use view type 0, the one row type added in the constructor.
        return 0;
    }

    public boolean isHall() {
        return false;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.search_status)
        TextView search_status;

        @BindView(R.id.search_time)
        TextView search_time;

        @BindView(R.id.hot_first_title)
        TextView hot_first_title;

        @BindView(R.id.hot_first_money)
        TextView hot_first_money;

        @BindView(R.id.poster_tag1)
        TextView poster_tag1;

        @BindView(R.id.poster_tag2)
        TextView poster_tag2;

        @BindView(R.id.poster_tag3)
        TextView poster_tag3;

        @BindView(R.id.company_des)
        TextView company_des;

        @BindView(R.id.company_icon)
        CircleImageView company_icon;

        @BindView(R.id.hot_first_company)
        TextView hot_first_company;

        @BindView(R.id.hot_first_area)
        TextView hot_first_area;

        @BindView(R.id.top_wrapper)
        View vTopWrapper;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
