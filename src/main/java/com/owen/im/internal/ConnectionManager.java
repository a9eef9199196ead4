/*
 * Drives the connection lifecycle over the shared IMCore. connect stores the credentials and node
 * list on the core, reopens the local database for the new host and starts the client; disconnect
 * closes both. A listener registered on the client reacts to status 1 by opening the database and
 * syncing conversations from the server. It then forwards every status change and error to the
 * registered listeners on the core's callback handler.
 */
package com.owen.im.internal;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 连接管理类
 */
public class ConnectionManager {

    public IMCore imCore;

    public ConversationManager conversationManager;
    public List<ConnectListener> listeners = new ArrayList<>();

    public ConnectionManager(final IMCore client, final ConversationManager conversationManager) {
        this.imCore = client;
        this.conversationManager = conversationManager;
        // connectListener is declared further down, but field initializers run before the
        // constructor body, so it is already set here.
        imCore.getImClient().setConnectListener(connectListener);
    }

    public void addListener(final ConnectListener listener) {
        listeners.add(listener);
    }

    public final void closeDatabase() {
        imCore.getDbManager().closeDb();
    }

    /**
     * Only a null node list is rejected; an empty list passes through to the client.
     */
    public void connect(final String host, final String token, final List<NodeInfo> nodeInfoList) {
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("userId is null");
        }
        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("token is null");
        }
        if (null == nodeInfoList) {
            throw new IllegalArgumentException("servers is null");
        }
        // The database is closed before the host changes and opened afterwards, because
        // openDatabase names the database after the server host. If the database were opened
        // first, the previous host's database would stay open, since openDatabase returns early
        // when one is open.
        closeDatabase();
        imCore.setUserId(token);
        imCore.setServerHost(host);
        imCore.setNodeList(nodeInfoList);
        openDatabase();
        //开始连接
        imCore.getImClient().connect();
    }

    public void connectWithAddresses(final String host, final String token, final String[] servers) {
        if (null == servers) {
            throw new IllegalArgumentException("servers is null");
        }
        List<NodeInfo> nodeInfoList = new ArrayList<>();
        // Each address becomes a NodeInfo with 0 as its second argument, so two addresses give a
        // two-node list.
        for (int i = 0; i < servers.length; i++) {
            NodeInfo nodeInfo = new NodeInfo(servers[i], 0);
            nodeInfoList.add(nodeInfo);
        }
        connect(host, token, nodeInfoList);
    }

    public void disconnect() {
        closeDatabase();
        imCore.getImClient().close();
    }

    public String getSessionId() {
        return imCore.getImClient().getClientId();
    }

    public int getConnectionState() {
        return imCore.getImClient().getStatus();
    }

    /**
     * 数据库未打开时打开数据库
     */
    public final void openDatabase() {
        // Skipped when already open, or when no host is set yet, such as before the first
        // connect.
        if (imCore.getDbManager().isOpen()) {
            return;
        }
        if (TextUtils.isEmpty(imCore.getServerHost())) {
            return;
        }
        if (imCore.getDbManager().openDb(
                imCore.getContext(), imCore.getServerHost())) {
            SDKLogger.i("open db success");
        } else {
            SDKLogger.e("open db fail");
        }
    }

    public void removeListener(final ConnectListener listener) {
        listeners.remove(listener);
    }

    /**
     * The value is passed to the client's setRetryCount.
     */
    public void setHeartbeatInterval(final int interval) {
        imCore.getImClient().setRetryCount(interval);
    }

    /**
     * Sets the core's user id, the same field that connect fills from its token argument.
     */
    public void setToken(final String token) {
        imCore.setUserId(token);
    }

    /**
     * 连接监听器
     */
    public ImClient.IConnectListener connectListener = new ImClient.IConnectListener() {

        @Override
        public void onError(final int errorCode, final String message) {
            for (final ConnectListener listener : listeners) {
                // Each listener call is posted to the core's callback handler rather than run
                // inside this callback.
                imCore.getCallbackHandler().post(() -> listener.onError(errorCode, message));
            }
        }

        @Override
        public void onStatusChanged(final int status) {
            // openDatabase returns at once when the database is already open, so repeated status-1
            // events only repeat the conversation sync.
            if (1 == status) {
                openDatabase();
                //同步会话
                conversationManager.syncFromServer();
            }
            for (final ConnectListener listener : listeners) {
                imCore.getCallbackHandler().post(() -> listener.onStatusChanged(status));
            }
        }

    };
}
