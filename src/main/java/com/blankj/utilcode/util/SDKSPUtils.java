package com.blankj.utilcode.util;

/**
 * The IM SDK's own preferences file (sync times and markers), apart from the app's.
 */
public final class SDKSPUtils {

    /**
     * Changing this name opens a different file, and values stored under the old name are not
     * read.
     */
    private static final String NAME = "im_sdk";

    private final SPUtils sp = SPUtils.getInstance(NAME);

    private SDKSPUtils() {
    }

    /**
     * A new wrapper each call; all of them read and write the same im_sdk file.
     */
    public static SDKSPUtils getInstance() {
        return new SDKSPUtils();
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, int value) {
        sp.put(key, value);
    }

    public void put(String key, long value) {
        sp.put(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }
}
