package com.ab.jimsdk.utils;

import android.os.Build;

/**
 * 系统 ROM 信息
 */
public class RomUtil {

    /**
     * 例如 "Xiaomi/umi/V14.0.3.0 (user)"
     */
    public static String getRomInfo() {
        // Fields are joined as they are. A null field would appear as the text "null".
        return Build.BRAND + "/" + Build.DEVICE + "/" + Build.DISPLAY + " (" + Build.TYPE + ")";
    }
}
