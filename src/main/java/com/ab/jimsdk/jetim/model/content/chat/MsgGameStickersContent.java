/*
 * Carries a game sticker result: an int game type, a result string and an ext string. The
 * three-argument constructor, used by create, also builds a GameStickersMessage from the same
 * values, while the no-arg and Parcel constructors leave it null; only type, result and ext travel
 * in a Parcel.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.proto.message.GameStickersMessage;

/**
 * 文件描述：游戏 - 表情消息类型
 * 备注：type , result , ext
 */
public class MsgGameStickersContent extends MsgBaseContent {
    // 游戏类型
    private int type;
    // 结果
    private String result;

    /**
     * The default of -1 applies only to the no-arg constructor; the three-argument constructor
     * replaces a null ext with "0", and the Parcel constructor takes whatever was written.
     */
    private String ext = "-1";

    private GameStickersMessage mGameStickersMessage;

    public MsgGameStickersContent() {

    }

    /**
     * 游戏表情 : 类型，结果，扩展字段（为空时取 "0"）
     */
    public static MsgGameStickersContent create(int type, String result, String ext) {
        // Delegates entirely to the three-argument constructor, so a null ext becomes "0" and the
        // GameStickersMessage is built.
        return new MsgGameStickersContent(type, result, ext);
    }

    @Override
    public String getPrimaryPath() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    @Override
    public String getDisplayText() {
        return StringUtils.getString(R.string.chat_quote_content_stickers);
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public String getExt() {
        return ext;
    }

    public String getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Debug text; mGameStickersMessage prints as null for instances that came from a Parcel or
        // the no-arg constructor.
        return "StickersMsgContent{" +
                ", type='" + type + '\'' +
                ", result=" + result +
                ", ext=" + ext +
                ", mGameStickersMessage=" + mGameStickersMessage +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }

    public MsgGameStickersContent(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.result = in.readString();
        this.ext = in.readString();
    }

    public static final Parcelable.Creator<MsgGameStickersContent> CREATOR = new Parcelable.Creator<MsgGameStickersContent>() {
        @Override
        public MsgGameStickersContent createFromParcel(Parcel source) {
            return new MsgGameStickersContent(source);
        }

        @Override
        public MsgGameStickersContent[] newArray(int size) {
            return new MsgGameStickersContent[size];
        }
    };

    public MsgGameStickersContent(int type, String result, String ext) {
        super();
        this.type = type;
        this.result = result;
        // Substitutes "0" before building the message, so the builder never receives a null ext;
        // result is passed through unchanged.
        this.ext = ext == null ? "0" : ext;
        this.mGameStickersMessage = GameStickersMessage.newBuilder()
                .setType(this.type)
                .setResult(this.result)
                .setExt(this.ext)
                .build();
    }
}
