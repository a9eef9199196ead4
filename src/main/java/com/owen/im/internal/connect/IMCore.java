/*
 * Holds one IM session's state: context, user id and token, app version, server host and node
 * list, the client, callbacks and the database manager. Most setters return this so configuration
 * can be chained. All fields are public, so setters and direct assignment change the same state.
 */
package com.owen.im.internal.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.welnetia.network.util.DeviceIdUtil;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.racing.model.NodeInfo;

import java.util.List;

public class IMCore {

    public Context context;
    public String appId = "YOUR_APP_ID";
    public String serverHost;
    public ImClient imClient;
    public IEventCallback eventCallback;
    public IEventCallback.ConversationEventCallback conversationCallback;
    /**
     * Created together with the core and handed a reference to it; being final, the same manager
     * serves the core's whole lifetime.
     */
    public final DBManager dbManager = new DBManager(this);

    /**
     * 用户id
     */
    public String userId;
    public String channelId;
    public String sessionToken;
    public String deviceId;
    public String clientVersion;
    /**
     * Always bound to the main looper by the constructor.
     */
    public Handler mainHandler;
    public Handler customHandler;
    public List<NodeInfo> nodeList;
    public UserConfig userConfig;

    public Context getContext() {
        return context;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * A custom handler, when set, takes precedence over the main-thread one.
     */
    public Handler getCallbackHandler() {
        if (customHandler != null) {
            return customHandler;
        }
        return mainHandler;
    }

    public ImClient getImClient() {
        return imClient;
    }

    public IEventCallback.ConversationEventCallback getConversationCallback() {
        return conversationCallback;
    }

    public DBManager getDbManager() {
        return dbManager;
    }

    /**
     * Computed once and cached after the first non-empty result. When no context is set, it falls
     * back to the application context from Utils.getApp().
     */
    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdUtil.getDeviceId(context == null ? Utils.getApp().getApplicationContext() : context);

        }
        return deviceId;
    }

    public IEventCallback getEventCallback() {
        return eventCallback;
    }

    public String getUserId() {
        return userId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getAppVersion() {
        return clientVersion;
    }

    public String getAppId() {
        return appId;
    }

    public List<NodeInfo> getNodeList() {
        return nodeList;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public String getServerHost() {
        return serverHost;
    }

    /**
     * Creating the handler here means mainHandler is never null once the core exists.
     */
    public IMCore() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public IMCore setContext(Context context) {
        this.context = context;
        return this;
    }

    public IMCore setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IMCore setImClient(ImClient imClient) {
        this.imClient = imClient;
        return this;
    }

    /**
     * Unlike most setters, this one and setEventCallback and setUserConfig return void and cannot
     * be chained.
     */
    public void setConversationCallback(IEventCallback.ConversationEventCallback conversationCallback) {
        this.conversationCallback = conversationCallback;
    }

    public void setEventCallback(IEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public IMCore setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public IMCore setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        return this;
    }

    public IMCore setAppVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public IMCore setNodeList(List<NodeInfo> nodeList) {
        this.nodeList = nodeList;
        return this;
    }

    public void setUserConfig(UserConfig builder) {
        this.userConfig = builder;
    }

    public IMCore setServerHost(String host) {
        this.serverHost = host;
        return this;
    }
}
