/*
 * Extends text content with a reply reference: a QuoteInfo holding the quoted message id and the
 * quoted MessageModel itself. Parcelling writes the parent text fields first and then these two
 * objects, and the Parcel constructor reads them back in that order.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.jimsdk.jetim.model.MessageModel;

/**
 * <p>
 * 类  名：MsgQuoteContent
 * 功  能：【引用】消息内容
 */
public class MsgQuoteContent extends MsgTextContent {

    private QuoteInfo quotedInfo;

    private MessageModel quotedMessage;

    public MsgQuoteContent() {
        // Runs after the MsgTextContent constructor, setting element type 500 for new quote
        // contents; instances read from a Parcel keep the value that was written.
        setElementType(500);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Both may be null; writeParcelable records the null and readParcelable returns null for
        // it.
        dest.writeParcelable(this.quotedInfo, flags);
        dest.writeParcelable(this.quotedMessage, flags);
    }

    public MsgQuoteContent(Parcel in) {
        super(in);
        this.quotedInfo = in.readParcelable(QuoteInfo.class.getClassLoader());
        this.quotedMessage = in.readParcelable(MessageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<MsgQuoteContent> CREATOR = new Parcelable.Creator<MsgQuoteContent>() {
        @Override
        public MsgQuoteContent createFromParcel(Parcel source) {
            return new MsgQuoteContent(source);
        }

        @Override
        public MsgQuoteContent[] newArray(int size) {
            return new MsgQuoteContent[size];
        }
    };

    /**
     * Minimal parcelable reference to the quoted message, carrying only its id as a single string.
     */
    public static class QuoteInfo implements Parcelable {
        private String messageId;

        public QuoteInfo() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.messageId);
        }

        public QuoteInfo(Parcel in) {
            this.messageId = in.readString();
        }

        public static final Parcelable.Creator<QuoteInfo> CREATOR = new Parcelable.Creator<QuoteInfo>() {
            @Override
            public QuoteInfo createFromParcel(Parcel source) {
                return new QuoteInfo(source);
            }

            @Override
            public QuoteInfo[] newArray(int size) {
                return new QuoteInfo[size];
            }
        };
    }

}
