/*
 * Describes a JSON request to the topMessage add endpoint, whose body fields are userUid,
 * dialogId, topMsgId and msgBody. The com.hjq.http library takes the path from getApi and encodes
 * these fields as JSON.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class MessageTopAddApi  implements IRequestApi, IRequestType {
    private String userUid;
    private String dialogId;
    private String topMsgId;
    private String msgBody;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialog/topMessage/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


}
