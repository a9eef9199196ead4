/*
 * Describes a shared contact card: the target user's id, avatar URL, nickname and user name, plus
 * url, name and ext strings that in this class are filled only from a Parcel. It has no file, so
 * the three path accessors return null, and its display label is a fixed card string.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;

/**
 * 文件描述：消息 名片
 */
public class MsgCardContent extends MsgBaseContent {

    private String url;

    private String name;//名字

    private String userId;//对方id

    private String headPicUrl;//头像地址

    private String nickName;//昵称

    private String userName;//用户名

    private String ext;//扩展字段

    public MsgCardContent() {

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
        // Fixed label, independent of the card's fields, so quoting any card shows the same text.
        return StringUtils.getString(R.string.chat_quote_content_card);
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.userId);
        dest.writeString(this.headPicUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.userName);
        dest.writeString(this.ext);
    }

    public MsgCardContent(Parcel in) {
        super(in);
        this.url = in.readString();
        this.name = in.readString();
        this.userId = in.readString();
        this.headPicUrl = in.readString();
        this.nickName = in.readString();
        this.userName = in.readString();
        this.ext = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MsgCardContent> CREATOR = new Parcelable.Creator<MsgCardContent>() {
        @Override
        public MsgCardContent createFromParcel(Parcel source) {
            return new MsgCardContent(source);
        }

        @Override
        public MsgCardContent[] newArray(int size) {
            return new MsgCardContent[size];
        }
    };
}
