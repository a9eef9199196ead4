/*
 * Holds the SDK configuration as public mutable fields, with setters that return this so they can
 * be chained. release() pushes the user-specific part of it to other components. It prepares
 * message cache storage under the user directory, sets the custom notification ringtone from
 * soundUri, passes userId to OIM, and then clears leftover temp messages. context, baseDir and
 * userId must be set before release() or the notification getters are used.
 */
package com.ab.jimsdk.jetim;

import android.content.Context;
import android.net.Uri;

import com.ab.imsdk.R;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.MessageTempEntity;
import com.ab.jimsdk.utils.NotificationUtil;
import com.owen.im.OIM;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.util.List;

public class ConfigEntity {
    /**
     * 上下文
      */
    public Context context;
    /**
     * 远程配置接口
      */
    public String appId = "";
    public String prefix = "";
    public String signature = "";
    public String appKey = "";

    /**
     * 每次请求最大重试次数
      */
    public int maxRetry = 3;
    /**
     * 每次策略重新获取策略的重试次数
      */
    public int connectRetry = 3;

    /**
     * 请求超时
      */
    public int timeoutMillis = 3000;

    /**
     * 日志打印开关
      */
    public boolean verbose = false;

    /**
     * 心跳检查时间
      */
    public int heartbeatInterval = 10 * 1000;

    /**
     * 原始存储目录
      */
    public String baseDir;
    public String cachePath;
    /**
     * 用户id
      */
    public String userId;

    public String userName;
    /**
     * 用户token
      */
    public String token;
    /**
     * 加密开关
      */
    public boolean encrypted = false;
    public boolean debug;
    /**
     * 是否需要自动登陆
      */
    public boolean autoLogin;
    /**
     * 语言
      */
    public String language = "";
    /**
     * 协议版本
      */
    public int protocolVersion = 2;

    /**
     * 合并转发详情中可逐层打开的最大层数
     */
    public int maxForwardLayers = 3;

    public String getSignature() {
        return signature;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A null cachePath is reported as an empty string, so callers never receive null from this
     * getter.
     */
    public String getCachePath() {
        if(null == cachePath){
            return "";
        }
        return cachePath;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getMaxForwardLayers() {
        return maxForwardLayers;
    }

    public String getToken() {
        return token;
    }

    public Uri getSoundUri() {
        return soundUri;
    }

    /**
     * 新消息通知的标题：应用名称
     */
    public String getNotificationTitle() {
        // Builds the title from the application's label through the package manager, so context
        // must already be set.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 新消息通知的内容
     */
    public String getNotificationContent() {
        return context.getString(R.string.receive_message_ing);
    }

    /**
     * The steps read context, baseDir, userId and soundUri, so they run only after the chained
     * setters have filled those fields.
     */
    public void release() {
        MessageCacheUtil.prepareStorage(getContext(), getUserDir());
        NotificationUtil.getInstance().setCustomRingtoneUri(getContext(), getSoundUri());
        OIM.getInstance().setUserId(userId);
        clearTempMessages();
    }

    public Uri soundUri;
    /**
     * 通知开关
      */
    public boolean notifyEnabled;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    /**
     * Joins the base directory and user id with a slash, for example baseDir "/data/im" and userId
     * "42" give "/data/im/42". release() uses this path to prepare message storage.
     */
    public String getUserDir() {
        return baseDir + "/" + userId;
    }

    public ConfigEntity setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public ConfigEntity setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }

    public ConfigEntity setContext(Context context) {
        this.context = context;
        return this;
    }

    public ConfigEntity setCachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public ConfigEntity setToken(String token) {
        this.token = token;
        return this;
    }

    public ConfigEntity setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ConfigEntity setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
        return this;
    }

    public ConfigEntity setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        return this;
    }

    /**
     * 后台推送的tags
      */
    public String[] tags;

    public ConfigEntity setTags(String[] tags) {
        this.tags = tags;
        return this;
    }

    public ConfigEntity setLanguage(String language) {
        this.language = language;
        return this;
    }

    public ConfigEntity setUserId(String uid) {
        this.userId = uid;
        return this;
    }

    public ConfigEntity setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Every stored temp message has its send status set to -1 and is removed from OIM's pending
     * messages. The temp table is then emptied even when getAll returned null.
     */
    public void clearTempMessages() {
        List<MessageTempEntity> list = DbManager.getInstance().getMessageTempManager().getAll();
        if (list != null) {
            for (MessageTempEntity temp : list) {
                OIM.getInstance().getMessageManager().updateSendStatusAsync(temp.getChatId(), temp.getFp(), -1);
                OIM.getInstance().getMessageManager().removePendingMessage(temp.getChatId(), temp.getFp());
            }
        }
        DbManager.getInstance().getMessageTempManager().clearMessageTemps();
    }
}
