/*
 * Callback receiving a hasChat flag and call content on success, or an error code and text.
 */
package com.ab.jimsdk.jetim.callback.interfaces;

import com.ab.jimsdk.jetim.model.content.chat.MsgBizCallContent;

public interface GroupGetChatCallListener {
    void  onSuccess(boolean hasChat, MsgBizCallContent call_content);
    void  onFail(int erroCode, String info);
}
