/*
 * Describes a JSON request that asks the schedule query endpoint for the setting of one dialog,
 * identified by userUid, peerUid and dialogType. It reads back a Response that carries freq.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ScheduleGetInfoApi implements  IRequestApi, IRequestType
{
    private String  userUid;
    private String  peerUid;
    /**
     * dialogType stays 0 unless setDialogType is called.
     */
    private int dialogType;

    public ScheduleGetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public ScheduleGetInfoApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public ScheduleGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/schedule/query";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    /**
     * Reply holding one int; freq reads 0 when the reply omits it, and toString prints it as
     * Response{freq=N}.
     */
    public  static final class Response {
        private int freq;

        public int getFreq() {
            return freq;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "freq=" + freq +
                    '}';
        }
    }
}
