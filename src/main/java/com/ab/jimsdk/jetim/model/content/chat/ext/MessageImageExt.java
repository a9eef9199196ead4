/*
 * Holds the original image and its thumbnail, each as a name, a path and a task id, and moves them
 * through an Android Parcel. Only names and paths have setters, so both task ids get values only
 * through the Parcel constructor. writeToParcel and the Parcel constructor must keep one sequence
 * of six strings.
 */
package com.ab.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageImageExt implements Parcelable {

    private String originTaskId;
    private String originFilePath;
    private String originFileName;
    private String thumbnailTaskId;
    private String thumbnailFileName;
    private String thumbnailFilePath;

    public MessageImageExt() {
    }

    public void setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setThumbnailFileName(String thumbnailFileName) {
        this.thumbnailFileName = thumbnailFileName;
    }

    public void setThumbnailFilePath(String thumbnailFilePath) {
        this.thumbnailFilePath = thumbnailFilePath;
    }


    public static final Creator<MessageImageExt> CREATOR = new Creator<MessageImageExt>() {
        @Override
        public MessageImageExt createFromParcel(Parcel in) {
            return new MessageImageExt(in);
        }

        @Override
        public MessageImageExt[] newArray(int size) {
            return new MessageImageExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thumbnail fields go first and origin fields second, which differs from the declaration
        // order; the Parcel constructor mirrors this exact sequence.
        dest.writeString(thumbnailFileName);
        dest.writeString(thumbnailFilePath);
        dest.writeString(thumbnailTaskId);
        dest.writeString(originFileName);
        dest.writeString(originFilePath);
        dest.writeString(originTaskId);
    }

    /**
     * Reads six strings by position, so the order must match writeToParcel: thumbnailFileName,
     * thumbnailFilePath, thumbnailTaskId, then the three origin fields in the same pattern.
     */
    public MessageImageExt(Parcel in) {
        thumbnailFileName = in.readString();
        thumbnailFilePath = in.readString();
        thumbnailTaskId = in.readString();
        originFileName = in.readString();
        originFilePath = in.readString();
        originTaskId = in.readString();
    }
}
