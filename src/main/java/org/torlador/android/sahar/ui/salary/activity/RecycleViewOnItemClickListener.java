package org.torlador.android.sahar.ui.salary.activity;

import android.view.View;

/**
 * Plain item click callback for RecyclerView rows. The position is the clicked row.
 */
public interface RecycleViewOnItemClickListener {
    /**
     * 点击事件
     * @param view 被点击的item
     * @param position
     */
    void onItemClick(View view, int position);
}
