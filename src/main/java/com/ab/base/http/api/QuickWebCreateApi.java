/*
 * Builds the request that creates a quick web entry from a name, an app URL, a picture and
 * password settings, sent as JSON to the path constant in Api.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebCreateApi implements IRequestApi ,IRequestType{

    /**
     * An int switch rather than a boolean; it stays 0 when setQaPwdOpen is never called.
     */
    private int qaPwdOpen;
    private String qaPwd;
    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;

    /**
     * Every setter returns this, so all five fields can be set in one chain.
     */
    public QuickWebCreateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    public QuickWebCreateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebCreateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebCreateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebCreateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebCreate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
