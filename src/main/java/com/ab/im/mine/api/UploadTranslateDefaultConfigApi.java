/*
 * Uploads a user's default translate configuration to ApiPath.userTranslateDefault as a JSON body:
 * a channel and a target language for the send side and for the receive side, each paired with a
 * matching ...Name field. GetDefaultTranslateConfigApi reads from the same path without the
 * /upload segment. Each of the nine setters returns this, so a full configuration is built in one
 * chain.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UploadTranslateDefaultConfigApi implements IRequestApi, IRequestType {

    private String userUid;

    /**
     * Each of the four value fields has a matching ...Name field, and setting one leaves its
     * partner null until that partner's own setter is called.
     */
    private String receiveChannel;

    private String receiveChannelName;

    private String receiveTargetLang;

    private String receiveTargetLangName;

    private String sendChannel;

    private String sendChannelName;

    private String sendTargetLang;

    private String sendTargetLangName;

    public UploadTranslateDefaultConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.userTranslateDefault;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * These two setters sit after the interface methods but chain the same way as the others.
     */
    public UploadTranslateDefaultConfigApi setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
