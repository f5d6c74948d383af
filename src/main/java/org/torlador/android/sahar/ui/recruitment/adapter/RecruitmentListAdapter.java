/*
 * Shows a load-more list of recruitment entries, one swipeable row per bean. The constructor
 * registers a single row type. When a holder is created, its root SwipeLayout gets a show mode and
 * the adapter's swipe flag. Binding writes title, pay range, company, area, head count and
 * applicant count into the row's text views, and forwards taps on the top wrapper and on Delete as
 * child clicks. Every item reports view type 0, so that one row type serves the whole list.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.SpannableStringUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentListBean;
import org.torlador.android.sahar.common.ViewHelper;

/**
 * 招聘列表适配器
 */

public class RecruitmentListAdapter extends LoadMoreAdapter<RecruitmentListBean> {

    /**
     * Set only in the constructor, and read once per created holder, so every row of one adapter
     * shares the same swipe setting.
     */
    private boolean mSwipeEnabled = false;

    public RecruitmentListAdapter(Context context, List<RecruitmentListBean> data) {
        // The two-argument form builds the adapter with swiping turned off.
        this(context, data, false);
    }

    public RecruitmentListAdapter(Context context, List<RecruitmentListBean> data, boolean SwipeEnabled) {
        super(context, data);
        mSwipeEnabled = SwipeEnabled;
        // The row type registered here ties the layout, the holder creation and the bind steps
        // together for view type 0.
        putItemType(new RecyclerItem<RecruitmentListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_recruitment__recruitment_list;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                ViewHolder holder = new ViewHolder(itemView);
                // The cast requires the row layout's root view to be a SwipeLayout; any other root
                // throws ClassCastException here.
                SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
                // In LayDown mode the view under the surface stays in place while the surface
                // slides off it.
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                swipeLayout.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context activity, View itemView, ViewHolder holder,
                                         int viewType, RecruitmentListBean data, int dataIndex, int position) {
                // The title goes through the base adapter's getString before any marker is
                // appended.
                String title = getString(data.getTitle());
                // Only an apply type equal to "已应征" gets the marker. For a title "Welder", the
                // text becomes "Welder [GreenPick]", and imageSpan is given the same token so the
                // green pick icon is placed where that token stands.
                if ("已应征".equals(data.getApply_type())) {
                    title += " [GreenPick]";
                    holder.vTitle.setText(SpannableStringUtil.imageSpan(title, activity, R.drawable.icon_pick_green_small, "[GreenPick]", -1));
                } else {
                    // Setting plain text here also replaces a span that a recycled row may still
                    // show from an applied item.
                    holder.vTitle.setText(title);
                }
                // The pay text is built by ViewHolder-independent formatting of the minimum and
                // maximum amounts.
                holder.vAmt.setText(ViewHelper.formatAmt(data.getInfo_amtmin(), data.getInfo_amtmax()));
                holder.vCompanyName.setText(data.getCompany_name());
                // A city "A" and county "B" show as "A-B".
                holder.vArea.setText(StringUtils.format("%s-%s", data.getCity_name(), data.getCounty_name()));
                // A count of 5 shows as "在招 5 人".
                holder.vNumber.setText(StringUtils.format("在招 %d 人", data.getNumber()));
                holder.vApplyEmpCount.setText(getString(data.getApplyEmpCount()));
                // Clicks on the top wrapper and on Delete are passed on as child clicks with the
                // view type and position.
                setItemChildClick(itemView, viewType, position, holder.vTopWrapper, holder.vDelete);
            }
        });
    }

    /**
     * Its fields are package-private so that RecruitmentListAdapter$ViewHolder_ViewBinding can
     * assign and clear them.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.top_wrapper)
        View vTopWrapper;
        @BindView(R.id.Title)
        TextView vTitle;
        @BindView(R.id.Amt)
        TextView vAmt;
        @BindView(R.id.CompanyName)
        TextView vCompanyName;
        @BindView(R.id.Area)
        TextView vArea;
        @BindView(R.id.Number)
        TextView vNumber;
        @BindView(R.id.ApplyEmpCount)
        TextView vApplyEmpCount;
        @BindView(R.id.Delete)
        TextView vDelete;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(RecruitmentListBean data, int position) {
        // Every item gets type 0, matching the single row type registered in the constructor.
        return 0;
    }

    /**
     * Returns false for every instance of this class.
     */
    public boolean isHall(){
        return false;
    }
}
