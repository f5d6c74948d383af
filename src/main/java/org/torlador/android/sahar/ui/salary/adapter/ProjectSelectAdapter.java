/*
 * Lists ProjectListBean projects as check boxes and tracks which project ids are ticked. Each bind
 * restores a box's state from a map keyed by project id. It then installs a listener that writes
 * changes back to that map and to a public list of ticked ids, so a row keeps its state when it is
 * recycled. When an outside click listener is set, bind also forwards check changes to it with the
 * row position. setData replaces the contents of the list given to the constructor and redraws
 * every row.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.ProjectListBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListenerOfCheck;

public class ProjectSelectAdapter extends RecyclerView.Adapter<ProjectSelectAdapter.MyViewHolder> {
    //声明数据加载为普通布局
    public static final int TYPE_NORMAL = 1;
    private final Context       context;
    private final List<ProjectListBean> datas;
    private MyViewHolder        viewHolder;
    private RecycleViewOnItemClickListenerOfCheck    onItemListener;

    /**
     * Last known checked state per project id; ids that were never ticked have no entry and count
     * as unchecked.
     */
    private final Map<Long, Boolean> mSelectMap  = new HashMap<>();
    /**
     * Ids are appended when ticked and removed when unticked, so the list follows the order of
     * ticking.
     */
    public List<Long> mSelectList = new ArrayList<>();

    public ProjectSelectAdapter(Context context, List<ProjectListBean> datas) {
        this.context = context;
        this.datas = datas;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only TYPE_NORMAL inflates a layout; because getItemViewType always returns it, a view is
        // always inflated here.
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_m_select_project_list, parent, false);
                break;
        }
        // The field keeps only the most recently created holder.
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListenerOfCheck listener) {
        onItemListener = listener;
    }

    /**
     * 所有条目均使用普通布局
     */
    @Override
    public int getItemViewType(int position) {
        if (datas!=null&&!datas.isEmpty()) {
            return TYPE_NORMAL;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            //项目信息
            ProjectListBean projectListBeanData = datas.get(position);
            fillTopData(holder, projectListBeanData);
        }
        if (onItemListener!= null) {
            final Long pid = datas.get(position).getPid();
            holder.checkbox.setOnCheckedChangeListener((v, isChecked) -> {
                mSelectMap.put(pid, isChecked);
                if (isChecked) {
                    mSelectList.add(pid);
                } else {
                    mSelectList.remove(pid);
                }
                onItemListener.onItemClick(holder.checkbox, position, isChecked);
            });
        }
    }


    /**
     * 填充项目条目的数据并记录选中状态
     */
    private void fillTopData(MyViewHolder holder, ProjectListBean info) {
        holder.checkbox.setText(info.getName());
        // The old listener is dropped first because a recycled holder keeps the listener of the
        // row it showed before. If a box last bound to pid 5 is reused for pid 7, the setChecked
        // below would otherwise record pid 7's state under pid 5.
        holder.checkbox.setOnCheckedChangeListener(null);
        Boolean b = mSelectMap.get(info.getPid());
        // A project with no map entry shows unchecked.
        if (b == null) {
            b = false;
        }
        holder.checkbox.setChecked(b);
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mSelectMap.put(info.getPid(), isChecked);
                if(isChecked){
                    mSelectList.add(info.getPid());
                }else{
                    mSelectList.remove(info.getPid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data and empty data both give zero rows.
        if (datas != null&&!datas.isEmpty()) {
            return datas.size();
        }
        return 0;
    }

    public void setData(List<ProjectListBean> datas) {
        // The list passed to the constructor is cleared and refilled, so the caller's list changes
        // too; the new items are copied in rather than kept as a reference.
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            //不同的布局加载不同的View
            switch (viewType) {
                case TYPE_NORMAL:
                    checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
                    break;
            }
        }
    }
}
