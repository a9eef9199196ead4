/*
 * Converts rows of server-fetched message history into protobuf IMChatMessage objects, and then
 * into local MsgBean records that can be merged with the local message database and saved to it. A
 * row's header fields are copied into an IMChatMessage builder, and fillMessageBody then parses
 * the row's JSON body string into the payload that matches its message type. Forwarded messages
 * recurse through parseForwardMessage, which turns an embedded JSON array of rows back into rows
 * with parseRowsBeans. processHistoryMessage is the main entry point: it special-cases one fixed
 * sender uid, hands bilateral deletes and recalls to their parsers, maps read and status flags,
 * and merges local file paths, translations and game sticker data from stored copies before
 * saving. The readX helpers try a key and then the same key with a trailing underscore, and return
 * a default when neither exists.
 */
package com.owen.im.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParserFactory;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.AtMessage;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.CustomMessage;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.GEOMessage;
import com.owen.im.proto.message.GameStickersMessage;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.GroupShock;
import com.owen.im.proto.message.HaveReadMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.NoticeMessage;
import com.owen.im.proto.message.StickersMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.VideoMessage;
import com.owen.im.proto.message.VoiceMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and has no fields, so calls share no state except the database reached
 * through the IMCore passed in.
 */
public class HistoryMessageUtil {

    /**
     * 将历史消息行转换为本地消息对象，消息体按接收方uid解析
     */
    public static MsgBean toMsgBean(FindMessageBean.RowsBean row) throws JSONException {
        // The row stores booleans as ints, and only the value 1 maps to true. The forNumber calls
        // return null for numbers their enum does not define, and generated protobuf setters
        // reject null, so an unknown ctype or mtype makes this build throw.
        IMChatMessage.Builder builder = IMChatMessage.newBuilder();
        builder
                .setMsgId(row.getMsgId())
                .setFrom(row.getFromUid())
                .setNick(row.getNick())
                .setIcon(row.getIcon())
                .setTo(row.getToUid())
                .setIsAck(row.getIsAck() == 1)
                .setIsEncry(row.getIsEncry() == 1)
                .setSnapchat(row.getSnapchat())
                .setSendTime(row.getSendTime())
                .setSMsgId(row.getSmsgId())
                .setReferenceMsgId(row.getReferenceMsgId())
                .setCType(ChatType.forNumber(row.getCtype()))
                .setMType(IMChatMessage.MessageType.forNumber(row.getMtype()));

        // The owner id passed here only reaches parseForwardMessage, where it is handed to nested
        // rows. Unlike buildChatMessage, this path does not set isGrouphair.
        fillMessageBody(builder, row, row.getToUid());
        // No database lookup or save happens on this path. Use processHistoryMessage when the
        // result must be merged with stored state.
        return IMMessageFactory.fromChatMessage(builder.build());
    }

    /**
     * 手动拉取历史消息后保存到本地
     *
     * @param imCore
     * @param row
     * @param owerUserId
     * @param saveToDb
     */
    public static MsgBean processHistoryMessage(IMCore imCore, FindMessageBean.RowsBean row, String owerUserId, boolean saveToDb) throws JSONException {
        // Rows from this fixed sender uid are not built through the protobuf path. Their body is
        // parsed as a JoinGroupReqModel and turned directly into a system MsgBean.
        if ("100008".equals(row.getFromUid())) {
            MsgBean msgBean = MsgBean.createBaseSystemMsg(214);
            msgBean.setsMsgId(row.getSmsgId());
            msgBean.setLocalSendTime(row.getSendTime());
            msgBean.setMessage_mode(5);
            // Gson leaves fields absent from the body as null. A body that is not valid JSON makes
            // Gson throw an unchecked exception, which escapes this method.
            JoinGroupReqModel fromJson = new Gson().fromJson(row.getBody(), JoinGroupReqModel.class);
            msgBean.setFromNickName(fromJson.getG_name());
            msgBean.setFromRealName(fromJson.getNick());
            // Group fields fill the from-uid and from-nick fields, and the requesting user fills
            // the real-uid and real-name fields, so the record is attached to the group rather
            // than to the person.
            msgBean.setFromUid(fromJson.getGid());
            msgBean.setFromRealUid(fromJson.getUid());
            msgBean.setRoleName(row.getRoleName());
            msgBean.setRoleNameEn(row.getRoleNameEn());
            msgBean.setHeadWearUrl(row.getHeadWearUrl());
            //设置systemContent 内容
            SystemMsgContent content = new SystemMsgContent();
            List<SystemMsgContent.UserInfo> operatedUsers = new ArrayList<>();

            // inviteUid must be present in the body, because a null list would make size() throw.
            // Each invited user becomes one operated user, in the same order.
            List<JoinGroupReqModel.InviteUidBean> inviteUid = fromJson.getInviteUid();
            for (int i = 0; i < inviteUid.size(); i++) {
                JoinGroupReqModel.InviteUidBean inviteUidBean = inviteUid.get(i);
                SystemMsgContent.UserInfo userInfo = new SystemMsgContent.UserInfo(inviteUidBean.getuId(), inviteUidBean.getuNick());
                operatedUsers.add(userInfo);
            }
            content.setOperatedUsers(operatedUsers);
            // Content is kept both as a JSON string and as the parsed object, so readers of either
            // form see the same users.
            msgBean.setContent(SystemMsgContent.toJson(content));
            msgBean.setSystemMsgContent(content);
            // When saveToDb is false, the bean is only returned and the database is not touched.
            if (saveToDb) {
                imCore.getDbManager().getSqlMessage().saveMsg(msgBean, owerUserId, true);
            }
            return msgBean;
        }
        // Every other sender goes through the full protobuf build, with owerUserId passed down to
        // any nested forwarded rows.
        IMChatMessage chatMessage = buildChatMessage(row, owerUserId);
        // A bilateral delete is applied straight away by its parser against imCore and is never
        // converted or stored, so null is returned whatever saveToDb is.
        if (chatMessage.getMType() == IMChatMessage.MessageType.BilateralDel) {
            IMChatMessageParserFactory.getParser(chatMessage.getMType()).parse(chatMessage, imCore);
            return null;

        }
        // A recall is also applied by its parser. When saving, null is returned so the recall
        // itself is not stored; when only fetching, it falls through and is converted like any
        // other message.
        if (chatMessage.getMType() == IMChatMessage.MessageType.BackMessage) {
            IMChatMessageParserFactory.getParser(chatMessage.getMType()).parse(chatMessage, imCore);
            if (saveToDb) {
                return null;
            }
        }

        MsgBean msgResult = IMMessageFactory.fromChatMessage(chatMessage);

        //类型4的消息沿用本地的已读状态
        if (msgResult.getMessageType() == 4) {
            // The lookup uses the server message id under this owner, so a message not yet stored
            // locally starts with isRead 0.
            MsgBean msgBeanDb = imCore.getDbManager().getSqlMessage().getMsgBySmsgId(owerUserId, msgResult.getsMsgId());
            if (null != msgBeanDb) {
                msgResult.setIsRead(msgBeanDb.getIsRead());
            } else {
                msgResult.setIsRead(0);
            }
        }

        //群聊类型
        if (chatMessage.getCType() == ChatType.GroupChat) {
            if (msgResult.isMeSend() && row.getHaveReadCount() > 0) {
                msgResult.setSendStatus(4);
            }
            if (!msgResult.isMeSend() && row.getIsRead()) {
                msgResult.setSendStatus(4);
            }
            // The read and total counts are copied for every group message, whether sent or
            // received.
            msgResult.setSendReadCount(row.getHaveReadCount());
            msgResult.setSendTotalCount(row.getTotalNeedReadCount());
        } else if (chatMessage.getCType() == ChatType.SingleChat) {
            if (row.getIsRead()) {
                msgResult.setSendStatus(4);
            }
        }

        //处理消息状态
        switch (row.getStatus()) {
            //0，正常，1，删除，2，撤销
            case "0":
                msgResult.setMsgStatus(0);
                break;
            case "1":
                msgResult.setMsgStatus(1);
                break;
            case "2":
                msgResult.setMsgStatus(2);
                break;
            default:
                msgResult.setMsgStatus(1);
        }

        // Before saving, data that exists only on the device is merged into the remote copy so
        // that it survives the save.
        if (saveToDb) {
            MsgBean messageDb = imCore.getDbManager().getSqlMessage().getMsgBySmsgId(owerUserId, msgResult.getsMsgId());
            if (messageDb != null) {
                // Downloaded file and thumbnail paths exist only locally, so they are taken from
                // the stored copy whenever one exists.
                msgResult.setLocalFilePath(messageDb.getLocalFilePath());
                msgResult.setLocalFileThumbPath(messageDb.getLocalFileThumbPath());

                // Translation data is merged only when both copies have type 0 or both have type
                // 10. If the type differs between the local and remote copies, this step is
                // skipped.
                if ((msgResult.getMessageType() == 0 && messageDb.getMessageType() == 0)
                        || (10 == msgResult.getMessageType() && 10 == messageDb.getMessageType())) {//相同类型才有保存意义

                    // Each side prefers its parsed content object and falls back to parsing its
                    // stored JSON string.
                    TextMsgContent contentForTm = messageDb.getTextMsgContent();//本地对象
                    if (contentForTm == null) {
                        contentForTm = TextMsgContent.from(messageDb.getContent());
                    }
                    TextMsgContent contentForTmRemote = msgResult.getTextMsgContent();//远端对象
                    if (contentForTmRemote == null) {
                        contentForTmRemote = TextMsgContent.from(msgResult.getContent());
                    }
                    // Only the local translation is copied onto the remote content; the remote
                    // text and other fields win. The content string is then re-serialised so the
                    // object and the string agree.
                    contentForTmRemote.setTranslateLocal(contentForTm.getTranslateLocal());
                    msgResult.setTextMsgContent(contentForTmRemote);
                    msgResult.setContent(new Gson().toJson(contentForTmRemote));

                    //handle translateStatus
                    if (messageDb.getTranslateStatus() == 1) {
                        msgResult.setTranslateStatus(1);
                    } else if (!TextUtils.isEmpty(contentForTmRemote.getRealShowTranslate())) {
                        msgResult.setTranslateStatus(2);
                    } else {
                        msgResult.setTranslateStatus(0);
                    }
                }

            }


            // This second lookup uses the client sequence rather than the server id. If the stored
            // copy has game sticker content, only its ext is copied onto the result and the method
            // returns without saving, leaving the stored row as it was.
            MsgBean msgBean = imCore.getDbManager().getSqlMessage().getMsgByClientSeq(owerUserId, msgResult.getClientSeq());
            if (msgBean != null && msgBean.getmGameStickersMsgContent() != null) {
                msgResult.getmGameStickersMsgContent().setExt(msgBean.getmGameStickersMsgContent().getExt());
                return msgResult;
            }
            // Reached only when no stored copy with game sticker content was found by client
            // sequence.
            imCore.getDbManager().getSqlMessage().saveMsg(msgResult, owerUserId, true);
        }
        return msgResult;
    }

    /**
     * Parses a JSON array of objects whose keys all carry a trailing underscore. Unlike the readX
     * helpers, each get call requires its key, so one missing or mistyped field throws and stops
     * the loop, and the rows parsed before it are returned. Input that is not a JSON array yields
     * an empty list.
     */
    public static List<FindMessageBean.RowsBean> parseRowsBeans(String messageList) {
        List<FindMessageBean.RowsBean> imMessages = new ArrayList<>();
        JSONArray arr_row = null;
        try {
            arr_row = new JSONArray(messageList);
            for (int i = 0; i < arr_row.length(); i++) {
                JSONObject page = arr_row.getJSONObject(i);
                FindMessageBean.RowsBean row = new FindMessageBean.RowsBean();
                row.setMsgId(page.getString("msgId_"));
                row.setFromUid(page.getString("from_"));
                row.setNick(page.getString("nick_"));
                row.setIcon(page.getString("icon_"));
                row.setToUid(page.getString("to_"));

                // Booleans are stored as 1 or 0 so that the == 1 checks in buildChatMessage and
                // toMsgBean recover them.
                row.setIsAck((page.getBoolean("isAck_") ? 1 : 0));
                row.setIsEncry((page.getBoolean("isEncry_") ? 1 : 0));
                row.setBody(page.getString("body_"));
                row.setSnapchat(page.getInt("snapchat_"));
                row.setSendTime(page.getLong("sendTime_"));

                row.setReferenceMsgId(page.getString("referenceMsgId_"));
                row.setSmsgId(page.getString("sMsgId_"));

                row.setCtype(page.getInt("cType_"));
                row.setMtype(page.getInt("mType_"));
                // Only header fields and the body are filled here; status, read counts and
                // gameBody are not set on these rows.
                imMessages.add(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imMessages;
    }

    /**
     * Looks up the plain key first, then the key with a trailing underscore, so bodies written
     * with either naming parse the same way. Example: for "isStickersSet", a body holding only
     * "isStickersSet_": true returns true, and a body with neither key returns false. A present
     * value that org.json cannot coerce to a boolean still throws JSONException.
     */
    public static boolean readBoolean(JSONObject pass, String keyNo_) throws JSONException {
        if (pass.has(keyNo_)) {
            return pass.getBoolean(keyNo_);
        }
        // Reassigning the parameter changes only the local copy, never the caller's string.
        keyNo_ = keyNo_ + "_";
        if (pass.has(keyNo_)) {
            return pass.getBoolean(keyNo_);
        }
        return false;
    }


    /**
     * Copies only the header fields into a fresh builder and leaves every payload unset, so a
     * caller can attach a new body. isGrouphair is not copied.
     */
    public static IMChatMessage.Builder copyToBuilder(IMChatMessage fromMessage) {
        IMChatMessage.Builder toBuilder = IMChatMessage.newBuilder();

        toBuilder.setMsgId(fromMessage.getMsgId()).setFrom(fromMessage.getFrom()).setNick(fromMessage.getNick())
                .setIcon(fromMessage.getIcon()).setTo(fromMessage.getToUid()).setIsAck(fromMessage.getIsAck())
                .setIsEncry(fromMessage.getIsEncry()).setSnapchat(fromMessage.getSnapchat()).setSendTime(fromMessage.getSendTime())
                .setSMsgId(fromMessage.getSMsgId()).setReferenceMsgId(fromMessage.getReferenceMsgId()).setCType(fromMessage.getCType())
                .setMType(fromMessage.getMType());

        return toBuilder;
    }

    /**
     * Gson target for the body of join-group request rows. Field names must match the JSON keys
     * exactly, including g_name and inviteUid.
     */
    public static class JoinGroupReqModel implements Serializable {

        private String nick;
        private String uid;
        private String g_name;
        private String gid;
        private String reason;
        private List<InviteUidBean> inviteUid;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getG_name() {
            return g_name;
        }

        public void setG_name(String g_name) {
            this.g_name = g_name;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<InviteUidBean> getInviteUid() {
            return inviteUid;
        }

        public void setInviteUid(List<InviteUidBean> inviteUid) {
            this.inviteUid = inviteUid;
        }

        /**
         * One invited user; processHistoryMessage reads only uId and uNick from it.
         */
        public static class InviteUidBean implements Serializable {

            private String uNick;
            private String uId;
            private String uHeader;

            public String getuNick() {
                return uNick;
            }

            public void setuNick(String uNick) {
                this.uNick = uNick;
            }

            public String getuId() {
                return uId;
            }

            public void setuId(String uId) {
                this.uId = uId;
            }

            public String getuHeader() {
                return uHeader;
            }

            public void setuHeader(String uHeader) {
                this.uHeader = uHeader;
            }
        }
    }

    /**
     * Uses the same lookup order as readBoolean. A missing key yields -1, so for example an absent
     * width reaches the protobuf as -1 rather than 0.
     */
    public static int readInt(JSONObject pass, String keyNo_) throws JSONException {
        if (pass.has(keyNo_)) {
            return pass.getInt(keyNo_);
        }
        keyNo_ = keyNo_ + "_";
        if (pass.has(keyNo_)) {
            return pass.getInt(keyNo_);
        }
        return -1;
    }

    /**
     * Returns null when neither key exists. Callers in fillMessageBody index into the result
     * directly, so an absent array throws inside their try block and that payload is dropped.
     */
    public static JSONArray readJsonArray(JSONObject pass, String keyNo_) throws JSONException {
        if (pass.has(keyNo_)) {
            return pass.getJSONArray(keyNo_);
        }
        keyNo_ = keyNo_ + "_";
        if (pass.has(keyNo_)) {
            return pass.getJSONArray(keyNo_);
        }
        return null;
    }

    /**
     * Uses the same lookup order as readInt and also returns -1 when both keys are absent, for
     * example for a missing size or video length.
     */
    public static long readLong(JSONObject pass, String keyNo_) throws JSONException {
        if (pass.has(keyNo_)) {
            return pass.getLong(keyNo_);
        }
        keyNo_ = keyNo_ + "_";
        if (pass.has(keyNo_)) {
            return pass.getLong(keyNo_);
        }
        return -1;
    }

    /**
     * Returns an empty string when both keys are absent. org.json's getString returns a number or
     * boolean value in its string form, so such values still read as text.
     */
    public static String readString(JSONObject pass, String keyNo_) throws JSONException {
        if (pass.has(keyNo_)) {
            return pass.getString(keyNo_);
        }
        keyNo_ = keyNo_ + "_";
        if (pass.has(keyNo_)) {
            return pass.getString(keyNo_);
        }
        return "";
    }

    /**
     * @param owerUserId 解析转发消息时传入的用户uid
     */
    public static IMChatMessage buildChatMessage(FindMessageBean.RowsBean message, String owerUserId) throws JSONException {
        // Maps header fields the same way as toMsgBean, but sets isGrouphair to false explicitly.
        // owerUserId, not the row's recipient, is passed into forwarded payloads.
        IMChatMessage.Builder builder = IMChatMessage.newBuilder();
        builder
                .setMsgId(message.getMsgId())
                .setFrom(message.getFromUid())
                .setNick(message.getNick())
                .setIcon(message.getIcon())
                .setTo(message.getToUid())
                .setIsAck(message.getIsAck() == 1)
                .setIsEncry(message.getIsEncry() == 1)
                .setSnapchat(message.getSnapchat())
                .setSendTime(message.getSendTime())
                .setSMsgId(message.getSmsgId())
                .setReferenceMsgId(message.getReferenceMsgId())
                .setIsGrouphair(false)
                .setCType(ChatType.forNumber((message.getCtype())))
                .setMType(IMChatMessage.MessageType.forNumber(message.getMtype()));


        // The returned message is immutable; changing it later means copying it into a builder
        // again, for example with copyToBuilder.
        fillMessageBody(builder, message, owerUserId);
        return builder.build();
    }


    /**
     * Switches on the type already set on the builder, so setMType must run before this call. The
     * text, group notice, forward and system cases let JSONException escape to the caller. The
     * other listed cases catch every exception, log it and leave their payload unset, so the
     * message still builds with only its header. Types that are not listed get no payload.
     */
    public static void fillMessageBody(IMChatMessage.Builder builder, FindMessageBean.RowsBean row, String owerUserId) throws JSONException {
        switch (builder.getMType()) {
            case TextMessage:
                // A text body that is not JSON throws out of this method and aborts the whole row.
                JSONObject textMessage = new JSONObject(row.getBody());
                builder.setTextMessage(TextMessage.newBuilder()
                        .setContent(readString(textMessage, "content"))
                        .setTranslate(readString(textMessage, "translate"))
                        .setExt(readString(textMessage, "ext"))
                        .build());
                break;

            case ImageMessage:
                try {
                    JSONObject imageMessage = new JSONObject(row.getBody());
                    // A missing width or height becomes -1 through readInt, and a missing size
                    // becomes -1 through readLong.
                    builder.setImageMessage(ImageMessage.newBuilder()
                            .setWidth(readInt(imageMessage, "width"))
                            .setHeight(readInt(imageMessage, "height"))
                            .setSize(readLong(imageMessage, "size"))
                            .setName(readString(imageMessage, "name"))
                            .setIImg(readString(imageMessage, "iImg"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case VideoMessage:
                try {
                    JSONObject videoMessage = new JSONObject(row.getBody());
                    builder.setVideoMessage(VideoMessage.newBuilder()
                            .setLength(readLong(videoMessage, "length"))
                            .setName(readString(videoMessage, "name"))
                            .setCImg(readString(videoMessage, "cImg"))
                            .setCHeight(readInt(videoMessage, "cHeight"))
                            .setCWidth(readInt(videoMessage, "cWidth"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case VoiceMessage:
                try {
                    JSONObject voiceMessage = new JSONObject(row.getBody());
                    builder.setVoiceMessage(VoiceMessage.newBuilder()
                            .setLength(readInt(voiceMessage, "length"))
                            .setName(readString(voiceMessage, "name"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case GEOMessage:
                try {
                    JSONObject geoMessage = new JSONObject(row.getBody());
                    builder.setGeoMessage(GEOMessage.newBuilder()
                            .setLng(readString(geoMessage, "lng"))
                            .setLat(readString(geoMessage, "lat"))
                            .setName(readString(geoMessage, "name"))
                            .setCImg(readString(geoMessage, "cImg"))
                            .setCHeight(readInt(geoMessage, "cHeight"))
                            .setCWidth(readInt(geoMessage, "cWidth"))
                            .setExt(readString(geoMessage, "ext"))
                            .setDetails(readString(geoMessage, "details"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case CardMessage:
                try {
                    JSONObject cardMessage = new JSONObject(row.getBody());
                    builder.setCardMessage(CardMessage.newBuilder()
                            .setUrl(readString(cardMessage, "url"))
                            .setName(readString(cardMessage, "name"))
                            .setUserId(readString(cardMessage, "userId"))
                            .setHeadPicUrl(readString(cardMessage, "headPicUrl"))
                            .setNickName(readString(cardMessage, "nickName"))
                            .setUserName(readString(cardMessage, "userName"))
                            .setExt(readString(cardMessage, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case CustomMessage:
                try {
                    JSONObject customMessage = new JSONObject(row.getBody());
                    builder.setCustomMessage(CustomMessage.newBuilder()
                            .setContent(readString(customMessage, "content"))
                            .setType(readInt(customMessage, "type"))
                            .setExt(readString(customMessage, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case StickersMessage:
                try {
                    JSONObject stickersMessage = new JSONObject(row.getBody());
                    builder.setStickersMessage(StickersMessage.newBuilder()
                            .setWidth(readInt(stickersMessage, "width"))
                            .setHeight(readInt(stickersMessage, "height"))
                            .setSize(readLong(stickersMessage, "size"))
                            .setId(readString(stickersMessage, "id"))
                            .setName(readString(stickersMessage, "name"))
                            .setImg(readString(stickersMessage, "img"))
                            .setThumbImg(readString(stickersMessage, "thumbImg"))
                            .setIsStickersSet(readBoolean(stickersMessage, "isStickersSet"))
                            .setExt(readString(stickersMessage, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Game sticker data comes from the row's already-parsed gameBody, not from the body
            // string. If gameBody is null, the NullPointerException is caught and the payload
            // stays unset.
            case GameStickersMessage:
                try {
                    builder.setGameStickersMessage(GameStickersMessage.newBuilder()
                            .setType(row.getGameBody().getType())
                            .setResult(row.getGameBody().getResult())
                            .setExt(row.getGameBody().getExt())
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Recall bodies list the uids to inform. If the informUid array is missing,
            // readJsonArray returns null and the catch drops the whole recall payload, including
            // its sMsgId.
            case BackMessage:
                try {
                    JSONObject backDelMessage = new JSONObject(row.getBody());

                    List<String> imfromUids = new ArrayList<>();
                    JSONArray informUid = readJsonArray(backDelMessage, "informUid");
                    for (int i = 0; i < informUid.length(); i++) {
                        imfromUids.add(informUid.getString(i));
                    }

                    builder.setBackDelMessage(BackDelMessage.newBuilder()
                            .setSMsgId(readString(backDelMessage, "sMsgId"))
                            .setExt(readString(backDelMessage, "ext"))
                            .setInformSwitch(readInt(backDelMessage, "informSwitch"))
                            .addAllInformUid(imfromUids)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case HaveReadMessage:
                try {
                    JSONObject haveReadMessage = new JSONObject(row.getBody());

                    // Each entry of the sMsgIdList array is added in order as an sMsgId value. A
                    // missing array drops the payload through the catch.
                    JSONArray sendUids = readJsonArray(haveReadMessage, "sMsgIdList");
                    List<String> sMsgIdList = new ArrayList<>();
                    for (int i = 0; i < sendUids.length(); i++) {
                        sMsgIdList.add(sendUids.getString(i));
                    }
                    builder.setHaveReadMessage(HaveReadMessage.newBuilder()
                            .setExt(readString(haveReadMessage, "ext"))
                            .addAllSMsgId(sMsgIdList)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Group notices are parsed outside a try block, so malformed JSON propagates to the
            // caller.
            case GroupNotice:
                JSONObject groupNotice = new JSONObject(row.getBody());
                builder.setGroupNotice(GroupNotice.newBuilder()
                        .setContent(readString(groupNotice, "content"))
                        .setTransContent(readString(groupNotice, "transContent"))
                        .setNoticeId(readString(groupNotice, "noticeId"))
                        .setExt(readString(groupNotice, "ext"))
                        .build());
                break;
            // Each atInfo element yields one AtInfo; a missing uId or uNick becomes an empty
            // string. A missing atInfo array drops the whole at-message payload.
            case AtMessage:

                try {
                    List<AtInfo> atInfoList = new ArrayList<>();
                    String body = row.getBody();
                    JSONObject atMessage = new JSONObject(body);
                    String content = HistoryMessageUtil.readString(atMessage, "content");
                    String translate = HistoryMessageUtil.readString(atMessage, "translate");
                    JSONArray jsonArray = HistoryMessageUtil.readJsonArray(atMessage, "atInfo");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String uId = HistoryMessageUtil.readString(jsonObject, "uId");
                        String uNick = HistoryMessageUtil.readString(jsonObject, "uNick");
                        atInfoList.add(AtInfo.newBuilder().setUId(uId).setUNick(uNick).build());
                    }

                    builder.setAtMessage(AtMessage.newBuilder()
                            .setContent(content)
                            .setTranslate(translate)
                            .addAllAtInfo(atInfoList)
                            .build());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // A bilateral delete carries only content and ext in a text payload.
            // processHistoryMessage passes this payload to the delete parser instead of storing
            // it.
            case BilateralDel:
                try {
                    JSONObject textMsg = new JSONObject(row.getBody());
                    builder.setTextMessage(TextMessage.newBuilder()
                            .setContent(readString(textMsg, "content"))
                            .setExt(readString(textMsg, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case FileMessage:
                try {
                    JSONObject fileMsg = new JSONObject(row.getBody());
                    builder.setFileMessage(FileMessage.newBuilder()
                            .setPath(readString(fileMsg, "path"))
                            .setSize(readLong(fileMsg, "size"))
                            .setName(readString(fileMsg, "name"))
                            .setExt(readString(fileMsg, "ext"))
                            .setType(readString(fileMsg, "type"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // owerUserId is passed down so nested rows are built with the same owner as the outer
            // message.
            case ForwardMessage:
                builder.setForwardMessage(parseForwardMessage(row.getBody(), owerUserId));
                break;

            // System notices are parsed outside a try block, so a body that is not JSON propagates
            // as JSONException.
            case SystemMessage:
                JSONObject comText = new JSONObject(row.getBody());
                builder.setSystemMessage(NoticeMessage.newBuilder()
                        .setTitle(readString(comText, "title"))
                        .setNotice(readString(comText, "notice"))
                        .setImages(readString(comText, "images"))
                        .build()
                );
                break;
            case GroupShock:
                try {
                    JSONObject groupInfo = new JSONObject(row.getBody());
                    // Every field is read as a string; a missing field becomes an empty string
                    // rather than dropping the payload.
                    builder.setGroupShock(GroupShock.newBuilder()
                            .setBubbleMessage(readString(groupInfo, "bubbleMessage"))
                            .setGroupId(readString(groupInfo, "groupId"))
                            .setGroupName(readString(groupInfo, "groupName"))
                            .setOwnerName(readString(groupInfo, "ownerName"))
                            .setTopMessage(readString(groupInfo, "topMessage"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * The body holds a type, a title and messageList, which is itself a JSON array serialised as a
     * string. Each element becomes a row and then a chat message, in order. Example: a messageList
     * with two valid objects gives two entries, while one whose second object lacks a required key
     * gives only the first. Returns null if the outer body is not JSON or a nested build throws
     * JSONException.
     */
    public static ForwardMessage parseForwardMessage(String messageBody, String ownerId) {
        try {
            JSONObject forwardBody = new JSONObject(messageBody);
            ForwardMessage.Builder forwardMessageBuilder = ForwardMessage.newBuilder();
            forwardMessageBuilder
                    .setType(readInt(forwardBody, "type"))
                    .setTitle(readString(forwardBody, "title"));
            // When messageList is absent, readString returns an empty string, which JSONArray
            // rejects. parseRowsBeans catches that error, so the forward ends up with no entries.
            String messageList = readString(forwardBody, "messageList");
            List<FindMessageBean.RowsBean> rowsBeans = parseRowsBeans(messageList);
            List<IMChatMessage> chatMessages = new ArrayList<>();
            for (FindMessageBean.RowsBean row :
                    rowsBeans) {
                IMChatMessage chatMessage = buildChatMessage(row, ownerId);
                if (chatMessage.getMType() == IMChatMessage.MessageType.ForwardMessage) {
                    IMChatMessage.Builder builder = copyToBuilder(chatMessage);
                    builder.setForwardMessage(parseForwardMessage(row.getBody(), ownerId));

                }
                chatMessages.add(chatMessage);
            }
            // Entries are added in the order parseRowsBeans returned them.
            forwardMessageBuilder.addAllMessageList(chatMessages);
            return forwardMessageBuilder.build();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
