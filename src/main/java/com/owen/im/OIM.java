/*
 * Holds one process-wide instance that wires the SDK together: initWithConfig fills in default
 * configs, builds a TCP client around the shared IMCore, and then creates each manager over that
 * same core. The managers, the client and the static message factory all read and write state
 * through that one IMCore, and most getters and setters here forward to it. init or initWithConfig
 * must run before any manager getter is used, because the manager fields stay null until then.
 */
package com.owen.im;

import android.content.Context;

import com.owen.im.internal.ConnectionManager;
import com.owen.im.internal.ConversationManager;
import com.owen.im.internal.GroupInfoManager;
import com.owen.im.internal.GroupMemberManager;
import com.owen.im.internal.MessageManager;
import com.owen.im.internal.RoleConfigManager;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.internal.connect.http.request.HttpClient;

import okhttp3.OkHttpClient;

/**
 * IM 单例管理类
 */
public class OIM {

    /**
     * Volatile so that a thread that sees a non-null value in the first check also sees the fully
     * constructed object.
     */
    public static volatile OIM instance;
    public final IMCore imCore = new IMCore();
    public ConnectionManager connectionManager;
    public ConversationManager conversationManager;
    public MessageManager messageManager;
    public GroupMemberManager groupMemberManager;
    public GroupInfoManager groupInfoManager;
    public RoleConfigManager roleConfigManager;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two racing threads from each creating one.
     */
    public static OIM getInstance() {
        if (null == instance) {
            synchronized (OIM.class) {
                if (null == instance) {
                    instance = new OIM();
                }
            }
        }
        return instance;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    /**
     * Returns the device id held by the core, not the value passed to setUserId, which is stored
     * as the session token instead.
     */
    public String getUserId() {
        return imCore.getDeviceId();
    }

    public GroupInfoManager getGroupInfoManager() {
        return groupInfoManager;
    }

    public GroupMemberManager getGroupMemberManager() {
        return groupMemberManager;
    }

    public MessageManager getMessageManager() {
        return messageManager;
    }

    public String getToken() {
        return imCore.getSessionToken();
    }

    public RoleConfigManager getRoleConfigManager() {
        return roleConfigManager;
    }

    /**
     * Returns the core's server host, which connect sets from its host argument and which also
     * names the database to open.
     */
    public String getDeviceId() {
        return imCore.getServerHost();
    }

    /**
     * OIM 初始化
     *
     * @param context app context
     */
    public void init(final Context context) {
        // The builder has no fields set, so both configs start null and initWithConfig supplies
        // the defaults.
        OIMConfig oimConfig = new OIMConfig.Builder().build();
        initWithConfig(context, oimConfig);
    }

    public void initWithConfig(final Context context, final OIMConfig oimConfig) {
        if (null == context) {
            throw new IllegalArgumentException("context is null");
        }
        if (null == oimConfig) {
            throw new IllegalArgumentException("config is null");
        }
        // Missing configs are filled in on the passed object itself, so the caller's config holds
        // the defaults afterwards; the default request timeout is 60 * 1000 = 60000.
        if (null == oimConfig.getInternalConfig()) {
            oimConfig.setInternalConfig(new InternalConfig.Builder()
                    .setRequestTimeout(60 * 1000)
                    .build());
        }
        if (null == oimConfig.getUserConfig()) {
            oimConfig.setUserConfig(new UserConfig.Builder().build());
        }
        imCore.setUserConfig(oimConfig.getUserConfig());
        imCore.setContext(context);
        // The client must be stored on the core before ConnectionManager is built, because that
        // constructor registers a connect listener through imCore.getImClient().
        TcpImClientImpl imClient = new TcpImClientImpl(oimConfig.getInternalConfig(), imCore);
        imCore.setImClient(imClient);
        // ConversationManager and GroupMemberManager are built before ConnectionManager and
        // MessageManager, which receive them. Calling this again replaces every manager with a new
        // one, so listeners added to the earlier managers are not carried over.
        conversationManager = new ConversationManager(imCore);
        connectionManager = new ConnectionManager(imCore, conversationManager);
        groupMemberManager = new GroupMemberManager(imCore);
        messageManager = new MessageManager(imCore, groupMemberManager);
        groupInfoManager = new GroupInfoManager(imCore);
        roleConfigManager = new RoleConfigManager(imCore);
        IMMessageFactory.setImCore(imCore);
    }

    /**
     * Passes its argument to HttpClient as the HTTP base URL.
     */
    public void setHttpToken(final String host) {
        HttpClient.setBaseUrl(host);
    }

    /**
     * Stores the value as the core's session token, which getToken returns.
     */
    public void setUserId(final String userId) {
        imCore.setSessionToken(userId);
    }

    public void setHttpClient(final OkHttpClient okHttpClient) {
        HttpClient.setOkHttpClient(okHttpClient);
    }

    /**
     * A null config is replaced by a default one. Unlike initWithConfig, this method also copies
     * the user name into the core's app version and the token into its channel id.
     */
    public void setUserConfig(final UserConfig userConfig) {
        UserConfig current = userConfig;
        if (null == current) {
            current = new UserConfig.Builder().build();
        }
        imCore.setUserConfig(current);
        imCore.setAppVersion(current.getUserName());
        imCore.setChannelId(current.getToken());
    }

    /**
     * Carries the internal and user configs into initWithConfig; either may be null, and in that
     * case initWithConfig builds a default there.
     */
    public static class OIMConfig {

        public InternalConfig internalConfig;
        public UserConfig userConfig;

        public OIMConfig(final Builder builder) {
            this.internalConfig = Builder.internalConfigOf(builder);
            this.userConfig = Builder.userConfigOf(builder);
        }

        public InternalConfig getInternalConfig() {
            return internalConfig;
        }

        public void setInternalConfig(final InternalConfig internalConfig) {
            this.internalConfig = internalConfig;
        }

        public UserConfig getUserConfig() {
            return userConfig;
        }

        public void setUserConfig(final UserConfig userConfig) {
            this.userConfig = userConfig;
        }

        /**
         * build copies the public fields as they stand, so any field left unset stays null.
         */
        public static class Builder {

            public InternalConfig internalConfig;
            public UserConfig userConfig;

            public OIMConfig build() {
                return new OIMConfig(this);
            }

            public static InternalConfig internalConfigOf(final Builder builder) {
                return builder.internalConfig;
            }

            public static UserConfig userConfigOf(final Builder builder) {
                return builder.userConfig;
            }
        }
    }
}
