/*
 * Settings for recording; each setter returns this so calls chain, and the getters expose the
 * values. enableRecord and enableRecordTD pass only their boolean arguments to the RecordHelper
 * and RecordTDHelper singletons, not this object. setRecordPath and setEnterpriseId each set two
 * fields in one call.
 */
package com.drasano;

import android.content.Context;

public class RecordConfig {

    public Context context;
    public String recordPath;
    /**
     * IP and MAC default to empty strings, while deviceId, appId, recordPath and enterpriseId stay
     * null until set.
     */
    public String ipAddress = "";
    public String macAddress = "";
    /**
     * Placeholder user until setUserName or setUserId replaces it.
     */
    public String userName = "未知用户";
    public String userId = "未知用户";
    public String deviceId;
    public String appId;
    /**
     * Holds the isDescEncryption flag passed to setRecordPath; setRecordPath is the only shown
     * code that writes it.
     */
    public boolean debug;
    public String enterpriseId;
    public boolean isDirectConnect;

    public RecordConfig(Context context) {
        this.context = context;
    }

    public RecordConfig setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public RecordConfig setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public RecordConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public RecordConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * 设置企业号
     *
     * @param isDirectConnect 是否直连
     * @return
     */
    public RecordConfig setEnterpriseId(String enterpriseId, boolean isDirectConnect) {
        // The enterprise ID and the direct-connect flag are set together; this is the only setter
        // for isDirectConnect.
        this.enterpriseId = enterpriseId;
        this.isDirectConnect = isDirectConnect;
        return this;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public boolean isDirectConnect() {
        return isDirectConnect;
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * 开启record
     *
     * @param enableRecord
     */
    public void enableRecord(boolean enableRecord, boolean isDescEncryption) {
        // The isDescEncryption given here is passed on directly and does not depend on the value
        // stored by setRecordPath.
        RecordHelper.getInstance().init(enableRecord, isDescEncryption);
    }


    /**
     * 开启 TD记录
     *
     * @param enableRecord
     */
    public void enableRecordTD(boolean enableRecord) {
        RecordTDHelper.getInstance().init(enableRecord);
    }

    /**
     * 设置加密的记录文件 id
     *
     * @param isDescEncryption 是否需要加密
     * @return
     */
    public RecordConfig setRecordPath(String recordPath, boolean isDescEncryption) {
        this.debug = isDescEncryption;
        this.recordPath = recordPath;
        return this;
    }

    /**
     * 设置用户ID
     *
     * @param userId
     * @return
     */
    public RecordConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * 设置用户名
     *
     * @param userName
     * @return
     */
    public RecordConfig setUserName(String userName) {
        this.userName = userName;
        return this;
    }


}
