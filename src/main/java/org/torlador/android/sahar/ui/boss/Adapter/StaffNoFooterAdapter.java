/*
 * Shows the same grouped salary list as StaffGroupedListAdapter, with headers and children but no
 * group footers.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

import org.torlador.android.sahar.ui.boss.Bean.GroupEntity;

public class StaffNoFooterAdapter extends StaffGroupedListAdapter {
    public StaffNoFooterAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context, groups);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // With false here, each group shows only its header and its children.
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
