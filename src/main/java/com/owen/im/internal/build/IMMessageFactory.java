/*
 * Converts between the stored message record (MsgBean) and the protobuf chat message used on the
 * wire. On the way out, resolveMessageType maps the record's numeric type to a protocol
 * MessageType. Next, newBaseBuilder fills the header fields shared by every message. Then either
 * AtMessageUtil (for text and @ messages) or a per-type builder from the static builders map fills
 * the body. On the way in, toMsgBean copies the header into a fresh record and the matching
 * builder's fillBean fills the body; delete and back messages also update the stored original.
 * Every conversion reads the static imCore, so setImCore must run before any of them.
 */
package com.owen.im.internal.build;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.Utils;
import com.welnetia.network.util.DeviceIdUtil;
import com.owen.im.internal.build.impl.CardMessageBuilder;
import com.owen.im.internal.build.impl.CustomMessageBuilder;
import com.owen.im.internal.build.impl.DelMessageBuilder;
import com.owen.im.internal.build.impl.FileMessageBuilder;
import com.owen.im.internal.build.impl.ForwardMessageBuilder;
import com.owen.im.internal.build.impl.GEOMessageBuilder;
import com.owen.im.internal.build.impl.GameStickersMessageBuilder;
import com.owen.im.internal.build.impl.GroupNoticeBuilder;
import com.owen.im.internal.build.impl.GroupShockBuilder;
import com.owen.im.internal.build.impl.HaveReadMessageBuilder;
import com.owen.im.internal.build.impl.ImageMessageBuilder;
import com.owen.im.internal.build.impl.SharkUrlBuilder;
import com.owen.im.internal.build.impl.StickersMessageBuilder;
import com.owen.im.internal.build.impl.SystemMessageBuilder;
import com.owen.im.internal.build.impl.TextOrAtMessageBuilder;
import com.owen.im.internal.build.impl.VideoMessageBuilder;
import com.owen.im.internal.build.impl.VoiceMessageBuilder;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.tool.AtMessageUtil;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessage.MessageType;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.TextMessage;

/**
 * 消息创建工厂
 */
public class IMMessageFactory {

    /**
     * Shared core that supplies the server host, channel id, app version and database manager to
     * every static method here.
     */
    public static IMCore imCore;

    /**
     * Must be called before any conversion, because each conversion dereferences imCore.
     */
    public static void setImCore(IMCore im) {
        imCore = im;
    }

    /**
     * Maps each protocol type to the object that fills or reads its body. DelMessage and
     * BackMessage share DelMessageBuilder, so the instanceof check in fromChatMessage covers both.
     * AtMessage and TextMessage share TextOrAtMessageBuilder. The map is filled once in the static
     * block below.
     */
    public static ArrayMap<MessageType, IMChatMessageBuilder> builders = new ArrayMap<>();

    static {
        builders.put(MessageType.AtMessage, new TextOrAtMessageBuilder());
        builders.put(MessageType.CardMessage, new CardMessageBuilder());
        builders.put(MessageType.CustomMessage, new CustomMessageBuilder());
        builders.put(MessageType.DelMessage, new DelMessageBuilder());
        builders.put(MessageType.BackMessage, new DelMessageBuilder());
        builders.put(MessageType.FileMessage, new FileMessageBuilder());
        builders.put(MessageType.ForwardMessage, new ForwardMessageBuilder());
        builders.put(MessageType.GameStickersMessage, new GameStickersMessageBuilder());
        builders.put(MessageType.GEOMessage, new GEOMessageBuilder());
        builders.put(MessageType.GroupNotice, new GroupNoticeBuilder());
        builders.put(MessageType.GroupShock, new GroupShockBuilder());
        builders.put(MessageType.HaveReadMessage, new HaveReadMessageBuilder());
        builders.put(MessageType.ImageMessage, new ImageMessageBuilder());
        builders.put(MessageType.SharkUrl, new SharkUrlBuilder());
        builders.put(MessageType.StickersMessage, new StickersMessageBuilder());
        builders.put(MessageType.SystemMessage, new SystemMessageBuilder());
        builders.put(MessageType.TextMessage, new TextOrAtMessageBuilder());
        builders.put(MessageType.VideoMessage, new VideoMessageBuilder());
        builders.put(MessageType.VoiceMessage, new VoiceMessageBuilder());
    }

    //promise time 用于排序
    public static IMChatMessage toChatMessage(MsgBean bean, final int promiseTime) {

        // Stamps the send time from the server clock plus promiseTime and sets no reference
        // message id, unlike toChatMessageBuilder.
        MessageType mType = resolveMessageType(bean);

        IMChatMessage.Builder message = newBaseBuilder(bean, mType);
        // Example: a server time of 5000 with promiseTime 0, 1 and 2 for three queued messages
        // gives 5000, 5001 and 5002, which keeps them in order.
        message.setSendTime(TimeUtils.getServerTime() + promiseTime);
        //因为@本质是文本消息，作下转换
        if (mType == MessageType.AtMessage || mType == MessageType.TextMessage) {
            // Text and @ messages bypass the builders map. AtMessageUtil turns the record into one
            // content string, and the type is forced to TextMessage, so an @ message goes out as a
            // plain text message.
            String atJson = AtMessageUtil.buildTextContent(bean, imCore.getServerHost(), false, null, true);
            TextMessage textMessage = TextMessage.newBuilder().setContent(atJson).build();
            message.setMType(MessageType.TextMessage);
            message.setTextMessage(textMessage);
            return message.build();
        } else {
            // Every type that resolveMessageType can return has an entry in builders, so this
            // lookup finds a builder.
            IMChatMessageBuilder chatMessageBuilder = builders.get(mType);
            return chatMessageBuilder.populateBuilder(message, bean).build();
        }
    }

    /**
     * Unlike the two text-aware methods, this one sends text and @ messages through builders as
     * well. It keeps the record's own local send time rather than the server clock, and it carries
     * the quoted message id.
     */
    public static IMChatMessage.Builder toChatMessageBuilder(MsgBean bean) {
        IMChatMessage.MessageType mType = resolveMessageType(bean);
        IMChatMessage.Builder message = newBaseBuilder(bean, mType);
        message.setSendTime(bean.getLocalSendTime());
        message.setReferenceMsgId(bean.getQuoteID());
        IMChatMessageBuilder chatMessageBuilder = builders.get(mType);
        return chatMessageBuilder.populateBuilder(message, bean);
    }

    /**
     * 这个构造方法会带发送者的信息
     */
    public static IMChatMessage.Builder toChatMessageBuilderWithSender(MsgBean bean) {

        IMChatMessage.MessageType mType = resolveMessageType(bean);

        IMChatMessage.Builder message = newBaseBuilder(bean, mType);
        // newBaseBuilder put the server host into from, the channel id into icon and the app
        // version into nick. These calls overwrite them with the record's real sender uid, avatar
        // and nickname.
        message.setSendTime(bean.getLocalSendTime())
                .setReferenceMsgId(bean.getQuoteID())
                .setFrom(bean.getFromRealUid())
                .setIcon(bean.getFromAvatar())
                .setNick(bean.getFromNickName())
                .setReferenceMsgId(bean.getQuoteID());

        //因为@本质是文本消息，作下转换
        if (mType == MessageType.AtMessage || mType == MessageType.TextMessage) {
            // Same text conversion as in toChatMessage, but the builder is returned unbuilt so the
            // caller can still change fields.
            String atJson = AtMessageUtil.buildTextContent(bean, imCore.getServerHost(), false, null, true);
            TextMessage textMessage = TextMessage.newBuilder().setContent(atJson).build();
            message.setMType(MessageType.TextMessage);
            message.setTextMessage(textMessage);
            return message;
        } else {
            IMChatMessageBuilder chatMessageBuilder = builders.get(mType);
            return chatMessageBuilder.populateBuilder(message, bean);
        }
    }

    /**
     * Wraps toChatMessageBuilder's result in the top-level envelope tagged as a chat message, so
     * the send time is the record's local send time.
     */
    public static IMMessage toIMMessage(MsgBean bean) {
        return IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessage)
                .setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(toChatMessageBuilder(bean).build())
                .build();
    }

    /**
     * toMsgBean first fills the identity fields from the header, then the type's builder fills the
     * body. The method returns the builder's return value, not the fresh record itself.
     */
    public static MsgBean fromChatMessage(IMChatMessage message) {

        IMChatMessage.MessageType mType = message.getMType();

        MsgBean bean = toMsgBean(message);

        IMChatMessageBuilder chatMessageBuilder = builders.get(mType);

        //真正生成消息的地方
        final MsgBean msgBean = chatMessageBuilder.fillBean(bean, message);
        // fillBean has already set the record's server id to the targeted message's id. The
        // original is read before its status is updated (empty string, status 2), so the
        // attachment cleanup and the onMessageRevoked callback both see the record as it was.
        if (chatMessageBuilder instanceof DelMessageBuilder) {
            //先查询一下原消息
            MsgBean origMsg = imCore.getDbManager().getSqlMessage().getMsgBySmsgId(msgBean.getFromUid(),
                    msgBean.getsMsgId());
            //撤回消息处理
            imCore.getDbManager().getSqlMessage().updateMsgStatus(msgBean.getFromUid(), msgBean.getsMsgId(), "",
                    2);
            //删除文件
            MessageCacheUtil.clearMessageAttachments(msgBean.getFromUid(), origMsg, imCore);
            //同步处理被撤回的原消息
            imCore.getDbManager().onMessageRevoked(origMsg, msgBean.getFromUid());

            //撤回消息的Json转对象
            BackMsgContent backMsgContent = BackMsgContent.fromJson(bean, imCore.getServerHost(), imCore);

            // BackMsgContent is parsed from the record that fillBean just filled and is attached
            // to the record returned to the caller.
            bean.setBackMsgContent(backMsgContent);

            //判断是否显示
            if (backMsgContent.isShow()) {
                bean.setBackMsgContent(backMsgContent);
            }
        }
        return msgBean;
    }

    /**
     * message_mode 0 gives a single chat, and any other value gives a group chat. The record's
     * client sequence becomes the message id. The ack and encryption flags are set true, and the
     * session id is empty. A missing channel id becomes an empty icon.
     */
    public static IMChatMessage.Builder newBaseBuilder(MsgBean bean, MessageType mType) {

        ChatType chatType = bean.getMessage_mode() == 0 ?
                ChatType.SingleChat :
                ChatType.GroupChat;

        // When no application context is available, a fixed placeholder stands in for the device
        // id.
        Context context = Utils.getApp().getApplicationContext();

        IMChatMessage.Builder message = IMChatMessage.newBuilder()
                .setMsgId(bean.getClientSeq())
                .setFrom(imCore.getServerHost())
                .setCType(chatType)
                .setCTypeValue(chatType.getNumber())
                .setIcon(TextUtils.isEmpty(imCore.getChannelId()) ? "" : imCore.getChannelId())
                .setIsAck(true)
                .setIsEncry(true)
                .setMType(mType)
                .setTo(bean.getTargetId())
                .setSnapchat(bean.getExpireTime())
                .setNick(imCore.getAppVersion())
                .setDeviceType("ANDROID")
                .setDeviceUuid(context == null ? "unknown_DeviceId" : DeviceIdUtil.getDeviceId(context))
                .setSessionId("");

        return message;
    }

    //本地消息类型转换为协议消息类型
    public static MessageType resolveMessageType(MsgBean bean) {
        // Examples: 10 gives AtMessage and 18 gives ForwardMessage. Any value not listed,
        // including 0, falls through to TextMessage. The codes 3, 5, 6, 18 and 21 match what the
        // GEO, File, Card, Forward and GameStickers builders write back in fillBean.
        if (bean.getMessageType() == 10) {
            return MessageType.AtMessage;
        } else if (bean.getMessageType() == 1) {
            return MessageType.ImageMessage;
        } else if (bean.getMessageType() == 2) {
            return MessageType.VideoMessage;
        } else if (bean.getMessageType() == 4) {
            return MessageType.VoiceMessage;
        } else if (bean.getMessageType() == 5) {
            return MessageType.FileMessage;
        } else if (bean.getMessageType() == 3) {
            return MessageType.GEOMessage;
        } else if (bean.getMessageType() == 6) {
            return MessageType.CardMessage;
        } else if (bean.getMessageType() == 18) {
            return MessageType.ForwardMessage;
        } else if (bean.getMessageType() == 12) {
            return MessageType.StickersMessage;
        } else if (bean.getMessageType() == 13) {
            return MessageType.HaveReadMessage;
        } else if (bean.getMessageType() == 21) {
            return MessageType.GameStickersMessage;
        }
        return MessageType.TextMessage;
    }

    /**
     * Builds a fresh record that holds only header data; the body and the type are left for
     * fillBean.
     */
    public static MsgBean toMsgBean(IMChatMessage message) {

        String from = message.getFrom();
        String server = imCore.getServerHost();
        boolean isMeSend = false;

        MsgBean bean = new MsgBean(0);
        bean.setsMsgId(message.getSMsgId());
        bean.setMessage_mode(message.getCType().getNumber());
        bean.setExpireTime(message.getSnapchat());

        String nickName = imCore.getAppVersion();
        String icon = imCore.getChannelId();
        String clientID = message.getToUid();

        // A sender other than the server host means the message came from someone else. In a
        // single chat the sender becomes the conversation id; in any other chat the message's
        // toUid is kept, and the nick and icon come from the message. Otherwise the message counts
        // as sent by this side.
        if (!from.equals(server)) {
            if (message.getCType() == ChatType.SingleChat) {
                clientID = from;
            }
            nickName = message.getNick();
            icon = message.getIcon();
        } else {
            isMeSend = true;
            from = server;
        }

        bean.setTargetId(clientID);
        // The target and fromUid both hold the conversation id. fromChatMessage passes this as the
        // first key for its database lookup and its status update.
        bean.setFromUid(clientID);
        bean.setFromRealUid(from);
        bean.setFromNickName(nickName);
        bean.setFromRealName(nickName);
        bean.setFromAvatar(icon);
        bean.setMeSend(isMeSend);

        // The wire msgId goes back into clientSeq, reversing what newBaseBuilder does.
        bean.setClientSeq(message.getMsgId());

        return bean;
    }
}
