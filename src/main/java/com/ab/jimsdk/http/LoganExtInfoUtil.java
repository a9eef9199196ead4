/*
 * Builds a small licence record and installs it as the extra info in LoganHelper's config. It
 * replaces whatever record was set before.
 */
package com.ab.jimsdk.http;

import android.text.TextUtils;

import com.ab.jimsdk.utils.SpManager;
import com.drasano.LoganHelper;

/**
 * 类功能描述：Logan扩展信息上报工具类
 */
public class LoganExtInfoUtil {

    private static final String TAG = "『IM-OSS』";

    /**
     * Reads the enterprise id from SpManager. When none is saved, a fixed placeholder label is
     * used and isDirectConnect stays false. Otherwise the saved direct-connect flag is copied. Any
     * exception is ignored, leaving the previous extra info in place.
     */
    public static void reportLicenseInfo(){
        try {
            LoganExtInfo extInfo = new LoganExtInfo();
            extInfo.setLicenseId(SpManager.getInstance().getEnterpriseId());

            if (TextUtils.isEmpty(extInfo.getLicenseId())) {
                extInfo.setLicenseId("未知企业号/IP/域名");
            } else {
                extInfo.setDirectConnect(SpManager.getInstance().isDirectConnect());
            }

            LoganHelper.getSingleton().getConfig().setExtraInfo(extInfo);
        }catch (Exception e){
        }
    }

    /**
     * Unlike reportLicenseInfo, this takes both values from the caller and lets exceptions
     * propagate.
     */
    public static void reportExtInfo(String licenseId, boolean isDirectConnect){
        LoganExtInfo extInfo = new LoganExtInfo();
        extInfo.setLicenseId(licenseId);
        extInfo.setDirectConnect(isDirectConnect);
        LoganHelper.getSingleton().getConfig().setExtraInfo(extInfo);
    }

    /**
     * Only licenseId has a getter; isDirectConnect is readable only through toString.
     */
    public static class LoganExtInfo{
        private String licenseId;
        private boolean isDirectConnect;

        public String getLicenseId() {
            return this.licenseId;
        }

        public void setDirectConnect(boolean directConnect) {
            isDirectConnect = directConnect;
        }

        public void setLicenseId(String licenseId) {
            this.licenseId = licenseId;
        }

        @Override
        public String toString() {
            return "LoganExtInfo{" +
                    "licenseId='" + licenseId + '\'' +
                    ", isDirectConnect=" + isDirectConnect +
                    '}';
        }
    }
}
