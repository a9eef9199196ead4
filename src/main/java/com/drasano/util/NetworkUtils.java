/*
 * Reads the active network from ConnectivityManager to classify its transport, test for internet
 * capability and report blocking or data-saver limits. getCapabilities is the shared step. If
 * there is no active network, or no capabilities for it, the type is NETWORK_NO and the network
 * does not count as active.
 */
package com.drasano.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_ETHERNET, NETWORK_OTHER, NETWORK_NO
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkCapabilities capabilities = getCapabilities(context);
        if (capabilities == null) return NetworkType.NETWORK_NO;
        // Order matters for a network with several transports: Wi-Fi is checked first, then
        // cellular, then ethernet, and anything else is NETWORK_OTHER.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkType.NETWORK_WIFI;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkType.NETWORK_MOBILE;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return NetworkType.NETWORK_ETHERNET;
        return NetworkType.NETWORK_OTHER;
    }

    /**
     * 系统报告当前网络被拦截（如安全软件禁止本应用联网）
     */
    @SuppressWarnings("deprecation")
    public static boolean isBlockedBySecurityApp(Context context) {
        NetworkInfo info = manager(context).getActiveNetworkInfo();
        // With no active network this returns false rather than reporting a block.
        return info != null && info.getDetailedState() == NetworkInfo.DetailedState.BLOCKED;
    }

    /**
     * 流量节省模式限制了本应用的后台数据
     */
    public static boolean isBackgroundDataRestricted(Context context) {
        // Only the ENABLED status counts; the whitelisted and disabled statuses both return false.
        return manager(context).getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    public static boolean isNetworkActive(Context context) {
        NetworkCapabilities capabilities = getCapabilities(context);
        // This capability means the network claims internet access, not that access has been
        // validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static NetworkCapabilities getCapabilities(Context context) {
        ConnectivityManager manager = manager(context);
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    private static ConnectivityManager manager(Context context) {
        // Every method goes through here, so a null context throws a NullPointerException.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
