/*
 * Wraps a card payload: the byte constructor parses a protobuf CardMessage and copies its user id,
 * head picture URL and nick name into plain fields, while the no-argument constructor plus setters
 * let one be filled by hand. The setters change only the plain fields and leave the kept
 * CardMessage as it was, so after a setter call the two can disagree.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.CardMessage;

public class CardMsgContent {

    private String id;
    private String avatar;
    private String nickName;

    private CardMessage mCardMessage;

    public CardMsgContent() {

    }

    public static CardMsgContent from(byte[] data) {
        return new CardMsgContent(data);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public CardMessage getmCardMessage() {
        return mCardMessage;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setmCardMessage(CardMessage mCardMessage) {
        this.mCardMessage = mCardMessage;
    }

    @Override
    public String toString() {
        return "CardMsgContent{" +
            "id='" + id + '\'' +
            ", avatar='" + avatar + '\'' +
            ", nickName='" + nickName + '\'' +
            ", mCardMessage=" + mCardMessage +
            '}';
    }

    /**
     * On an invalid payload the trace is printed and all four fields stay null, yet from() still
     * returns the object.
     */
    public CardMsgContent(byte[] data) {
        try {
            this.mCardMessage = CardMessage.parseFrom(data);
            this.id = mCardMessage.getUserId();
            this.avatar = mCardMessage.getHeadPicUrl();
            this.nickName = mCardMessage.getNickName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
