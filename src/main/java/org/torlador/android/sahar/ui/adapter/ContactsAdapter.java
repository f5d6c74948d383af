/*
 * Lists contacts in rows built from item_m_message__contacts, one per ContactsBean. The
 * constructor passes the list to LoadMoreAdapter and registers one item type. Its callbacks create
 * the ViewHolder and copy a bean's name, post and state into it. Every row reports view type 0,
 * the type of that sole registration.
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
import org.torlador.android.sahar.bean.message.ContactsBean;

public class ContactsAdapter extends LoadMoreAdapter<ContactsBean> {

    public ContactsAdapter(Context context, List<ContactsBean> models) {
        super(context, models);

        putItemType(new BaseAdapter.RecyclerItem<ContactsBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_message__contacts;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, ContactsBean model, int dataIndex, int position) {
                // The avatar is always the fixed icon_avatar drawable; nothing from the bean
                // chooses the picture.
                holder.Avatar.setImageResource(R.drawable.icon_avatar);
                holder.Name.setText(model.getName());
                holder.Post.setText(model.getPost());
                holder.State.setText(model.getState());
            }
        });
    }

    @Override
    public int getItemViewType(ContactsBean model, int pos) {
        return 0;
    }

    /**
     * Field names must match the binding class, which assigns and clears them by these exact
     * names.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.Post)
        TextView Post;
        @BindView(R.id.State)
        TextView State;
        ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
