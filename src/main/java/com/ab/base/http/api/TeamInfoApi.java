/*
 * Fetches the details of one team, chosen by teamId, from Api.teamDetailInfo as a JSON request.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamInfoApi implements IRequestType, IRequestApi {

    private String teamId;

    /**
     * Returns this so the id is set within the chain.
     */
    public TeamInfoApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.teamDetailInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
