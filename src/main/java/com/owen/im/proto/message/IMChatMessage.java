package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMChatMessage extends GeneratedMessageLite<IMChatMessage, IMChatMessage.Builder> implements IMChatMessageOrBuilder {
    public static final int ATMESSAGE_FIELD_NUMBER = 14;
    public static final int BACKDELMESSAGE_FIELD_NUMBER = 13;
    public static final int CARDMESSAGE_FIELD_NUMBER = 11;
    public static final int CUSTOMMESSAGE_FIELD_NUMBER = 15;
    public static final int C_TYPE_FIELD_NUMBER = 16;
    private static final IMChatMessage DEFAULT_INSTANCE = new IMChatMessage();
    public static final int DEVICE_TYPE_FIELD_NUMBER = 32;
    public static final int DEVICE_UUID_FIELD_NUMBER = 33;
    public static final int FILEMESSAGE_FIELD_NUMBER = 10;
    public static final int FORWARDMESSAGE_FIELD_NUMBER = 35;
    public static final int FROM_FIELD_NUMBER = 2;
    public static final int GAMESTICKERSMESSAGE_FIELD_NUMBER = 38;
    public static final int GEOMESSAGE_FIELD_NUMBER = 8;
    public static final int GROUPNOTICE_FIELD_NUMBER = 28;
    public static final int GROUPSHOCK_FIELD_NUMBER = 30;
    public static final int HAVEREADMESSAGE_FIELD_NUMBER = 27;
    public static final int ICON_FIELD_NUMBER = 18;
    public static final int IMAGEMESSAGE_FIELD_NUMBER = 6;
    public static final int IS_ACK_FIELD_NUMBER = 19;
    public static final int IS_ENCRY_FIELD_NUMBER = 20;
    public static final int IS_GROUPHAIR_FIELD_NUMBER = 40;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int M_TYPE_FIELD_NUMBER = 17;
    public static final int NETCALLMESSAGE_FIELD_NUMBER = 37;
    public static final int NICK_FIELD_NUMBER = 3;
    private static volatile Parser<IMChatMessage> PARSER = null;
    public static final int REFERENCE_MSG_ID_FIELD_NUMBER = 31;
    public static final int SEND_TIME_FIELD_NUMBER = 22;
    public static final int SESSION_ID_FIELD_NUMBER = 34;
    public static final int SHARKURL_FIELD_NUMBER = 12;
    public static final int SNAPCHAT_FIELD_NUMBER = 21;
    public static final int STICKERSMESSAGE_FIELD_NUMBER = 26;
    public static final int SYSTEMMESSAGE_FIELD_NUMBER = 36;
    public static final int S_MSG_ID_FIELD_NUMBER = 23;
    public static final int TEXTMESSAGE_FIELD_NUMBER = 5;
    public static final int TO_CHANNEL_FIELD_NUMBER = 39;
    public static final int TO_FIELD_NUMBER = 4;
    public static final int TO_SOURCE_FIELD_NUMBER = 24;
    public static final int TO_UID_FIELD_NUMBER = 25;
    public static final int VIDEOMESSAGE_FIELD_NUMBER = 7;
    public static final int VOICEMESSAGE_FIELD_NUMBER = 9;
    private Object body_;
    private int bodyCase_ = 0;
    private int cType_;
    private String deviceType_ = "";
    private String deviceUuid_ = "";
    private String from_ = "";
    private String icon_ = "";
    private boolean isAck_;
    private boolean isEncry_;
    private boolean isGrouphair_;
    private int mType_;
    private String msgId_ = "";
    private String nick_ = "";
    private String referenceMsgId_ = "";
    private long sendTime_;
    private String sessionId_ = "";
    private String sMsgId_ = "";
    private long snapchat_;
    private String toChannel_ = "";
    private String toSource_ = "";
    private String toUid_ = "";
    private String to_ = "";

    public enum BodyCase {
        TEXTMESSAGE(5),
        IMAGEMESSAGE(6),
        VIDEOMESSAGE(7),
        GEOMESSAGE(8),
        VOICEMESSAGE(9),
        FILEMESSAGE(10),
        CARDMESSAGE(11),
        SHARKURL(12),
        BACKDELMESSAGE(13),
        ATMESSAGE(14),
        CUSTOMMESSAGE(15),
        STICKERSMESSAGE(26),
        HAVEREADMESSAGE(27),
        GROUPNOTICE(28),
        GROUPSHOCK(30),
        FORWARDMESSAGE(35),
        SYSTEMMESSAGE(36),
        NETCALLMESSAGE(37),
        GAMESTICKERSMESSAGE(38),
        BODY_NOT_SET(0);
        
        private final int value;

        private BodyCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static BodyCase valueOf(int i) {
            return forNumber(i);
        }

        public static BodyCase forNumber(int i) {
            switch (i) {
                case 0:
                    return BODY_NOT_SET;
                case 5:
                    return TEXTMESSAGE;
                case 6:
                    return IMAGEMESSAGE;
                case 7:
                    return VIDEOMESSAGE;
                case 8:
                    return GEOMESSAGE;
                case 9:
                    return VOICEMESSAGE;
                case 10:
                    return FILEMESSAGE;
                case 11:
                    return CARDMESSAGE;
                case 12:
                    return SHARKURL;
                case 13:
                    return BACKDELMESSAGE;
                case 14:
                    return ATMESSAGE;
                case 15:
                    return CUSTOMMESSAGE;
                case 26:
                    return STICKERSMESSAGE;
                case 27:
                    return HAVEREADMESSAGE;
                case 28:
                    return GROUPNOTICE;
                case 30:
                    return GROUPSHOCK;
                case 35:
                    return FORWARDMESSAGE;
                case 36:
                    return SYSTEMMESSAGE;
                case 37:
                    return NETCALLMESSAGE;
                case 38:
                    return GAMESTICKERSMESSAGE;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<IMChatMessage, Builder> implements IMChatMessageOrBuilder {
        public AtMessage getAtMessage() {
            return ((IMChatMessage) this.instance).getAtMessage();
        }

        public BackDelMessage getBackDelMessage() {
            return ((IMChatMessage) this.instance).getBackDelMessage();
        }

        public BodyCase getBodyCase() {
            return ((IMChatMessage) this.instance).getBodyCase();
        }

        public ChatType getCType() {
            return ((IMChatMessage) this.instance).getCType();
        }

        public int getCTypeValue() {
            return ((IMChatMessage) this.instance).getCTypeValue();
        }

        public CardMessage getCardMessage() {
            return ((IMChatMessage) this.instance).getCardMessage();
        }

        public CustomMessage getCustomMessage() {
            return ((IMChatMessage) this.instance).getCustomMessage();
        }

        public String getDeviceType() {
            return ((IMChatMessage) this.instance).getDeviceType();
        }

        public ByteString getDeviceTypeBytes() {
            return ((IMChatMessage) this.instance).getDeviceTypeBytes();
        }

        public String getDeviceUuid() {
            return ((IMChatMessage) this.instance).getDeviceUuid();
        }

        public ByteString getDeviceUuidBytes() {
            return ((IMChatMessage) this.instance).getDeviceUuidBytes();
        }

        public FileMessage getFileMessage() {
            return ((IMChatMessage) this.instance).getFileMessage();
        }

        public ForwardMessage getForwardMessage() {
            return ((IMChatMessage) this.instance).getForwardMessage();
        }

        public String getFrom() {
            return ((IMChatMessage) this.instance).getFrom();
        }

        public ByteString getFromBytes() {
            return ((IMChatMessage) this.instance).getFromBytes();
        }

        public GameStickersMessage getGameStickersMessage() {
            return ((IMChatMessage) this.instance).getGameStickersMessage();
        }

        public GEOMessage getGeoMessage() {
            return ((IMChatMessage) this.instance).getGeoMessage();
        }

        public GroupNotice getGroupNotice() {
            return ((IMChatMessage) this.instance).getGroupNotice();
        }

        public GroupShock getGroupShock() {
            return ((IMChatMessage) this.instance).getGroupShock();
        }

        public HaveReadMessage getHaveReadMessage() {
            return ((IMChatMessage) this.instance).getHaveReadMessage();
        }

        public String getIcon() {
            return ((IMChatMessage) this.instance).getIcon();
        }

        public ByteString getIconBytes() {
            return ((IMChatMessage) this.instance).getIconBytes();
        }

        public ImageMessage getImageMessage() {
            return ((IMChatMessage) this.instance).getImageMessage();
        }

        public boolean getIsAck() {
            return ((IMChatMessage) this.instance).getIsAck();
        }

        public boolean getIsEncry() {
            return ((IMChatMessage) this.instance).getIsEncry();
        }

        public boolean getIsGrouphair() {
            return ((IMChatMessage) this.instance).getIsGrouphair();
        }

        public MessageType getMType() {
            return ((IMChatMessage) this.instance).getMType();
        }

        public int getMTypeValue() {
            return ((IMChatMessage) this.instance).getMTypeValue();
        }

        public String getMsgId() {
            return ((IMChatMessage) this.instance).getMsgId();
        }

        public ByteString getMsgIdBytes() {
            return ((IMChatMessage) this.instance).getMsgIdBytes();
        }

        public NetCallMessage getNetCallMessage() {
            return ((IMChatMessage) this.instance).getNetCallMessage();
        }

        public String getNick() {
            return ((IMChatMessage) this.instance).getNick();
        }

        public ByteString getNickBytes() {
            return ((IMChatMessage) this.instance).getNickBytes();
        }

        public String getReferenceMsgId() {
            return ((IMChatMessage) this.instance).getReferenceMsgId();
        }

        public ByteString getReferenceMsgIdBytes() {
            return ((IMChatMessage) this.instance).getReferenceMsgIdBytes();
        }

        public long getSendTime() {
            return ((IMChatMessage) this.instance).getSendTime();
        }

        public String getSMsgId() {
            return ((IMChatMessage) this.instance).getSMsgId();
        }

        public ByteString getSMsgIdBytes() {
            return ((IMChatMessage) this.instance).getSMsgIdBytes();
        }

        public String getSessionId() {
            return ((IMChatMessage) this.instance).getSessionId();
        }

        public ByteString getSessionIdBytes() {
            return ((IMChatMessage) this.instance).getSessionIdBytes();
        }

        public SharkUrl getSharkUrl() {
            return ((IMChatMessage) this.instance).getSharkUrl();
        }

        public long getSnapchat() {
            return ((IMChatMessage) this.instance).getSnapchat();
        }

        public StickersMessage getStickersMessage() {
            return ((IMChatMessage) this.instance).getStickersMessage();
        }

        public NoticeMessage getSystemMessage() {
            return ((IMChatMessage) this.instance).getSystemMessage();
        }

        public TextMessage getTextMessage() {
            return ((IMChatMessage) this.instance).getTextMessage();
        }

        public String getTo() {
            return ((IMChatMessage) this.instance).getTo();
        }

        public ByteString getToBytes() {
            return ((IMChatMessage) this.instance).getToBytes();
        }

        public String getToChannel() {
            return ((IMChatMessage) this.instance).getToChannel();
        }

        public ByteString getToChannelBytes() {
            return ((IMChatMessage) this.instance).getToChannelBytes();
        }

        public String getToSource() {
            return ((IMChatMessage) this.instance).getToSource();
        }

        public ByteString getToSourceBytes() {
            return ((IMChatMessage) this.instance).getToSourceBytes();
        }

        public String getToUid() {
            return ((IMChatMessage) this.instance).getToUid();
        }

        public ByteString getToUidBytes() {
            return ((IMChatMessage) this.instance).getToUidBytes();
        }

        public VideoMessage getVideoMessage() {
            return ((IMChatMessage) this.instance).getVideoMessage();
        }

        public VoiceMessage getVoiceMessage() {
            return ((IMChatMessage) this.instance).getVoiceMessage();
        }

        public boolean hasAtMessage() {
            return ((IMChatMessage) this.instance).hasAtMessage();
        }

        public boolean hasBackDelMessage() {
            return ((IMChatMessage) this.instance).hasBackDelMessage();
        }

        public boolean hasCardMessage() {
            return ((IMChatMessage) this.instance).hasCardMessage();
        }

        public boolean hasCustomMessage() {
            return ((IMChatMessage) this.instance).hasCustomMessage();
        }

        public boolean hasFileMessage() {
            return ((IMChatMessage) this.instance).hasFileMessage();
        }

        public boolean hasForwardMessage() {
            return ((IMChatMessage) this.instance).hasForwardMessage();
        }

        public boolean hasGameStickersMessage() {
            return ((IMChatMessage) this.instance).hasGameStickersMessage();
        }

        public boolean hasGeoMessage() {
            return ((IMChatMessage) this.instance).hasGeoMessage();
        }

        public boolean hasGroupNotice() {
            return ((IMChatMessage) this.instance).hasGroupNotice();
        }

        public boolean hasGroupShock() {
            return ((IMChatMessage) this.instance).hasGroupShock();
        }

        public boolean hasHaveReadMessage() {
            return ((IMChatMessage) this.instance).hasHaveReadMessage();
        }

        public boolean hasImageMessage() {
            return ((IMChatMessage) this.instance).hasImageMessage();
        }

        public boolean hasNetCallMessage() {
            return ((IMChatMessage) this.instance).hasNetCallMessage();
        }

        public boolean hasSharkUrl() {
            return ((IMChatMessage) this.instance).hasSharkUrl();
        }

        public boolean hasStickersMessage() {
            return ((IMChatMessage) this.instance).hasStickersMessage();
        }

        public boolean hasSystemMessage() {
            return ((IMChatMessage) this.instance).hasSystemMessage();
        }

        public boolean hasTextMessage() {
            return ((IMChatMessage) this.instance).hasTextMessage();
        }

        public boolean hasVideoMessage() {
            return ((IMChatMessage) this.instance).hasVideoMessage();
        }

        public boolean hasVoiceMessage() {
            return ((IMChatMessage) this.instance).hasVoiceMessage();
        }

        public Builder clearBody() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearBody();
            return this;
        }

        public Builder setMsgId(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setMsgId(str);
            return this;
        }

        public Builder setMsgIdBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setMsgIdBytes(byteString);
            return this;
        }

        public Builder clearMsgId() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearMsgId();
            return this;
        }

        public Builder setFrom(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setFrom(str);
            return this;
        }

        public Builder setFromBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setFromBytes(byteString);
            return this;
        }

        public Builder clearFrom() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearFrom();
            return this;
        }

        public Builder setNick(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setNick(str);
            return this;
        }

        public Builder setNickBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setNickBytes(byteString);
            return this;
        }

        public Builder clearNick() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearNick();
            return this;
        }

        public Builder setTo(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setTo(str);
            return this;
        }

        public Builder setToBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToBytes(byteString);
            return this;
        }

        public Builder clearTo() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearTo();
            return this;
        }

        public Builder setTextMessage(TextMessage textMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setTextMessage(textMessage);
            return this;
        }

        public Builder setTextMessage(com.owen.im.proto.message.TextMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setTextMessage((TextMessage) builder.build());
            return this;
        }

        public Builder mergeTextMessage(TextMessage textMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeTextMessage(textMessage);
            return this;
        }

        public Builder clearTextMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearTextMessage();
            return this;
        }

        public Builder setImageMessage(ImageMessage imageMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setImageMessage(imageMessage);
            return this;
        }

        public Builder setImageMessage(com.owen.im.proto.message.ImageMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setImageMessage((ImageMessage) builder.build());
            return this;
        }

        public Builder mergeImageMessage(ImageMessage imageMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeImageMessage(imageMessage);
            return this;
        }

        public Builder clearImageMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearImageMessage();
            return this;
        }

        public Builder setVideoMessage(VideoMessage videoMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setVideoMessage(videoMessage);
            return this;
        }

        public Builder setVideoMessage(com.owen.im.proto.message.VideoMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setVideoMessage((VideoMessage) builder.build());
            return this;
        }

        public Builder mergeVideoMessage(VideoMessage videoMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeVideoMessage(videoMessage);
            return this;
        }

        public Builder clearVideoMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearVideoMessage();
            return this;
        }

        public Builder setGeoMessage(GEOMessage gEOMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGeoMessage(gEOMessage);
            return this;
        }

        public Builder setGeoMessage(com.owen.im.proto.message.GEOMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGeoMessage((GEOMessage) builder.build());
            return this;
        }

        public Builder mergeGeoMessage(GEOMessage gEOMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeGeoMessage(gEOMessage);
            return this;
        }

        public Builder clearGeoMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearGeoMessage();
            return this;
        }

        public Builder setVoiceMessage(VoiceMessage voiceMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setVoiceMessage(voiceMessage);
            return this;
        }

        public Builder setVoiceMessage(com.owen.im.proto.message.VoiceMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setVoiceMessage((VoiceMessage) builder.build());
            return this;
        }

        public Builder mergeVoiceMessage(VoiceMessage voiceMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeVoiceMessage(voiceMessage);
            return this;
        }

        public Builder clearVoiceMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearVoiceMessage();
            return this;
        }

        public Builder setFileMessage(FileMessage fileMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setFileMessage(fileMessage);
            return this;
        }

        public Builder setFileMessage(com.owen.im.proto.message.FileMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setFileMessage((FileMessage) builder.build());
            return this;
        }

        public Builder mergeFileMessage(FileMessage fileMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeFileMessage(fileMessage);
            return this;
        }

        public Builder clearFileMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearFileMessage();
            return this;
        }

        public Builder setCardMessage(CardMessage cardMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCardMessage(cardMessage);
            return this;
        }

        public Builder setCardMessage(com.owen.im.proto.message.CardMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCardMessage((CardMessage) builder.build());
            return this;
        }

        public Builder mergeCardMessage(CardMessage cardMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeCardMessage(cardMessage);
            return this;
        }

        public Builder clearCardMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearCardMessage();
            return this;
        }

        public Builder setSharkUrl(SharkUrl sharkUrl) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSharkUrl(sharkUrl);
            return this;
        }

        public Builder setSharkUrl(com.owen.im.proto.message.SharkUrl.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSharkUrl((SharkUrl) builder.build());
            return this;
        }

        public Builder mergeSharkUrl(SharkUrl sharkUrl) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeSharkUrl(sharkUrl);
            return this;
        }

        public Builder clearSharkUrl() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearSharkUrl();
            return this;
        }

        public Builder setBackDelMessage(BackDelMessage backDelMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setBackDelMessage(backDelMessage);
            return this;
        }

        public Builder setBackDelMessage(com.owen.im.proto.message.BackDelMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setBackDelMessage((BackDelMessage) builder.build());
            return this;
        }

        public Builder mergeBackDelMessage(BackDelMessage backDelMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeBackDelMessage(backDelMessage);
            return this;
        }

        public Builder clearBackDelMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearBackDelMessage();
            return this;
        }

        public Builder setAtMessage(AtMessage atMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setAtMessage(atMessage);
            return this;
        }

        public Builder setAtMessage(com.owen.im.proto.message.AtMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setAtMessage((AtMessage) builder.build());
            return this;
        }

        public Builder mergeAtMessage(AtMessage atMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeAtMessage(atMessage);
            return this;
        }

        public Builder clearAtMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearAtMessage();
            return this;
        }

        public Builder setCustomMessage(CustomMessage customMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCustomMessage(customMessage);
            return this;
        }

        public Builder setCustomMessage(com.owen.im.proto.message.CustomMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCustomMessage((CustomMessage) builder.build());
            return this;
        }

        public Builder mergeCustomMessage(CustomMessage customMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeCustomMessage(customMessage);
            return this;
        }

        public Builder clearCustomMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearCustomMessage();
            return this;
        }

        public Builder setCType(ChatType chatType) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCType(chatType);
            return this;
        }

        public Builder setCTypeValue(int i) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCTypeValue(i);
            return this;
        }

        public Builder clearCType() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearCType();
            return this;
        }

        public Builder setMType(MessageType messageType) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setMType(messageType);
            return this;
        }

        public Builder setMTypeValue(int i) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setMTypeValue(i);
            return this;
        }

        public Builder clearMType() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearMType();
            return this;
        }

        public Builder setIcon(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIcon(str);
            return this;
        }

        public Builder setIconBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIconBytes(byteString);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearIcon();
            return this;
        }

        public Builder setIsAck(boolean z) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIsAck(z);
            return this;
        }

        public Builder clearIsAck() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearIsAck();
            return this;
        }

        public Builder setIsEncry(boolean z) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIsEncry(z);
            return this;
        }

        public Builder clearIsEncry() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearIsEncry();
            return this;
        }

        public Builder setSendTime(long j) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSendTime(j);
            return this;
        }

        public Builder clearSendTime() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearSendTime();
            return this;
        }

        public Builder setSMsgId(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSMsgId(str);
            return this;
        }

        public Builder setSMsgIdBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSMsgIdBytes(byteString);
            return this;
        }

        public Builder clearSMsgId() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearSMsgId();
            return this;
        }

        public Builder setToSource(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToSource(str);
            return this;
        }

        public Builder setToSourceBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToSourceBytes(byteString);
            return this;
        }

        public Builder clearToSource() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearToSource();
            return this;
        }

        public Builder setToUid(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToUid(str);
            return this;
        }

        public Builder setToUidBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToUidBytes(byteString);
            return this;
        }

        public Builder clearToUid() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearToUid();
            return this;
        }

        public Builder setStickersMessage(StickersMessage stickersMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setStickersMessage(stickersMessage);
            return this;
        }

        public Builder setStickersMessage(com.owen.im.proto.message.StickersMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setStickersMessage((StickersMessage) builder.build());
            return this;
        }

        public Builder mergeStickersMessage(StickersMessage stickersMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeStickersMessage(stickersMessage);
            return this;
        }

        public Builder clearStickersMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearStickersMessage();
            return this;
        }

        public Builder setSnapchat(long j) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSnapchat(j);
            return this;
        }

        public Builder clearSnapchat() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearSnapchat();
            return this;
        }

        public Builder setHaveReadMessage(HaveReadMessage haveReadMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setHaveReadMessage(haveReadMessage);
            return this;
        }

        public Builder setHaveReadMessage(com.owen.im.proto.message.HaveReadMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setHaveReadMessage((HaveReadMessage) builder.build());
            return this;
        }

        public Builder mergeHaveReadMessage(HaveReadMessage haveReadMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeHaveReadMessage(haveReadMessage);
            return this;
        }

        public Builder clearHaveReadMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearHaveReadMessage();
            return this;
        }

        public Builder setGroupNotice(GroupNotice groupNotice) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGroupNotice(groupNotice);
            return this;
        }

        public Builder setGroupNotice(com.owen.im.proto.message.GroupNotice.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGroupNotice((GroupNotice) builder.build());
            return this;
        }

        public Builder mergeGroupNotice(GroupNotice groupNotice) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeGroupNotice(groupNotice);
            return this;
        }

        public Builder clearGroupNotice() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearGroupNotice();
            return this;
        }

        public Builder setGroupShock(GroupShock groupShock) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGroupShock(groupShock);
            return this;
        }

        public Builder setGroupShock(com.owen.im.proto.message.GroupShock.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGroupShock((GroupShock) builder.build());
            return this;
        }

        public Builder mergeGroupShock(GroupShock groupShock) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeGroupShock(groupShock);
            return this;
        }

        public Builder clearGroupShock() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearGroupShock();
            return this;
        }

        public Builder setReferenceMsgId(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setReferenceMsgId(str);
            return this;
        }

        public Builder setReferenceMsgIdBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setReferenceMsgIdBytes(byteString);
            return this;
        }

        public Builder clearReferenceMsgId() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearReferenceMsgId();
            return this;
        }

        public Builder setDeviceType(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setDeviceType(str);
            return this;
        }

        public Builder setDeviceTypeBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setDeviceTypeBytes(byteString);
            return this;
        }

        public Builder clearDeviceType() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearDeviceType();
            return this;
        }

        public Builder setDeviceUuid(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setDeviceUuid(str);
            return this;
        }

        public Builder setDeviceUuidBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setDeviceUuidBytes(byteString);
            return this;
        }

        public Builder clearDeviceUuid() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearDeviceUuid();
            return this;
        }

        public Builder setSessionId(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSessionId(str);
            return this;
        }

        public Builder setSessionIdBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSessionIdBytes(byteString);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearSessionId();
            return this;
        }

        public Builder setForwardMessage(ForwardMessage forwardMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setForwardMessage(forwardMessage);
            return this;
        }

        public Builder setForwardMessage(com.owen.im.proto.message.ForwardMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setForwardMessage((ForwardMessage) builder.build());
            return this;
        }

        public Builder mergeForwardMessage(ForwardMessage forwardMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeForwardMessage(forwardMessage);
            return this;
        }

        public Builder clearForwardMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearForwardMessage();
            return this;
        }

        public Builder setSystemMessage(NoticeMessage noticeMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSystemMessage(noticeMessage);
            return this;
        }

        public Builder setSystemMessage(com.owen.im.proto.message.NoticeMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSystemMessage((NoticeMessage) builder.build());
            return this;
        }

        public Builder mergeSystemMessage(NoticeMessage noticeMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeSystemMessage(noticeMessage);
            return this;
        }

        public Builder clearSystemMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearSystemMessage();
            return this;
        }

        public Builder setNetCallMessage(NetCallMessage netCallMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setNetCallMessage(netCallMessage);
            return this;
        }

        public Builder setNetCallMessage(com.owen.im.proto.message.NetCallMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setNetCallMessage((NetCallMessage) builder.build());
            return this;
        }

        public Builder mergeNetCallMessage(NetCallMessage netCallMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeNetCallMessage(netCallMessage);
            return this;
        }

        public Builder clearNetCallMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearNetCallMessage();
            return this;
        }

        public Builder setGameStickersMessage(GameStickersMessage gameStickersMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGameStickersMessage(gameStickersMessage);
            return this;
        }

        public Builder setGameStickersMessage(com.owen.im.proto.message.GameStickersMessage.Builder builder) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGameStickersMessage((GameStickersMessage) builder.build());
            return this;
        }

        public Builder mergeGameStickersMessage(GameStickersMessage gameStickersMessage) {
            copyOnWrite();
            ((IMChatMessage) this.instance).mergeGameStickersMessage(gameStickersMessage);
            return this;
        }

        public Builder clearGameStickersMessage() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearGameStickersMessage();
            return this;
        }

        public Builder setToChannel(String str) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToChannel(str);
            return this;
        }

        public Builder setToChannelBytes(ByteString byteString) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToChannelBytes(byteString);
            return this;
        }

        public Builder clearToChannel() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearToChannel();
            return this;
        }

        public Builder setIsGrouphair(boolean z) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIsGrouphair(z);
            return this;
        }

        public Builder clearIsGrouphair() {
            copyOnWrite();
            ((IMChatMessage) this.instance).clearIsGrouphair();
            return this;
        }

        private Builder() {
            super(IMChatMessage.DEFAULT_INSTANCE);
        }
    }

    public enum MessageType implements Internal.EnumLite {
        TextMessage(0),
        ImageMessage(1),
        VideoMessage(2),
        GEOMessage(3),
        VoiceMessage(4),
        FileMessage(5),
        CardMessage(6),
        SharkUrl(7),
        BackMessage(8),
        DelMessage(9),
        AtMessage(10),
        CustomMessage(11),
        StickersMessage(12),
        HaveReadMessage(13),
        BilateralDel(15),
        GroupNotice(16),
        GroupShock(17),
        ForwardMessage(18),
        SystemMessage(19),
        NetCallMessage(20),
        GameStickersMessage(21),
        UNRECOGNIZED(-1);
        
        public static final int AtMessage_VALUE = 10;
        public static final int BackMessage_VALUE = 8;
        public static final int BilateralDel_VALUE = 15;
        public static final int CardMessage_VALUE = 6;
        public static final int CustomMessage_VALUE = 11;
        public static final int DelMessage_VALUE = 9;
        public static final int FileMessage_VALUE = 5;
        public static final int ForwardMessage_VALUE = 18;
        public static final int GEOMessage_VALUE = 3;
        public static final int GameStickersMessage_VALUE = 21;
        public static final int GroupNotice_VALUE = 16;
        public static final int GroupShock_VALUE = 17;
        public static final int HaveReadMessage_VALUE = 13;
        public static final int ImageMessage_VALUE = 1;
        public static final int NetCallMessage_VALUE = 20;
        public static final int SharkUrl_VALUE = 7;
        public static final int StickersMessage_VALUE = 12;
        public static final int SystemMessage_VALUE = 19;
        public static final int TextMessage_VALUE = 0;
        public static final int VideoMessage_VALUE = 2;
        public static final int VoiceMessage_VALUE = 4;
        private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
            public MessageType findValueByNumber(int i) {
                return MessageType.forNumber(i);
            }
        };
        private final int value;

        public static final class MessageTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();

            private MessageTypeVerifier() {
            }

            public boolean isInRange(int i) {
                return MessageType.forNumber(i) != null;
            }
        }

        private MessageType(int i) {
            this.value = i;
        }

        @Deprecated
        public static MessageType valueOf(int i) {
            return forNumber(i);
        }

        public static MessageType forNumber(int i) {
            switch (i) {
                case 0:
                    return TextMessage;
                case 1:
                    return ImageMessage;
                case 2:
                    return VideoMessage;
                case 3:
                    return GEOMessage;
                case 4:
                    return VoiceMessage;
                case 5:
                    return FileMessage;
                case 6:
                    return CardMessage;
                case 7:
                    return SharkUrl;
                case 8:
                    return BackMessage;
                case 9:
                    return DelMessage;
                case 10:
                    return AtMessage;
                case 11:
                    return CustomMessage;
                case 12:
                    return StickersMessage;
                case 13:
                    return HaveReadMessage;
                case 15:
                    return BilateralDel;
                case 16:
                    return GroupNotice;
                case 17:
                    return GroupShock;
                case 18:
                    return ForwardMessage;
                case 19:
                    return SystemMessage;
                case 20:
                    return NetCallMessage;
                case 21:
                    return GameStickersMessage;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    private IMChatMessage() {
    }

    private void clearAtMessage() {
        if (this.bodyCase_ == 14) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearBackDelMessage() {
        if (this.bodyCase_ == 13) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearBody() {
        this.bodyCase_ = 0;
        this.body_ = null;
    }

    private void clearCType() {
        this.cType_ = 0;
    }

    private void clearCardMessage() {
        if (this.bodyCase_ == 11) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearCustomMessage() {
        if (this.bodyCase_ == 15) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearDeviceType() {
        this.deviceType_ = getDefaultInstance().getDeviceType();
    }

    private void clearDeviceUuid() {
        this.deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }

    private void clearFileMessage() {
        if (this.bodyCase_ == 10) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearForwardMessage() {
        if (this.bodyCase_ == 35) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearFrom() {
        this.from_ = getDefaultInstance().getFrom();
    }

    private void clearGameStickersMessage() {
        if (this.bodyCase_ == 38) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGeoMessage() {
        if (this.bodyCase_ == 8) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGroupNotice() {
        if (this.bodyCase_ == 28) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGroupShock() {
        if (this.bodyCase_ == 30) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearHaveReadMessage() {
        if (this.bodyCase_ == 27) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearImageMessage() {
        if (this.bodyCase_ == 6) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearIsAck() {
        this.isAck_ = false;
    }

    private void clearIsEncry() {
        this.isEncry_ = false;
    }

    private void clearIsGrouphair() {
        this.isGrouphair_ = false;
    }

    private void clearMType() {
        this.mType_ = 0;
    }

    private void clearMsgId() {
        this.msgId_ = getDefaultInstance().getMsgId();
    }

    private void clearNetCallMessage() {
        if (this.bodyCase_ == 37) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void clearReferenceMsgId() {
        this.referenceMsgId_ = getDefaultInstance().getReferenceMsgId();
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    private void clearSendTime() {
        this.sendTime_ = 0;
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void clearSharkUrl() {
        if (this.bodyCase_ == 12) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearSnapchat() {
        this.snapchat_ = 0;
    }

    private void clearStickersMessage() {
        if (this.bodyCase_ == 26) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearSystemMessage() {
        if (this.bodyCase_ == 36) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearTextMessage() {
        if (this.bodyCase_ == 5) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearTo() {
        this.to_ = getDefaultInstance().getTo();
    }

    private void clearToChannel() {
        this.toChannel_ = getDefaultInstance().getToChannel();
    }

    private void clearToSource() {
        this.toSource_ = getDefaultInstance().getToSource();
    }

    private void clearToUid() {
        this.toUid_ = getDefaultInstance().getToUid();
    }

    private void clearVideoMessage() {
        if (this.bodyCase_ == 7) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearVoiceMessage() {
        if (this.bodyCase_ == 9) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public static IMChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAtMessage(AtMessage atMessage) {
        atMessage.getClass();
        if (this.bodyCase_ == 14 && this.body_ != AtMessage.getDefaultInstance()) {
            atMessage = (AtMessage) ((com.owen.im.proto.message.AtMessage.Builder) AtMessage.newBuilder((AtMessage) this.body_).mergeFrom(atMessage)).buildPartial();
        }
        this.body_ = atMessage;
        this.bodyCase_ = 14;
    }

    private void mergeBackDelMessage(BackDelMessage backDelMessage) {
        backDelMessage.getClass();
        if (this.bodyCase_ == 13 && this.body_ != BackDelMessage.getDefaultInstance()) {
            backDelMessage = (BackDelMessage) ((com.owen.im.proto.message.BackDelMessage.Builder) BackDelMessage.newBuilder((BackDelMessage) this.body_).mergeFrom(backDelMessage)).buildPartial();
        }
        this.body_ = backDelMessage;
        this.bodyCase_ = 13;
    }

    private void mergeCardMessage(CardMessage cardMessage) {
        cardMessage.getClass();
        if (this.bodyCase_ == 11 && this.body_ != CardMessage.getDefaultInstance()) {
            cardMessage = (CardMessage) ((com.owen.im.proto.message.CardMessage.Builder) CardMessage.newBuilder((CardMessage) this.body_).mergeFrom(cardMessage)).buildPartial();
        }
        this.body_ = cardMessage;
        this.bodyCase_ = 11;
    }

    private void mergeCustomMessage(CustomMessage customMessage) {
        customMessage.getClass();
        if (this.bodyCase_ == 15 && this.body_ != CustomMessage.getDefaultInstance()) {
            customMessage = (CustomMessage) ((com.owen.im.proto.message.CustomMessage.Builder) CustomMessage.newBuilder((CustomMessage) this.body_).mergeFrom(customMessage)).buildPartial();
        }
        this.body_ = customMessage;
        this.bodyCase_ = 15;
    }

    private void mergeFileMessage(FileMessage fileMessage) {
        fileMessage.getClass();
        if (this.bodyCase_ == 10 && this.body_ != FileMessage.getDefaultInstance()) {
            fileMessage = (FileMessage) ((com.owen.im.proto.message.FileMessage.Builder) FileMessage.newBuilder((FileMessage) this.body_).mergeFrom(fileMessage)).buildPartial();
        }
        this.body_ = fileMessage;
        this.bodyCase_ = 10;
    }

    private void mergeForwardMessage(ForwardMessage forwardMessage) {
        forwardMessage.getClass();
        if (this.bodyCase_ == 35 && this.body_ != ForwardMessage.getDefaultInstance()) {
            forwardMessage = (ForwardMessage) ((com.owen.im.proto.message.ForwardMessage.Builder) ForwardMessage.newBuilder((ForwardMessage) this.body_).mergeFrom(forwardMessage)).buildPartial();
        }
        this.body_ = forwardMessage;
        this.bodyCase_ = 35;
    }

    private void mergeGameStickersMessage(GameStickersMessage gameStickersMessage) {
        gameStickersMessage.getClass();
        if (this.bodyCase_ == 38 && this.body_ != GameStickersMessage.getDefaultInstance()) {
            gameStickersMessage = (GameStickersMessage) ((com.owen.im.proto.message.GameStickersMessage.Builder) GameStickersMessage.newBuilder((GameStickersMessage) this.body_).mergeFrom(gameStickersMessage)).buildPartial();
        }
        this.body_ = gameStickersMessage;
        this.bodyCase_ = 38;
    }

    private void mergeGeoMessage(GEOMessage gEOMessage) {
        gEOMessage.getClass();
        if (this.bodyCase_ == 8 && this.body_ != GEOMessage.getDefaultInstance()) {
            gEOMessage = (GEOMessage) ((com.owen.im.proto.message.GEOMessage.Builder) GEOMessage.newBuilder((GEOMessage) this.body_).mergeFrom(gEOMessage)).buildPartial();
        }
        this.body_ = gEOMessage;
        this.bodyCase_ = 8;
    }

    private void mergeGroupNotice(GroupNotice groupNotice) {
        groupNotice.getClass();
        if (this.bodyCase_ == 28 && this.body_ != GroupNotice.getDefaultInstance()) {
            groupNotice = (GroupNotice) ((com.owen.im.proto.message.GroupNotice.Builder) GroupNotice.newBuilder((GroupNotice) this.body_).mergeFrom(groupNotice)).buildPartial();
        }
        this.body_ = groupNotice;
        this.bodyCase_ = 28;
    }

    private void mergeGroupShock(GroupShock groupShock) {
        groupShock.getClass();
        if (this.bodyCase_ == 30 && this.body_ != GroupShock.getDefaultInstance()) {
            groupShock = (GroupShock) ((com.owen.im.proto.message.GroupShock.Builder) GroupShock.newBuilder((GroupShock) this.body_).mergeFrom(groupShock)).buildPartial();
        }
        this.body_ = groupShock;
        this.bodyCase_ = 30;
    }

    private void mergeHaveReadMessage(HaveReadMessage haveReadMessage) {
        haveReadMessage.getClass();
        if (this.bodyCase_ == 27 && this.body_ != HaveReadMessage.getDefaultInstance()) {
            haveReadMessage = (HaveReadMessage) ((com.owen.im.proto.message.HaveReadMessage.Builder) HaveReadMessage.newBuilder((HaveReadMessage) this.body_).mergeFrom(haveReadMessage)).buildPartial();
        }
        this.body_ = haveReadMessage;
        this.bodyCase_ = 27;
    }

    private void mergeImageMessage(ImageMessage imageMessage) {
        imageMessage.getClass();
        if (this.bodyCase_ == 6 && this.body_ != ImageMessage.getDefaultInstance()) {
            imageMessage = (ImageMessage) ((com.owen.im.proto.message.ImageMessage.Builder) ImageMessage.newBuilder((ImageMessage) this.body_).mergeFrom(imageMessage)).buildPartial();
        }
        this.body_ = imageMessage;
        this.bodyCase_ = 6;
    }

    private void mergeNetCallMessage(NetCallMessage netCallMessage) {
        netCallMessage.getClass();
        if (this.bodyCase_ == 37 && this.body_ != NetCallMessage.getDefaultInstance()) {
            netCallMessage = (NetCallMessage) ((com.owen.im.proto.message.NetCallMessage.Builder) NetCallMessage.newBuilder((NetCallMessage) this.body_).mergeFrom(netCallMessage)).buildPartial();
        }
        this.body_ = netCallMessage;
        this.bodyCase_ = 37;
    }

    private void mergeSharkUrl(SharkUrl sharkUrl) {
        sharkUrl.getClass();
        if (this.bodyCase_ == 12 && this.body_ != SharkUrl.getDefaultInstance()) {
            sharkUrl = (SharkUrl) ((com.owen.im.proto.message.SharkUrl.Builder) SharkUrl.newBuilder((SharkUrl) this.body_).mergeFrom(sharkUrl)).buildPartial();
        }
        this.body_ = sharkUrl;
        this.bodyCase_ = 12;
    }

    private void mergeStickersMessage(StickersMessage stickersMessage) {
        stickersMessage.getClass();
        if (this.bodyCase_ == 26 && this.body_ != StickersMessage.getDefaultInstance()) {
            stickersMessage = (StickersMessage) ((com.owen.im.proto.message.StickersMessage.Builder) StickersMessage.newBuilder((StickersMessage) this.body_).mergeFrom(stickersMessage)).buildPartial();
        }
        this.body_ = stickersMessage;
        this.bodyCase_ = 26;
    }

    private void mergeSystemMessage(NoticeMessage noticeMessage) {
        noticeMessage.getClass();
        if (this.bodyCase_ == 36 && this.body_ != NoticeMessage.getDefaultInstance()) {
            noticeMessage = (NoticeMessage) ((com.owen.im.proto.message.NoticeMessage.Builder) NoticeMessage.newBuilder((NoticeMessage) this.body_).mergeFrom(noticeMessage)).buildPartial();
        }
        this.body_ = noticeMessage;
        this.bodyCase_ = 36;
    }

    private void mergeTextMessage(TextMessage textMessage) {
        textMessage.getClass();
        if (this.bodyCase_ == 5 && this.body_ != TextMessage.getDefaultInstance()) {
            textMessage = (TextMessage) ((com.owen.im.proto.message.TextMessage.Builder) TextMessage.newBuilder((TextMessage) this.body_).mergeFrom(textMessage)).buildPartial();
        }
        this.body_ = textMessage;
        this.bodyCase_ = 5;
    }

    private void mergeVideoMessage(VideoMessage videoMessage) {
        videoMessage.getClass();
        if (this.bodyCase_ == 7 && this.body_ != VideoMessage.getDefaultInstance()) {
            videoMessage = (VideoMessage) ((com.owen.im.proto.message.VideoMessage.Builder) VideoMessage.newBuilder((VideoMessage) this.body_).mergeFrom(videoMessage)).buildPartial();
        }
        this.body_ = videoMessage;
        this.bodyCase_ = 7;
    }

    private void mergeVoiceMessage(VoiceMessage voiceMessage) {
        voiceMessage.getClass();
        if (this.bodyCase_ == 9 && this.body_ != VoiceMessage.getDefaultInstance()) {
            voiceMessage = (VoiceMessage) ((com.owen.im.proto.message.VoiceMessage.Builder) VoiceMessage.newBuilder((VoiceMessage) this.body_).mergeFrom(voiceMessage)).buildPartial();
        }
        this.body_ = voiceMessage;
        this.bodyCase_ = 9;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IMChatMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (IMChatMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IMChatMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<IMChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAtMessage(AtMessage atMessage) {
        atMessage.getClass();
        this.body_ = atMessage;
        this.bodyCase_ = 14;
    }

    private void setBackDelMessage(BackDelMessage backDelMessage) {
        backDelMessage.getClass();
        this.body_ = backDelMessage;
        this.bodyCase_ = 13;
    }

    private void setCType(ChatType chatType) {
        this.cType_ = chatType.getNumber();
    }

    private void setCTypeValue(int i) {
        this.cType_ = i;
    }

    private void setCardMessage(CardMessage cardMessage) {
        cardMessage.getClass();
        this.body_ = cardMessage;
        this.bodyCase_ = 11;
    }

    private void setCustomMessage(CustomMessage customMessage) {
        customMessage.getClass();
        this.body_ = customMessage;
        this.bodyCase_ = 15;
    }

    private void setDeviceType(String str) {
        str.getClass();
        this.deviceType_ = str;
    }

    private void setDeviceTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceType_ = byteString.toStringUtf8();
    }

    private void setDeviceUuid(String str) {
        str.getClass();
        this.deviceUuid_ = str;
    }

    private void setDeviceUuidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceUuid_ = byteString.toStringUtf8();
    }

    private void setFileMessage(FileMessage fileMessage) {
        fileMessage.getClass();
        this.body_ = fileMessage;
        this.bodyCase_ = 10;
    }

    private void setForwardMessage(ForwardMessage forwardMessage) {
        forwardMessage.getClass();
        this.body_ = forwardMessage;
        this.bodyCase_ = 35;
    }

    private void setFrom(String str) {
        str.getClass();
        this.from_ = str;
    }

    private void setFromBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.from_ = byteString.toStringUtf8();
    }

    private void setGameStickersMessage(GameStickersMessage gameStickersMessage) {
        gameStickersMessage.getClass();
        this.body_ = gameStickersMessage;
        this.bodyCase_ = 38;
    }

    private void setGeoMessage(GEOMessage gEOMessage) {
        gEOMessage.getClass();
        this.body_ = gEOMessage;
        this.bodyCase_ = 8;
    }

    private void setGroupNotice(GroupNotice groupNotice) {
        groupNotice.getClass();
        this.body_ = groupNotice;
        this.bodyCase_ = 28;
    }

    private void setGroupShock(GroupShock groupShock) {
        groupShock.getClass();
        this.body_ = groupShock;
        this.bodyCase_ = 30;
    }

    private void setHaveReadMessage(HaveReadMessage haveReadMessage) {
        haveReadMessage.getClass();
        this.body_ = haveReadMessage;
        this.bodyCase_ = 27;
    }

    private void setIcon(String str) {
        str.getClass();
        this.icon_ = str;
    }

    private void setIconBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.icon_ = byteString.toStringUtf8();
    }

    private void setImageMessage(ImageMessage imageMessage) {
        imageMessage.getClass();
        this.body_ = imageMessage;
        this.bodyCase_ = 6;
    }

    private void setIsAck(boolean z) {
        this.isAck_ = z;
    }

    private void setIsEncry(boolean z) {
        this.isEncry_ = z;
    }

    private void setIsGrouphair(boolean z) {
        this.isGrouphair_ = z;
    }

    private void setMType(MessageType messageType) {
        this.mType_ = messageType.getNumber();
    }

    private void setMTypeValue(int i) {
        this.mType_ = i;
    }

    private void setMsgId(String str) {
        str.getClass();
        this.msgId_ = str;
    }

    private void setMsgIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msgId_ = byteString.toStringUtf8();
    }

    private void setNetCallMessage(NetCallMessage netCallMessage) {
        netCallMessage.getClass();
        this.body_ = netCallMessage;
        this.bodyCase_ = 37;
    }

    private void setNick(String str) {
        str.getClass();
        this.nick_ = str;
    }

    private void setNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nick_ = byteString.toStringUtf8();
    }

    private void setReferenceMsgId(String str) {
        str.getClass();
        this.referenceMsgId_ = str;
    }

    private void setReferenceMsgIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.referenceMsgId_ = byteString.toStringUtf8();
    }

    private void setSMsgId(String str) {
        str.getClass();
        this.sMsgId_ = str;
    }

    private void setSMsgIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sMsgId_ = byteString.toStringUtf8();
    }

    private void setSendTime(long j) {
        this.sendTime_ = j;
    }

    private void setSessionId(String str) {
        str.getClass();
        this.sessionId_ = str;
    }

    private void setSessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionId_ = byteString.toStringUtf8();
    }

    private void setSharkUrl(SharkUrl sharkUrl) {
        sharkUrl.getClass();
        this.body_ = sharkUrl;
        this.bodyCase_ = 12;
    }

    private void setSnapchat(long j) {
        this.snapchat_ = j;
    }

    private void setStickersMessage(StickersMessage stickersMessage) {
        stickersMessage.getClass();
        this.body_ = stickersMessage;
        this.bodyCase_ = 26;
    }

    private void setSystemMessage(NoticeMessage noticeMessage) {
        noticeMessage.getClass();
        this.body_ = noticeMessage;
        this.bodyCase_ = 36;
    }

    private void setTextMessage(TextMessage textMessage) {
        textMessage.getClass();
        this.body_ = textMessage;
        this.bodyCase_ = 5;
    }

    private void setTo(String str) {
        str.getClass();
        this.to_ = str;
    }

    private void setToBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.to_ = byteString.toStringUtf8();
    }

    private void setToChannel(String str) {
        str.getClass();
        this.toChannel_ = str;
    }

    private void setToChannelBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toChannel_ = byteString.toStringUtf8();
    }

    private void setToSource(String str) {
        str.getClass();
        this.toSource_ = str;
    }

    private void setToSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toSource_ = byteString.toStringUtf8();
    }

    private void setToUid(String str) {
        str.getClass();
        this.toUid_ = str;
    }

    private void setToUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toUid_ = byteString.toStringUtf8();
    }

    private void setVideoMessage(VideoMessage videoMessage) {
        videoMessage.getClass();
        this.body_ = videoMessage;
        this.bodyCase_ = 7;
    }

    private void setVoiceMessage(VoiceMessage voiceMessage) {
        voiceMessage.getClass();
        this.body_ = voiceMessage;
        this.bodyCase_ = 9;
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IMChatMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0'\u0001\0\u0001('\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010\f\u0011\f\u0012\u0208\u0013\u0007\u0014\u0007\u0015\u0002\u0016\u0002\u0017\u0208\u0018\u0208\u0019\u0208\u001a<\0\u001b<\0\u001c<\0\u001e<\0\u001f\u0208 \u0208!\u0208\"\u0208#<\0$<\0%<\0&<\0'\u0208(\u0007", new Object[]{"body_", "bodyCase_", "msgId_", "from_", "nick_", "to_", TextMessage.class, ImageMessage.class, VideoMessage.class, GEOMessage.class, VoiceMessage.class, FileMessage.class, CardMessage.class, SharkUrl.class, BackDelMessage.class, AtMessage.class, CustomMessage.class, "cType_", "mType_", "icon_", "isAck_", "isEncry_", "snapchat_", "sendTime_", "sMsgId_", "toSource_", "toUid_", StickersMessage.class, HaveReadMessage.class, GroupNotice.class, GroupShock.class, "referenceMsgId_", "deviceType_", "deviceUuid_", "sessionId_", ForwardMessage.class, NoticeMessage.class, NetCallMessage.class, GameStickersMessage.class, "toChannel_", "isGrouphair_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IMChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public AtMessage getAtMessage() {
        if (this.bodyCase_ == 14) {
            return (AtMessage) this.body_;
        }
        return AtMessage.getDefaultInstance();
    }

    public BackDelMessage getBackDelMessage() {
        if (this.bodyCase_ == 13) {
            return (BackDelMessage) this.body_;
        }
        return BackDelMessage.getDefaultInstance();
    }

    public BodyCase getBodyCase() {
        return BodyCase.forNumber(this.bodyCase_);
    }

    public ChatType getCType() {
        ChatType forNumber = ChatType.forNumber(this.cType_);
        return forNumber == null ? ChatType.UNRECOGNIZED : forNumber;
    }

    public int getCTypeValue() {
        return this.cType_;
    }

    public CardMessage getCardMessage() {
        if (this.bodyCase_ == 11) {
            return (CardMessage) this.body_;
        }
        return CardMessage.getDefaultInstance();
    }

    public CustomMessage getCustomMessage() {
        if (this.bodyCase_ == 15) {
            return (CustomMessage) this.body_;
        }
        return CustomMessage.getDefaultInstance();
    }

    public String getDeviceType() {
        return this.deviceType_;
    }

    public ByteString getDeviceTypeBytes() {
        return ByteString.copyFromUtf8(this.deviceType_);
    }

    public String getDeviceUuid() {
        return this.deviceUuid_;
    }

    public ByteString getDeviceUuidBytes() {
        return ByteString.copyFromUtf8(this.deviceUuid_);
    }

    public FileMessage getFileMessage() {
        if (this.bodyCase_ == 10) {
            return (FileMessage) this.body_;
        }
        return FileMessage.getDefaultInstance();
    }

    public ForwardMessage getForwardMessage() {
        if (this.bodyCase_ == 35) {
            return (ForwardMessage) this.body_;
        }
        return ForwardMessage.getDefaultInstance();
    }

    public String getFrom() {
        return this.from_;
    }

    public ByteString getFromBytes() {
        return ByteString.copyFromUtf8(this.from_);
    }

    public GameStickersMessage getGameStickersMessage() {
        if (this.bodyCase_ == 38) {
            return (GameStickersMessage) this.body_;
        }
        return GameStickersMessage.getDefaultInstance();
    }

    public GEOMessage getGeoMessage() {
        if (this.bodyCase_ == 8) {
            return (GEOMessage) this.body_;
        }
        return GEOMessage.getDefaultInstance();
    }

    public GroupNotice getGroupNotice() {
        if (this.bodyCase_ == 28) {
            return (GroupNotice) this.body_;
        }
        return GroupNotice.getDefaultInstance();
    }

    public GroupShock getGroupShock() {
        if (this.bodyCase_ == 30) {
            return (GroupShock) this.body_;
        }
        return GroupShock.getDefaultInstance();
    }

    public HaveReadMessage getHaveReadMessage() {
        if (this.bodyCase_ == 27) {
            return (HaveReadMessage) this.body_;
        }
        return HaveReadMessage.getDefaultInstance();
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    public ImageMessage getImageMessage() {
        if (this.bodyCase_ == 6) {
            return (ImageMessage) this.body_;
        }
        return ImageMessage.getDefaultInstance();
    }

    public boolean getIsAck() {
        return this.isAck_;
    }

    public boolean getIsEncry() {
        return this.isEncry_;
    }

    public boolean getIsGrouphair() {
        return this.isGrouphair_;
    }

    public MessageType getMType() {
        MessageType forNumber = MessageType.forNumber(this.mType_);
        return forNumber == null ? MessageType.UNRECOGNIZED : forNumber;
    }

    public int getMTypeValue() {
        return this.mType_;
    }

    public String getMsgId() {
        return this.msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(this.msgId_);
    }

    public NetCallMessage getNetCallMessage() {
        if (this.bodyCase_ == 37) {
            return (NetCallMessage) this.body_;
        }
        return NetCallMessage.getDefaultInstance();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    public String getReferenceMsgId() {
        return this.referenceMsgId_;
    }

    public ByteString getReferenceMsgIdBytes() {
        return ByteString.copyFromUtf8(this.referenceMsgId_);
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    public long getSendTime() {
        return this.sendTime_;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public SharkUrl getSharkUrl() {
        if (this.bodyCase_ == 12) {
            return (SharkUrl) this.body_;
        }
        return SharkUrl.getDefaultInstance();
    }

    public long getSnapchat() {
        return this.snapchat_;
    }

    public StickersMessage getStickersMessage() {
        if (this.bodyCase_ == 26) {
            return (StickersMessage) this.body_;
        }
        return StickersMessage.getDefaultInstance();
    }

    public NoticeMessage getSystemMessage() {
        if (this.bodyCase_ == 36) {
            return (NoticeMessage) this.body_;
        }
        return NoticeMessage.getDefaultInstance();
    }

    public TextMessage getTextMessage() {
        if (this.bodyCase_ == 5) {
            return (TextMessage) this.body_;
        }
        return TextMessage.getDefaultInstance();
    }

    public String getTo() {
        return this.to_;
    }

    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(this.to_);
    }

    public String getToChannel() {
        return this.toChannel_;
    }

    public ByteString getToChannelBytes() {
        return ByteString.copyFromUtf8(this.toChannel_);
    }

    public String getToSource() {
        return this.toSource_;
    }

    public ByteString getToSourceBytes() {
        return ByteString.copyFromUtf8(this.toSource_);
    }

    public String getToUid() {
        return this.toUid_;
    }

    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(this.toUid_);
    }

    public VideoMessage getVideoMessage() {
        if (this.bodyCase_ == 7) {
            return (VideoMessage) this.body_;
        }
        return VideoMessage.getDefaultInstance();
    }

    public VoiceMessage getVoiceMessage() {
        if (this.bodyCase_ == 9) {
            return (VoiceMessage) this.body_;
        }
        return VoiceMessage.getDefaultInstance();
    }

    public boolean hasAtMessage() {
        return this.bodyCase_ == 14;
    }

    public boolean hasBackDelMessage() {
        return this.bodyCase_ == 13;
    }

    public boolean hasCardMessage() {
        return this.bodyCase_ == 11;
    }

    public boolean hasCustomMessage() {
        return this.bodyCase_ == 15;
    }

    public boolean hasFileMessage() {
        return this.bodyCase_ == 10;
    }

    public boolean hasForwardMessage() {
        return this.bodyCase_ == 35;
    }

    public boolean hasGameStickersMessage() {
        return this.bodyCase_ == 38;
    }

    public boolean hasGeoMessage() {
        return this.bodyCase_ == 8;
    }

    public boolean hasGroupNotice() {
        return this.bodyCase_ == 28;
    }

    public boolean hasGroupShock() {
        return this.bodyCase_ == 30;
    }

    public boolean hasHaveReadMessage() {
        return this.bodyCase_ == 27;
    }

    public boolean hasImageMessage() {
        return this.bodyCase_ == 6;
    }

    public boolean hasNetCallMessage() {
        return this.bodyCase_ == 37;
    }

    public boolean hasSharkUrl() {
        return this.bodyCase_ == 12;
    }

    public boolean hasStickersMessage() {
        return this.bodyCase_ == 26;
    }

    public boolean hasSystemMessage() {
        return this.bodyCase_ == 36;
    }

    public boolean hasTextMessage() {
        return this.bodyCase_ == 5;
    }

    public boolean hasVideoMessage() {
        return this.bodyCase_ == 7;
    }

    public boolean hasVoiceMessage() {
        return this.bodyCase_ == 9;
    }

    public static Builder newBuilder(IMChatMessage iMChatMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(iMChatMessage);
    }

    public static IMChatMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (IMChatMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IMChatMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IMChatMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IMChatMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IMChatMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static IMChatMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static IMChatMessage parseFrom(InputStream inputStream) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IMChatMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IMChatMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IMChatMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IMChatMessage.class, DEFAULT_INSTANCE);
    }
}
