/*
 * Holds a video message's snapshot and video files, each as a name, a path and a task id, and
 * serializes them through an Android Parcel. Setters exist for names and paths only, so both task
 * ids get values solely from the Parcel constructor. Write order and read order must match field
 * for field.
 */
package com.ab.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频类型消息的附件属性
 */
public class MessageVideoExt implements Parcelable {

    private String snapshotName;
    private String snapshotPath;
    private String videoName;
    private String videoPath;
    private String snapshotTaskId;
    private String videoTaskId;

    public MessageVideoExt() {
    }

    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public static final Creator<MessageVideoExt> CREATOR = new Creator<MessageVideoExt>() {
        @Override
        public MessageVideoExt createFromParcel(Parcel in) {
            return new MessageVideoExt(in);
        }

        @Override
        public MessageVideoExt[] newArray(int size) {
            return new MessageVideoExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The snapshot triple comes first and the video triple second, each in name, path, task id
        // order.
        dest.writeString(snapshotName);
        dest.writeString(snapshotPath);
        dest.writeString(snapshotTaskId);
        dest.writeString(videoName);
        dest.writeString(videoPath);
        dest.writeString(videoTaskId);
    }

    /**
     * Reads six strings by position in the writeToParcel order, so a new field has to be added at
     * the same spot on both sides.
     */
    public MessageVideoExt(Parcel in) {
        snapshotName = in.readString();
        snapshotPath = in.readString();
        snapshotTaskId = in.readString();
        videoName = in.readString();
        videoPath = in.readString();
        videoTaskId = in.readString();
    }
}
