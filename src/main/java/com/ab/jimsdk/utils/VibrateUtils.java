/*
 * Static wrappers around the system Vibrator, fetched through the SDK configuration's context and
 * cached in a static field. Each call returns quietly when no vibrator service is available.
 */
package com.ab.jimsdk.utils;

import android.Manifest;
import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

import com.ab.jimsdk.jetim.JIMSdk;

/**
 * 需要<uses-permission android:name="android.permission.VIBRATE" />
 */
public class VibrateUtils {
    public static Vibrator vibrator;

    /**
     * Throws, so the class is only used through its static methods.
     */
    public VibrateUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Vibrator getVibrator() {
        // A null result is not cached, so the lookup is tried again on the next call.
        if (vibrator == null) {
            vibrator = (Vibrator) JIMSdk.getInstance().getConfigManager().getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(final long milliseconds) {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.vibrate(milliseconds);
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibratePattern(long[] pattern, int repeat) {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.vibrate(pattern, repeat);
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void cancelVibrate() {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.cancel();
    }
}
