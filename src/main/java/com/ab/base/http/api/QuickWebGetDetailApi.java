/*
 * Builds the JSON request for one quick web entry's details, keyed by qaUuid and carrying qaPwd;
 * the setters return this so both can be set in one chain, and an unset field stays null.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebGetDetailApi implements IRequestApi ,IRequestType{
    private String qaUuid;
    private String qaPwd;

    public QuickWebGetDetailApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetDetail;
    }

    public QuickWebGetDetailApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
