package org.torlador.android.sahar.ui.salary.activity;

import android.view.View;

/**
 * Two overloads: one also reports the checkbox state after the change, the other is a plain click.
 */
public interface RecycleViewOnItemClickListenerOfCheck {
    /**
     * 带复选框改变项  点击事件
     * @param view 被点击的item
     * @param position
     * @param isCheck

     */
    void onItemClick(View view, int position,boolean isCheck);

    /**
     * 点击事件
     * @param view 被点击的item
     * @param position
     */
    void onItemClick(View view, int position);
}
