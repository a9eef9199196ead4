/*
 * Describes a JSON request to the topMessage list endpoint, keyed by userUid and dialogId, with
 * ResultBean as the shape of one listed entry.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class MessageTopListApi  implements IRequestApi, IRequestType {
    private String userUid;
    private String dialogId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialog/topMessage/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * One entry; all five values, including createTime, are kept as strings and have no accessors.
     */
    public static class ResultBean{

        private String id;
        private String dialogId;
        private String topMsgId;
        private String msgBody;
        private String createTime;
    }
}
