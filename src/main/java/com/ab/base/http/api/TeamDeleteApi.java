/*
 * Deletes several teams in one call: the ids in teamIds go as a JSON list to Api.deleteTeam.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 说明: 删除团队
 */
public class TeamDeleteApi implements IRequestApi, IRequestType {

    /**
     * Stored exactly as the caller passes it, without a copy.
     */
    private List<String> teamIds;


    public TeamDeleteApi setTeamIds(List<String> teamIds) {
        this.teamIds = teamIds;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.deleteTeam;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
