/*
 * Decodes incoming group notices into a stored record. The notice text and its translation are
 * wrapped in a GroupNoticeExtInnerBean and saved as Gson JSON, so the content is a JSON string
 * rather than protobuf bytes.
 */
package com.owen.im.internal.build.impl;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.GroupNoticeExtBean;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.IMChatMessage;

public class GroupNoticeBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {
        return null;
    }

    @Override
    public MsgBean fillBean(final MsgBean bean, IMChatMessage message) {

        // The record is stored as type 16 and marked unread. The translation is also kept in its
        // own field, the notice id is kept, and GroupNoticeMsgContent is built from getContentByte
        // after the JSON content is set.
        GroupNotice groupNotice = message.getGroupNotice();
        //创建对象
        GroupNoticeExtBean.GroupNoticeExtInnerBean extBean
                = new GroupNoticeExtBean.GroupNoticeExtInnerBean();
        extBean.setContent(groupNotice.getContent());
        extBean.setTranslateContent(groupNotice.getTransContent());

        bean.setContent(new Gson().toJson(extBean));
        bean.setMessageType(16);
        bean.setContentTranslate(groupNotice.getTransContent());
        bean.setSendStatus(3);
        bean.setLocalSendTime(message.getSendTime());
        bean.setIsRead(0);
        bean.setUpload(false);
        bean.setUploadFileStatus(1);
        bean.setNoticeID(groupNotice.getNoticeId());
        bean.setGroupNoticeMsgContent(GroupNoticeMsgContent.from(bean.getContentByte()));
        return bean;
    }
}
