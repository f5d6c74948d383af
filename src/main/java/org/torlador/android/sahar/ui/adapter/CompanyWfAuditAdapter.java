/*
 * Shows a company's audit steps as a vertical chain of avatar, name, status, time and connecting
 * lines. It builds on BaseAdapter, not LoadMoreAdapter. One row type is registered. Each bind
 * loads the auditor's photo, writes the name, the status text and the server time formatted with
 * date and time, then sets the visibility of the lines above and below.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.CompanInfoBean;

public class CompanyWfAuditAdapter extends BaseAdapter<CompanInfoBean.CompanyWfAuditBean> {
    public CompanyWfAuditAdapter(Context context, List<CompanInfoBean.CompanyWfAuditBean> list) {
        super(context, list);
        putItemType(new RecyclerItem<CompanInfoBean.CompanyWfAuditBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            // Line visibility changes only here, so a row bound while it was last keeps its bottom
            // line hidden until it is bound again after items are added.
            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder h, int viewType, CompanInfoBean.CompanyWfAuditBean b, int dataIndex, int position) {
                ImageHelper.loadAvatar(context, h.Avatar, b.getUser_photo());
                h.Name.setText(b.getName());
                h.Date.setText(TimeUtil.getServerDateAndTime(b.getAudit_time()));
                h.State.setText(b.getStatus());
                // With three steps, index 0 hides its top line, index 2 hides its bottom line, and
                // index 1 shows both. A single step hides both lines.
                h.LineTop.setVisibility(dataIndex == 0 ? View.INVISIBLE : View.VISIBLE);
                // The last index is taken from getDataCount(), so it depends on the current size
                // of the list.
                h.LineBottom.setVisibility(dataIndex == (getDataCount() - 1) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_project__task_progress;
            }
        });
    }

    /**
     * Returns 0 for every step; only one RecyclerItem is registered.
     */
    @Override
    public int getItemViewType(CompanInfoBean.CompanyWfAuditBean companyWfAuditBean, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.LineTop)
        View LineTop;
        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.LineBottom)
        View LineBottom;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.State)
        TextView State;
        @BindView(R.id.Date)
        TextView Date;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
