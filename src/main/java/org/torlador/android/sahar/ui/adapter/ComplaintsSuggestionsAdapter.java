/*
 * Shows a list of complaints and suggestions, one row per ComplaintsSuggestionsBean. The
 * constructor hands the list to LoadMoreAdapter and registers a single row type. That row type
 * names the layout, builds a ViewHolder around an inflated view, and copies a bean's title,
 * creation time and type into the holder's three text views. getItemViewType answers 0 for every
 * row, matching that one registration.
 */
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
import org.torlador.android.sahar.bean.user.ComplaintsSuggestionsBean;

public class ComplaintsSuggestionsAdapter extends LoadMoreAdapter<ComplaintsSuggestionsBean> {

    public ComplaintsSuggestionsAdapter(Context context, List<ComplaintsSuggestionsBean> models) {
        super(context, models);

        putItemType(new BaseAdapter.RecyclerItem<ComplaintsSuggestionsBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_user__complaints_and_suggestions;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, ComplaintsSuggestionsBean model, int dataIndex, int position) {
                holder.vName.setText(model.getTitle());
                // Formats the bean's creation time through TimeUtil with a year/month/day then
                // hour:minute pattern; HH asks for a 24-hour clock.
                holder.vDate.setText(TimeUtil.getDateTimeString(model.getCreate_time(),"yyyy/MM/dd HH:mm"));
                // The view named State receives the bean's type, not a separate status value.
                holder.vState.setText(model.getType());
            }
        });
    }

    @Override
    public int getItemViewType(ComplaintsSuggestionsBean model, int pos) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Name)
        TextView vName;
        @BindView(R.id.State)
        TextView vState;
        @BindView(R.id.Date)
        ValueTextView vDate;

        ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
