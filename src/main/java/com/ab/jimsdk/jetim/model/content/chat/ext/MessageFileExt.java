/*
 * Holds a file message's local path and a task id and carries them across Android Parcels;
 * writeToParcel and the Parcel constructor handle the two strings in the same order, filePath then
 * fileTaskId. Only the path has a setter.
 */
package com.ab.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件消息的附加属性
 */
public class MessageFileExt implements Parcelable {

    private String filePath;
    private String fileTaskId;

    public MessageFileExt() {
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public static final Creator<MessageFileExt> CREATOR = new Creator<MessageFileExt>() {
        @Override
        public MessageFileExt createFromParcel(Parcel in) {
            return new MessageFileExt(in);
        }

        @Override
        public MessageFileExt[] newArray(int size) {
            return new MessageFileExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(fileTaskId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping either side would
     * put the path into fileTaskId.
     */
    public MessageFileExt(Parcel in) {
        filePath = in.readString();
        fileTaskId = in.readString();
    }
}
