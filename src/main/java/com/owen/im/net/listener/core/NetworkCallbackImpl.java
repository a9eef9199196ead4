/*
 * Listens for Android connectivity callbacks and forwards the current network type to
 * NetworkManager on each capability change or loss. netType keeps the last value reported.
 */
package com.owen.im.net.listener.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.net.listener.util.NetType;
import com.owen.im.net.listener.util.NetworkUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public NetType netType = NetType.NONE;


    /**
     * Only calls super. No notification is sent here; listeners learn of a new network through
     * onCapabilitiesChanged.
     */
    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);



    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        // The type is read again through NetworkUtils rather than from networkCapabilities.
        // Listeners are notified on every capability change, even when the type is unchanged.
        super.onCapabilitiesChanged(network, networkCapabilities);

        // 监听网络连接的变化，如：网络连接成功，网络断开。
        netType = NetworkUtils.getNetType();
        SDKLogger.e(  "onLost: 网络连变化。。。。。。" + netType);
        boolean hasNetwork = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        NetworkManager.getInstance().notifyNetChange(netType);
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        SDKLogger.e(  "onLost: 网络连接丢失了。。。。。。");
        // Any lost network is reported as NONE without reading the type again.
        netType = NetType.NONE;
        NetworkManager.getInstance().notifyNetChange(netType);


    }
}
