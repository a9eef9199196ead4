/*
 * Reads the logged-in user's uid from the JIMSdk config manager; all three getters return that
 * same value.
 */
package com.ab.im.chat.utils;

import com.ab.jimsdk.jetim.JIMSdk;

/**
 * 当前登录用户
 */
public class UserInfoUtil {

    public static String getUid() {
        return JIMSdk.getInstance().getConfigManager().getUserUid();
    }

    public static String getUserUid() {
        return getUid();
    }

    public static String getUserId() {
        return getUid();
    }
}
