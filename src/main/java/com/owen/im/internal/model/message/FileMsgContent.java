/*
 * Holds a file message both as plain fields and as a protobuf FileMessage. The sending side builds
 * it from a local path, taking name, stripped name, type and size from that file, then calls
 * setNetPath after upload so the protobuf carries the remote path. The receiving side parses bytes
 * with from(). The plain path field keeps the local path after setNetPath, while the protobuf
 * holds the new one.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.proto.message.FileMessage;

import java.io.File;

public class FileMsgContent extends MsgContent {

    private String path;
    private String name;
    private String noCacheName; //去掉缓存的字符前缀后的文件名
    private String type;
    private long size;
    private FileMessage mFileMessage;

    public FileMsgContent(String path) {
        this.path = path;
        this.name = FileUtil.getFileName(path);
        this.noCacheName = MessageCacheUtil.stripFilePrefix(name);
        this.type = FileUtil.getFileType(name);
        // File.length() yields 0 for a missing file, so a bad path gives size 0 rather than an
        // error.
        this.size = new File(path).length();
        mFileMessage = FileMessage.newBuilder().setPath(path).setName(name).setType(FileUtil.getFileType(name)).setSize(size)
            .build();
    }

    public static FileMsgContent from(byte[] data) {
        return new FileMsgContent(data);
    }

    public static FileMsgContent obtain(String path) {
        return new FileMsgContent(path);
    }

    public FileMessage getFileMessage() {
        return mFileMessage;
    }

    public String getName() {
        return name;
    }

    public String getNoCacheName() {
        return noCacheName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    /**
     * Rebuilds the whole FileMessage, since protobuf messages are immutable; name, type and size
     * are carried over from the fields.
     */
    public void setNetPath(String path) {
        mFileMessage = FileMessage.newBuilder().setPath(path).setName(name).setType(FileUtil.getFileType(name)).setSize(size)
            .build();
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    /**
     * A parse failure prints the trace and leaves every field null or 0.
     */
    public FileMsgContent(byte[] data) {
        try {
            this.mFileMessage = FileMessage.parseFrom(data);
            this.path = mFileMessage.getPath();
            this.name = mFileMessage.getName();
            this.noCacheName = MessageCacheUtil.stripFilePrefix(name);
            this.type = mFileMessage.getType();
            this.size = mFileMessage.getSize();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "FileMsgContent{" +
            "path='" + path + '\'' +
            ", name='" + name + '\'' +
            ", noCacheName='" + noCacheName + '\'' +
            ", type='" + type + '\'' +
            ", size=" + size +
            ", mFileMessage=" + mFileMessage +
            '}';
    }

    public static FileMsgContent obtain(long size, String name, String path) {
        return new FileMsgContent(size, name, path);
    }

    /**
     * Type is derived from the name only for the protobuf; the type and noCacheName fields stay
     * null with this constructor.
     */
    public FileMsgContent(long size, String name, String path) {
        this.path = path;
        this.size = size;
        this.name = name;
        mFileMessage = FileMessage.newBuilder().setPath(path).setName(name).setType(FileUtil.getFileType(name)).setSize(size)
            .build();
    }
}
