/*
 * Represents system-message content on top of MsgBaseContent: it has no file paths and an empty
 * display text, and holds a list of affected users, an extra string and a group-notice object.
 * Only extra is added to the Parcel after the base class fields, so operatedUsers and
 * extraGroupNotice come back null from createFromParcel. The group notice is also transient, which
 * keeps it out of Java serialization and out of serializers that honor that modifier.
 */
package com.ab.jimsdk.jetim.model.content.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.util.List;

public class MsgSystemContent extends MsgBaseContent {
    public static final Creator<MsgSystemContent> CREATOR = new Creator<MsgSystemContent>() {

        @Override
        public MsgSystemContent createFromParcel(Parcel in) {
            return new MsgSystemContent(in);
        }

        @Override
        public MsgSystemContent[] newArray(int size) {
            return new MsgSystemContent[size];
        }

    };
    private List<MsgSystemContent.UserInfo> operatedUsers;
    private String extra;
    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;

    public MsgSystemContent() {
    }

    /**
     * The super call must come first so the base fields are consumed before extra, in the same
     * order writeToParcel used.
     */
    public MsgSystemContent(Parcel in) {
        super(in);
        extra = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All three path getters return null, so callers get no file for this content type.
     */
    @Override
    public String getPrimaryPath() {
        return null;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    /**
     * Returns an empty string rather than null, so text display gets nothing to show.
     */
    @Override
    public String getDisplayText() {
        return "";
    }

    public String getExtra() {
        return extra;
    }
    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }
    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraGroupNotice=" + extraGroupNotice +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written before extra; the Parcel constructor reads them back in that
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeString(extra);
    }

    /**
     * A read-only uid and name with no setters; this class never assigns them and is not
     * Parcelable.
     */
    public static class UserInfo {

        private String uid;
        private String name;

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        @Override
        public String toString() {
            return "UserInfo{" + "uid='" + uid + '\'' + ", name='" + name + '\'' + '}';
        }
    }
}
