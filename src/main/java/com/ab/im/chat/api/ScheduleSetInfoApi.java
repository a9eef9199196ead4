/*
 * Describes a JSON request to the schedule setDeletion endpoint that sends userUid, peerUid,
 * dialogType and freq. Callers chain the four setters before handing the object to the
 * com.hjq.http library.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ScheduleSetInfoApi implements  IRequestApi, IRequestType
{
    private String  userUid;
    private String  peerUid;
    private int dialogType;
    private int freq;

    public ScheduleSetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    /**
     * freq has the same field name as the value that ScheduleGetInfoApi.Response exposes; if it is
     * left unset, it stays 0.
     */
    public ScheduleSetInfoApi setFreq(int freq) {
        this.freq = freq;
        return this;
    }

    public ScheduleSetInfoApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public ScheduleSetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/schedule/setDeletion";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
