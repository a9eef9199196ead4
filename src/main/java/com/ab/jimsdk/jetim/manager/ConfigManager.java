/*
 * Collects the login user's identity, notification switches, storage path and server addresses
 * through chainable setters, then applies them in one step. User fields wait in UserInfo until
 * apply copies the ID, name and token, plus the current language, into the shared ConfigEntity.
 * apply then runs the entity's release step and connects the IM connection manager to the TCP
 * servers. The notify master switch goes to ConfigEntity at once, and so do the context and
 * storage path, while the voice and shake switches stay in NotifySettings.
 */
package com.ab.jimsdk.jetim.manager;

import android.content.Context;

import com.ab.jimsdk.jetim.ConfigEntity;
import com.ab.jimsdk.jetim.interfaces.IConfigManager;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.owen.im.OIM;

/**
 * 全局配置管理器
 */
public class ConfigManager implements IConfigManager {

    /**
     * This one entity is shared by the manager and NotifySettings; the reference is final and
     * never changes, though its contents do.
     */
    public final ConfigEntity configEntity = new ConfigEntity();

    /*加载配置*/
    public ConfigEntity loadConfig(Context context){
        return configEntity.setContext(context);
    };
    /*获取配置实例*/
    public ConfigEntity getConfigEntity(){
        return configEntity;
    }
    /*获取上下文*/
    public Context getContext(){
        return configEntity.getContext() ;
    }
    /*获取用户ID*/
    public String getHost(){
        return configEntity.getUserId();
    }

    public final UserInfo userInfo = new UserInfo();
    public final NotifySettings notifySettings = new NotifySettings();
    /**
     * Starts as an empty array, not null, and setTcpServers turns null into an empty array. The
     * caller's array is stored as given, not copied, so later changes to it show here.
     */
    public String[] tcpServers = new String[0];
    /**
     * Null until setBaseUrl is called; apply does not read it.
     */
    public String baseUrl;

    /*当前登录用户ID*/
    public String getUserUid() {
        return userInfo.getUserUid();
    }

    /*当前登录用户信息*/
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /*通知设置*/
    public NotifySettings getNotifySettings() {
        return notifySettings;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String[] getTcpServers() {
        return tcpServers;
    }

    /*以下设置方法返回自身，最后调用 apply 生效*/
    public ConfigManager setContext(Context context) {
        configEntity.setContext(context);
        return this;
    }

    public ConfigManager setUserUid(String userUid) {
        userInfo.setUserUid(userUid);
        return this;
    }

    public ConfigManager setUserName(String userName) {
        userInfo.setUserName(userName);
        return this;
    }

    public ConfigManager setNickname(String nickname) {
        userInfo.setNickname(nickname);
        return this;
    }

    public ConfigManager setAvatar(String avatar) {
        userInfo.setAvatar(avatar);
        return this;
    }

    public ConfigManager setToken(String token) {
        userInfo.setToken(token);
        return this;
    }

    public ConfigManager setTcpServers(String[] tcpServers) {
        this.tcpServers = tcpServers == null ? new String[0] : tcpServers;
        return this;
    }

    public ConfigManager setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Goes through NotifySettings into ConfigEntity right away, while the voice and shake switches
     * below are only stored in NotifySettings.
     */
    public ConfigManager setNotifyEnabled(boolean notifyEnabled) {
        notifySettings.setNotifyEnabled(notifyEnabled);
        return this;
    }

    public ConfigManager setVoiceEnabled(boolean voiceEnabled) {
        notifySettings.setVoiceEnabled(voiceEnabled);
        return this;
    }

    public ConfigManager setShakeEnabled(boolean shakeEnabled) {
        notifySettings.setShakeEnabled(shakeEnabled);
        return this;
    }

    /**
     * Stored immediately as ConfigEntity's base directory, not at apply.
     */
    public ConfigManager setStoragePath(String storagePath) {
        configEntity.setBaseDir(storagePath);
        return this;
    }

    /**
     * Copies the user into the config, prepares the user's cache, notifications and pending
     * messages, then connects the IM SDK to the TCP servers as this user.
     */
    public void apply() {
        // Only the ID, name and token are copied, so nickname and avatar stay in UserInfo. The
        // language is read at this call, so the entity holds whatever language is current at that
        // moment.
        configEntity.setUserId(userInfo.getUserUid())
                .setUserName(userInfo.getUserName())
                .setToken(userInfo.getToken())
                .setLanguage(MultiLanguageUtil.getInstance().getCurrentLanguage());
        configEntity.release();
        // Connects with the UserInfo values and the stored server array; if the array was set
        // through setTcpServers it is empty rather than null when no servers were given.
        OIM.getInstance().getConnectionManager().connectWithAddresses(userInfo.getUserUid(), userInfo.getToken(), tcpServers);
    }

    /**
     * 当前登录用户
     */
    public static class UserInfo {
        private String userUid;
        private String userName;
        private String nickname;
        private String avatar;
        private String token;

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * 新消息通知开关；总开关同时写入配置实体
     */
    public class NotifySettings {
        private boolean voiceEnabled;
        private boolean shakeEnabled;

        public boolean isNotifyEnabled() {
            return configEntity.isNotifyEnabled();
        }

        public void setNotifyEnabled(boolean notifyEnabled) {
            configEntity.setNotifyEnabled(notifyEnabled);
        }

        public boolean isVoiceEnabled() {
            return voiceEnabled;
        }

        public void setVoiceEnabled(boolean voiceEnabled) {
            this.voiceEnabled = voiceEnabled;
        }

        public boolean isShakeEnabled() {
            return shakeEnabled;
        }

        public void setShakeEnabled(boolean shakeEnabled) {
            this.shakeEnabled = shakeEnabled;
        }
    }
}
