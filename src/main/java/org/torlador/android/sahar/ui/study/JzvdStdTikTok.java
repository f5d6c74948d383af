package org.torlador.android.sahar.ui.study;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for the short-video player view of the study screens: Android's VideoView, which plays
 * a url given to setVideoPath. The video list's click callbacks hand it on with the row position.
 */
public class JzvdStdTikTok extends VideoView {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
