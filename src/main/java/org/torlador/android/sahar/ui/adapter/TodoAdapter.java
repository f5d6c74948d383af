package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.TodoBean;
import org.torlador.android.sahar.common.ViewHelper;

public class TodoAdapter extends LoadMoreAdapter<TodoBean> {

    public TodoAdapter(Context context, List<TodoBean> dataList) {
        super(context, dataList);
        putItemType(new BaseAdapter.RecyclerItem<TodoBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, TodoBean item,
                                         int dataIndex, int position) {
                // The raw create_time is formatted by TimeUtil, and the type field is mapped to
                // display text by ViewHelper.getTodoType. Content and name are shown as they are.
                holder.Date.setText(TimeUtil.getServerDateAndTime(item.getCreate_time()));
                holder.State.setText(ViewHelper.getTodoType(item.getType()));
                holder.Content.setText(item.getContent());
                holder.Recipient.setText(item.getName());
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_m_project__todo;
            }

        });
    }

    @Override
    public int getItemViewType(TodoBean item, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Date)
        ValueTextView Date;
        @BindView(R.id.State)
        TextView State;
        @BindView(R.id.Content)
        TextView Content;
        @BindView(R.id.Recipient)
        ValueTextView Recipient;

        ViewHolder(View view) {
            super(view);
        }

    }
}
