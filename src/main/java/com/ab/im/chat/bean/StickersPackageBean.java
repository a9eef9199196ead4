/*
 * Models a sticker set: cover, description, id, name, thumbnail and update info. It adds two
 * fields of its own, a downloaded flag and the list of stickers in the set. It is Parcelable, and
 * the sticker list is written and read as a typed list, using StickersBean's own parcel format for
 * each element. Two sets are equal when their ids match.
 */
package com.ab.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class StickersPackageBean implements Parcelable {
    //封面
    private String coverFile;
    //描述
    private String description;
    //id
    private String id;
    private boolean isDownLoad;//自定义
    //名称
    private String name;
    //表情集合缩略图地址
    private String thumbUrl;
    //更新时间
    private int updateTime;
    //更新用户
    private String updateUserName;
    private List<StickersBean> stickersList;//自定义


    public StickersPackageBean() {
    }


    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    /**
     * Identity is the id alone. Two sets with the same id but different downloaded flags or
     * sticker lists are equal, and they hash alike through hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StickersPackageBean that = (StickersPackageBean) o;
        return Objects.equals(id, that.id);
    }


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<StickersBean> getStickersList() {
        return stickersList;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public String getThumbUrl() {
        return thumbUrl;
    }


    /**
     * The write order must mirror the Parcel constructor. writeTypedList writes a count and then
     * each sticker's own writeToParcel output; a null list is written as a count of -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverFile);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeByte(this.isDownLoad ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        dest.writeTypedList(this.stickersList);
    }


    /**
     * Reads fields in the order writeToParcel wrote them. createTypedArrayList rebuilds each
     * sticker with StickersBean.CREATOR, and it returns null when the written count was -1.
     */
    public StickersPackageBean(Parcel in) {
        this.coverFile = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isDownLoad = in.readByte() != 0;
        this.name = in.readString();
        this.thumbUrl = in.readString();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.stickersList = in.createTypedArrayList(StickersBean.CREATOR);
    }

    public static final Creator<StickersPackageBean> CREATOR = new Creator<StickersPackageBean>() {
        @Override
        public StickersPackageBean createFromParcel(Parcel source) {
            return new StickersPackageBean(source);
        }

        @Override
        public StickersPackageBean[] newArray(int size) {
            return new StickersPackageBean[size];
        }
    };
}
