/*
 * Stand-in for YCWebView's WebResponseAdapter (com.ycbjie.webviewlib.cache): turns a framework
 * WebResourceResponse into the X5 one; null stays null (the web view then loads the resource).
 */
package com.ycbjie.webviewlib.cache;

import android.webkit.WebResourceResponse;

public final class WebResponseAdapter {
    private WebResponseAdapter() {
    }

    public static com.tencent.smtt.export.external.interfaces.WebResourceResponse adapter(WebResourceResponse response) {
        if (response == null) {
            return null;
        }
        return new com.tencent.smtt.export.external.interfaces.WebResourceResponse(response.getMimeType(),
                response.getEncoding(), response.getStatusCode(), response.getReasonPhrase(),
                response.getResponseHeaders(), response.getData());
    }
}
