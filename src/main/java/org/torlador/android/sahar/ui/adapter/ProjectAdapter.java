/*
 * Shows project rows in a load-more list with one item type. It is registered in the constructor
 * as a RecyclerItem that inflates item_m_project__project_details. The bind step never reads the
 * ProjectBean: each row's content comes from its position p, fixed strings and the current time.
 * getItemViewType returns 0 for every row.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.ProjectBean;

public class ProjectAdapter extends LoadMoreAdapter<ProjectBean> {
    public ProjectAdapter(Context context, List<ProjectBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<ProjectBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_project__project_details;
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, ProjectBean data, int dataIndex, int p) {
                // Every row loads the same fixed avatar address through ImageHelper.loadAvatar.
                ImageHelper.loadAvatar(context, holder.Avatar, "https://avatars.example/u/sample-avatar.png");//测试用
                // The name and head count come from p. A p of 0 gives 项目0 and 1人, and a p of 2
                // gives 项目2 and 3人.
                holder.Name.setText("项目" + p);
                holder.Number.setText((p + 1) + "人");
                holder.Person.setText("某某某");
                // The date text is the current time from Date.toString at bind time, so it changes
                // whenever a row is rebound. 进行中 is passed to the same view's setTextRight.
                holder.DateAndState.setText(new Date().toString());
                holder.DateAndState.setTextRight("进行中");
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.Person)
        TextView Person;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.DateAndState)
        ValueTextView DateAndState;
        @BindView(R.id.Number)
        ValueTextView Number;

        ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(ProjectBean s, int position) {
        return 0;
    }
}
