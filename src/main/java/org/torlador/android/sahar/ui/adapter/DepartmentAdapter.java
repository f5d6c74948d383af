/*
 * Shows departments as rows, reusing the contacts row layout item_m_message__contacts. The
 * constructor passes the DepartmentBean list to LoadMoreAdapter and registers one item type.
 * Creating a holder hides its avatar, and binding writes the department's real name into Name and
 * its description into Post. getItemViewType answers 0 for every row.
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
import org.torlador.android.sahar.bean.bulletin.DepartmentBean;

public class DepartmentAdapter extends LoadMoreAdapter<DepartmentBean>{

    public DepartmentAdapter(Context context, List<DepartmentBean> models) {
        super(context, models);
        putItemType(new BaseAdapter.RecyclerItem<DepartmentBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder=new ViewHolder(view);
                // Hidden once per holder when it is made, since binding never touches Avatar; GONE
                // also frees the avatar's space in the row.
                holder.Avatar.setVisibility(View.GONE);
                return holder;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_message__contacts;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, DepartmentBean model, int dataIndex, int position) {
                // A null bean leaves the holder's views as they are and returns before any getter
                // call could throw.
                if(model==null)
                    return;
                holder.Name.setText(model.getReal_name());
                holder.Post.setText(model.getDescription());
            }
        });
    }

    @Override
    public int getItemViewType(DepartmentBean model,int pos) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder{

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
