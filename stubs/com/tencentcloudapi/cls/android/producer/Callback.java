package com.tencentcloudapi.cls.android.producer;

/**
 * Stands in for the log-send callback of the Tencent Cloud CLS Android SDK (not served): the app's
 * track callback only carries its context, so the type declares nothing.
 */
public interface Callback {
}
