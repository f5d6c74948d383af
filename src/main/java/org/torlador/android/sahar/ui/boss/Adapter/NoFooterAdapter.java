/*
 * Shows the same grouped payment list as GroupedListAdapter, but without footers. hasFooter
 * returns false for every group, and the footer layout of 0 and the empty footer binding go
 * together with that switch.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

import org.torlador.android.sahar.ui.boss.Bean.GroupEntity;

public class NoFooterAdapter extends GroupedListAdapter{
    public NoFooterAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context, groups);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }
}
