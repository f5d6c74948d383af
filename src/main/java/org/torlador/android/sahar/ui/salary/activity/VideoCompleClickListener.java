/*
 * Single-method callback that receives only a Context when playback finishes.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;

public interface VideoCompleClickListener {

    /**
     * 视屏播放结束
     * @param context

     */
    void onItemClick(Context context);
}
