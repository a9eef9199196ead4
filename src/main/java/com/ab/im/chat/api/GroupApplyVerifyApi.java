/*
 * Builds the batch request that approves or rejects join applications: memreqParams lists the
 * applications as MemReq pairs, verfiyStatus carries the decision and verfiyUserId the acting
 * user, all sent as JSON to the groupApplyVerify route. Result describes an outcome that holds an
 * application id, its status text and a success flag.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupApplyVerifyApi implements IRequestType, IRequestApi {

    /**
     * verfiyStatus : 状态:1同意,2拒绝
     * verfiyUserId : 用户uid
     */

    private String verfiyStatus;
    private String verfiyUserId;
    /**
     * Each MemReq pairs a group id with an application id, the same two values a GroupApplyListApi
     * record holds.
     */
    private List<MemReq> memreqParams;

    public GroupApplyVerifyApi setMemreqParams(List<MemReq> memreqParams) {
        this.memreqParams = memreqParams;
        return this;
    }

    /**
     * Starts from "2" and replaces it with "1" when the flag is true, so any call leaves exactly
     * one of the two codes; e.g. setVerfiyStatus(false) sends "2", a refusal. Without the call the
     * field stays null.
     */
    public GroupApplyVerifyApi setVerfiyStatus(boolean b) {
        verfiyStatus = "2";
        if (b) {
            verfiyStatus = "1";
        }
        return this;
    }

    public GroupApplyVerifyApi setVerfiyUserId(String verfiyUserId) {
        this.verfiyUserId = verfiyUserId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyVerify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class MemReq implements Serializable {

        private String groupId;
        private String memreqUuid;

        /**
         * The explicit no-arg constructor is needed because declaring the two-argument one removes
         * the default constructor.
         */
        public MemReq() {
        }

        public String getGroupId() {
            return groupId;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public MemReq(String groupId, String memreqUuid) {
            this.groupId = groupId;
            this.memreqUuid = memreqUuid;
        }
    }

    public static class Result {


        /**
         * beStatus :
         * memreqUuid :
         * result : true
         */

        private String beStatus;
        private String memreqUuid;
        /**
         * result is a plain boolean, so it reads false if never set.
         */
        private boolean result;

        public String getBeStatus() {
            return beStatus;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public boolean isResult() {
            return result;
        }

        public void setBeStatus(String beStatus) {
            this.beStatus = beStatus;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }

}
