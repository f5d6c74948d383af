/*
 * Stand-in for YCWebView's WebProgress (com.ycbjie.webviewlib.widget): a thin horizontal page-load
 * progress bar (0..100) that can be shown and hidden.
 */
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class WebProgress extends ProgressBar {
    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void show() {
        setProgress(0);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setWebProgress(int progress) {
        setProgress(progress);
    }
}
