/*
 * Converts video messages between MsgBean and IMChatMessage. Outgoing builders get the
 * VideoMessage from the cached VideoMsgContent or from decoded content bytes. Incoming messages
 * fill the bean's type, status, upload and file columns, and a parsed content object is cached on
 * the bean.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.VideoMessage;

public class VideoMessageBuilder implements IMChatMessageBuilder {


    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        // Raw bytes are decoded only when no parsed content is cached on the bean.
        VideoMsgContent content = msgBean.getVideoMsgContent();
        if (content == null) {
            content = VideoMsgContent.from(msgBean.getContentByte());

        }
        VideoMessage videoMessage = content.getVideoMessage();
        builder.setVideoMessage(videoMessage);
        return builder;
    }

    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage imChatMessage) {

        VideoMessage mVideo = imChatMessage.getVideoMessage();
        msgBean.setMessageType(2);
        // The serialized VideoMessage stored here is what populateBuilder's fallback decodes
        // later.
        msgBean.setContent(mVideo.toByteArray());
        msgBean.setSendStatus(3);
        msgBean.setLocalSendTime(imChatMessage.getSendTime());
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        msgBean.setIsRead(1);
        msgBean.setFileName(mVideo.getName());
        // name and cImg always fill the file and thumbnail name fields, but set the paths only
        // when non-empty.
        if (!TextUtils.isEmpty(mVideo.getName())) {
            msgBean.setFilePath(mVideo.getName());
        }
        msgBean.setFileThumbName(mVideo.getCImg());
        if (!TextUtils.isEmpty(mVideo.getCImg())) {
            msgBean.setThumbPath(mVideo.getCImg());
        }
        // Parsed after setContent has stored the serialized VideoMessage, so the cached object
        // matches the stored bytes.
        msgBean.setVideoMsgContent(VideoMsgContent.from(msgBean.getContentByte()));
        return msgBean;
    }
}
