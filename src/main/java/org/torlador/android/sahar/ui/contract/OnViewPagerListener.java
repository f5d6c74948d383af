package org.torlador.android.sahar.ui.contract;

import android.view.View;

/**
 * 说明：ViewPager的监听接口
 */
public interface OnViewPagerListener {

    /**
     * 初始化
     */
    void onInitComplete();

    /**
     * 释放资源
     *
     * @param isNext   是否是下一个
     * @param position 当前位置
     * @param v
     */
    void onPageRelease(boolean isNext, int position, View v);

    /**
     * 当前选中的position
     *
     * @param position 位置
     * @param isBottom 是否是底部
     */
    void onPageSelected(int position, boolean isBottom);

}
