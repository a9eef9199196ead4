package com.ab.base.utils;

import android.os.Build;

import java.util.UUID;

public class DeviceUtils {

    /**
     * A random id of 32 hex digits, without dashes.
     */
    public static String generateUuid() {
        // A UUID has 36 characters, 4 of them dashes, which leaves 32.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
