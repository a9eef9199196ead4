/*
 * Plain holder for a system notice: a title, the notice text and an images string, filled either
 * by setters or by copying the three fields out of a protobuf NoticeMessage.
 */
package com.owen.im.internal.model.message;

import com.owen.im.proto.message.NoticeMessage;

/**
 * 系统通知
 */
public class SystemNoticeMessage {
    private String notice;
    private String title;
    private String images;


    public SystemNoticeMessage() {
    }

    /**
     * Parameter order is title, notice, images, which differs from the field order; from relies on
     * this order when passing the protobuf getters.
     */
    public SystemNoticeMessage(String title, String notice, String images) {
        this.notice = notice;
        this.title = title;
        this.images = images;
    }

    public static SystemNoticeMessage from(NoticeMessage message) {
        return new SystemNoticeMessage(message.getTitle(), message.getNotice(), message.getImages());
    }

    public String getImages() {
        return images;
    }

    public String getNotice() {
        return notice;
    }

    public String getTitle() {
        return title;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SystemNoticeMessage{" +
                "notice='" + notice + '\'' +
                ", title='" + title + '\'' +
                ", images='" + images + '\'' +
                '}';
    }
}
