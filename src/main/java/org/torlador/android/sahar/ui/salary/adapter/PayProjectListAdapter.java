/*
 * Lists pay projects in swipeable rows, with load-more support from LoadMoreAdapter. Creating a
 * holder sets the swipe mode and whether swiping is allowed. Binding writes the project name and
 * address and hands the top area and the delete view to setItemChildClick.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.ProjectListBean;

/**
 * 发工资项目列表
 */
public class PayProjectListAdapter extends LoadMoreAdapter<ProjectListBean> {

    private boolean mSwipeEnabled = false;

    public PayProjectListAdapter(Context context, List<ProjectListBean> items) {
        this(context, items, false);
    }

    public PayProjectListAdapter(Context context, List<ProjectListBean> items, boolean editable) {
        super(context, items);
        // Set before putItemType because each holder created afterwards reads it; it stays false
        // unless the three-argument constructor passes true.
        mSwipeEnabled = editable;
        putItemType(new BaseAdapter.RecyclerItem<ProjectListBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder = new ViewHolder(view);
                // The inflated row's root must be a SwipeLayout, otherwise this cast throws.
                SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                swipeLayout.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, ProjectListBean data, int dataIndex, int position) {
                holder.vTitle.setText(data.getName());
                // The company-name view receives the project address.
                holder.vCompanyName.setText(data.getAddress());

                // Called on every bind, so the position passed belongs to the row a reused holder
                // is currently showing.
                setItemChildClick(view, viewType, position, holder.vTopWrapper, holder.vDelete);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_pay_project_list;
            }
        });
    }

    @Override
    public int getItemViewType(ProjectListBean data, int position) {
        // Every project uses view type 0, the single row type added in the constructor.
        return 0;
    }

    public boolean isHall() {
        return false;
    }

    static class ViewHolder extends BaseViewHolder {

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

        /**
         * The row's top area, one of the two views passed to setItemChildClick on bind.
         */
        @BindView(R.id.top_wrapper)
        View vTopWrapper;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
