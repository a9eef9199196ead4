/*
 * Merged-forward content: a title, an int type and a list of chat messages, mirrored into a
 * protobuf ForwardMessage. The list constructor converts each MsgBean through IMMessageFactory.
 * When a bean is itself a merged forward, buildForwardMessage rebuilds that nested ForwardMessage
 * recursively. from() goes the other way, turning each IMChatMessage of the parsed list back into
 * a MsgBean. Setters change only the fields, not the protobuf.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并转发类型消息
 */
public class MergeForwardMessage extends MsgContent {
    private String title;
    private int type;

    private List<MsgBean> mMsgBeans;

    private ForwardMessage mForwardMessage;

    /**
     * Incremented on every buildForwardMessage call and never reset, so after construction it
     * equals the number of forward lists built; it is used only for logging and toString.
     */
    private int mCurrentLevel = 0;

    /**
     * @param msgs 合并转发的消息体结合
     */
    public MergeForwardMessage(String title, int type, List<MsgBean> msgs) {
        this.title = title;
        this.type = type;
        this.mMsgBeans = msgs;

        final ForwardMessage.Builder builder = ForwardMessage.newBuilder();
        builder.setType(type)
            .setTitle(title);
        // Title and type go on the builder first; buildForwardMessage then adds the message list
        // and builds.
        mForwardMessage = buildForwardMessage(builder, msgs);
    }

    public static MergeForwardMessage from(byte[] data) {
        return new MergeForwardMessage(data);
    }

    /**
     * The argument order differs from the constructor: type comes before title here.
     */
    public static MergeForwardMessage obtain(int type, String title, List<MsgBean> msgs) {
        return new MergeForwardMessage(title, type, msgs);
    }

    public ForwardMessage getForwardMessage() {
        return mForwardMessage;
    }

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setForwardMessage(ForwardMessage forwardMessage) {
        mForwardMessage = forwardMessage;
    }

    public void setMsgBeans(List<MsgBean> msgBeans) {
        mMsgBeans = msgBeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MergeForwardMessage{" +
            "title='" + title + '\'' +
            ", type=" + type +
            ", mMsgBeans=" + mMsgBeans +
            ", mForwardMessage=" + mForwardMessage +
            ", mCurrentLevel=" + mCurrentLevel +
            '}';
    }

    public MergeForwardMessage(byte[] data) {
        try {
            this.mForwardMessage = ForwardMessage.parseFrom(data);
            this.title = mForwardMessage.getTitle();
            this.type = mForwardMessage.getType();
            List<IMChatMessage> mIMChatMessages = mForwardMessage.getMessageListList();
            mMsgBeans = new ArrayList<>();
            // A parse failure leaves title null, type 0 and mMsgBeans null.
            for (IMChatMessage message : mIMChatMessages) {
                MsgBean bean = IMMessageFactory.fromChatMessage(message);
                mMsgBeans.add(bean);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    /**
     * 构造合并转发消息体
     *
     * @param msgs 转发消息的集合
     */
    private ForwardMessage buildForwardMessage(ForwardMessage.Builder builder, List<MsgBean> msgs) {

        // Example: forwarding two messages, where the second is itself a forward of three, gives
        // two calls: level 1 for the outer list and level 2 for the inner one.
        mCurrentLevel += 1;
        SDKLogger.d("当前构造层级----》" + mCurrentLevel);

        final List<IMChatMessage> messageList = new ArrayList<>();
        // 遍历转发消息体
        for (MsgBean item : msgs) {
            // 转换为 IMChatMessage.Builder
            IMChatMessage.Builder imChatMessageBuilder = IMMessageFactory.toChatMessageBuilderWithSender(item);

            //检测是否为消息体中有forwardMessage
            if (item.getMergeForwardMessage() != null) {
                //非第一层合并转发类型消息体

                final ForwardMessage.Builder forwardBuilder = ForwardMessage.newBuilder();
                // The nested list makes a round trip: its IMChatMessages become MsgBeans, and the
                // recursive call turns them back into builders, so any bean whose
                // getMergeForwardMessage is set there triggers another level.
                ForwardMessage sourceForwardM = item.getMergeForwardMessage().getForwardMessage();
                forwardBuilder.setTitle(sourceForwardM.getTitle());
                forwardBuilder.setType(sourceForwardM.getType());
                List<MsgBean> mergeForwardMsgs = new ArrayList<>();
                if (sourceForwardM.getMessageListList() != null) {
                    for (IMChatMessage mergeMsg : sourceForwardM.getMessageListList()) {
                        mergeForwardMsgs.add(IMMessageFactory.fromChatMessage(mergeMsg));
                    }
                }
                imChatMessageBuilder.setForwardMessage(buildForwardMessage(forwardBuilder, mergeForwardMsgs));
            }
            messageList.add(imChatMessageBuilder.build());
        }


        // The caller's builder is consumed here, so title and type must already be set on it.
        return builder.addAllMessageList(messageList).build();
    }
}
