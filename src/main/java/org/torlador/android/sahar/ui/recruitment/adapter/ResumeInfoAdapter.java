/*
 * Shows a list of work-history entries through the BaseAdapter base class, which gets one
 * registered item type whose holder has three text views. Each row shows a start-to-end month
 * range, a company name and a work type name. ResumeInfoAdapter$ViewHolder_ViewBinding fills the
 * holder's fields.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentApplyInfoBean;

public class ResumeInfoAdapter extends BaseAdapter<RecruitmentApplyInfoBean.LabourerResumeInfoBean> {

    public ResumeInfoAdapter(Context context, List<RecruitmentApplyInfoBean.LabourerResumeInfoBean> list) {
        super(context, list);
        putItemType(new RecyclerItem<RecruitmentApplyInfoBean.LabourerResumeInfoBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View itemView) {
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder,
                                         int viewType,
                                         RecruitmentApplyInfoBean.LabourerResumeInfoBean item,
                                         int dataIndex, int position) {
                // Both times are formatted as yyyy.MM and joined with a hyphen. A null end time is
                // replaced by the literal 至今, so an ongoing job shows its start month followed by
                // that text.
                holder.vDate.setText(StringUtils.format("%s-%s",
                        TimeUtil.getDateTimeString(item.getStarttime(), "yyyy.MM"),
                        (item.getEndtime() == null ? "至今" : TimeUtil.getDateTimeString(item.getEndtime(), "yyyy.MM"))));
                holder.vName.setText(item.getCompany_name());
                holder.vRemarks.setText(item.getWorktype_name());

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_recruitment__resume_info;
            }

        });
    }

    @Override
    public int getItemViewType(RecruitmentApplyInfoBean.LabourerResumeInfoBean item, int position) {
        // Every item reports view type 0, which matches the single item type registered in the
        // constructor.
        return 0;
    }

    /**
     * Holds the row's date, company and work type views. The fields stay package-visible so the
     * binding class can assign them.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Date)
        TextView vDate;
        @BindView(R.id.Name)
        TextView vName;
        @BindView(R.id.Remarks)
        TextView vRemarks;

        ViewHolder(View itemView) {
            super(itemView);

        }

    }

}
