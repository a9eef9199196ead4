/*
 * Models a single sticker as it comes from the server: file and thumbnail URLs, size, dimensions,
 * type, its set's identifiers and the server's result text. It implements Parcelable so a sticker
 * can travel in an Intent or Bundle. Writing and reading go field by field in one fixed order.
 * Equality prefers the sticker key and falls back to the id.
 */
package com.ab.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StickersBean implements Parcelable {
    //服务器文件地址
    private String contentUrl;
    //文件名
    private String fileName;
    //高度
    private int height;
    //表情id
    private String id;
    //表情集合主键
    private String stickersKey;
    //表情名称
    private String name;
    //文件大小
    private long size;
    //排序号
    private int sort;
    //表情集合id
    private String stickersSetId;
    //缩略图地址
    private String thumbUrl;
    //表情类型
    private int type;
    //更新时间
    private int updateTime;
    //更新用户名
    private String updateUserName;
    //宽度
    private int width;
    //是否带表情集合的表情
    private boolean isStickersSet;


    //服务端返回结果
    private String result;


    private String ext;

    /**
     * The no-argument constructor leaves every field at its default, so callers fill the object
     * through setters.
     */
    public StickersBean() {
    }

    public String getContentUrl() {
        return contentUrl;
    }


    /**
     * Returns 0 because the parcel holds only strings, numbers and one byte, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Compares stickersKey only when both sides have one, and compares ids otherwise. Example:
     * keys "k1" and "k1" with ids "1" and "2" are equal. Keys null and "k1" with ids "1" and "1"
     * are also equal, because the id branch is taken.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StickersBean that = (StickersBean) o;
        if (stickersKey != null && that.stickersKey != null) {
            return Objects.equals(stickersKey, that.stickersKey);
        } else {
            return Objects.equals(id, that.id);
        }

    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes id only, since equals may ignore the key when either side has none.
        return Objects.hash(id);
    }

    public String getResult() {
        return result;
    }

    public long getSize() {
        return size;
    }


    public String getStickersKey() {
        return stickersKey;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }


    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }


    public void setResult(String result) {
        this.result = result;
    }

    public void setSize(long size) {
        this.size = size;
    }


    public void setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * The field order here must match the Parcel constructor exactly, since a Parcel has no field
     * names. Adding, removing or reordering a field on only one side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentUrl);
        dest.writeString(this.fileName);
        dest.writeInt(this.height);
        dest.writeString(this.id);
        dest.writeString(this.stickersKey);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeInt(this.sort);
        dest.writeString(this.stickersSetId);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        dest.writeInt(this.width);
        // Parcel has no boolean writer on every API level, so the flag is written as 1 or 0 and
        // read back as "not zero".
        dest.writeByte(this.isStickersSet ? (byte) 1 : (byte) 0);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    /**
     * Reads the fields in the same order writeToParcel wrote them. It is used by CREATOR, and
     * StickersPackageBean uses it for each element of its list.
     */
    public StickersBean(Parcel in) {
        this.contentUrl = in.readString();
        this.fileName = in.readString();
        this.height = in.readInt();
        this.id = in.readString();
        this.stickersKey = in.readString();
        this.name = in.readString();
        this.size = in.readLong();
        this.sort = in.readInt();
        this.stickersSetId = in.readString();
        this.thumbUrl = in.readString();
        this.type = in.readInt();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.width = in.readInt();
        this.isStickersSet = in.readByte() != 0;
        this.result = in.readString();
        this.ext = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild stickers and arrays of stickers from a Parcel.
     * StickersPackageBean passes it when it reads its sticker list.
     */
    public static final Creator<StickersBean> CREATOR = new Creator<StickersBean>() {
        @Override
        public StickersBean createFromParcel(Parcel source) {
            return new StickersBean(source);
        }

        @Override
        public StickersBean[] newArray(int size) {
            return new StickersBean[size];
        }
    };
}
