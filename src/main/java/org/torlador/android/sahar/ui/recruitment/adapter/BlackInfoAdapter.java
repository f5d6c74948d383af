/*
 * Lists behaviour records attached to a recruitment application, one row per LabourerBlackInfoBean
 * showing the record's grade name and a count line. It extends the plain BaseAdapter rather than
 * LoadMoreAdapter. A single row type is registered, and getItemViewType returns 0 for every bean.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentApplyInfoBean;

public class BlackInfoAdapter extends BaseAdapter<RecruitmentApplyInfoBean.LabourerBlackInfoBean> {

    public BlackInfoAdapter(Context context, List<RecruitmentApplyInfoBean.LabourerBlackInfoBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<RecruitmentApplyInfoBean.LabourerBlackInfoBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, RecruitmentApplyInfoBean.LabourerBlackInfoBean bean, int dataIndex, int position) {
                holder.vName.setText(bean.getBad_grade_name());
                // The label reads "bad behaviour count:" followed by the number, so a count of 3
                // displays as "不良行为次数：3".
                holder.vRemarks.setText("不良行为次数：" + bean.getBadGradeCount());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_recruitment__black_info;
            }
        });
    }

    @Override
    public int getItemViewType(RecruitmentApplyInfoBean.LabourerBlackInfoBean bean, int position) {
        return 0;
    }

    /**
     * Row views filled by BlackInfoAdapter$ViewHolder_ViewBinding from the ids Date, Name and
     * Remarks.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Date)
        TextView vDate;

        @BindView(R.id.Name)
        TextView vName;

        @BindView(R.id.Remarks)
        TextView vRemarks;

        ViewHolder(View v) {
            super(v);
        }
    }
}
