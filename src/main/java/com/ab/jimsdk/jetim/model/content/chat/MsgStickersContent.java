/*
 * Describes a sticker sent in chat: its id, name, full and thumbnail image references, pixel size,
 * byte size and whether it belongs to a sticker set. The full constructor, also reached through
 * create, turns null strings into empty ones and builds a protobuf StickersMessage from the same
 * values; the no-arg and Parcel constructors leave that message null. Fields cross a Parcel in a
 * fixed order after the base class's data. For the path getters the full image is the source and
 * the thumbnail is the preview, with no primary path.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.proto.message.StickersMessage;

public class MsgStickersContent extends MsgBaseContent {
    private int width;
    private int height;
    private long size;
    private String id;
    private String name;
    private String thumbImg;
    private String img;
    private boolean isStickersSet;

    public MsgStickersContent() {
        super();
    }

    /**
     * Delegates to the full constructor; the fully qualified name refers to this same class.
     */
    public static com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent create(String id, String name,
                                                                 String thumbImg, String img,
                                                                 int width, int height, long size, boolean isStickersSet) {
        return new com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent(id, name, thumbImg, img, width, height, size, isStickersSet);
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public int getWidth() {
        return width;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    /**
     * Setters change only the plain field; mStickersMessage keeps the values it was built with.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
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
        // Base class data goes first, then the fields in the exact order the Parcel constructor
        // reads them.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumbImg);
        dest.writeString(this.img);
        // The boolean is stored as one byte, 1 or 0; the reader maps any non-zero byte to true.
        dest.writeByte(this.isStickersSet ? (byte) 1 : (byte) 0);
    }

    public MsgStickersContent(Parcel in) {
        // mStickersMessage is not written to the Parcel, so an unparceled instance has it null and
        // toString prints null for it.
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
        this.id = in.readString();
        this.name = in.readString();
        this.thumbImg = in.readString();
        this.img = in.readString();
        this.isStickersSet = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MsgStickersContent> CREATOR = new Parcelable.Creator<MsgStickersContent>() {
        @Override
        public MsgStickersContent createFromParcel(Parcel source) {
            return new MsgStickersContent(source);
        }

        @Override
        public MsgStickersContent[] newArray(int size) {
            return new MsgStickersContent[size];
        }
    };

    @Override
    public String getPrimaryPath() {
        return null;
    }

    @Override
    public String getSourcePath() {
        // The source path is the full image reference, while getPreviewPath gives the thumbnail.
        return getImg();
    }

    @Override
    public String getDisplayText() {
        // Resolved through the string resource, so the text follows the app's locale.
        return StringUtils.getString(R.string.chat_quote_content_stickers);
    }

    @Override
    public String getPreviewPath() {
        return getThumbImg();
    }

    /**
     * Protobuf form of the sticker, set only by the full constructor and not refreshed by the
     * setters.
     */
    private StickersMessage mStickersMessage;

    public MsgStickersContent(String id, String name,
                                String thumbImg, String img,
                                int width, int height, long size, boolean isStickersSet) {
        this.width = width;
        this.height = height;
        this.size = size;
        // Nulls become empty strings before the builder calls below, because generated protobuf
        // setters throw on a null string.
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.thumbImg = thumbImg == null ? "" : thumbImg;
        this.img = img == null ? "" : img;
        this.isStickersSet = isStickersSet;
        // Built once from the normalized fields, so an id passed as null appears here as an empty
        // string.
        this.mStickersMessage = StickersMessage.newBuilder()
                .setId(this.id)
                .setName(this.name)
                .setThumbImg(this.thumbImg)
                .setImg(this.img)
                .setWidth(this.width)
                .setHeight(this.height)
                .setSize(this.size)
                .setIsStickersSet(this.isStickersSet)
                .build();
    }

    @Override
    public String toString() {
        // The label printed here is StickersMsgContent, not the class name.
        return "StickersMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", img='" + img + '\'' +
                ", isStickersSet=" + isStickersSet +
                ", mStickersMessage=" + mStickersMessage +
                '}';
    }
}
