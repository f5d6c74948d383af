/*
 * Lists attendance staff as rows of avatar and real name. The constructor registers one row type
 * using the common avatar-and-name layout. Its bind step passes the bean's profile photo to
 * ImageHelper.loadAvatar for the CircleImageView and sets the name text. getItemViewType puts
 * every bean under type 0.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.AttendanceStaffBean;

public class AttendanceStaffAdapter extends LoadMoreAdapter<AttendanceStaffBean> {

    public AttendanceStaffAdapter(Context context, List<AttendanceStaffBean> list) {
        super(context, list);

        putItemType(new BaseAdapter.RecyclerItem<AttendanceStaffBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder h, int viewType, AttendanceStaffBean b, int dataIndex, int position) {
                // Rows are reused, so the avatar is loaded again on every bind. Otherwise a
                // recycled row would keep the previous staff member's picture.
                ImageHelper.loadAvatar(context, h.Avatar, b.getProfile_photo());
                h.Name.setText(b.getReal_name());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_common__avatar_name;
            }
        });
    }

    /**
     * Returns 0 whatever the bean or position; only one RecyclerItem is registered.
     */
    @Override
    public int getItemViewType(AttendanceStaffBean attendanceStaffBean, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.Name)
        TextView Name;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
