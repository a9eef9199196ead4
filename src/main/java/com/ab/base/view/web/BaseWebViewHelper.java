/*
 * Contract for a helper that drives a web view for an activity: loading a URL or inline data,
 * refreshing, back navigation, passing on activity results and reporting the current URL.
 */
package com.ab.base.view.web;

import android.app.Activity;
import android.content.Intent;

public interface BaseWebViewHelper {

    void bindActivity(Activity activity);

    void loadUrl(String content);

    void loadContent(String data, String mimeType, String encoding);

    void refresh();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void goBack();

    boolean canGoBack();

    String getUrl();
}
