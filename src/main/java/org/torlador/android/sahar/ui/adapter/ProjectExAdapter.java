/*
 * Shows a list of UserInfoBean.ProjectExp entries in a RecyclerView, one row per entry, through
 * the BaseAdapter item-type mechanism. The constructor registers a single RecyclerItem that names
 * the row layout, wraps an inflated row in a ViewHolder and copies six text values of an entry
 * into that holder's views. getItemViewType answers 0 for every entry, so all rows share the same
 * type.
 */
package org.torlador.android.sahar.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.user.UserInfoBean;

public class ProjectExAdapter extends BaseAdapter<UserInfoBean.ProjectExp> {
    public ProjectExAdapter(Context context, List<UserInfoBean.ProjectExp> list) {
        super(context, list);
        // Registered in the constructor, so the one item type is in place as soon as the adapter
        // exists.
        putItemType(new RecyclerItem<UserInfoBean.ProjectExp, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, UserInfoBean.ProjectExp itemBean, int dataIndex, int position) {
                // Each ProjectExp getter value goes to setTextRight of the matching ValueTextView;
                // all six views are written on every bind, so a recycled row never keeps the
                // previous entry's text.
                holder.vtv_project_name.setTextRight(itemBean.getProject_name());
                holder.vtv_address.setTextRight(itemBean.getAddress());
                holder.vtv_start_time.setTextRight(itemBean.getStart_time());
                holder.vtv_end_time.setTextRight(itemBean.getEnd_time());
                holder.vtv_belong_company.setTextRight(itemBean.getBelong_company());
                holder.vtv_job_desc.setTextRight(itemBean.getJob_desc());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_user_project_ex;
            }
        });
    }

    @Override
    public int getItemViewType(UserInfoBean.ProjectExp itemBean, int position) {
        // Always 0: only one item type is registered, so no entry needs a different view type.
        return 0;
    }

    @SuppressLint("NonConstantResourceId")
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vtv_project_name)
        ValueTextView vtv_project_name;
        @BindView(R.id.vtv_address)
        ValueTextView vtv_address;
        @BindView(R.id.vtv_start_time)
        ValueTextView vtv_start_time;
        @BindView(R.id.vtv_end_time)
        ValueTextView vtv_end_time;
        @BindView(R.id.vtv_belong_company)
        ValueTextView vtv_belong_company;
        @BindView(R.id.vtv_job_desc)
        ValueTextView vtv_job_desc;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
