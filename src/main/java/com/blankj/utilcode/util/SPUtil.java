/*
 * Wraps an SPUtils store so callers read and write preferences through a small typed API.
 * getInstance() binds the default file and getInstance(name) binds a named one. Each call builds a
 * new wrapper, but every wrapper delegates to SPUtils, so wrappers created with the same name use
 * the same file.
 */
package com.blankj.utilcode.util;

/**
 * The app's preferences: the default file, or one file per name (a user id), kept by {@link SPUtils}.
 */
public final class SPUtil {

    private final SPUtils sp;

    private SPUtil(SPUtils sp) {
        this.sp = sp;
    }

    public static SPUtil getInstance() {
        return new SPUtil(SPUtils.getInstance());
    }

    public static SPUtil getInstance(String name) {
        return new SPUtil(SPUtils.getInstance(name));
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    /**
     * With isCommit true SPUtils writes synchronously with commit; otherwise it uses apply, which
     * returns at once and writes in the background.
     */
    public void put(String key, String value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void put(String key, int value) {
        sp.put(key, value);
    }

    public void put(String key, long value) {
        sp.put(key, value);
    }

    public void put(String key, long value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void put(String key, boolean value) {
        sp.put(key, value);
    }

    public void put(String key, boolean value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void put(String key, float value) {
        sp.put(key, value);
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * A missing key yields the SPUtils default of -1, so use the two-argument form when -1 can be
     * a real stored value.
     */
    public long getLong(String key) {
        return sp.getLong(key);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    /**
     * A missing key reads as false, which cannot be told apart from a stored false.
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Only this key is dropped; the next read of it returns the default.
     */
    public void remove(String key) {
        sp.remove(key);
    }
}
