package org.torlador.android.sahar.ui.salary.activity;

import org.torlador.android.sahar.ui.study.JzvdStdTikTok;

/**
 * Ordinary callback with the player instance and the position that was clicked.
 */
public interface VideoOnItemNormalClickListener {
    /**
     * 普通监听
     * @param jzvdStdShortVideo 实例
     * @param position 点击位置
     */
    void onItemClick(JzvdStdTikTok jzvdStdShortVideo, int position);
}
