/*
 * Fetches a user's default translate configuration, with userUid as the only JSON body field, from
 * ApiPath.getUserTranslateDefault, the same path that UploadTranslateDefaultConfigApi extends with
 * /upload.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetDefaultTranslateConfigApi implements IRequestApi, IRequestType {

    private String userUid;

    public GetDefaultTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.getUserTranslateDefault;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
