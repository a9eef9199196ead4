/*
 * Builds the JSON request that updates an existing quick web entry, named by qaUuid, with the same
 * name, URL, picture and password fields the create request uses.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebUpdateApi implements IRequestApi ,IRequestType{

    private String qaUuid;
    private int qaPwdOpen;
    private String qaPwd;
    /**
     * Has no setter, so this class never assigns it and it stays null; only qaPwd can be changed
     * through the chain.
     */
    private String qaPwdBefore;
    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;

    public QuickWebUpdateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    public QuickWebUpdateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebUpdateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebUpdateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    /**
     * qaPwdOpen is an int that stays 0 unless this is called.
     */
    public QuickWebUpdateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    public QuickWebUpdateApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebUpdate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
