package com.ab.base.message;

import com.ab.jimsdk.jetim.model.MessageModel;

/**
 * Holds one upload's file path, numeric type, tag and owning message; UploadProductThread builds a
 * thumbnail task from these by copying type and message and suffixing the tag.
 */
public class UploadTask {
    public String path;

    public int type;

    public String tag;

    public MessageModel message;

    public UploadTask(String path, int type, String tag, MessageModel message) {
        this.path = path;
        this.type = type;
        this.tag = tag;
        this.message = message;
    }

    public MessageModel getMessage() {
        return message;
    }

    public String getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
