/*
 * Holds the payload of a recall notice for a chat message: the recalled message's id, flags for a
 * group recall, and the operator's id and nick. It is filled through chained setters, each
 * returning this, and crosses process boundaries as a Parcelable, writing its own fields after the
 * base class's data and reading them back in the same order. It carries no file, so its three path
 * getters return null.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgRecallContent extends MsgBaseContent {

    private String sMsgId;
    private boolean isGroupOperate;
    private String groupOperatedId;
    private String groupOperatedNick;
    private boolean isSelfBeOperated;
    private boolean isSelfRoleOwner;
    private boolean isShow;


    public MsgRecallContent() {
        super();
        // Fixes the element type to 8 for instances made here; the Parcel constructor does not
        // call this and relies on super(in) for the type.
        setElementType(8);
    }

    @Override
    public String getPrimaryPath() {
        return null;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    @Override
    public String getDisplayText() {
        // A fixed literal rather than a string resource, so this text does not follow the app's
        // locale.
        return "撤回";
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    public String getMsgId() {
        return sMsgId;
    }

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    public boolean isShow() {
        return isShow;
    }

    public MsgRecallContent setGroupOperate(boolean groupOperate) {
        isGroupOperate = groupOperate;
        return this;
    }

    public MsgRecallContent setGroupOperatedId(String groupOperatedId) {
        this.groupOperatedId = groupOperatedId;
        return this;
    }

    public MsgRecallContent setGroupOperatedNick(String groupOperatedNick) {
        this.groupOperatedNick = groupOperatedNick;
        return this;
    }

    public MsgRecallContent setSelfBeOperated(boolean selfBeOperated) {
        isSelfBeOperated = selfBeOperated;
        return this;
    }

    public MsgRecallContent setSelfRoleOwner(boolean selfRoleOwner) {
        isSelfRoleOwner = selfRoleOwner;
        return this;
    }

    public MsgRecallContent setShow(boolean show) {
        isShow = show;
        return this;
    }

    /**
     * The parameter is stored in sMsgId, which getMsgId returns.
     */
    public MsgRecallContent setMsgId(String mMsgId) {
        this.sMsgId = mMsgId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data goes first; the Parcel constructor calls super(in) first so both sides
        // stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sMsgId);
        // Each boolean takes one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isGroupOperate ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupOperatedId);
        dest.writeString(this.groupOperatedNick);
        dest.writeByte(this.isSelfBeOperated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelfRoleOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    public MsgRecallContent(Parcel in) {
        // Reads must mirror writeToParcel field for field; swapping two reads, for example the two
        // strings, would silently put each value in the other's field.
        super(in);
        this.sMsgId = in.readString();
        this.isGroupOperate = in.readByte() != 0;
        this.groupOperatedId = in.readString();
        this.groupOperatedNick = in.readString();
        this.isSelfBeOperated = in.readByte() != 0;
        this.isSelfRoleOwner = in.readByte() != 0;
        this.isShow = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<MsgRecallContent> CREATOR = new Parcelable.Creator<MsgRecallContent>() {
        @Override
        public MsgRecallContent createFromParcel(Parcel source) {
            return new MsgRecallContent(source);
        }

        @Override
        public MsgRecallContent[] newArray(int size) {
            return new MsgRecallContent[size];
        }
    };
}
