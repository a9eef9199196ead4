/*
 * Describes a JSON request to the userExist path. It is marked @Deprecated. It declares area code,
 * login info and login type fields but provides no setters for them.
 */
package com.ab.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

@Deprecated
public class UserExistApi implements IRequestApi, IRequestType {
    private String areaCode;
    private String loginInfo;
    private int loginType;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.userExist;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
