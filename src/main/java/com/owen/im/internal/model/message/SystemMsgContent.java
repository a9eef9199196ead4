/*
 * Holds the payload of a system message and converts it to and from JSON with Gson. Only extra,
 * needDisplay and operatedUsers travel in the JSON. The three typed extras are transient, so Gson
 * skips them on both write and read, and callers must set them after fromJson. operatedUsers lists
 * the users a system event acted on, each as a UserInfo.
 */
package com.owen.im.internal.model.message;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.model.message.call.GroupCallNotifyEvent;
import com.owen.im.internal.model.message.call.SingleCallEvent;

import io.netty.util.internal.StringUtil;

import java.util.List;

@Keep
public class SystemMsgContent {
    private String extra;
    /**
     * Transient, so it is never written by toJson and is null after fromJson until a setter fills
     * it; the same holds for the two extras below.
     */
    private transient SingleCallEvent extraSingleCall;
    private transient GroupCallNotifyEvent extraGroupCall;
    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;
    /**
     * Gson builds instances through the implicit no-arg constructor, so this initializer runs and
     * a JSON payload without a needDisplay key yields true, not false.
     */
    private boolean needDisplay = true;// 是否需要显示
    private List<UserInfo> operatedUsers;

    /**
     * Null or empty input returns null rather than an empty object, so toJson(null) gives an empty
     * string that fromJson turns back into null.
     */
    public static SystemMsgContent fromJson(String json) {
        if (StringUtil.isNullOrEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, SystemMsgContent.class);
    }

    public static String toJson(SystemMsgContent content) {
        if (content == null) {
            return "";
        }
        return new Gson().toJson(content);
    }

    /**
     * One affected user; Gson maps the uid, name and isInquire keys by field name, and isInquire
     * is left out of toString.
     */
    public static class UserInfo {
        private String uid;
        private String name;
        private boolean isInquire;

        public UserInfo() {
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public boolean isInquire() {
            return isInquire;
        }

        public void setInquire(boolean inquire) {
            isInquire = inquire;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        /**
         * The inquire flag is left false here; only setInquire changes it.
         */
        public UserInfo(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }
    }

    public String getExtra() {
        return extra;
    }

    public GroupCallNotifyEvent getExtraGroupCall() {
        return extraGroupCall;
    }

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public SingleCallEvent getExtraSingleCall() {
        return extraSingleCall;
    }

    /**
     * Returns the live field, so a caller that changes this list changes what the next toJson
     * writes.
     */
    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    public boolean isNeedDisplay() {
        return needDisplay;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraGroupCall(GroupCallNotifyEvent extraGroupCall) {
        this.extraGroupCall = extraGroupCall;
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    public void setExtraSingleCall(SingleCallEvent extraSingleCall) {
        this.extraSingleCall = extraSingleCall;
    }

    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraSingleCall=" + extraSingleCall +
                ", extraGroupCall=" + extraGroupCall +
                ", extraGroupNotice=" + extraGroupNotice +
                ", needDisplay=" + needDisplay +
                '}';
    }
}
