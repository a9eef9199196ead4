/*
 * Describes a chat video: the snapshot's pixel size, the duration, the byte size, local and origin
 * paths for the video and its snapshot, file extensions, and a MessageVideoExt holding the file
 * paths and names. create builds it from two files that must exist, reading metadata from disk;
 * the origin paths are filled later through setters. The local video is the primary path, the
 * origin video is the source and the origin snapshot is the preview. All fields, including the
 * ext, cross a Parcel in one fixed order after the base class's data.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.ab.jimsdk.jetim.model.content.chat.ext.MessageVideoExt;
import com.ab.jimsdk.jetim.utils.MediaUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;

public class MsgVideoContent extends MsgBaseContent {
    private int width;
    private int height;
    private long during;
    private long size;
    private String videoLocalPath;
    private String thumbLocalPath;
    private String videoFileType;
    private String thumbFileTyp;
    private String videoOriginPath;
    private String thumbOriginPath;
    private MessageVideoExt ext;


    public MsgVideoContent() {
        super();
        // Fixes the element type to 2 for instances made here; the Parcel constructor relies on
        // super(in) instead.
        setElementType(2);
    }

    /**
     * 创建视频类型的消息内容
     *
     * @return 消息内容
     */
    public static MsgVideoContent create(File videoFile, File snapshootFile) {

        // If either file is missing, no content is built and the caller gets null.
        if (!FileUtils.isFileExists(videoFile) || !FileUtils.isFileExists(snapshootFile)) {
            return null;
        }


        MsgVideoContent videoMsgContent = new MsgVideoContent();
        videoMsgContent.videoLocalPath = videoFile.getPath();
        videoMsgContent.thumbLocalPath = snapshootFile.getPath();
        // Stores only the extension text, so clip.mp4 gives mp4.
        videoMsgContent.videoFileType = FileUtils.getFileExtension(videoFile.getPath());
        videoMsgContent.thumbFileTyp = FileUtils.getFileExtension(snapshootFile.getPath());
        // Duration comes from MediaUtils and is stored as it returns it; the unit is whatever that
        // helper uses.
        videoMsgContent.during = MediaUtils.getVideoDuration(videoFile.getPath());
        // File.length gives the size in bytes.
        videoMsgContent.size = videoFile.length();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is read: no bitmap is allocated and decodeFile returns null, but
        // outWidth and outHeight are filled, or set to -1 if the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(snapshootFile.getPath(), options);
        // Width and height come from the snapshot image, not from the video's own frames.
        videoMsgContent.width = options.outWidth;
        videoMsgContent.height = options.outHeight;

        // The ext keeps both full paths and bare file names of the video and snapshot.
        MessageVideoExt ext = new MessageVideoExt();
        ext.setVideoPath(videoFile.getPath());
        ext.setVideoName(videoFile.getName());
        ext.setSnapshotPath(snapshootFile.getPath());
        ext.setSnapshotName(snapshootFile.getName());
        videoMsgContent.ext = ext;

        // Origin paths are still null here, so getSourcePath and getPreviewPath return null until
        // setters fill them.
        return videoMsgContent;
    }

    @Override
    public String getPrimaryPath() {
        return getVideoLocalPath();
    }

    @Override
    public String getSourcePath() {
        return getVideoOriginPath();
    }

    @Override
    public String getDisplayText() {
        return StringUtils.getString(R.string.chat_quote_content_video);
    }

    @Override
    public String getPreviewPath() {
        // Uses the origin snapshot; thumbLocalPath is not returned by any of the path getters.
        return getThumbOriginPath();
    }

    public long getDuring() {
        return during;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    public String getThumbOriginPath() {
        return thumbOriginPath;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public String getVideoOriginPath() {
        return videoOriginPath;
    }

    public int getWidth() {
        return width;
    }

    public void setDuring(long during) {
        this.during = during;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    public void setThumbOriginPath(String thumbOriginPath) {
        this.thumbOriginPath = thumbOriginPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public void setVideoOriginPath(String videoOriginPath) {
        this.videoOriginPath = videoOriginPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data first, then fields in exactly the order the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.during);
        dest.writeLong(this.size);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.thumbLocalPath);
        dest.writeString(this.videoFileType);
        dest.writeString(this.thumbFileTyp);
        dest.writeString(this.videoOriginPath);
        dest.writeString(this.thumbOriginPath);
        // writeParcelable also records the ext's class, and a null ext is written and read back as
        // null.
        dest.writeParcelable(this.ext, flags);
    }

    public MsgVideoContent(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.during = in.readLong();
        this.size = in.readLong();
        this.videoLocalPath = in.readString();
        this.thumbLocalPath = in.readString();
        this.videoFileType = in.readString();
        this.thumbFileTyp = in.readString();
        this.videoOriginPath = in.readString();
        this.thumbOriginPath = in.readString();
        // The ext's own class loader is passed so Android can find its CREATOR when reading.
        this.ext = in.readParcelable(MessageVideoExt.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<MsgVideoContent> CREATOR = new Parcelable.Creator<MsgVideoContent>() {
        @Override
        public MsgVideoContent createFromParcel(Parcel source) {
            return new MsgVideoContent(source);
        }

        @Override
        public MsgVideoContent[] newArray(int size) {
            return new MsgVideoContent[size];
        }
    };
}
