/*
 * Requests share data for the default team of the user in userUid. It is sent as JSON to
 * Api.defaultTeamShare.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamDefaultShareApi implements IRequestType, IRequestApi {

    private String userUid;

    /**
     * Returns this so the user id can be chained into the request.
     */
    public TeamDefaultShareApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.defaultTeamShare;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
