package com.owen.im.internal.cache;

/**
 * 附件缓存的子目录: 发送的原文件、接收的文件、缩略图
 */
public enum MessageCacheType {
    TYPE_SEND("send/"),
    TYPE_RECEIVE("receive/"),
    TYPE_THUMB("thumb/");

    private final String type;

    MessageCacheType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
