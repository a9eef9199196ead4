/*
 * Handles location messages: the body is a GEOMessage protobuf, taken from the record's cached
 * GeoMsgContent or parsed from its content bytes.
 */
package com.owen.im.internal.build.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.proto.message.GEOMessage;
import com.owen.im.proto.message.IMChatMessage;

public class GEOMessageBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {

        GeoMsgContent geoMsgContent = bean.getGeoMsgContent();

        // With no cached GeoMsgContent, the raw content bytes are parsed instead.
        if (geoMsgContent == null) {
            geoMsgContent = GeoMsgContent.from(bean.getContentByte());
        }

        GEOMessage g = geoMsgContent.getGEOMessage();
        builder.setGeoMessage(g);

        return builder;
    }

    @Override
    public MsgBean fillBean(final MsgBean bean, IMChatMessage message) {

        // Incoming locations are stored as type 3 and marked read. The message's cImg value is
        // written to both the file name and the file path, and GeoMsgContent is rebuilt from the
        // stored bytes.
        GEOMessage geoMessage = message.getGeoMessage();
        bean.setMessageType(3);
        bean.setContent(geoMessage.toByteArray());

        bean.setSendStatus(3);
        bean.setLocalSendTime(message.getSendTime());
        bean.setUpload(false);
        bean.setUploadFileStatus(1);
        bean.setIsRead(1);
        bean.setFileName(geoMessage.getCImg());
        bean.setFilePath(geoMessage.getCImg());
        bean.setGeoMsgContent(GeoMsgContent.from(bean.getContentByte()));
        return bean;
    }
}
