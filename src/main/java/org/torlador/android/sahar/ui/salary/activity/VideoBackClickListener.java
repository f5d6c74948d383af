package org.torlador.android.sahar.ui.salary.activity;

import org.torlador.android.sahar.ui.study.JzvdStdTikTok;

/**
 * Called when the back button is pressed on a full-screen video, with the player and its list
 * position.
 */
public interface VideoBackClickListener {

    /**
     * 全屏  点击返回按钮
     * @param jzvdStdShortVideo
     * @param position

     */
    void onItemClick(JzvdStdTikTok jzvdStdShortVideo, int position);
}
