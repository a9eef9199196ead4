/*
 * Serializable holder for one team's name, invitation code, default and system flags, group count
 * and invitation counts. Only the name, the default flag and the total invitation count have
 * setters; every other field is read-only from outside.
 */
package com.ab.base.http.model;

import java.io.Serializable;

/**
 * One team of the user with its invitation code and invitation counts. isDefaultTeam and
 * isSystemCreate are 1 for yes, 0 for no.
 */
public class TeamInfoModel implements Serializable {
    /**
     * No method here writes teamId or the other getter-only fields, so their values come only from
     * Java deserialisation or reflection and are otherwise null or 0.
     */
    private String teamId;
    private String teamName;
    private String inviteCode;
    private int isDefaultTeam;
    private int isSystemCreate;
    private int groupNum;
    private int totalInviteNum;
    private int todayInviteNum;
    private int yesterdayInviteNum;
    private int mouthInviteCount;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIsDefaultTeam() {
        return isDefaultTeam;
    }

    public void setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
    }

    public int getIsSystemCreate() {
        return isSystemCreate;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getTotalInviteNum() {
        return totalInviteNum;
    }

    public void setTotalInviteNum(int totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }

    public int getTodayInviteNum() {
        return todayInviteNum;
    }

    public int getYesterdayInviteNum() {
        return yesterdayInviteNum;
    }

    public int getMouthInviteCount() {
        return mouthInviteCount;
    }
}
