package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by IMChatMessage and its Builder, so code that only inspects a chat
 * message can accept either without forcing a build.
 */
public  interface IMChatMessageOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.owen.im.proto.message.IMChatMessage)
        MessageLiteOrBuilder {

    /**
     * 会话类型
     *
     * <code>.com.owen.im.proto.message.ChatType cType = 1;</code>
     */
    int getCTypeValue();
    /**
     * 会话类型
     *
     * <code>.com.owen.im.proto.message.ChatType cType = 1;</code>
     */
    ChatType getCType();

    /**
     * 消息类型
     *
     * <code>.com.owen.im.proto.message.IMChatMessage.MessageType mType = 2;</code>
     */
    int getMTypeValue();
    /**
     * 消息类型
     *
     * <code>.com.owen.im.proto.message.IMChatMessage.MessageType mType = 2;</code>
     */
    IMChatMessage.MessageType getMType();

    /**
     * 平台uuid
     *
     * <code>string deviceUuid = 3;</code>
     */
    public String getDeviceUuid();
    /**
     * 平台uuid
     *
     * <code>string deviceUuid = 3;</code>
     */
    public ByteString
    getDeviceUuidBytes();

    /**
     * 平台类型
     *
     * <code>string deviceType = 4;</code>
     */
    public String getDeviceType();
    /**
     * 平台类型
     *
     * <code>string deviceType = 4;</code>
     */
    public ByteString
    getDeviceTypeBytes();

    /**
     * 发送者id
     *
     * <code>string from = 5;</code>
     */
    public String getFrom();
    /**
     * 发送者id
     *
     * <code>string from = 5;</code>
     */
    public ByteString
    getFromBytes();

    /**
     * 接收者id
     *
     * <code>string to = 6;</code>
     */
    public String getTo();
    /**
     * 接收者id
     *
     * <code>string to = 6;</code>
     */
    public ByteString
    getToBytes();

    /**
     * 目标source
     *
     * <code>string toSource = 7;</code>
     */
    public String getToSource();
    /**
     * 目标source
     *
     * <code>string toSource = 7;</code>
     */
    public ByteString
    getToSourceBytes();

    /**
     * 接收人ID
     *
     * <code>string toUid = 8;</code>
     */
    public String getToUid();
    /**
     * 接收人ID
     *
     * <code>string toUid = 8;</code>
     */
    public ByteString
    getToUidBytes();

    /**
     * 昵称
     *
     * <code>string nick = 9;</code>
     */
    public String getNick();
    /**
     * 昵称
     *
     * <code>string nick = 9;</code>
     */
    public ByteString
    getNickBytes();

    /**
     * 头像url
     *
     * <code>string icon = 10;</code>
     */
    public String getIcon();
    /**
     * 头像url
     *
     * <code>string icon = 10;</code>
     */
    public ByteString
    getIconBytes();

    /**
     * 消息id
     *
     * <code>string msgId = 11;</code>
     */
    public String getMsgId();
    /**
     * 消息id
     *
     * <code>string msgId = 11;</code>
     */
    public ByteString
    getMsgIdBytes();

    /**
     * 服务消息id
     *
     * <code>string SMsgId = 12;</code>
     */
    public String getSMsgId();
    /**
     * 服务消息id
     *
     * <code>string SMsgId = 12;</code>
     */
    public ByteString
    getSMsgIdBytes();

    /**
     * 发送时间
     *
     * <code>fixed64 sendTime = 13;</code>
     */
    long getSendTime();

    /**
     * 通道id
     *
     * <code>string toChannel = 14;</code>
     */
    public String getToChannel();
    /**
     * 通道id
     *
     * <code>string toChannel = 14;</code>
     */
    public ByteString
    getToChannelBytes();

    /**
     * <code>string referenceMsgId = 15;</code>
     */
    public String getReferenceMsgId();
    /**
     * <code>string referenceMsgId = 15;</code>
     */
    public ByteString
    getReferenceMsgIdBytes();

    /**
     * 阅后即焚时间
     *
     * <code>fixed64 snapchat = 16;</code>
     */
    long getSnapchat();

    /**
     * 是否加密
     *
     * <code>bool isEncry = 17;</code>
     */
    boolean getIsEncry();

    /**
     * 是否需要ack
     *
     * <code>bool isAck = 18;</code>
     */
    boolean getIsAck();

    /**
     * 会话id
     *
     * <code>string sessionId = 19;</code>
     */
    public String getSessionId();
    /**
     * 会话id
     *
     * <code>string sessionId = 19;</code>
     */
    public ByteString
    getSessionIdBytes();

    /**
     * <code>bool isGrouphair = 20;</code>
     */
    boolean getIsGrouphair();

    /**
     * 文本消息
     *
     * <code>.com.owen.im.proto.message.TextMessage textMessage = 21;</code>
     */
    boolean hasTextMessage();
    /**
     * 文本消息
     *
     * <code>.com.owen.im.proto.message.TextMessage textMessage = 21;</code>
     */
    TextMessage getTextMessage();

    /**
     * 多媒体消息
     *
     * <code>.com.owen.im.proto.message.ImageMessage imageMessage = 22;</code>
     */
    boolean hasImageMessage();
    /**
     * 多媒体消息
     *
     * <code>.com.owen.im.proto.message.ImageMessage imageMessage = 22;</code>
     */
    ImageMessage getImageMessage();

    /**
     * 音频消息
     *
     * <code>.com.owen.im.proto.message.VoiceMessage voiceMessage = 23;</code>
     */
    boolean hasVoiceMessage();
    /**
     * 音频消息
     *
     * <code>.com.owen.im.proto.message.VoiceMessage voiceMessage = 23;</code>
     */
    VoiceMessage getVoiceMessage();

    /**
     * 视频消息
     *
     * <code>.com.owen.im.proto.message.VideoMessage videoMessage = 24;</code>
     */
    boolean hasVideoMessage();
    /**
     * 视频消息
     *
     * <code>.com.owen.im.proto.message.VideoMessage videoMessage = 24;</code>
     */
    VideoMessage getVideoMessage();

    /**
     * 文件消息
     *
     * <code>.com.owen.im.proto.message.FileMessage fileMessage = 25;</code>
     */
    boolean hasFileMessage();
    /**
     * 文件消息
     *
     * <code>.com.owen.im.proto.message.FileMessage fileMessage = 25;</code>
     */
    FileMessage getFileMessage();

    /**
     * 表情消息
     *
     * <code>.com.owen.im.proto.message.StickersMessage stickersMessage = 26;</code>
     */
    boolean hasStickersMessage();
    /**
     * 表情消息
     *
     * <code>.com.owen.im.proto.message.StickersMessage stickersMessage = 26;</code>
     */
    StickersMessage getStickersMessage();

    /**
     * 表情消息
     *
     * <code>.com.owen.im.proto.message.GameStickersMessage gameStickersMessage = 27;</code>
     */
    boolean hasGameStickersMessage();
    /**
     * 表情消息
     *
     * <code>.com.owen.im.proto.message.GameStickersMessage gameStickersMessage = 27;</code>
     */
    GameStickersMessage getGameStickersMessage();

    /**
     * @好友消息
     *
     * <code>.com.owen.im.proto.message.AtMessage atMessage = 28;</code>
     */
    boolean hasAtMessage();
    /**
     * @好友消息
     *
     * <code>.com.owen.im.proto.message.AtMessage atMessage = 28;</code>
     */
    AtMessage getAtMessage();

    /**
     * 名片消息
     *
     * <code>.com.owen.im.proto.message.CardMessage cardMessage = 29;</code>
     */
    boolean hasCardMessage();
    /**
     * 名片消息
     *
     * <code>.com.owen.im.proto.message.CardMessage cardMessage = 29;</code>
     */
    CardMessage getCardMessage();

    /**
     * 定位消息
     *
     * <code>.com.owen.im.proto.message.GEOMessage geoMessage = 30;</code>
     */
    boolean hasGeoMessage();
    /**
     * 定位消息
     *
     * <code>.com.owen.im.proto.message.GEOMessage geoMessage = 30;</code>
     */
    GEOMessage getGeoMessage();

    /**
     * 系统消息
     *
     * <code>.com.owen.im.proto.message.NoticeMessage systemMessage = 31;</code>
     */
    boolean hasSystemMessage();
    /**
     * 系统消息
     *
     * <code>.com.owen.im.proto.message.NoticeMessage systemMessage = 31;</code>
     */
    NoticeMessage getSystemMessage();

    /**
     * 阅读消息
     *
     * <code>.com.owen.im.proto.message.HaveReadMessage haveReadMessage = 32;</code>
     */
    boolean hasHaveReadMessage();
    /**
     * 阅读消息
     *
     * <code>.com.owen.im.proto.message.HaveReadMessage haveReadMessage = 32;</code>
     */
    HaveReadMessage getHaveReadMessage();

    /**
     * 转发消息
     *
     * <code>.com.owen.im.proto.message.ForwardMessage forwardMessage = 33;</code>
     */
    boolean hasForwardMessage();
    /**
     * 转发消息
     *
     * <code>.com.owen.im.proto.message.ForwardMessage forwardMessage = 33;</code>
     */
    ForwardMessage getForwardMessage();

    /**
     * <code>.com.owen.im.proto.message.NetCallMessage netCallMessage = 34;</code>
     */
    boolean hasNetCallMessage();
    /**
     * <code>.com.owen.im.proto.message.NetCallMessage netCallMessage = 34;</code>
     */
    NetCallMessage getNetCallMessage();

    /**
     * <code>.com.owen.im.proto.message.GroupNotice groupNotice = 35;</code>
     */
    boolean hasGroupNotice();
    /**
     * <code>.com.owen.im.proto.message.GroupNotice groupNotice = 35;</code>
     */
    GroupNotice getGroupNotice();

    /**
     * 群震动
     *
     * <code>.com.owen.im.proto.message.GroupShock groupShock = 36;</code>
     */
    boolean hasGroupShock();
    /**
     * 群震动
     *
     * <code>.com.owen.im.proto.message.GroupShock groupShock = 36;</code>
     */
    GroupShock getGroupShock();

    /**
     * <code>.com.owen.im.proto.message.SharkUrl sharkUrl = 37;</code>
     */
    boolean hasSharkUrl();
    /**
     * <code>.com.owen.im.proto.message.SharkUrl sharkUrl = 37;</code>
     */
    SharkUrl getSharkUrl();

    /**
     * 撤回消息
     *
     * <code>.com.owen.im.proto.message.BackDelMessage backDelMessage = 38;</code>
     */
    boolean hasBackDelMessage();
    /**
     * 撤回消息
     *
     * <code>.com.owen.im.proto.message.BackDelMessage backDelMessage = 38;</code>
     */
    BackDelMessage getBackDelMessage();

    /**
     * 自定义消息
     *
     * <code>.com.owen.im.proto.message.CustomMessage customMessage = 39;</code>
     */
    boolean hasCustomMessage();
    /**
     * 自定义消息
     *
     * <code>.com.owen.im.proto.message.CustomMessage customMessage = 39;</code>
     */
    CustomMessage getCustomMessage();

    /**
     * Reports which member of the body oneof is currently set; at most one of the typed payloads
     * such as textMessage or customMessage can be present at a time, so setting one clears the
     * others.
     */
    public IMChatMessage.BodyCase getBodyCase();

    /**
     * Returns the shared default instance for this type; every string getter on it yields "" and
     * every enum getter its zero value, so callers can compare against it instead of checking for
     * null.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Reports whether all required fields are set; callers use it before building or after parsing
     * to decide whether the message is complete.
     */
    @Override
    boolean isInitialized();
}
