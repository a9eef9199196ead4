/*
 * Fetches the team home information for the user in userUid from Api.teamHomeInfo as a JSON
 * request.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamHomeInfoApi implements IRequestType, IRequestApi {

    private String userUid;

    /**
     * Returns this so the call chains while building the request.
     */
    public TeamHomeInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.teamHomeInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
