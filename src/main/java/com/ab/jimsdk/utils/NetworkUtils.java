/*
 * Answers network-state questions through the app context. Internet and VPN checks both read the
 * capabilities of the active network. Proxy state comes from JVM system properties and airplane
 * mode from the global settings, so these two checks are independent of the active network.
 */
package com.ab.jimsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * Returns null when the connectivity service or an active network is missing, so callers must
     * handle null; the two boolean checks below treat null as false.
     */
    public static NetworkCapabilities getActiveCapabilities() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetworkAvailable() {
        NetworkCapabilities capabilities = getActiveCapabilities();
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * 当前网络是否经过 VPN
     */
    public static boolean isVPNConnected() {
        NetworkCapabilities capabilities = getActiveCapabilities();
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * 系统是否设置了 HTTP 代理
     */
    public static boolean isUsingProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting defaults to 0, which reads as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
