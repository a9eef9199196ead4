/*
 * A WebView that, on Android below API 23, is built on a context with a fresh default
 * Configuration instead of the caller's context, for each of the three constructors.
 */
package com.ab.base.view.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(createCompatContext(context));
    }

    /**
     * Below API 23 returns a new context created from an empty Configuration; from API 23 on, the
     * given context is returned unchanged.
     */
    public static Context createCompatContext(Context context) {
        // 针对6.0以下的版本
        return Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context;
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
    }
}
