/*
 * Depends on the factory routing only 5, 6, 7, 8 and 504 here. The default branch reports event 2
 * with a null payload, so any other code registered here later would also be reported as a reload.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 配置变化: 7 翻译配置上传(事件 1), 5/6/8 权限、敏感词、角色变化需重新加载(事件 2), 504 自定义事件(事件 3)
 */
public class ConfigEventMessageHandler implements SystemMessageService {

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        switch (serverMessage.getSMsgTypeValue()) {
            case 7:
                core.getEventCallback().onCustomEvent(1, serverMessage.getUserTranslateConfigUploadMessage());
                break;
            case 504:
                // For 504 only the content field of the custom event is passed, whereas for 7 the
                // whole upload message is passed.
                core.getEventCallback().onCustomEvent(3, serverMessage.getCustomEvent().getContent());
                break;
            default:
                core.getEventCallback().onCustomEvent(2, null);
                break;
        }
    }
}
