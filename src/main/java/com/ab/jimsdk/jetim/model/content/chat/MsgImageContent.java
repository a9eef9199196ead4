/*
 * Describes an image message. create takes the original image file and an optional thumbnail,
 * records their local paths, the image byte size and its pixel dimensions, and mirrors paths and
 * names into a MessageImageExt. The remote thumbPath and originPath are not set by create and come
 * from setters or a Parcel. getPrimaryPath returns the local original, getSourcePath the remote
 * original and getPreviewPath the remote thumbnail.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.ab.jimsdk.jetim.model.content.chat.ext.MessageImageExt;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;

/**
 * 文件描述：消息图片内容
 */
public class MsgImageContent extends MsgBaseContent {

    private int width;//宽
    private int height;//高
    private long size;//大小
    private String localPath;//本地路径-原图路径
    private String thumbLocalPath;//本地路径-缩略图路径
    private String thumbPath;//缩略图-下载收到图地址
    private String originPath;//原图-下载收到原图地址
    private MessageImageExt ext;

    public MsgImageContent() {
        // Element type 1 marks image content; the Parcel constructor instead takes whatever value
        // was written.
        setElementType(1);
    }


    /**
     * Returns null unless imageFile exists; thumbFile may be null, in which case the thumbnail
     * path and name stay null in both this object and the ext.
     */
    public static MsgImageContent create(File imageFile, File thumbFile) {
        if (!FileUtils.isFileExists(imageFile)) {
            return null;
        }

        MsgImageContent imageContent = new MsgImageContent();

        imageContent.localPath = imageFile.getPath();
        imageContent.thumbLocalPath = thumbFile != null ? thumbFile.getPath() : null;
        imageContent.size = imageFile.length();
        // 只解码尺寸，不加载像素
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight: a 4000 by 3000 photo yields width 4000 and height 3000 without the roughly
        // 48,000,000 bytes a full ARGB_8888 bitmap would need. If the file cannot be decoded, both
        // dimensions are reported as -1.
        BitmapFactory.decodeFile(imageFile.getPath(), options);
        imageContent.width = options.outWidth;
        imageContent.height = options.outHeight;

        // 转Ext对象
        MessageImageExt imageExt = new MessageImageExt();
        imageExt.setOriginFilePath(imageFile.getPath());
        imageExt.setOriginFileName(imageFile.getName());
        imageExt.setThumbnailFilePath(thumbFile != null ? thumbFile.getPath() : null);
        imageExt.setThumbnailFileName(thumbFile != null ? thumbFile.getName() : null);
        imageContent.ext = imageExt;

        return imageContent;
    }

    @Override
    public String getPrimaryPath() {
        return getLocalPath();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getSourcePath() {
        return getOriginPath();
    }

    @Override
    public String getDisplayText() {
        return StringUtils.getString(R.string.chat_quote_content_image);
    }

    @Override
    public String getPreviewPath() {
        // Preview uses the remote thumbnail address, not thumbLocalPath, so it is null until
        // thumbPath is set.
        return getThumbPath();
    }

    public int getHeight() {
        return height;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.localPath);
        dest.writeString(this.thumbLocalPath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.originPath);
        dest.writeParcelable(this.ext, flags);
    }

    public MsgImageContent(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
        this.localPath = in.readString();
        this.thumbLocalPath = in.readString();
        this.thumbPath = in.readString();
        this.originPath = in.readString();
        this.ext = in.readParcelable(MessageImageExt.class.getClassLoader());
    }

    public static final Parcelable.Creator<MsgImageContent> CREATOR = new Parcelable.Creator<MsgImageContent>() {
        @Override
        public MsgImageContent createFromParcel(Parcel source) {
            return new MsgImageContent(source);
        }

        @Override
        public MsgImageContent[] newArray(int size) {
            return new MsgImageContent[size];
        }
    };
}
