/*
 * Handles group shock messages, which travel as a GroupShock protobuf but are stored as
 * ShockMsgContent JSON. populateBuilder reads that JSON, and fillBean writes it, mapping the same
 * five fields (bubble and top message, group id, group name, owner name) in both directions.
 */
package com.owen.im.internal.build.impl;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.ShockMsgContent;
import com.owen.im.proto.message.GroupShock;
import com.owen.im.proto.message.IMChatMessage;

public class GroupShockBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {

        // The record's content is expected to hold the JSON form written by fillBean below; each
        // of its five values is copied into the protobuf.
        String content = bean.getContent();
        ShockMsgContent shockMsgContent = new Gson().fromJson(content, ShockMsgContent.class);

        builder.setGroupShock(
                GroupShock.newBuilder()
                        .setBubbleMessage(shockMsgContent.getBubble_message())
                        .setGroupId(shockMsgContent.getGroup_id())
                        .setGroupName(shockMsgContent.getGroup_name())
                        .setOwnerName(shockMsgContent.getOwner_name())
                        .setTopMessage(shockMsgContent.getTop_message())
                        .build());

        return builder;
    }

    @Override
    public MsgBean fillBean(final MsgBean bean, IMChatMessage message) {

        // Any exception during conversion is printed, and the record is returned as it stands,
        // possibly without content or type 17.
        try {
            GroupShock groupShock = message.getGroupShock();

            ShockMsgContent shockMsgContent = new ShockMsgContent();
            shockMsgContent.setBubble_message(groupShock.getBubbleMessage());
            shockMsgContent.setTop_message(groupShock.getTopMessage());
            shockMsgContent.setGroup_name(groupShock.getGroupName());
            shockMsgContent.setOwner_name(groupShock.getOwnerName());
            shockMsgContent.setGroup_id(groupShock.getGroupId());

            bean.setContent(new Gson().toJson(shockMsgContent));
            // Stored as type 17 with send status 4, the same status DelMessageBuilder uses, and
            // marked read. Unlike the other builders here, it leaves the upload flags untouched.
            bean.setMessageType(17);
            bean.setSendStatus(4);
            bean.setLocalSendTime(message.getSendTime());
            bean.setIsRead(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;
    }
}
