/*
 * Holds the state of an audio or video call message: initiator, operator, chat, call and room ids,
 * a token, a numeric status, type, duration, timeout and chat type, plus two member lists. Values
 * come in through setters or from a Parcel, and getDisplayText and isVideoCall both treat callType
 * 2 as video and every other value as audio. All three path accessors return null because a call
 * carries no file.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.List;

public class MsgBizCallContent extends MsgBaseContent {

    private String initiatorId;
    private String operatorId;
    private String chatId;
    private String callId;
    private String roomId;
    private String token;
    private int status;
    private int callType;
    private int duration;
    private int timeout;
    private int chatType;
    /**
     * Members currently in the room; parcelled as a typed list of CallMemberDTO, so a null list is
     * read back as null.
     */
    private List<CallMemberDTO> roomUsers;
    /**
     * Members affected by the latest operation; parcelled right after roomUsers in the same
     * typed-list form.
     */
    private List<CallMemberDTO> operatedUsers;

    public MsgBizCallContent() {
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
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
        // Picks the label from callType: 2 gives the video-call string, while 1, 0 or any other
        // value gives the audio-call string.
        return callType == 2 ? StringUtils.getString(R.string.chat_quote_content_video_call) : StringUtils.getString(R.string.chat_quote_content_audio_call);
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public String getCallId() {
        return callId;
    }

    public int getCallType() {
        return callType;
    }

    public String getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public int getDuration() {
        return duration;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public int getStatus() {
        return status;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // The log text labels operatorId as inviterId and operatedUsers as operationUsers, so
        // search logs by those keys.
        return "BizCallEvent{" +
                "initiatorId='" + initiatorId + '\'' +
                ", inviterId='" + operatorId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", callId='" + callId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", callType=" + callType +
                ", duration=" + duration +
                ", timeout=" + timeout +
                ", chatType=" + chatType +
                ", roomUsers=" + roomUsers +
                ", operationUsers=" + operatedUsers +
                '}';
    }

    /**
     * Same callType 2 test as getDisplayText; keep the two in step if the code for video changes.
     */
    public boolean isVideoCall() {
        return callType == 2;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.initiatorId);
        dest.writeString(this.operatorId);
        dest.writeString(this.chatId);
        dest.writeString(this.callId);
        dest.writeString(this.roomId);
        dest.writeString(this.token);
        dest.writeInt(this.status);
        dest.writeInt(this.callType);
        dest.writeInt(this.duration);
        dest.writeInt(this.timeout);
        dest.writeInt(this.chatType);
        dest.writeTypedList(this.roomUsers);
        dest.writeTypedList(this.operatedUsers);
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Mirror of writeToParcel: swapping any two reads of the same type would silently put values
     * into the wrong fields, for example status into callType.
     */
    public MsgBizCallContent(Parcel in) {
        this.initiatorId = in.readString();
        this.operatorId = in.readString();
        this.chatId = in.readString();
        this.callId = in.readString();
        this.roomId = in.readString();
        this.token = in.readString();
        this.status = in.readInt();
        this.callType = in.readInt();
        this.duration = in.readInt();
        this.timeout = in.readInt();
        this.chatType = in.readInt();
        this.roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor and newArray
     * makes typed arrays.
     */
    public static final Parcelable.Creator<MsgBizCallContent> CREATOR = new Parcelable.Creator<MsgBizCallContent>() {
        @Override
        public MsgBizCallContent createFromParcel(Parcel source) {
            return new MsgBizCallContent(source);
        }

        @Override
        public MsgBizCallContent[] newArray(int size) {
            return new MsgBizCallContent[size];
        }
    };
}
