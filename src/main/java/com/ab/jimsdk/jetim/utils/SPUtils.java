/*
 * Wraps one named private SharedPreferences file for boolean values and removals, and lets each
 * write choose between commit and apply.
 */
package com.ab.jimsdk.jetim.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名称区分的 SharedPreferences 封装
 */
public class SPUtils {

    public final SharedPreferences sp;

    public SPUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context, String name) {
        // Creates a new wrapper on each call; Android returns the same SharedPreferences object
        // for the same name, so all wrappers share data.
        return new SPUtils(context, name);
    }

    /**
     * @param isCommit true 同步写入，false 异步写入
     */
    public void put(String key, boolean value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putBoolean(key, value);
        if (isCommit) {
            // commit blocks until the write reaches disk, and its boolean result is not checked;
            // apply updates memory at once and writes to disk later.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().remove(key);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
