/*
 * Shows a load-more list of job seekers. Each row gets an avatar, the real name, a line of gender,
 * age and work type, and a state label. The constructor registers one row type whose holder,
 * layout and binding come from the anonymous RecyclerItem. getItemViewType returns 0 for every
 * bean, so all rows use that type.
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
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.SeekersListBean;

public class ApplySeekersListAdapter extends LoadMoreAdapter<SeekersListBean> {

    public ApplySeekersListAdapter(Context context, List<SeekersListBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<SeekersListBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, SeekersListBean bean, int dataIndex, int position) {
                ImageHelper.loadAvatar(context, holder.vAvatar, bean.getUser_photo());
                // Gender, then age followed by 岁 ("years old"), then work type; for example
                // "Male", 25, "Welder" becomes "Male 25岁 Welder".
                holder.vContent.setText(StringUtils.format("%s %d岁 %s", bean.getGender(), bean.getAge(), bean.getWorktype_name()));
                holder.vTitle.setText(bean.getReal_name());
                // The first argument decides the state label's visibility and is true only when
                // getIs_State() returns 0.
                ViewUtils.setVisibility(bean.getIs_State() == 0, holder.vState);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_recruitment__seekers_list;
            }
        });
    }

    @Override
    public int getItemViewType(SeekersListBean bean, int position) {
        return 0;
    }

    /**
     * Holds the four row views, which the matching ViewBinding fills from the ids Avatar, Title,
     * Content and State.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Avatar)
        CircleImageView vAvatar;

        @BindView(R.id.Title)
        TextView vTitle;

        @BindView(R.id.Content)
        TextView vContent;

        @BindView(R.id.State)
        TextView vState;

        ViewHolder(View v) {
            super(v);
        }
    }
}
