/*
 * Shows tasks in a load-more list with one row type. Each row holds the name, the participants,
 * the date range as start ~ end, the person's real name and a state label. The isProject flag is
 * fixed at construction and chooses whether ViewHelper.getProjectListState or getTaskListState
 * fills the state view. The two-argument constructor passes false.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.TaskBean;
import org.torlador.android.sahar.common.ViewHelper;

/**
 * 任务列表
 */
public class TaskAdapter extends LoadMoreAdapter<TaskBean> {

    /**
     * adapter
     *
     * @param mContext  context
     * @param mList     list
     * @param isProject isProject
     */
    public TaskAdapter(Context mContext, List<TaskBean> mList, boolean isProject) {
        super(mContext, mList);
        // Field initializers run right after super(), before this line, so the initializer on
        // mIsProject never overwrites this value.
        this.mIsProject = isProject;
        putItemType(new BaseAdapter.RecyclerItem<TaskBean, TaskAdapter.ViewHolder>() {
            @Override
            public TaskAdapter.ViewHolder getViewHolder(View v) {
                return new TaskAdapter.ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context mContext, View v, TaskAdapter.ViewHolder holder, int type, TaskBean item, int itemIndex, int clickPosition) {
                holder.Name.setText(item.getName());
                holder.Number.setText(item.getParticipants());
                holder.Person.setText("");
                // String concatenation prints a null time as the text null. Example: start a and
                // end b give a ~ b.
                holder.DateAndState.setText(item.getStart_time() + " ~ " + item.getEnd_time());
                // The outer adapter's flag, fixed at construction, picks the state helper for
                // every row.
                if (TaskAdapter.this.mIsProject) {
                    ViewHelper.getProjectListState(item, holder.State);
                } else {
                    ViewHelper.getTaskListState(item, holder.State);
                }
                // This replaces the empty text set above with the task's real name.
                holder.Person.setText(item.getReal_name());


            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_project__task_details;
            }
        });
    }

    /**
     * adapter
     *
     * @param mContext  context
     * @param mList     list
     */
    public TaskAdapter(Context mContext, List<TaskBean> mList) {
        // Delegates with false, so state labels come from ViewHelper.getTaskListState.
        this(mContext, mList, false);
    }

    @Override
    public int getItemViewType(TaskBean item, int position) {
        return 0;
    }

    /**
     * Only the three-argument constructor sets it; that assignment runs after this initializer.
     */
    private boolean mIsProject = false;

    /**
     * ViewHolder
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.Person)
        TextView Person;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.State)
        TextView State;
        @BindView(R.id.DateAndState)
        ValueTextView DateAndState;
        @BindView(R.id.Number)
        TextView Number;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
