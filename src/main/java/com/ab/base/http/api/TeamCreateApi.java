/*
 * Creates a team whose name is given through setTeamName, posting JSON to Api.createTeam on the
 * default server.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamCreateApi implements IRequestType, IRequestApi {

    private String teamName;
    private String isDefaultTeam;

    /**
     * Returns this so the name can be set in the same expression that builds the request.
     */
    public TeamCreateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.createTeam;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
