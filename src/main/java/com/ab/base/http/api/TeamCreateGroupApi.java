/*
 * Posts a JSON request for the team in teamId to Api.teamCreateGroup on the app's default server.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamCreateGroupApi implements IRequestType, IRequestApi {


    private String teamId;


    /**
     * Returns this so the id can be set while the request is being built.
     */
    public TeamCreateGroupApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamCreateGroup;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
