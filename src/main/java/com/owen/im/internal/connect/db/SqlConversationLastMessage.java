/*
 * Stores a copy of a conversation's latest message in the conversationLastMsg table and looks it
 * up by peer uid. Rows are written whole: toContentValues maps an entity to columns, updateEntity
 * and updateEntities upsert them through runInTransaction, and fromCursor maps a row back using
 * the same column names. Status and translation updates read the row matching both peer uid and
 * clientSeq, change fields and write the whole row back, so they change it only when that message
 * is the one stored. toMsgBean turns the stored row into a MsgBean and parses its content by
 * message type. Lookup and update failures are caught and logged, and the returning methods then
 * give null.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.logger.SDKLogger;

import java.util.List;

/**
 * 会话最后一条消息表
 */
public class SqlConversationLastMessage extends DBSql {

    public SqlConversationLastMessage(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    private Void insertEntity(ConversationLastMsgEntity entity) throws Exception {
        // toContentValues has no id column, so the row id comes from the table, not from the
        // entity.
        insertOrReplace("conversationLastMsg", toContentValues(entity));
        return null;
    }

    private Void insertEntities(List entities) throws Exception {
        for (Object obj : entities) {
            // Each element of the raw list is cast to the entity type; updateEntities supplies the
            // list.
            ConversationLastMsgEntity entity = (ConversationLastMsgEntity) obj;
            insertOrReplace("conversationLastMsg", toContentValues(entity));
        }
        return null;
    }

    /**
     * 更新消息状态
     *
     * @param sPeerUId
     * @param clientSeq
     * @param sendStatus
     * @return
     */
    public ConversationLastMsgEntity updateSendStatus(String sPeerUId, String clientSeq, int sendStatus) {
        try {
            // Example: the stored row holds clientSeq "s2", and an update for "s1" finds nothing,
            // writes nothing and returns null. On a match, the entity is written back and returned
            // with its new status.
            ConversationLastMsgEntity lastMsgEntity = getLastMessageByPeerUidAndSeq(sPeerUId, clientSeq);
            if (lastMsgEntity != null) {
                lastMsgEntity.setSendStatus(sendStatus);
                updateEntity(lastMsgEntity);
                return lastMsgEntity;
            }
        } catch (Exception e) {
            SDKLogger.e("updateMsgSendStatus error, e= " + e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新消息翻译内容
     *
     * @param sPeerUId
     * @param clientSeq
     * @param content
     */
    public void updateTranslate(String sPeerUId, String clientSeq, String content, int translateStatus) {
        try {
            ConversationLastMsgEntity lastMsgEntity = getLastMessageByPeerUidAndSeq(sPeerUId, clientSeq);
            if (lastMsgEntity != null) {
                lastMsgEntity.setTranslateStatus(translateStatus);
                // Null or empty content leaves the stored text as it is, which lets
                // updateTranslateState change only the status.
                if (!TextUtils.isEmpty(content)) {
                    lastMsgEntity.setContent(content);
                }
                updateEntity(lastMsgEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateMsgTranslate error, e= " + e);
            e.printStackTrace();
        }
    }

    public final ContentValues toContentValues(ConversationLastMsgEntity entity) {
        // Booleans are stored as 1 or 0, and the column names here must match those read in
        // fromCursor, so a new field needs both methods. The id is not written.
        ContentValues values = new ContentValues();
        values.put("sMsgId", entity.getSMsgId());
        values.put("peerUid", entity.getPeerUid());
        values.put("displayType", entity.getDisplayType());
        values.put("isMeSend", entity.isMeSend() ? 1 : 0);
        values.put("clientSeq", entity.getClientSeq());
        values.put("localSendTime", entity.getLocalSendTime());
        values.put("isRead", entity.getIsRead());
        values.put("fromNickName", entity.getFromNickName());
        values.put("fromRealName", entity.getFromRealName());
        values.put("fromAvatar", entity.getFromAvatar());
        values.put("fromUid", entity.getFromUid());
        values.put("fromRealUid", entity.getFromRealUid());
        values.put("gId", entity.getGid());
        values.put("gName", entity.getGName());
        values.put("expireTime", entity.getExpireTime());
        values.put("noticeId", entity.getNoticeID());
        values.put("quoteId", entity.getQuoteID());
        values.put("sendReadCount", entity.getSendReadCount());
        values.put("sendTotalCount", entity.getSendTotalCount());
        values.put("sendStatus", entity.getSendStatus());
        values.put("content", entity.getContent());
        values.put("contentTranslate", entity.getContentTranslate());
        values.put("messageType", entity.getMessageType());
        values.put("haveReadType", entity.getHaveReadType());
        values.put("type", entity.getType());
        values.put("result", entity.getResult());
        values.put("ext", entity.getExt());
        values.put("messageMode", entity.getMessage_mode());
        values.put("uploadFileStatus", entity.getUploadFileStatus());
        values.put("isUpload", entity.isUpload() ? 1 : 0);
        values.put("msgStatus", entity.getMsgStatus());
        values.put("filePath", entity.getFilePath());
        values.put("localFilePath", entity.getLocalFilePath());
        values.put("thumbPath", entity.getThumbPath());
        values.put("localFileThumbPath", entity.getLocalFileThumbPath());
        values.put("fileName", entity.getFileName());
        values.put("fileThumbName", entity.getFileThumbName());
        values.put("fromDisableStatus", entity.getFromDisableStatus());
        values.put("translateStatus", entity.getTranslateStatus());

        return values;
    }

    /**
     * 删除数据
     *
     * @param sPeerUid
     * @return
     */
    public ConversationLastMsgEntity deleteByPeerUid(String sPeerUid) {
        try {
            // The row is read first so the removed entity can be returned; when none exists
            // nothing is deleted and null is returned.
            ConversationLastMsgEntity lastMsgEntity = getLastMessageByPeerUid(sPeerUid);
            if (lastMsgEntity != null) {
                delete("conversationLastMsg", "peerUid = ?",
                        new String[]{sPeerUid});
                return lastMsgEntity;
            }
        } catch (Exception e) {
            SDKLogger.e("deleteByUId error, e= " + e);
            e.printStackTrace();
        }
        return null;
    }

    public MsgBean toMsgBean(String peerUId) {
        ConversationLastMsgEntity lastMsgEntity = getLastMessageByPeerUid(peerUId);

        MsgBean msgBean = null;
        // Gives null when no row exists or its server message id is empty. Group id and name,
        // contentTranslate, haveReadType, type, result and ext are not copied and stay at
        // MsgBean's defaults.
        if (lastMsgEntity != null && !TextUtils.isEmpty(lastMsgEntity.getsMsgId())) {
            msgBean = new MsgBean(lastMsgEntity.getDisplayType());
            msgBean.setClientSeq(lastMsgEntity.getClientSeq());
            msgBean.setsMsgId(lastMsgEntity.getsMsgId());
            msgBean.setMeSend(lastMsgEntity.getIsMeSend());
            msgBean.setLocalSendTime(lastMsgEntity.getLocalSendTime());
            msgBean.setSendStatus(lastMsgEntity.getSendStatus());
            msgBean.setContent(lastMsgEntity.getContent());
            msgBean.setMessageType(lastMsgEntity.getMessageType());
            msgBean.setMessage_mode(lastMsgEntity.getMessage_mode());
            msgBean.setUploadFileStatus(lastMsgEntity.getUploadFileStatus());
            msgBean.setUpload(lastMsgEntity.isUpload());
            msgBean.setFilePath(lastMsgEntity.getFilePath());
            msgBean.setLocalFilePath(lastMsgEntity.getLocalFilePath());
            msgBean.setFileName(lastMsgEntity.getFileName());
            msgBean.setThumbPath(lastMsgEntity.getThumbPath());
            msgBean.setLocalFileThumbPath(lastMsgEntity.getLocalFileThumbPath());
            msgBean.setFileThumbName(lastMsgEntity.getFileThumbName());
            msgBean.setIsRead(lastMsgEntity.getIsRead());
            msgBean.setMsgStatus(lastMsgEntity.getMsgStatus());
            msgBean.setFromNickName(lastMsgEntity.getFromNickName());
            msgBean.setFromDisableStatus(lastMsgEntity.getFromDisableStatus());
            msgBean.setFromRealName(lastMsgEntity.getFromRealName());
            msgBean.setFromAvatar(lastMsgEntity.getFromAvatar());
            msgBean.setFromUid(lastMsgEntity.getFromUid());
            msgBean.setExpireTime(lastMsgEntity.getExpireTime());
            msgBean.setQuoteID(lastMsgEntity.getQuoteID());
            msgBean.setNoticeID(lastMsgEntity.getNoticeID());
            msgBean.setFromRealUid(lastMsgEntity.getFromRealUid());
            msgBean.setSendReadCount(lastMsgEntity.getSendReadCount());
            msgBean.setSendTotalCount(lastMsgEntity.getSendTotalCount());
            msgBean.setTranslateStatus(lastMsgEntity.getTranslateStatus());
            // targetId comes from the argument, not from a column.
            msgBean.setTargetId(peerUId);
            // All content parsing shares one catch: if the text parse throws, the system and call
            // parses are skipped, but the bean with its copied fields is still returned.
            try {
                msgBean.setTextMsgContent(TextMsgContent.from(lastMsgEntity.getContent()));
                // a system message (join requests, group events) keeps its operated users
                if (lastMsgEntity.getMessageType() == 100) {
                    msgBean.setSystemMsgContent(SystemMsgContent.fromJson(lastMsgEntity.getContent()));
                }
                // a call record keeps its call event, as the chat reads it back
                if (lastMsgEntity.getMessageType() == 20) {
                    msgBean.setBizCallEvent(new Gson().fromJson(lastMsgEntity.getContent(), BizCallEvent.class));
                }
            } catch (Exception e) {
                SDKLogger.e("getConversationLastMsgBean error, e= " + e + ", content= " + lastMsgEntity.getContent());
            }
        }
        return msgBean;
    }

    public ConversationLastMsgEntity getLastMessageByPeerUid(String peerUid) {
        ConversationLastMsgEntity lastMsgEntity = null;
        // Only the first matching row is read. try-with-resources closes the cursor, and a failed
        // query gives null.
        try (Cursor cursor = query("conversationLastMsg",
                "peerUid = ?", new String[]{peerUid}, null)) {
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                lastMsgEntity = fromCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getLastMessageByConvId error, e= " + e);
            e.printStackTrace();
        }
        return lastMsgEntity;
    }

    public ConversationLastMsgEntity getLastMessageByPeerUidAndSeq(String sPeerUid, String clientSeq) {
        ConversationLastMsgEntity lastMsgEntity = null;
        // Matching both peer uid and clientSeq finds the row only when that message is the one
        // stored for the peer.
        try (Cursor cursor = query("conversationLastMsg",
                "peerUid = ? AND clientSeq = ?",
                new String[]{sPeerUid, clientSeq}, null)) {
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                lastMsgEntity = fromCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getLastMessageByConvIdAndClientSeq error, e= " + e);
            e.printStackTrace();
        }
        return lastMsgEntity;
    }

    public void updateEntity(ConversationLastMsgEntity entity) {
        // With no open database the write is dropped without a log.
        if (database == null) {
            return;
        }
        runInTransaction(database, () -> insertEntity(entity));
    }

    public void updateEntities(List<ConversationLastMsgEntity> entities) {
        if (database == null) {
            return;
        }
        runInTransaction(database, () -> insertEntities(entities));
    }

    public final ConversationLastMsgEntity fromCursor(Cursor cursor) {
        // Reads the row the cursor is already on, so callers must move it first, as the lookups do
        // with moveToFirst. A null or closed cursor gives null.
        if (cursor == null || cursor.isClosed()) {
            return null;
        }
        ConversationLastMsgEntity entity = new ConversationLastMsgEntity();
        {
            // id is read here, though toContentValues never writes it.
            entity.setId(DBCursor.getLong(cursor, "id"));
            entity.setSMsgId(DBCursor.getString(cursor, "sMsgId"));
            entity.setPeerUid(DBCursor.getString(cursor, "peerUid"));
            entity.setDisplayType(DBCursor.getInt(cursor, "displayType"));
            // 1 becomes true and any other value false, matching how toContentValues stores
            // isMeSend and isUpload.
            entity.setMeSend(DBCursor.getInt(cursor, "isMeSend") == 1);
            entity.setClientSeq(DBCursor.getString(cursor, "clientSeq"));
            entity.setLocalSendTime(DBCursor.getLong(cursor, "localSendTime"));
            entity.setIsRead(DBCursor.getInt(cursor, "isRead"));
            entity.setFromNickName(DBCursor.getString(cursor, "fromNickName"));
            entity.setFromRealName(DBCursor.getString(cursor, "fromRealName"));
            entity.setFromAvatar(DBCursor.getString(cursor, "fromAvatar"));
            entity.setFromUid(DBCursor.getString(cursor, "fromUid"));
            entity.setFromRealUid(DBCursor.getString(cursor, "fromRealUid"));
            entity.setGid(DBCursor.getString(cursor, "gId"));
            entity.setGName(DBCursor.getString(cursor, "gName"));
            entity.setExpireTime(DBCursor.getLong(cursor, "expireTime"));
            entity.setNoticeID(DBCursor.getString(cursor, "noticeId"));
            entity.setQuoteID(DBCursor.getString(cursor, "quoteId"));
            entity.setSendReadCount(DBCursor.getLong(cursor, "sendReadCount"));
            entity.setSendTotalCount(DBCursor.getLong(cursor, "sendTotalCount"));
            entity.setSendStatus(DBCursor.getInt(cursor, "sendStatus"));
            entity.setContent(DBCursor.getString(cursor, "content"));
            entity.setContentTranslate(DBCursor.getString(cursor, "contentTranslate"));
            entity.setMessageType(DBCursor.getInt(cursor, "messageType"));
            entity.setHaveReadType(DBCursor.getString(cursor, "haveReadType"));
            entity.setType(DBCursor.getInt(cursor, "type"));
            entity.setResult(DBCursor.getString(cursor, "result"));
            entity.setExt(DBCursor.getString(cursor, "ext"));
            entity.setMessage_mode(DBCursor.getInt(cursor, "messageMode"));
            entity.setUploadFileStatus(DBCursor.getInt(cursor, "uploadFileStatus"));
            entity.setUpload(DBCursor.getInt(cursor, "isUpload") == 1);
            entity.setMsgStatus(DBCursor.getInt(cursor, "msgStatus"));
            entity.setFilePath(DBCursor.getString(cursor, "filePath"));
            entity.setLocalFilePath(DBCursor.getString(cursor, "localFilePath"));
            entity.setThumbPath(DBCursor.getString(cursor, "thumbPath"));
            entity.setLocalFileThumbPath(DBCursor.getString(cursor, "localFileThumbPath"));
            entity.setFileName(DBCursor.getString(cursor, "fileName"));
            entity.setFileThumbName(DBCursor.getString(cursor, "fileThumbName"));
            entity.setFromDisableStatus(DBCursor.getInt(cursor, "fromDisableStatus"));
            entity.setTranslateStatus(DBCursor.getInt(cursor, "translateStatus"));
        }
        return entity;
    }
}
