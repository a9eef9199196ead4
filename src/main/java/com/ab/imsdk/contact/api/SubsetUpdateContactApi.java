/*
 * Builds the request that updates a contact's subset membership. uguUserUid names the contact and
 * uguUgUuid the subset, with userUid as in the other requests. All three go as a JSON body to the
 * path from getApi.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Each setter returns this, so all three fields can be set in one chain before sending.
 */
public class SubsetUpdateContactApi implements IRequestApi, IRequestType {
    private String userUid;
    private String uguUgUuid;
    private String uguUserUid;

    @Override
    public @NonNull String getApi() {
        return "/biz/userGroupUser/updateUserGroupUser";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    public SubsetUpdateContactApi setUguUgUuid(String uguUgUuid) {
        this.uguUgUuid = uguUgUuid;
        return this;
    }

    public SubsetUpdateContactApi setUguUserUid(String uguUserUid) {
        this.uguUserUid = uguUserUid;
        return this;
    }

    public SubsetUpdateContactApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
