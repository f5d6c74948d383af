/*
 * Lists monthly attendance records, one row per record showing date, project, days and hours, and
 * reports row taps to an optional listener. The constructor registers a single item type whose
 * binder fills the row and, when a listener is present, attaches the click handler. The listener
 * is read at bind time, so setOnItemClickListener should be called before rows are bound if those
 * rows are to report taps.
 */
package org.torlador.android.sahar.ui.personManagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.personalMagagement.PersonalAttendanceBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;

public class PersonalAttendanceAdapter extends BaseAdapter<PersonalAttendanceBean.data> {
    /**
     * Null until setOnItemClickListener is called, and while it is null, binding attaches no click
     * handler.
     */
    RecycleViewOnItemClickListener onItemListener;
    public void setOnItemClickListener(RecycleViewOnItemClickListener onItemClickListener) {
        this.onItemListener=onItemClickListener;
    }

    public PersonalAttendanceAdapter(Context context, List<PersonalAttendanceBean.data> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<PersonalAttendanceBean.data, ViewHolder>(){

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder viewHolder, int itemViewType, PersonalAttendanceBean.data data, int dataIndex, int adapterPosition) {
                viewHolder.tv_month.setText(data.getDate());
                viewHolder.tv_name.setText(data.getProjectName());
                // Units are appended as literal suffixes, so an attendance of 22 days shows as 22天
                // and 8 hours shows as 8h.
                viewHolder.tv_attendance.setText(data.getAttDay()+"天");
                viewHolder.tv_work_hours.setText(data.getAttHour()+"h");
                if (onItemListener!=null){
                    // The lambda captures the data index from bind time, so the callback receives
                    // that index and the row's root view.
                    viewHolder.itemView.setOnClickListener(v -> onItemListener.onItemClick(viewHolder.itemView,dataIndex));
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_personal_attendance;
            }
        });
    }

    @Override
    public int getItemViewType(PersonalAttendanceBean.data data, int position) {
        // All records share view type 0, matching the single item type registered in the
        // constructor.
        return 0;
    }

    @SuppressLint("NonConstantResourceId")
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_attendance)
        TextView tv_attendance;
        @BindView(R.id.tv_work_hours)
        TextView tv_work_hours;
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
