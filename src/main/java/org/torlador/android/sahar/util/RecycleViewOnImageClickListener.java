package org.torlador.android.sahar.util;

import android.view.View;

/**
 * @fileName：org.torlador.android.sahar.util.RecycleViewOnImageClickListener
 * @describe：跳转到图片显示或者增加图片的接口
 */
public interface RecycleViewOnImageClickListener {

    /**
     * 图片点击
     *
     * @param view     点击图片传来的view
     * @param position 点击图片第几张
     */
    void onImageClick(View view, int position);

    /**
     * 图片添加按钮点击
     *
     * @param view     点击图片传来的view
     * @param position 点击图片第几张
     */
    void onAddClick(View view, int position);
}
