/*
 * Stand-in for YCWebView's X5WebChromeClient (com.ycbjie.webviewlib.base): an X5 WebChromeClient
 * bound to its web view and Activity.
 */
package com.ycbjie.webviewlib.base;

import android.app.Activity;

import com.tencent.smtt.sdk.WebChromeClient;
import com.ycbjie.webviewlib.view.X5WebView;

public class X5WebChromeClient extends WebChromeClient {
    protected final X5WebView mWebView;
    protected final Activity mActivity;

    public X5WebChromeClient(X5WebView webView, Activity activity) {
        mWebView = webView;
        mActivity = activity;
    }
}
