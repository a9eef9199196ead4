/*
 * Builds the request for the robot list of one group. Unlike the other requests shown, it submits
 * its parameters as FORM rather than JSON. RobotModel describes one robot.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 群机器人列表, 返回 RobotModel 数组 (/biz/robots/list)
 */
public class RobotListApi extends RequestParams {

    public RobotListApi() {
        setPath("/biz/robots/list");
        // FORM is the only difference from the JSON setup used by the other constructors, so
        // change it here if the endpoint changes.
        setParaType(ParamType.FORM);
    }

    public RobotListApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public static class RobotModel {
        /**
         * userUid is a long here but a String in GroupGetInfoApi's member entries, so convert one
         * before you compare the two.
         */
        private long userUid;
        private String robotName;
        private String headPhoto;

        public long getUserUid() {
            return userUid;
        }

        public void setUserUid(long userUid) {
            this.userUid = userUid;
        }

        public String getRobotName() {
            return robotName;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

    }
}
