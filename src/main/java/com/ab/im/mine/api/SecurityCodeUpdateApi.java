/*
 * Replaces a user's security code by sending originalSecurityCode and the new securityCode, along
 * with encryptKey and userUid, as a JSON body to ApiPath.updateSecurityCode.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeUpdateApi implements IRequestApi, IRequestType {

    private String encryptKey;

    private String originalSecurityCode;

    /**
     * The new value, set by setSecurityCode; originalSecurityCode holds the code it replaces, and
     * the two are set independently.
     */
    private String securityCode;

    private String userUid;

    private String password;

    public SecurityCodeUpdateApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeUpdateApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    public SecurityCodeUpdateApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.updateSecurityCode;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
