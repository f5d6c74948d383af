/*
 * Shows a paged list of ProjectWarningListBean records, each row holding a date and two nested
 * two-column grids. On every bind the row gets fresh layout managers and fresh child adapters,
 * built from the bean's six-status list and its early-warning list. Nested scrolling is turned off
 * so both grids move with the outer list. The two adapter fields keep only what was created for
 * the row bound last.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.MyApplication;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.ProjectWarningListBean;
import org.torlador.android.sahar.ui.home.adapter.ProjectSixListAdapter;
import org.torlador.android.sahar.ui.home.adapter.ProjectWarningListAdapter;

public class ProjectWarningAdapter extends LoadMoreAdapter<ProjectWarningListBean> {
    private boolean mSwipeEnabled = false;
    /**
     * Replaced on every bind, so this field refers only to the grid of the last bound row; the
     * same holds for the field below.
     */
    private ProjectWarningListAdapter mProjectWarningListAdapter;
    private ProjectSixListAdapter mProjectSixListAdapter;
    static class ViewHolder extends BaseViewHolder{
        @BindView(R.id.time)
        TextView        vTime;
        @BindView(R.id.toprecyclerView)
        RecyclerView    vTop_rv;
        @BindView(R.id.bottomrecyclerView)
        RecyclerView    vBottom_rv;


        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ProjectWarningAdapter(Context context, List<ProjectWarningListBean> data) {
        // The two-argument form passes false for the swipe flag.
        this(context, data, false);
    }

    public ProjectWarningAdapter(Context context, List<ProjectWarningListBean> data, boolean enabled) {
        super(context, data);
        mSwipeEnabled= enabled;
        putItemType(new BaseAdapter.RecyclerItem<ProjectWarningListBean, ViewHolder>() {

            @Override
            public int getLayoutId() {
                return R.layout.item_m_project_warning_list;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder= new ViewHolder(view);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, ProjectWarningListBean content, int index, int position) {
                //设置日期
                holder.vTime.setText(content.getCreate_time());
                //项目六状态
                holder.vTop_rv.setHasFixedSize(true);
                // A LayoutManager can be attached to only one RecyclerView, so a new one is made
                // on each bind instead of being shared. It lays out two columns, vertical and not
                // reversed.
                GridLayoutManager layoutManagers = new GridLayoutManager(MyApplication.getInstance(), 2,RecyclerView.VERTICAL,false);
                holder.vTop_rv.setLayoutManager(layoutManagers);
                holder.vTop_rv.setItemAnimator(new DefaultItemAnimator());
                // The child adapter is rebuilt from this bean's list on each bind, so a recycled
                // row never keeps the previous bean's statuses.
                mProjectSixListAdapter = new ProjectSixListAdapter(context,content.getSixStatus());
                holder.vTop_rv.setAdapter(mProjectSixListAdapter);
                // With nested scrolling off, drags inside the grid scroll the outer list.
                holder.vTop_rv.setNestedScrollingEnabled(false);
                //最近预警
                GridLayoutManager layoutManager = new GridLayoutManager(MyApplication.getInstance(), 2, RecyclerView.VERTICAL,false);
                // The bottom grid gets its own two-column manager for the same single-owner reason
                // as the top one.
                holder.vBottom_rv.setLayoutManager(layoutManager);
                holder.vBottom_rv.setItemAnimator(new DefaultItemAnimator());
                mProjectWarningListAdapter = new ProjectWarningListAdapter(context,content.getEarlyWaring());
                holder.vBottom_rv.setAdapter(mProjectWarningListAdapter);
                holder.vBottom_rv.setNestedScrollingEnabled(false);
            }
        });
    }

    public boolean isHall() {
        return false;
    }

    @Override
    public int getItemViewType(ProjectWarningListBean entity, int index) {
        // All rows report type 0.
        return 0;
    }
}
