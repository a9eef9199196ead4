/*
 * Builds the version-check request for Api.update, sent as a JSON body with the version, language
 * and platform fields. language is taken from MultiLanguageUtil once, when the object is created,
 * so a language switch after construction is not reflected. platform is fixed at 1 and has no
 * setter. The nested UpdateResult holds a reminder type, store address, description, version
 * number and force flag, and getStoreUrl normalizes the address as it reads it.
 */
package com.ab.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.jimsdk.utils.NetFilePathConvertor;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * 检查是否有更新版本的 API
 */
public class AppUpdateApi implements IRequestApi, IRequestType {

    /**
     * 版本号
     */
    private String version;
    /**
     * 语言
     */
    private String language = MultiLanguageUtil.getInstance().getCurrentLanguage();
    /**
     * 平台
     */
    private int platform = 1;

    /**
     * 设置版本号
     */
    public AppUpdateApi setVersion(String version) {
        this.version = version;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.update;
    }

    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Serializable, so a filled result can pass through Java serialization. Its fields default to
     * 0, null or false until they are set.
     */
    @SuppressWarnings("all")
    public static class UpdateResult implements Serializable {

        /**
         * 提醒类型
         */
        private int reminderType;

        /**
         * 更新商店地址
         */
        private String storeUrl;
        /**
         * 更新信息
         */
        private String updateDescription;
        /**
         * 版本信息
         */
        private String versionNumber;
        /**
         * 是否强制更新
         */
        private boolean forceUpdate;

        public int getReminderType() {
            return reminderType;
        }

        /**
         * A null or empty value gives an empty string, never null. A value that starts with http,
         * which also matches https, is returned unchanged. Anything else, such as a relative path
         * like apps/latest.apk, goes through NetFilePathConvertor. The prefix test is
         * case-sensitive, so an address starting with HTTP in capitals is also sent to the
         * converter.
         */
        public String getStoreUrl() {
            if(TextUtils.isEmpty(storeUrl)){
                return "";
            }
            if(storeUrl.startsWith("http")){
                return storeUrl;
            }
            return NetFilePathConvertor.getInstance().convertPath(storeUrl);
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setReminderType(int reminderType) {
            this.reminderType = reminderType;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }
    }
}
