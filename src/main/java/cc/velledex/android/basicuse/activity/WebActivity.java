package cc.velledex.android.basicuse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.velledex.android.basicuse.R;

/**
 * Titled page that shows the web page of the "url" extra under the title of the "title" extra.
 * A subclass may give its own layout; it must hold a WebView with the id webView.
 */
public class WebActivity extends TitleActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    protected WebView mWebView;

    public static void start(Context context, Class<? extends WebActivity> cls, String title, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        setTitle(getStringExtra(EXTRA_TITLE));
        mWebView = (WebView) findViewById(R.id.webView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page instead of handing off to a browser.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void initData() {
    }
}
