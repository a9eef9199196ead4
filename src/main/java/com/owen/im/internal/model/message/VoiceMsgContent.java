/*
 * Describes a voice message and its protobuf VoiceMessage, built either from a local recording
 * path or from received bytes. setNetPath swaps the local path in the message for the uploaded
 * name and measures the duration again from the local path.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.VoiceMessage;

import java.io.File;

public class VoiceMsgContent extends MsgContent {
    private String path;
    private long length;
    private String name;
    private VoiceMessage mVoiceMessage;


    public static VoiceMsgContent from(byte[] content) {
        return new VoiceMsgContent(content);
    }

    public static VoiceMsgContent obtain(String path) {
        return new VoiceMsgContent(path);
    }


    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public VoiceMessage getVoiceMessage() {
        return mVoiceMessage;
    }

    /**
     * The name field keeps the local file name; only the message changes.
     */
    public void setNetPath(String name) {
        mVoiceMessage = VoiceMessage.newBuilder()
                .setLength(com.owen.im.internal.tool.MediaUtils.getVoiceDuration(path))
                .setName(name)
                .build();
    }

    @Override
    public String toString() {
        return "VoiceMsgContent{" +
                "path='" + path + '\'' +
                ", length=" + length +
                ", name='" + name + '\'' +
                ", mVoiceMessage=" + mVoiceMessage +
                '}';
    }

    public VoiceMsgContent(String path) {
        this.path = path;
        this.name = new File(path).getName();
        this.length = com.owen.im.internal.tool.MediaUtils.getVoiceDuration(path);
        // The message name starts as the full local path, not the file name kept in the name
        // field.
        mVoiceMessage = VoiceMessage.newBuilder()
                .setLength(com.owen.im.internal.tool.MediaUtils.getVoiceDuration(path))
                .setName(path)
                .build();
    }

    /**
     * The message's name is stored as path and the name field stays null; on a parse error the
     * exception is printed and all fields keep their defaults.
     */
    public VoiceMsgContent(byte[] content) {
        try {
            mVoiceMessage = VoiceMessage.parseFrom(content);
            path = mVoiceMessage.getName();
            length = mVoiceMessage.getLength();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
