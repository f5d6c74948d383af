/*
 * Lists ProjectProgressBean items in a RecyclerView on top of LoadMoreAdapter, with one registered
 * row type using the project progress layout. Binding does not read the bean: every row gets the
 * same avatar address, the same fixed name and body text, and the time at which the row is bound.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.ProjectProgressBean;

public class ProjectProgressAdapter extends LoadMoreAdapter<ProjectProgressBean> {

    public ProjectProgressAdapter(Context context, List<ProjectProgressBean> list) {
        super(context, list);

        putItemType(new RecyclerItem<ProjectProgressBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, ProjectProgressBean itemBean, int dataIndex, int position) {
                // Loads the avatar through ImageHelper.loadAvatar from a fixed address, the same
                // for each row.
                ImageHelper.loadAvatar(context, holder.Avatar, "https://avatars.example/placeholder.png");
                holder.Person.setText("某某某");
                // new Date() is taken at bind time, so a row rebound after scrolling shows a later
                // time; toString gives the default Date form with weekday, month, day, time, zone
                // and year.
                holder.Date.setText(new Date().toString());
                holder.Text.setText("进行中进行中进行中进行中进行中");
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_project__project_progress;
            }
        });
    }

    @Override
    public int getItemViewType(ProjectProgressBean itemBean, int position) {
        // 0 for all items, matching the single registered type.
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.Person)
        TextView Person;
        @BindView(R.id.Date)
        TextView Date;
        @BindView(R.id.Text)
        TextView Text;

        ViewHolder(View view) {
            super(view);
        }
    }
}
