/*
 * Runs work on Android's main thread through one shared Handler bound to the main Looper.
 */
package com.ab.jimsdk.jetim.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程调度
 */
public class Utils {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行：当前已是主线程时直接执行
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // Always posts, even from the main thread, so the runnable never runs inline.
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
