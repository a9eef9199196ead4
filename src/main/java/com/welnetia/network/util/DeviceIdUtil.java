/*
 * Returns one device identifier per process: the system ANDROID_ID, or, when that is empty, a
 * random id kept in private preferences so it survives restarts. After the first call the value is
 * cached in a static field.
 */
package com.welnetia.network.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：ANDROID_ID，取不到时生成一个 UUID 并保存
 */
public class DeviceIdUtil {

    private static volatile String deviceId;

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // This fast path takes no lock; because the field is volatile, a value written under the
        // lock is visible here.
        if (deviceId != null) return deviceId;
        synchronized (DeviceIdUtil.class) {
            if (deviceId == null) {
                String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (TextUtils.isEmpty(id)) {
                    SharedPreferences prefs = context.getSharedPreferences("network_device", Context.MODE_PRIVATE);
                    id = prefs.getString("device_id", null);
                    if (TextUtils.isEmpty(id)) {
                        // Removing the dashes leaves 32 hex characters.
                        id = UUID.randomUUID().toString().replace("-", "");
                        prefs.edit().putString("device_id", id).apply();
                    }
                }
                deviceId = id;
            }
            return deviceId;
        }
    }
}
