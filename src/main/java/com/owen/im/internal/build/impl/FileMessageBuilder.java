/*
 * Handles file messages: the body is a FileMessage protobuf, taken from the record's cached
 * FileMsgContent, or parsed from the content bytes when nothing is cached.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.IMChatMessage;

public class FileMessageBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {

        FileMsgContent fileMsgContent = bean.getFileMsgContent();

        // With no cached content object, the raw content bytes are parsed instead.
        if (fileMsgContent == null) {
            fileMsgContent = FileMsgContent.from(bean.getContentByte());
        }

        FileMessage f = fileMsgContent.getFileMessage();
        builder.setFileMessage(f);

        return builder;
    }

    @Override
    public MsgBean fillBean(final MsgBean bean, IMChatMessage message) {

        // Incoming files are stored as type 5 and marked read. The name is always copied, but an
        // empty path in the message leaves the record's file path untouched.
        FileMessage f = message.getFileMessage();
        bean.setMessageType(5);
        bean.setContent(f.toByteArray());

        bean.setSendStatus(3);
        bean.setLocalSendTime(message.getSendTime());
        bean.setUpload(false);
        bean.setUploadFileStatus(1);
        bean.setIsRead(1);
        bean.setFileName(f.getName());
        if (!TextUtils.isEmpty(f.getPath())) bean.setFilePath(f.getPath());

        // Rebuilding FileMsgContent from the just-stored bytes keeps the cached object and the raw
        // content in step.
        bean.setFileMsgContent(FileMsgContent.from(bean.getContentByte()));
        return bean;
    }
}
