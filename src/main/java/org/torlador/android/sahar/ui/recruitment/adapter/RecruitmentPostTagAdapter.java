/*
 * Shows a list of plain strings, one text row per string. RecruitmentListAdapter2 uses it for the
 * horizontal post-tag list inside each row. One row type is registered, and every item reports
 * view type 0.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;

/**
 * 岗位标签列表适配器
 */

public class RecruitmentPostTagAdapter extends BaseAdapter<String> {

    public RecruitmentPostTagAdapter(Context context, List<String> data) {
        super(context, data);
        putItemType(new RecyclerItem<String, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_recruitment_post_tag;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(Context activity, View itemView, ViewHolder holder,
                                         int viewType, String data, int dataIndex, int position) {
                // The string is shown as is; a null tag shows as empty text, since TextView treats
                // null text as empty.
                holder.tv_post_tag.setText(data);
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_post_tag)
        TextView tv_post_tag;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(String data, int position) {
        // Every tag uses type 0, matching the one registered row type.
        return 0;
    }
}
