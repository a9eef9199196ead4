/*
 * Requests an encryption key from Api.getEncryptKey. The class declares no fields, so its request
 * carries no parameters. It is sent as a form rather than as JSON like the requests beside it.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class EncryptApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
       return Api.getEncryptKey;
    }

    /**
     * 指定请求参数为表单
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

}
