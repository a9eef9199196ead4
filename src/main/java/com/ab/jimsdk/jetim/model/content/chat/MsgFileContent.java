/*
 * Describes a file attachment. create builds one from a path label and an existing local file,
 * reading its size and extension from disk and wrapping the local path in a MessageFileExt;
 * originPath is left for setOriginPath. getPrimaryPath gives the local copy, while getSourcePath
 * and getPreviewPath both give originPath.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.ab.jimsdk.jetim.model.content.chat.ext.MessageFileExt;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.io.File;

/**
 * 文件描述：消息文件
 */
public class MsgFileContent extends MsgBaseContent {

    private String name;//文件名称
    private String noCacheName;
    private String localPath;//本地路径
    private String originPath;//原文件地址
    private String type;//文件类型
    private long size;
    private MessageFileExt ext;

    public MsgFileContent() {
        // Sets element type 5 for every file content made by this constructor, including through
        // create.
        setElementType(5);
    }


    /**
     * Returns null when localPath is not an existing file, so callers must check the result before
     * use. path becomes the display name and the source of noCacheName, while size and type come
     * from localPath.
     */
    public static MsgFileContent create(String path, String localPath) {
        if (!FileUtils.isFileExists(localPath)) {
            return null;
        }
        MsgFileContent fileContent = new MsgFileContent();
        fileContent.localPath = localPath;

        File file = new File(localPath);
        fileContent.name = path;
        fileContent.size = file.length();
        // Extension without the dot, taken after the last '.': a local file named report.pdf gives
        // pdf, and a name with no dot gives an empty string.
        fileContent.type = FileUtils.getFileExtension(file);
        fileContent.noCacheName = MessageCacheUtil.stripFilePrefix(path);

        // 转Ext对象
        MessageFileExt fileExt = new MessageFileExt();
        fileExt.setFilePath(localPath);
        fileContent.ext = fileExt;

        return fileContent;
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
        // Concatenates the file label with the name; when name is null, Java string concatenation
        // appends the text null.
        return StringUtils.getString(R.string.chat_quote_content_file) + getName();
    }

    @Override
    public String getPreviewPath() {
        return getOriginPath();
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return name;
    }

    public String getOriginPath() {
        return originPath;
    }

    public long getSize() {
        return size;
    }


    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.localPath);
        dest.writeString(this.originPath);
        dest.writeString(this.name);
        dest.writeString(this.noCacheName);
        dest.writeString(this.type);
        dest.writeLong(this.size);
        dest.writeParcelable(this.ext, flags);
    }

    public MsgFileContent(Parcel in) {
        super(in);
        this.localPath = in.readString();
        this.originPath = in.readString();
        this.name = in.readString();
        this.noCacheName = in.readString();
        this.type = in.readString();
        this.size = in.readLong();
        // Uses the MessageFileExt class loader so the nested Parcelable can be resolved; a null
        // ext written above reads back as null.
        this.ext = in.readParcelable(MessageFileExt.class.getClassLoader());
    }

    public static final Parcelable.Creator<MsgFileContent> CREATOR = new Parcelable.Creator<MsgFileContent>() {
        @Override
        public MsgFileContent createFromParcel(Parcel source) {
            return new MsgFileContent(source);
        }

        @Override
        public MsgFileContent[] newArray(int size) {
            return new MsgFileContent[size];
        }
    };
}
