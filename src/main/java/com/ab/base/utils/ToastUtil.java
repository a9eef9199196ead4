/*
 * Two methods do the work: show(CharSequence) for a short toast and showLongText for a long one.
 * Each int overload first turns the string resource into text and then passes through the same
 * empty check. Every other method is an alias with identical behaviour, so a change to
 * show(CharSequence) reaches all of them.
 */
package com.ab.base.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Toasts from any thread. Empty texts show nothing.
 */
public class ToastUtil {

    public static void show(CharSequence text) {
        // Covers null as well. A resource that resolves to an empty string likewise shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.showShort(text);
    }

    public static void show(@StringRes int resId) {
        // The resource is resolved here, before the empty check, so the id overloads obey the same
        // rule as the text ones.
        show(StringUtils.getString(resId));
    }

    public static void showLongText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.showLong(text);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTextRes(@StringRes int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showToastRes(@StringRes int resId) {
        show(resId);
    }

    public static void showToastShort(@StringRes int resId) {
        show(resId);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showMessage(@StringRes int resId) {
        show(resId);
    }

    public static void showMessageRes(@StringRes int resId) {
        show(resId);
    }

    public static void showNotice(@StringRes int resId) {
        show(resId);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showResToast(@StringRes int resId) {
        show(resId);
    }

    public static void showResource(@StringRes int resId) {
        show(resId);
    }

    public static void showShort(@StringRes int resId) {
        show(resId);
    }
}
