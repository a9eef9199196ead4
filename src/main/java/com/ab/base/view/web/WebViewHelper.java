/*
 * Sets up a WebView for browsing inside the app. The constructor applies the settings and installs
 * two clients. The WebViewClient keeps http, https, about and data links in the view and sends
 * other schemes to the system. The chrome client drives the progress bar, the title view and file
 * choosing. A file chooser request is started through the activity. It completes when the host
 * forwards its result to handleActivityResult, which answers the callback saved in
 * filePathCallback.
 */
package com.ab.base.view.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Sets up a web view for in-app browsing: pages open inside it, other schemes (tel:, mailto:,
 * app links) are handed to the system, the progress bar follows loading, the title view (when
 * given) follows the page title, and file inputs open the system picker through the bound
 * activity.
 */
public class WebViewHelper implements BaseWebViewHelper {
    /**
     * Request code for the file picker. handleActivityResult acts only on results with this code.
     */
    public static final int REQUEST_FILE_CHOOSER = 0x5701;

    private final WebView webView;
    private final ProgressBar progressBar;
    private final TextView titleView;
    private final Context context;
    /**
     * Set from the context when that context is an Activity, or later through bindActivity. The
     * file chooser needs it.
     */
    private Activity activity;
    /**
     * The web view's pending file-chooser callback, held until a result arrives. It is non-null
     * only while a picker is open.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public WebViewHelper(WebView webView, ProgressBar progressBar, TextView titleView, Context context) {
        this.webView = webView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        initSettings();
        webView.setWebViewClient(new HelperWebViewClient());
        webView.setWebChromeClient(new HelperChromeClient());
    }

    private void initSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // File URLs cannot be read. Other settings enable script, DOM storage, wide viewport, zoom
        // without on-screen controls, and mixed content in compatibility mode.
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadUrl(String content) {
        // Null or empty input is ignored, so the current page stays.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        webView.loadUrl(content);
    }

    @Override
    public void loadContent(String data, String mimeType, String encoding) {
        // Null data loads as an empty page; there is no base URL or history URL.
        webView.loadDataWithBaseURL(null, data == null ? "" : data, mimeType, encoding, null);
    }

    @Override
    public void refresh() {
        webView.reload();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or with no picker pending, are left to the host.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        // Cleared so the callback is answered only once.
        filePathCallback = null;
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public String getUrl() {
        String url = webView.getUrl();
        // Returns an empty string instead of null when nothing is loaded.
        return url == null ? "" : url;
    }

    private boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        // These schemes load inside the web view, so false lets navigation continue.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "about".equalsIgnoreCase(scheme) || "data".equalsIgnoreCase(scheme)) {
            return false;
        }
        Context starter = activity != null ? activity : context;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(starter instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no app handles the link, it is dropped. The method still returns true, so the web
        // view does not try to load it.
        try {
            starter.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        return true;
    }

    private class HelperWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // true means the URL went to the system, or was dropped; false means the web view
            // loads it.
            return openOutside(request.getUrl());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private class HelperChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                // Reaching 100 hides the bar, even if onPageFinished has not run yet.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Null or empty titles are skipped, so the view keeps the last title.
            if (titleView != null && !TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // Without an activity the picker cannot be started, so false tells the web view the
            // request was not handled.
            if (activity == null) {
                return false;
            }
            // Any earlier pending callback is completed with null, so it is not left waiting.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = callback;
            try {
                activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                // The callback is dropped when no picker app exists, and false is returned.
                filePathCallback = null;
                return false;
            }
            return true;
        }
    }
}
