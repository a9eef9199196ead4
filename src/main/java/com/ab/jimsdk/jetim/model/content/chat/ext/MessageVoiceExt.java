/*
 * Carries a voice message's local sound path and task id through an Android Parcel; only the path
 * has a setter, so the task id is set solely from a Parcel.
 */
package com.ab.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音频类型消息的附加属性
 */
public class MessageVoiceExt implements Parcelable {

    private String soundPath;
    private String soundTaskId;

    public MessageVoiceExt() {
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }


    public static final Creator<MessageVoiceExt> CREATOR = new Creator<MessageVoiceExt>() {
        @Override
        public MessageVoiceExt createFromParcel(Parcel in) {
            return new MessageVoiceExt(in);
        }

        @Override
        public MessageVoiceExt[] newArray(int size) {
            return new MessageVoiceExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(soundPath);
        dest.writeString(soundTaskId);
    }

    /**
     * Reads soundPath and then soundTaskId, matching writeToParcel; any other order swaps the two
     * values, and either may be null.
     */
    public MessageVoiceExt(Parcel in) {
        soundPath = in.readString();
        soundTaskId = in.readString();
    }
}
