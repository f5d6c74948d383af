/*
 * Lists message groups, one row per GroupBean, using the item_m_message__group layout. The
 * constructor gives the list to LoadMoreAdapter and registers one item type. That item type
 * creates the ViewHolder and fills its five views from a bean. getItemViewType returns 0 for every
 * row, the type of that single registration.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.message.GroupBean;

public class GroupAdapter extends LoadMoreAdapter<GroupBean> {

    public GroupAdapter(Context context, List<GroupBean> models) {
        super(context, models);

        putItemType(new BaseAdapter.RecyclerItem<GroupBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_message__group;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, GroupBean model, int dataIndex, int position) {
                // Every group gets the same icon_avatar drawable, whatever the bean holds.
                holder.Avatar.setImageResource(R.drawable.icon_avatar);
                holder.Name.setText(model.getName());
                // The member count is wrapped in fixed text by string concatenation; a count of 12
                // shows as 共12个群成员.
                holder.GroupMembers.setText("共"+model.getGroupMembers()+"个群成员");
                // The waiting count is framed the same way, so a count of 3 becomes 待工3人.
                holder.WaitingNumber.setText("待工"+model.getWaitingNumber()+"人");
                holder.State.setText(model.getState());
            }
        });
    }

    @Override
    public int getItemViewType(GroupBean model, int pos) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.WaitingNumber)
        TextView WaitingNumber;
        @BindView(R.id.GroupMembers)
        TextView GroupMembers;
        @BindView(R.id.State)
        TextView State;
        ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
