/*
 * Wraps several messages forwarded together as one: a list of MsgBean, a title and an int type,
 * with element type 18 and a fixed forward label. setMsgBeans and setType return this so they can
 * be chained, while setTitle does not. It has no file, so all three path accessors return null.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.ForwardMessage;

import java.util.List;

/**
 * 文件描述：消息合并
 */
public class MsgMergeContent extends MsgBaseContent {

    private List<MsgBean> mMsgBeans;

    private ForwardMessage mForwardMessage;

    private String title;
    private int type;


    public MsgMergeContent() {
        setElementType(18);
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
        return StringUtils.getString(R.string.chat_quote_content_forward);
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    public String getTitle() {
        return title;
    }

    public MsgMergeContent setMsgBeans(List<MsgBean> msgBeans) {
        mMsgBeans = msgBeans;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MsgMergeContent setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout after elementType: title, type, then the MsgBean list as a typed list; the Parcel
        // constructor reads them back in this order, and a null list returns as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeTypedList(this.mMsgBeans);
    }

    public MsgMergeContent(Parcel in) {
        super(in);
        this.title = in.readString();
        this.type = in.readInt();
        // Each element is rebuilt through MsgBean.CREATOR, which must read what writeTypedList
        // wrote for each bean.
        this.mMsgBeans = in.createTypedArrayList(MsgBean.CREATOR);
    }

    public static final Parcelable.Creator<MsgMergeContent> CREATOR = new Parcelable.Creator<MsgMergeContent>() {
        @Override
        public MsgMergeContent createFromParcel(Parcel source) {
            return new MsgMergeContent(source);
        }

        @Override
        public MsgMergeContent[] newArray(int size) {
            return new MsgMergeContent[size];
        }
    };
}
