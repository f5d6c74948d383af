/*
 * Adds no behaviour to WebView; its three constructors pass straight through, so any layout or
 * code using this type gets a plain WebView.
 */
package cc.velledex.android.basicuse.widget.videoenabledwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView the web screens place in layouts.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
