/*
 * Static forwarders that pass a tag and varargs contents straight to LogUtils at debug, error and
 * assert level; the private constructor prevents instances.
 */
package com.blankj.utilcode.util;

/**
 * Tagged logging for the app, through {@link LogUtils}.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void dTag(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        LogUtils.eTag(tag, contents);
    }

    public static void aTag(String tag, Object... contents) {
        LogUtils.aTag(tag, contents);
    }
}
