/*
 * Reads the app's version code and name from the package manager. It returns -1 or an empty string
 * when the context or package name is missing or the package is not found. It also produces MD5
 * hex strings of a random UUID or of a fixed literal.
 */
package com.ab.jimsdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.UUID;

/** 函数说明：获取设备码 */
public final class DeviceUtil {

    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    public static int getVersionCode(Context context, String pkgName) {
        if (context == null) {
            return -1;
        } else if (StringUtils.isBlank(pkgName)) {
            return -1;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                // Flags 0 requests the basic package info, which already includes the version
                // fields.
                PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
                return packageInfo != null ? packageInfo.versionCode : -1;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return -1;
            }
        }
    }

    @NonNull
    public static String getVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    @NonNull
    public static String getVersionName(Context context, String pkgName) {
        if (context == null) {
            return "";
        } else if (StringUtils.isBlank(pkgName)) {
            return "";
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
                return packageInfo != null ? packageInfo.versionName : "";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * A new random UUID is hashed on each call, so the result differs every time.
     */
    public static String generateUuidMd5() {
        return MD5Util.md5(UUID.randomUUID().toString());
    }

    /**
     * 获取秘钥样式
     *
     */
    public static String getSecretKeyMd5() {
        // Hashes a fixed literal, so the same string is returned on every call.
        return MD5Util.md5("secretKey");
    }
}
