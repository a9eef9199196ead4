// Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly.crashreport), a hosted service:
// the user id and user data a crash report would carry are kept in memory, nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CrashReport {
    private static final Map<String, String> USER_DATA = new ConcurrentHashMap<>();
    private static volatile String userId = "";

    public static String getUserData(Context context, String key) {
        return USER_DATA.get(key);
    }

    public static void putUserData(Context context, String key, String value) {
        if (key != null && value != null) USER_DATA.put(key, value);
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }
}
