/*
 * Reports the active network's transport type, whether it is a VPN, and whether an HTTP proxy host
 * is set, using the app context from the utilcode Utils class.
 */
package com.owen.im.net.listener.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * 当前网络状态
 */
public class NetworkUtils {

    /**
     * Returns null when the connectivity service or an active network is missing; both callers
     * treat null as no network.
     */
    private static NetworkCapabilities activeCapabilities() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    public static NetType getNetType() {
        NetworkCapabilities capabilities = activeCapabilities();
        if (capabilities == null) {
            return NetType.NONE;
        }
        // Checks run in the order wifi, cellular, ethernet, so a network with several transports
        // reports the first match; any other network with capabilities reports OTHER.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetType.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetType.MOBILE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetType.ETHERNET;
        }
        return NetType.OTHER;
    }

    public static boolean isVPNConnected() {
        NetworkCapabilities capabilities = activeCapabilities();
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * 是否设置了系统 http 代理
     */
    public static boolean isUsingProxy() {
        // Reads the JVM system property; an unset or empty value means no proxy.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
