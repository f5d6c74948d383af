package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;

/**
 * Rows are plain strings; the label in front of each time depends only on the row's position.
 */
public class ClockInAdapter extends LoadMoreAdapter<String> {
    public ClockInAdapter(Context context, List<String> list) {
        super(context, list);

        putItemType(new BaseAdapter.RecyclerItem<String, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder h, int viewType, String b, int dataIndex, int position) {
                // Data index 0 gets the earliest-entry label; every later index gets the
                // latest-exit label.
                if (dataIndex == 0) {
                    h.Date.setText("最早进场时间:" + b);
                } else {
                    h.Date.setText("最晚出场时间:" + b);
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_salary__clock_in;
            }
        });
    }

    /**
     * Rows are checked by position (0, a position equal to the string's length, odd, even), but
     * every branch gives 0, the single registered item type. For example, with b of length 5,
     * position 5 gives 0 and position 2 gives 0.
     */
    @Override
    public int getItemViewType(String b, int position) {
        if (position == 0) {
            return 0;
        }
        if (position == b.length()) {
            return 0;
        }
        int type = (position + 1) % 2;
        if (type == 1)
            return 0;
        else if (type != 1)
            return 0;
        else
            return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Date)
        TextView Date;
        @BindView(R.id.Address)
        TextView Address;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
