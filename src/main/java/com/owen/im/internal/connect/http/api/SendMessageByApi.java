/*
 * Builds a message-send request whose body is supplied already built, instead of being assembled
 * with addParam. The reply nests a ChatMessageAckDTO with ids and a send time.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;
import okhttp3.RequestBody;

/**
 * 长连接发送失败时通过 http 发送消息, 请求体为 IMMessage 的 protobuf 字节 (/biz/message/sendMessage)
 */
public class SendMessageByApi extends RequestParams {

    /**
     * The caller creates the okhttp RequestBody, so its content and media type come from the
     * caller. setBody attaches it after the path and the parameter type are set.
     */
    public SendMessageByApi(RequestBody body) {
        setPath("/biz/message/sendMessage");
        setParaType(ParamType.JSON);
        setBody(body);
    }

    /**
     * Outer reply wrapper. chatMessageAck is null until it is set.
     */
    public static class ResponseDTO {
        private ChatMessageAckDTO chatMessageAck;

        public ChatMessageAckDTO getChatMessageAck() {
            return chatMessageAck;
        }

        public void setChatMessageAck(ChatMessageAckDTO chatMessageAck) {
            this.chatMessageAck = chatMessageAck;
        }

        /**
         * Ack bean with three string ids and a long send time, each null or 0 until set.
         */
        public static class ChatMessageAckDTO {
            private String msgId;
            private String ackMsgId;
            private String sMsgId;
            private long sendTime;

            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getAckMsgId() {
                return ackMsgId;
            }

            public void setAckMsgId(String ackMsgId) {
                this.ackMsgId = ackMsgId;
            }

            /**
             * The accessor is named getSMsgId while the field is sMsgId, so code that matches on
             * names has to allow for both spellings.
             */
            public String getSMsgId() {
                return sMsgId;
            }

            public void setSMsgId(String sMsgId) {
                this.sMsgId = sMsgId;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

        }
    }
}
