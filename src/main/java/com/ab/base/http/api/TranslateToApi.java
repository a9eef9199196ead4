/*
 * Sends text to Api.translateTo for translation, together with the target in to, a channel code
 * and the user's id. The reply maps to Response.
 */
package com.ab.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TranslateToApi implements IRequestApi, IRequestType {


    private String content;
    private String channelCode;
    private String to;
    private String userUid;

    public TranslateToApi setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public TranslateToApi setContent(String content) {
        // Null or empty input becomes "", and other text is trimmed. For example, "  hi " becomes
        // "hi", and "   " becomes "" because isEmpty is false but trim leaves nothing.
        this.content = TextUtils.isEmpty(content)?"":content.trim();
        return this;
    }

    public TranslateToApi setTo(String to) {
        this.to = to;
        return this;
    }

    public TranslateToApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.translateTo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * content is private and has no getter, so outside code can read it only through toString.
     */
    public static class Response {
        private String content;

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    '}';
        }
    }
}
