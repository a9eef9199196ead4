/*
 * Stores string key-value pairs in one private SharedPreferences file named "mmkv_default". Access
 * goes through a single instance created on first use from the application object; getDefault and
 * getMmkv both return that same instance.
 */
package com.owen.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 键值存储. 保存在名为 "mmkv_default" 的 SharedPreferences 中.
 */
public class MMKVUtil {

    private static volatile MMKVUtil instance;

    /**
     * Opened once in the constructor and shared by every read and write made through the instance.
     */
    private final SharedPreferences preferences;

    private MMKVUtil(Context context) {
        preferences = context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    public static MMKVUtil getInstance() {
        if (instance == null) {
            synchronized (MMKVUtil.class) {
                if (instance == null) {
                    // Utils.getApp() supplies the application object as the context for opening
                    // the preferences file.
                    instance = new MMKVUtil(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public static MMKVUtil getDefault() {
        return getInstance();
    }

    public static MMKVUtil getMmkv() {
        return getInstance();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean putString(String key, String value) {
        // commit writes synchronously and returns whether the write reached storage, so it blocks
        // the calling thread until done.
        return preferences.edit().putString(key, value).commit();
    }
}
