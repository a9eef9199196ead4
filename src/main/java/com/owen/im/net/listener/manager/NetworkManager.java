/*
 * Process-wide singleton that records the last reported network type. When the type changes from
 * NONE to anything else while the bound client is open, it calls setAutoReconnect(false) on that
 * client. register binds the client and registers the default-network callback once. Both methods
 * are synchronized, so the client and the last type are read and written together.
 */
package com.owen.im.net.listener.manager;

import android.content.Context;
import android.net.ConnectivityManager;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.core.NetworkCallbackImpl;
import com.owen.im.net.listener.util.NetType;

/**
 * 监听网络变化, 网络从无到有时让长连接重连
 */
public class NetworkManager {

    private static volatile NetworkManager instance;

    private ImClient client;
    private NetworkCallbackImpl networkCallback;
    /**
     * Starts as OTHER, not NONE, so the first notification can never take the reconnect branch.
     */
    private NetType lastNetType = NetType.OTHER;

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 绑定长连接客户端; 首次调用时注册系统网络回调
     */
    public synchronized void register(ImClient client) {
        // The client is replaced on every call, even with null, before the guard; only callback
        // registration is limited to once.
        this.client = client;
        if (networkCallback != null || client == null || client.getImCore() == null
                || client.getImCore().getContext() == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) client.getImCore().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        networkCallback = new NetworkCallbackImpl();
        try {
            manager.registerDefaultNetworkCallback(networkCallback);
        } catch (Exception e) {
            // Cleared on failure so that a later register call tries again.
            networkCallback = null;
            SDKLogger.e("registerDefaultNetworkCallback error, e= " + e);
        }
    }

    public synchronized void notifyNetChange(NetType netType) {
        NetType previous = lastNetType;
        lastNetType = netType;
        if (previous == NetType.NONE && netType != NetType.NONE && client != null && !client.isClosed()) {
            SDKLogger.i("网络恢复，重新连接");
            client.setAutoReconnect(false);
        }
    }
}
