/*
 * Holds a group announcement: its text, a translated text and an id, plus an ext string that in
 * this class is set only from a Parcel. It returns null from all three path accessors and shows a
 * fixed group-notice label.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;

/**
 * 文件描述：消息 群公告 信息
 */
public class MsgGroupNoticeContent extends MsgBaseContent {

    private String content;//群公告
    private String contentTranslate;//群公告翻译
    /**
     * Capitalised field name; setNoticeId and getNoticeId read and write it directly.
     */
    private String NoticeId;//群公告id
    private String ext;//扩展字段

    public MsgGroupNoticeContent() {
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
        // The label does not include the notice text, so a quoted notice shows only the fixed
        // string.
        return StringUtils.getString(R.string.chat_quote_content_group_notice);
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public String getNoticeId() {
        return NoticeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public void setNoticeId(String noticeId) {
        NoticeId = noticeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.contentTranslate);
        dest.writeString(this.NoticeId);
        dest.writeString(this.ext);
    }

    public MsgGroupNoticeContent(Parcel in) {
        super(in);
        this.content = in.readString();
        this.contentTranslate = in.readString();
        this.NoticeId = in.readString();
        this.ext = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel builds through the Parcel constructor.
     */
    public static final Parcelable.Creator<MsgGroupNoticeContent> CREATOR = new Parcelable.Creator<MsgGroupNoticeContent>() {
        @Override
        public MsgGroupNoticeContent createFromParcel(Parcel source) {
            return new MsgGroupNoticeContent(source);
        }

        @Override
        public MsgGroupNoticeContent[] newArray(int size) {
            return new MsgGroupNoticeContent[size];
        }
    };
}
