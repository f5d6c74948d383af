/*
 * Shows a load-more list of applicants. It reuses the seekers row layout and fills avatar, real
 * name, a gender/age/work-type line and a state label from each RecruitmentApplyListBean. One row
 * type is registered, and getItemViewType returns 0 for every item. Here the State view in that
 * shared layout is bound as a CornerTextView.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ViewUtils;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentApplyListBean;

public class RecruitmentApplyListAdapter extends LoadMoreAdapter<RecruitmentApplyListBean> {

    public RecruitmentApplyListAdapter(Context context, List<RecruitmentApplyListBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<RecruitmentApplyListBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, RecruitmentApplyListBean bean, int dataIndex, int position) {
                ImageHelper.loadAvatar(context, holder.vAvatar, bean.getUser_photo());
                // For example, "Female", 30, "Cook" becomes "Female 30岁 Cook", where 岁 means
                // "years old".
                holder.vContent.setText(StringUtils.format("%s %d岁 %s", bean.getGender(), bean.getAge(), bean.getWorktype_name()));
                holder.vTitle.setText(bean.getReal_name());
                // This bean's getter is getIs_state, with a lowercase s; the visibility condition
                // is true only when it returns 0.
                ViewUtils.setVisibility(bean.getIs_state() == 0, holder.vState);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_recruitment__seekers_list;
            }
        });
    }

    @Override
    public int getItemViewType(RecruitmentApplyListBean bean, int position) {
        return 0;
    }

    /**
     * Row views filled by RecruitmentApplyListAdapter$ViewHolder_ViewBinding, where vState's
     * lookup requires a CornerTextView.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Avatar)
        CircleImageView vAvatar;

        @BindView(R.id.Title)
        TextView vTitle;

        @BindView(R.id.Content)
        TextView vContent;

        @BindView(R.id.State)
        CornerTextView vState;

        ViewHolder(View v) {
            super(v);
        }
    }
}
