/*
 * Sticker content: id, name, thumbnail and full image addresses, pixel size, byte size and a
 * sticker-set flag, mirrored into a protobuf StickersMessage. obtain() and the field constructor
 * build the protobuf once, and from() parses received bytes back into the fields. Setters change
 * only the plain fields. setStickersMessage replaces the protobuf without refreshing the fields,
 * so the two can drift apart.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.StickersMessage;

/**
 * 表情消息
 */
public class StickersMsgContent extends MsgContent {


    private int width;
    private int height;
    private long size;
    private String id;
    private String name;
    private String thumbImg;
    private String img;
    private boolean isStickersSet;

    private StickersMessage mStickersMessage;

    public StickersMsgContent(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        this.width = width;
        this.height = height;
        this.size = size;

        // Protobuf builder setters throw NullPointerException on null, so each string becomes ""
        // first; for example, a null thumbImg is stored and sent as an empty string.
        this.id = (id == null ? "" : id);
        this.name = (name == null ? "" : name);
        this.thumbImg = (thumbImg == null ? "" : thumbImg);
        this.img = (img == null ? "" : img);
        this.isStickersSet = isStickersSet;

        // Built from the normalized fields, so the getters and the protobuf agree right after
        // construction.
        mStickersMessage = StickersMessage.newBuilder().setId(this.id)
            .setName(this.name)
            .setThumbImg(this.thumbImg)
            .setImg(this.img)
            .setWidth(this.width)
            .setHeight(this.height)
            .setSize(size)
            .setIsStickersSet(this.isStickersSet)
            .build();
    }

    public static StickersMsgContent from(byte[] data) {
        return new StickersMsgContent(data);
    }

    public static StickersMsgContent obtain(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        return new StickersMsgContent(id, name, thumbImg, img, width, height, size, isStickersSet);
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public StickersMessage getStickersMessage() {
        return mStickersMessage;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public int getWidth() {
        return width;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    /**
     * Like every setter here, this leaves mStickersMessage unchanged; build a new instance with
     * obtain() when the sent payload must change.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Swaps the protobuf without copying its values into width, id or the other fields.
     */
    public void setStickersMessage(StickersMessage stickersMessage) {
        mStickersMessage = stickersMessage;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Lists every field plus the protobuf, which can differ from them after a setter call.
     */
    @Override
    public String toString() {
        return "StickersMsgContent{" +
            "width=" + width +
            ", height=" + height +
            ", size=" + size +
            ", id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", thumbImg='" + thumbImg + '\'' +
            ", img='" + img + '\'' +
            ", isStickersSet=" + isStickersSet +
            ", mStickersMessage=" + mStickersMessage +
            '}';
    }

    /**
     * A parse failure prints the trace and leaves the strings null, the numbers 0 and the flag
     * false. Unlike the field constructor, this path does no empty-string substitution, so getters
     * may return null.
     */
    public StickersMsgContent(byte[] data) {
        try {
            this.mStickersMessage = StickersMessage.parseFrom(data);

            this.width = mStickersMessage.getWidth();
            this.height = mStickersMessage.getHeight();
            this.size = mStickersMessage.getSize();

            this.id = mStickersMessage.getId();
            this.name = mStickersMessage.getName();
            this.thumbImg = mStickersMessage.getThumbImg();
            this.img = mStickersMessage.getImg();

            this.isStickersSet = mStickersMessage.getIsStickersSet();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
