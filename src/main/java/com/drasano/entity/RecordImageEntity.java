/*
 * An image load record holding the image url and a message beside the shared fields.
 */
package com.drasano.entity;

/**
 * 图片加载记录
 */
public class RecordImageEntity extends RecordBaseEntity {
    private String url;
    private String message;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
