package org.torlador.android.sahar.ui.salary.activity;

import android.view.View;

/**
 * Item click callback for rows, used where the check-state variant is not needed.
 */
public interface RecycleViewOnItemNormalClickListener {
    /**
     * 点击事件
     * @param view 被点击的item
     * @param position
     */
    void onItemClick(View view, int position);
}
