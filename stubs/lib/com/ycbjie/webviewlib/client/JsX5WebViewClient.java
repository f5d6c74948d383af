/*
 * Stand-in for YCWebView's JsX5WebViewClient (com.ycbjie.webviewlib.client): an X5 WebViewClient
 * bound to its web view; page loads stay inside the web view.
 */
package com.ycbjie.webviewlib.client;

import android.content.Context;

import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.view.X5WebView;

public class JsX5WebViewClient extends WebViewClient {
    protected final X5WebView mWebView;
    protected final Context mContext;

    public JsX5WebViewClient(X5WebView webView, Context context) {
        mWebView = webView;
        mContext = context;
    }
}
