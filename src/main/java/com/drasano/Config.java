/*
 * Mutable settings for the Logan log wrapper; each setter returns the same instance so calls
 * chain, and LoganHelper reads the values through the getters when it builds records, starts Logan
 * or uploads. LoganHelper.createConfig stores the instance in a static field, and that must happen
 * before initLogan or any other LoganHelper.getSingleton call, because the singleton's constructor
 * reads this object's Context.
 */
package com.drasano;

import android.content.Context;

public class Config {

    public Context context;
    public String uploadUrl;//上传路径
    public String appId;
    public String appVersion;
    public String deviceId;
    /**
     * fillBaseEntity writes a placeholder instead when this is null or empty.
     */
    public String ip;//用户ip
    /**
     * Placeholder user until setUserName, setUserId or LoganHelper.logLogin replaces it;
     * buildLoginJson copies both user fields as they stand.
     */
    public String userName = "未知用户";
    public String userId = "未知用户";//用户ID
    /**
     * LoganHelper.init joins this to the log directory with File.separator, e.g. logPath
     * "/sdcard/app" gives "/sdcard/app/cim_log_record_logan".
     */
    public String fileName = "cim_log_record_logan";//默认日志文件，加密日志文件
    /**
     * LoganHelper.init turns this into bytes with getBytes() in the platform charset and passes
     * the same bytes as both Logan's key and IV.
     */
    public String encryptKey = "0123456789012345";
    public String encryptIv = "0123456789012345";
    /**
     * Serialized with Gson into every entity that fillBaseEntity fills; a null value becomes the
     * text null.
     */
    public Object extraInfo;
    public String enterpriseId;


    /**
     * LoganHelper later uses this Context for its SharedPreferences, the network type and the
     * package version lookups.
     */
    public Config(Context context) {
        this.context = context;
    }

    /**
     * 设置appId
     *
     * @param appId
     * @return
     */
    public Config setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * 设置uploadUrl
     *
     * @param uploadUrl 日志上传的url
     * @return
     */
    public Config setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
        return this;
    }

    /**
     * 设置ip
     *
     * @param ip
     * @return
     */
    public Config setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * 设置appVersion
     *
     * @param appVersion
     * @return
     */
    public Config setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }


    /**
     * 设置用户名
     *
     * @param userName
     * @return
     */
    public Config setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * 设置用户ID
     *
     * @param userId
     * @return
     */
    public Config setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * 设置设备ID
     *
     * @param deviceId
     * @return
     */
    public Config setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * 设置扩展信息
     *
     * @param object
     * @return
     */
    public Config setExtraInfo(Object object) {
        this.extraInfo = object;
        return this;
    }

    /**
     * 设置企业号
     *
     * @param enterpriseId
     * @return
     */
    public Config setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public String getFileName() {
        return fileName;
    }


    public String getEncryptKey() {
        return encryptKey;
    }

    public String getIp() {
        return ip;
    }

    public String getAppId() {
        return appId;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * LoganHelper.init reads the key and file name from LoganHelper's static config, not from this
     * instance, so this should be the config that createConfig stored.
     */
    public void initLogan(boolean isReleaseVersion, String logDirectoryName, String logPath) {
        LoganHelper.getSingleton().init(isReleaseVersion, logDirectoryName, logPath);
    }
}
