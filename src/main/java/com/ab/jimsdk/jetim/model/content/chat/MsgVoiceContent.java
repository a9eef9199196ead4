/*
 * Describes a chat voice clip: its duration, local and origin paths, playback flags, a progress
 * value and a MessageVoiceExt carrying the sound path. create builds it from a file that must
 * exist on disk, while the origin path and flags are set later through setters. All fields,
 * including the ext, cross a Parcel in a fixed order after the base class's data.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.ab.jimsdk.jetim.model.content.chat.ext.MessageVoiceExt;
import com.ab.jimsdk.jetim.utils.MediaUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

public class MsgVoiceContent extends MsgBaseContent {

    private long during;
    private String localPath;
    private String originPath;
    private boolean isPlay;
    private boolean isHidePlayStatus;
    private int currentProgress;

    private MessageVoiceExt ext;

    public MsgVoiceContent() {
        super();
        // Fixes the element type to 4 for instances made here; the Parcel constructor relies on
        // super(in) instead.
        setElementType(4);
    }

    public static MsgVoiceContent create(String wavPath) {
        // A missing file yields null, so callers must check the result.
        if (!FileUtils.isFileExists(wavPath)) {
            return null;
        }
        MsgVoiceContent content = new MsgVoiceContent();
        content.localPath = wavPath;
        // Duration comes from MediaUtils in whatever unit that helper returns.
        content.during = MediaUtils.getVoiceDuration(wavPath);
        MessageVoiceExt ext = new MessageVoiceExt();
        // The same local path is kept both on the content and in the ext.
        ext.setSoundPath(wavPath);
        content.ext = ext;
        return content;
    }

    @Override
    public String getPrimaryPath() {
        return getLocalPath();
    }

    @Override
    public String getSourcePath() {
        return getOriginPath();
    }

    @Override
    public String getDisplayText() {
        return StringUtils.getString(R.string.chat_quote_content_voice);
    }

    @Override
    public String getPreviewPath() {
        // Preview and source are both the origin path, since a voice clip has no separate
        // thumbnail.
        return getOriginPath();
    }

    public long getDuring() {
        return during;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public boolean isHidePlayStatus() {
        return isHidePlayStatus;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setDuring(long during) {
        this.during = during;
    }

    public void setHidePlayStatus(boolean hidePlayStatus) {
        isHidePlayStatus = hidePlayStatus;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data first, then fields in exactly the order the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.during);
        dest.writeString(this.localPath);
        dest.writeString(this.originPath);
        // Each boolean takes one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isPlay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHidePlayStatus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentProgress);
        dest.writeParcelable(this.ext, flags);
    }

    public MsgVoiceContent(Parcel in) {
        super(in);
        this.during = in.readLong();
        this.localPath = in.readString();
        this.originPath = in.readString();
        this.isPlay = in.readByte() != 0;
        this.isHidePlayStatus = in.readByte() != 0;
        this.currentProgress = in.readInt();
        // The ext's class loader lets Android find its CREATOR; a null ext reads back as null.
        this.ext = in.readParcelable(MessageVoiceExt.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<MsgVoiceContent> CREATOR = new Parcelable.Creator<MsgVoiceContent>() {
        @Override
        public MsgVoiceContent createFromParcel(Parcel source) {
            return new MsgVoiceContent(source);
        }

        @Override
        public MsgVoiceContent[] newArray(int size) {
            return new MsgVoiceContent[size];
        }
    };
}
