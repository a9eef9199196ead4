/*
 * Posts userUid, type and content to Api.createQrCode as a JSON body. The setters chain, and type
 * holds 0 until setType is called.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CreateQrCodeApi implements IRequestApi, IRequestType {

    private String userUid;
    private int type;
    private String content;

    public CreateQrCodeApi setContent(String content) {
        this.content = content;
        return this;
    }

    public CreateQrCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public CreateQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.createQrCode;
    }

    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
