/*
 * Stand-in for YCWebView's X5WebView (com.ycbjie.webviewlib.view): the served Tencent X5 WebView,
 * usable from layouts.
 */
package com.ycbjie.webviewlib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
