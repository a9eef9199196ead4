/*
 * Describes a parameterless request for the role configuration: the path below plus a JSON body
 * type, which the HTTP library reads when sending.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetRoleConfigApi implements IRequestApi , IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "/biz/system/getRoleConfig";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
