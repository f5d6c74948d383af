/*
 * Stand-in for YCWebView's WebViewCacheDelegate (com.ycbjie.webviewlib.cache). The stand-in keeps
 * no resource cache of its own: every request is a miss (null), so the web view loads it itself.
 */
package com.ycbjie.webviewlib.cache;

import android.webkit.WebResourceResponse;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public final class WebViewCacheDelegate {
    private static final WebViewCacheDelegate INSTANCE = new WebViewCacheDelegate();

    private WebViewCacheDelegate() {
    }

    public static WebViewCacheDelegate getInstance() {
        return INSTANCE;
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }
}
