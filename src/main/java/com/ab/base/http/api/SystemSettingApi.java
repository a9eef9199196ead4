/*
 * Fetches the settings of the user in userUid from a fixed path on the default server. The reply
 * maps to SystemSettingInfo, which holds three notification settings.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * Description: 获取用户系统设置信息 Api
 */
public class SystemSettingApi implements IRequestApi, IRequestType {

    private String userUid;


    public SystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // A literal path rather than an Api constant, so edits to Api do not move this request.
        return "/biz/system/getSystemSetByuId";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Serializable, so an instance can be placed in an Intent or Bundle. Each setting stays an int
     * exactly as received, not a boolean, and setters let callers change a value locally after
     * loading.
     */
    public static class SystemSettingInfo implements Serializable {

        

        private int isNewMsgNotify;
        
        private int isShakeNotice;
        
        private int isVoiceNotice;


        public int getIsNewMsgNotify() {
            return isNewMsgNotify;
        }

        public int getIsShakeNotice() {
            return isShakeNotice;
        }

        public int getIsVoiceNotice() {
            return isVoiceNotice;
        }

        public void setIsNewMsgNotify(int isNewMsgNotify) {
            this.isNewMsgNotify = isNewMsgNotify;
        }

        public void setIsShakeNotice(int isShakeNotice) {
            this.isShakeNotice = isShakeNotice;
        }

        public void setIsVoiceNotice(int isVoiceNotice) {
            this.isVoiceNotice = isVoiceNotice;
        }
    }
}
