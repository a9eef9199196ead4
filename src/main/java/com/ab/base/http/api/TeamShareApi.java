/*
 * Requests share data for the team in teamId, sent as JSON to Api.teamShare on the default server.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamShareApi implements IRequestType, IRequestApi {

    private String teamId;

    public TeamShareApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.teamShare;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
