/*
 * Keeps a message's original text and its translation and passes them through an Android Parcel,
 * writing origin before translate and reading them back in that order. The class has no setters,
 * so its fields are filled only by the Parcel constructor.
 */
package com.ab.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageTranslateExt implements Parcelable {
    /**
     * 原文
     */
    private String origin;//原文
    /**
     * 译文
     */
    private String translate;//译文

    public MessageTranslateExt() {

    }

    public static final Creator<MessageTranslateExt> CREATOR = new Creator<MessageTranslateExt>() {
        @Override
        public MessageTranslateExt createFromParcel(Parcel in) {
            return new MessageTranslateExt(in);
        }

        @Override
        public MessageTranslateExt[] newArray(int size) {
            return new MessageTranslateExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(origin);
        dest.writeString(translate);
    }

    /**
     * The read order must match writeToParcel; a field written as null reads back as null.
     */
    public MessageTranslateExt(Parcel in) {
        origin = in.readString();
        translate = in.readString();
    }
}
