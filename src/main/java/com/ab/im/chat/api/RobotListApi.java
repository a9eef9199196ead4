/*
 * Describes a form-encoded request to the robots list endpoint, keyed by groupId, and RobotModel,
 * the shape of one robot in the reply.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RobotListApi  implements IRequestApi, IRequestType {
    private String groupId;

    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // FORM, not JSON, so groupId goes out as a form field.
        return BodyType.FORM;
    }


    /**
     * One robot; only the name, head photo and description have getters, so those three are what
     * callers can read.
     */
    public static class RobotModel {
        /**
         * The numeric fields use boxed Integer and Long, so a value missing from the reply stays
         * null rather than 0, and unboxing it would throw.
         */
        private Integer id;

        private Long userUid;
        /**
         * 机器人名称
         */
        private String robotName;
        /**
         * 机器人头像
         */
        private String headPhoto;
        /**
         * 机器人描述
         */
        private String robotDesc;
        /**
         * 通知地址
         */
        private String webhook;
        /**
         * 验签key
         */
        private String signatureKey;
        /**
         * ip白名单
         */
        private String ipWhitelist;
        /**
         * 创建者UID
         */
        private Long createUserId;
        /**
         * 修改者UID
         */
        private Long updateUserId;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 修改时间
         */
        private String updateTime;
        private Integer deleteEditCondition;
        /**
         * 绑定业务模块名称(空为自己)
         */
        private String robotType;
        /**
         * 状态(1启用0关闭)
         */
        private Integer enable;
        /**
         * hookID
         */
        private String hookUuid;
        /**
         * 群id
         */
        private String groupId;


        /**
         * These getters return the fields as parsed, without null guards.
         */
        public String getHeadPhoto() {
            return headPhoto;
        }


        public String getRobotDesc() {
            return robotDesc;
        }

        public String getRobotName() {
            return robotName;
        }


    }
}
