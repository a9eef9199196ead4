/*
 * Describes a request to Api.collectDetail sent as JSON. It also defines a nested Response type
 * with id, owner and sender ids, nick, icon, send and create times, body, ctype and mtype.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CollectDetailApi implements IRequestApi, IRequestType {

    private String userUid;
    private String msgId;
    private String collectId;

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDetail;
    }

    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Response has private fields and no setters or getters, so its values can only be filled by a
     * deserializer that writes fields directly. toString is the only way shown to read them.
     */
    @SuppressWarnings("all")
    public static class Response{


        private long id;

        private long userId;

        private long fromUid;

        private String nick;

        private String icon;

        private String sendTime;

        private String createTime;

        /**
         * Kept as the raw string from the reply; nothing in this class parses it.
         */
        private String body;

        /**
         * 消息类型
         */
        private int ctype;

        /**
         * 子类型
         */
        private int mtype;

        @Override
        public String toString() {
            // Strings are quoted and numbers are not. A nick that was never filled therefore
            // prints as nick='null', and an unfilled ctype prints as ctype=0.
            return "Response{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", fromUid=" + fromUid +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", sendTime='" + sendTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", body='" + body + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    '}';
        }

    }
}
