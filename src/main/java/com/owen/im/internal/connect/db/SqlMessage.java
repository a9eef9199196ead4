/*
 * Stores and queries chat messages in SQLite, with one table per conversation named from its
 * target id, using the query helpers inherited from DBSql. Writes go through saveMsg as an upsert
 * keyed on clientSeq and then refresh the conversation's last message. Most deletes only set
 * msgStatus to 0, and nearly every read filters on msgStatus = 1, so hidden rows stay on disk.
 * Reads build MsgBean objects with readMsgRow, or with fillMsgWithMember when a group query
 * left-joins a member table; both pass the bean to decodeMsgContent to parse its typed payload. A
 * per-target existence cache lets ensureMsgTable skip the sqlite_master lookup and create a table
 * on first use.
 */
package com.owen.im.internal.connect.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.internal.connect.db.model.SearchMsgModel;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.SystemNoticeMessage;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.model.message.call.GroupCallNotifyEvent;
import com.owen.im.internal.model.message.call.SingleCallEvent;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SqlMessage extends DBSql {
    /**
     * Passes the database and core to DBSql; the imCore used below for the db manager and server
     * host is not declared here, so it comes from that base class.
     */
    public SqlMessage(SQLiteDatabase database, IMCore core) {
        super(database, core);
    }

    /**
     * Maps a target id to "1" once its message table is known to exist, or to "0" after a lookup
     * found none. Only "1" short-circuits isMsgTableExist, so a missing table is looked up again
     * on every call. The concurrent map lets threads read and fill it without taking the instance
     * lock held by the synchronized writers.
     */
    public final Map<String, String> tableExistCache = new ConcurrentHashMap<>();

    /**
     * Empties the existence cache, so the next isMsgTableExist call for every target queries
     * sqlite_master again. This is needed whenever message tables are dropped or the database
     * changes, because a cached "1" is otherwise trusted without checking.
     */
    public void clearTableCache() {
        tableExistCache.clear();
    }

    /**
     * Builds the per-conversation table name by prefixing the target id; for example, target "42"
     * gives "msg_42". getMsgTableNames and searchChatHistory rely on this prefix to find message
     * tables. The name is concatenated into SQL as written, without quoting.
     */
    public final String getMsgTableName(String targetId) {
        return "msg_" + targetId;
    }

    /**
     * Returns the visible (msgStatus 1) message with this clientSeq, or null when none matches,
     * the table is missing, or reading fails. The table is not created here, so a missing table
     * surfaces as an exception that the outer handler turns into null. Because clientSeq is the
     * primary key, at most one row can match.
     */
    public MsgBean getMsgByClientSeq(String targetId, String clientSeq) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            String tableName = getMsgTableName(targetId);
            Cursor cursor = query(tableName, getMsgColumns(), "clientSeq=? and msgStatus = 1", new String[]{clientSeq}, null, null, null);

            try {
                // An empty result returns null before moveToFirst is called; the finally block
                // still closes the cursor.
                if (cursor == null || cursor.getCount() <= 0) {
                    return null;
                }
                cursor.moveToFirst();
                // readMsg is the strict reader, so the row is kept even when its content would be
                // hidden, which guarantees that index 0 exists after one row has been read.
                do {
                    readMsg(msgBeans, cursor, targetId);
                } while (cursor.moveToNext());
                return msgBeans.get(0);

            } catch (Exception e) {
                SDKLogger.e("getMsgByClientSeq error, e= " + e);
                e.printStackTrace();
                return null;
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getMsgByClientSeq error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Column list for the single-table queries. readMsgRow looks up each of these 33 columns by
     * name, so a new column needs an entry here, in createMsgTable, in saveMsg and in readMsgRow.
     * A new array is built on each call.
     */
    public final String[] getMsgColumns() {
        return new String[]{
                "clientSeq",
                "sMsgId",
                "displayType",
                "is_me_send",
                "local_send_time",
                "send_status",
                "content",
                "message_type",
                "message_mode",
                "uploadFileStatus",
                "isUpload",
                "filePath",
                "localFilePath",
                "fileName",
                "thumbPath",
                "localVideoPreviewImagePath",
                "videoPreviewImageName",
                "isRead",
                "msgStatus",
                "fromNickName",
                "fromAvatar",
                "fromRealName",
                "fromUid",
                "expire_time",
                "quote_id",
                "notice_id",
                "fromRealUid",
                "sendReadCount",
                "sendTotalCount",
                "translateStatus",
                "roleName",
                "roleNameEn",
                "headWearUrl"
        };
    }

    /**
     * Strict read that always appends the row's bean, even when decodeMsgContent reports that the
     * row should be hidden. The lookups that return get(0) rely on this.
     */
    public final void readMsg(List<MsgBean> mMsgBeans, Cursor cursor, String targetId) {
        readMsgRow(mMsgBeans, cursor, targetId, true);
    }

    /**
     * Reads one cursor row into a MsgBean and appends it to list. Columns are found by name, so
     * the cursor must carry every column in getMsgColumns; select * also works. The Range lint is
     * suppressed because getColumnIndex returns -1 for a missing column. With strictMode false,
     * the bean is dropped when decodeMsgContent returns false, which happens for message types 9
     * and 15 and for type 8 whose back content is not shown.
     */
    @SuppressLint("Range")
    public final void readMsgRow(List<MsgBean> list, Cursor cursor, String targetId, boolean strictMode) {
        String clientSeq = cursor.getString(cursor.getColumnIndex("clientSeq"));
        String sMsgId = cursor.getString(cursor.getColumnIndex("sMsgId"));
        int displayType = cursor.getInt(cursor.getColumnIndex("displayType"));
        int is_me_send = cursor.getInt(cursor.getColumnIndex("is_me_send"));
        long local_send_time = cursor.getLong(cursor.getColumnIndex("local_send_time"));
        int send_status = cursor.getInt(cursor.getColumnIndex("send_status"));
        String content = cursor.getString(cursor.getColumnIndex("content"));
        int message_type = cursor.getInt(cursor.getColumnIndex("message_type"));
        int message_mode = cursor.getInt(cursor.getColumnIndex("message_mode"));
        int uploadFileStatus = cursor.getInt(cursor.getColumnIndex("uploadFileStatus"));
        int isUpload = cursor.getInt(cursor.getColumnIndex("isUpload"));
        String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
        String localFilePath = cursor.getString(cursor.getColumnIndex("localFilePath"));
        String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
        String thumbPath = cursor.getString(cursor.getColumnIndex("thumbPath"));
        String localVideoPreviewImagePath = cursor.getString(cursor.getColumnIndex("localVideoPreviewImagePath"));
        String videoPreviewImageName = cursor.getString(cursor.getColumnIndex("videoPreviewImageName"));
        int isRead = cursor.getInt(cursor.getColumnIndex("isRead"));
        int msgStatus = cursor.getInt(cursor.getColumnIndex("msgStatus"));
        String fromNickName = cursor.getString(cursor.getColumnIndex("fromNickName"));
        String fromRealName = cursor.getString(cursor.getColumnIndex("fromRealName"));
        String fromUid = cursor.getString(cursor.getColumnIndex("fromUid"));
        String fromAvatar = cursor.getString(cursor.getColumnIndex("fromAvatar"));
        long expire_time = cursor.getLong(cursor.getColumnIndex("expire_time"));
        String quote_id = cursor.getString(cursor.getColumnIndex("quote_id"));
        String notice_id = cursor.getString(cursor.getColumnIndex("notice_id"));
        String fromRealUid = cursor.getString(cursor.getColumnIndex("fromRealUid"));
        long sendReadCount = cursor.getLong(cursor.getColumnIndex("sendReadCount"));
        long sendTotalCount = cursor.getLong(cursor.getColumnIndex("sendTotalCount"));
        int translateStatus = cursor.getInt(cursor.getColumnIndex("translateStatus"));
        String rolename = cursor.getString(cursor.getColumnIndex("roleName"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("roleNameEn"));
        String headWearUrl = cursor.getString(cursor.getColumnIndex("headWearUrl"));

        // The display type is fixed when the bean is constructed; everything else is filled from
        // the row through setters.
        MsgBean msgBean = new MsgBean(displayType);
        msgBean.setClientSeq(clientSeq);
        msgBean.setsMsgId(sMsgId);
        // saveMsg stores these flags from Java booleans, which ContentValues binds as 1 or 0, so
        // only a stored 1 reads back as true.
        msgBean.setMeSend(is_me_send == 1);
        msgBean.setLocalSendTime(local_send_time);
        msgBean.setSendStatus(send_status);
        msgBean.setContent(content);
        msgBean.setMessageType(message_type);
        msgBean.setMessage_mode(message_mode);
        msgBean.setUploadFileStatus(uploadFileStatus);
        msgBean.setUpload(isUpload == 1);
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(localFilePath);
        msgBean.setFileName(fileName);
        msgBean.setThumbPath(thumbPath);
        msgBean.setLocalFileThumbPath(localVideoPreviewImagePath);
        msgBean.setFileThumbName(videoPreviewImageName);
        msgBean.setIsRead(isRead);
        msgBean.setMsgStatus(msgStatus);
        msgBean.setFromNickName(fromNickName);
        msgBean.setFromRealName(fromRealName);
        msgBean.setFromAvatar(fromAvatar);
        msgBean.setFromUid(fromUid);
        msgBean.setExpireTime(expire_time);
        msgBean.setQuoteID(quote_id);
        msgBean.setNoticeID(notice_id);
        msgBean.setFromRealUid(fromRealUid);
        msgBean.setSendReadCount(sendReadCount);
        msgBean.setSendTotalCount(sendTotalCount);
        msgBean.setTranslateStatus(translateStatus);
        // targetId comes from the caller rather than from a column, so each bean carries the
        // conversation it was queried from.
        msgBean.setTargetId(targetId);

        msgBean.setRoleName(rolename);
        msgBean.setRoleNameEn(roleNameEn);
        msgBean.setHeadWearUrl(headWearUrl);

        // Decoding runs for every row, even in strict mode, so strict callers still get parsed
        // typed content; only the decision to add the bean depends on strictMode.
        boolean isDecode = decodeMsgContent(msgBean);
        if (strictMode) {
            list.add(msgBean);
        } else if (isDecode) {
            list.add(msgBean);
        }
    }

    /**
     * Hard-deletes every row whose local_send_time is at least 0; rows with a negative time are
     * kept. Returns false when the table did not exist beforehand, because ensureMsgTable has only
     * just created it empty and there is nothing to delete.
     */
    public boolean deleteAllMsg(String targetId) {
        boolean isTableExist = ensureMsgTable(targetId);
        if (!isTableExist) return false;
        try {
            delete(getMsgTableName(targetId), "local_send_time >= 0", null);
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteAllMsgByUid error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Physically removes the row with this clientSeq, unlike deleteMsgByClientSeq, which only
     * hides it. Returns true whenever no exception is thrown, even if no row matched.
     */
    public boolean deleteMsgByClientSeqForce(String targetId, String clientSeq) {
        ensureMsgTable(targetId);
        try {
            delete(getMsgTableName(targetId), "clientSeq=?", new String[]{clientSeq});
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteMsgByUidForce error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Soft delete: sets msgStatus to 0, so the row drops out of every query that filters on
     * msgStatus = 1 while staying on disk. A later saveMsg of a bean with msgStatus 1 would make
     * it visible again. The result is true even when nothing matched.
     */
    public boolean deleteMsgByClientSeq(String targetId, String clientSeq) {
        ensureMsgTable(targetId);
        try {
            ContentValues values = new ContentValues();
            values.put("msgStatus", 0);
            update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteMsgByUid error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same soft delete as deleteMsgByClientSeq, but keyed on the server id sMsgId, so every row
     * sharing that sMsgId is hidden.
     */
    public boolean deleteMsgBySMsgId(String targetId, String sMsgId) {
        ensureMsgTable(targetId);
        try {
            ContentValues values = new ContentValues();
            values.put("msgStatus", 0);
            update(getMsgTableName(targetId), values, "sMsgId=?", new String[]{sMsgId});
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteMsgBySMsgId error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Hides all messages sent at or before sendTime. For example, sendTime 1000 hides rows at 1000
     * and 999 but keeps a row at 1001.
     */
    public boolean deleteMsgBeforeTime(String targetId, long sendTime) {
        ensureMsgTable(targetId);
        try {
            ContentValues values = new ContentValues();
            values.put("msgStatus", 0);
            update(getMsgTableName(targetId), values, "local_send_time<=?", new String[]{sendTime + ""});

            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteMsgBeforeTime error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Upsert that also refreshes the conversation's last message. Like saveMsg, which it
     * re-enters, it is synchronized on this instance.
     */
    public synchronized boolean insertMsg(MsgBean msgBean, String targetId) {
        return saveMsg(msgBean, targetId, false);
    }

    /**
     * Writes msgBean into the target's table, updating the row with the same clientSeq if one
     * exists and inserting otherwise, so saving a bean twice never duplicates it. Returns true
     * when update changed a row or insert returned a positive row id. An exception leaves result
     * at 0 and returns false. Being synchronized keeps the check-then-write pair from interleaving
     * with the other synchronized writers on this object.
     */
    public synchronized boolean saveMsg(MsgBean msgBean, String targetId, boolean skipConversationRefresh) {
        // Creates the table on first use; without this, the existence query below would fail for a
        // new conversation.
        ensureMsgTable(targetId);

        ContentValues values = new ContentValues();
        values.put("clientSeq", msgBean.getClientSeq());
        values.put("sMsgId", msgBean.getsMsgId());
        values.put("content", msgBean.getContent());
        values.put("is_me_send", msgBean.isMeSend());
        values.put("local_send_time", msgBean.getLocalSendTime());
        values.put("message_mode", msgBean.getMessage_mode());
        values.put("message_type", msgBean.getMessageType());
        values.put("displayType", msgBean.getDisplayType());
        values.put("send_status", msgBean.getSendStatus());
        values.put("uploadFileStatus", msgBean.getUploadFileStatus());
        values.put("isUpload", msgBean.isUpload());
        // Null file-related strings are stored as empty strings, so after a save these columns
        // read back as "" rather than null; the other nullable fields are stored as given.
        values.put("filePath", msgBean.getFilePath() == null ? "" : msgBean.getFilePath());
        values.put("localFilePath", msgBean.getLocalFilePath() == null ? "" : msgBean.getLocalFilePath());
        values.put("fileName", msgBean.getFileName() == null ? "" : msgBean.getFileName());
        values.put("thumbPath", msgBean.getThumbPath() == null ? "" : msgBean.getThumbPath());
        values.put("localVideoPreviewImagePath", msgBean.getLocalFileThumbPath() == null ? "" : msgBean.getLocalFileThumbPath());
        values.put("videoPreviewImageName", msgBean.getFileThumbName() == null ? "" : msgBean.getFileThumbName());
        values.put("isRead", msgBean.getIsRead());
        // msgStatus is written from the bean, so re-saving a bean read from a hidden row keeps it
        // hidden, and saving one with status 1 restores it.
        values.put("msgStatus", msgBean.getMsgStatus());
        values.put("fromNickName", msgBean.getFromNickName());
        values.put("fromAvatar", msgBean.getFromAvatar());
        values.put("fromRealName", msgBean.getFromRealName());
        values.put("fromUid", msgBean.getFromUid());
        values.put("expire_time", msgBean.getExpireTime());
        values.put("quote_id", msgBean.getQuoteID());
        values.put("notice_id", msgBean.getNoticeID());
        values.put("fromRealUid", msgBean.getFromRealUid());
        values.put("sendReadCount", msgBean.getSendReadCount());
        values.put("sendTotalCount", msgBean.getSendTotalCount());
        values.put("translateStatus", msgBean.getTranslateStatus());
        values.put("roleName", msgBean.getRoleName());
        values.put("roleNameEn", msgBean.getRoleNameEn());
        values.put("headWearUrl", msgBean.getHeadWearUrl());

        long result = 0;
        try {
            // Only the key column is fetched, because the row count alone decides between update
            // and insert.
            Cursor cursor = query(getMsgTableName(targetId), new String[]{"clientSeq"}, "clientSeq=?", new String[]{msgBean.getClientSeq()}, null, null, null);
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    result = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{msgBean.getClientSeq()});
                } else {
                    result = insert(getMsgTableName(targetId), values);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception e) {
            SDKLogger.e("insertMsg error, e= " + e);
            e.printStackTrace();
        }
        // Batch callers can skip the conversation refresh; the write result is returned unchanged.
        if (skipConversationRefresh) {
            return result > 0;
        }
        // The refresh runs even if the write failed, and only when a conversation row exists for
        // this target. Its errors are logged and do not change the return value.
        try {
            ConversationEntity conversationEntity = imCore.getDbManager().getSqlConversation().getConversation(targetId);
            if (conversationEntity != null) {
                imCore.getDbManager().refreshLastMessage(conversationEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("insertMsg error, e= " + e);
            e.printStackTrace();
        }
        return result > 0;
    }

    /**
     * Returns whether the table existed before the call, not whether it exists now: a missing
     * table is created and false is still returned, which deleteAllMsg uses to skip deleting from
     * a new table. Creating the table does not touch the cache; the next isMsgTableExist call
     * finds the table in sqlite_master and caches it.
     */
    public final boolean ensureMsgTable(String targetId) {
        boolean tableExists = isMsgTableExist(targetId);
        if (!tableExists) {
            createMsgTable(targetId);
        } else {
            onMsgTableReady(targetId);
        }
        return tableExists;
    }

    public final void onMsgTableReady(String targetId) {
    }

    /**
     * Checks the cache first, then counts sqlite_master entries of type table with this message
     * table's name. A count of "1" is cached and returns true. Any other count caches "0" and
     * returns false. A query failure returns false without caching anything.
     */
    public final boolean isMsgTableExist(String targetId) {
        String cachedState = tableExistCache.get(targetId);
        if (cachedState != null && cachedState.equals("1")) {
            return true;
        }

        // The table name is embedded as a literal, so the empty argument array binds nothing.
        String sql = "select count(*) from sqlite_master WHERE type='table' AND name='" + getMsgTableName(targetId) + "'";
        try {
            Cursor cursor = rawQuery(sql, new String[]{});
            try {
                // count(*) always yields one row, which is read here as text; when no such table
                // exists the count is "0".
                if (cursor != null && cursor.moveToFirst()) {
                    String countStr = cursor.getString(0);
                    if (countStr.equals("1")) {
                        tableExistCache.put(targetId, "1");
                        return true;
                    }
                    // A zero count is cached as "0", but that value never counts as a hit, so the
                    // next call queries sqlite_master again.
                    tableExistCache.put(targetId, "0");
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception e) {
            SDKLogger.e("isMsgTableExist error, e= " + e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Creates the message table with clientSeq as its primary key, which saveMsg's upsert depends
     * on. msgStatus defaults to 1, so rows inserted without it are visible; sendReadCount and
     * sendTotalCount default to 1 and translateStatus to 0. IF NOT EXISTS makes a repeated call a
     * no-op, and failures are only logged.
     */
    public final void createMsgTable(String targetId) {
        try {
            String sql = "create table IF NOT EXISTS " + getMsgTableName(targetId) + "(" +
                    "clientSeq VARCHAR (50) primary key," +
                    "sMsgId text," +
                    "displayType integer ," +
                    "is_me_send blob," +
                    "local_send_time integer," +
                    "send_status integer," +
                    "content text," +
                    "message_type integer," +
                    "message_mode integer," +
                    "uploadFileStatus integer," +
                    "isUpload blob," +
                    "filePath text," +
                    "localFilePath text," +
                    "fileName text," +
                    "thumbPath text," +
                    "localVideoPreviewImagePath text," +
                    "videoPreviewImageName text," +
                    "isRead integer," +
                    "msgStatus integer DEFAULT (1)," +
                    "fromNickName text," +
                    "fromAvatar text," +
                    "fromRealName text," +
                    "expire_time integer," +
                    "quote_id text," +
                    "notice_id text," +

                    "fromUid text," +
                    "fromRealUid text," +
                    "sendReadCount integer DEFAULT (1)," +
                    "sendTotalCount integer DEFAULT (1)," +
                    "translateStatus integer DEFAULT (0)," +

                    "roleName text," +
                    "roleNameEn text," +
                    "headWearUrl text" +
                    ")";

            execSQL(sql);
        } catch (Exception e) {
            SDKLogger.e("createTable error, e= " + e);
            e.printStackTrace();
        }
    }

    /**
     * Returns up to sum of the newest visible messages in ascending time order. For example, with
     * rows at times 10, 20, 30 and 40 and sum 3, the descending query yields 40, 30, 20, and
     * reading from the last row back gives 20, 30, 40.
     */
    public List<MsgBean> getMsgList(String targetId, int sum) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            ensureMsgTable(targetId);
            Cursor cursor = null;
            try {
                // 9_999_999_999_999 is the upper bound placed on local_send_time, and sum is
                // appended directly into the limit clause.
                cursor = query(getMsgTableName(targetId), getMsgColumns(), "local_send_time<? and  msgStatus =1", new String[]{9_999_999_999_999L + ""}, null, null, "local_send_time DESC limit " + sum);
                if (cursor != null && cursor.getCount() > 0) {
                    // 数据按降序排列，从最后一条往前读，得到按时间升序的列表
                    cursor.moveToLast();
                    do {
                        readMsg(msgBeans, cursor, targetId);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getMsgList error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getMsgList error, e= " + e);
            e.printStackTrace();
        }

        return msgBeans;
    }

    /**
     * Pages through visible messages of types 1 and 2, which decodeMsgContent decodes as image and
     * video, and returns the page in ascending time order. When fromRealUids is non-empty, only
     * messages from those senders are returned; an empty set drops the sender filter.
     */
    public List<MsgBean> getChatImageAndVideo(String targetId, int currentPage, int withNum, Set<String> fromRealUids) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            Cursor cursor = null;
            try {
                // The uid set is joined into the IN list as raw text rather than bound, so each
                // value is compared exactly as written. The offset is (currentPage - 1) * withNum:
                // page 3 with 20 per page gives "limit 40,20", and page 1 starts at 0.
                cursor = query(getMsgTableName(targetId), getMsgColumns(), (fromRealUids.size() > 0 ? "fromRealUid IN (" + TextUtils.join(",", fromRealUids) + ") and " : "")
                        + "msgStatus" + " = 1 and " + "message_type" + " in (?,?,?,?)",
                        new String[]{"1", "2"},
                        null, null, "local_send_time DESC, sMsgId DESC limit " + (currentPage - 1) * withNum + "," + withNum);
                if (cursor != null && cursor.getCount() > 0) {
                    // 数据按降序排列，从最后一条往前读，得到按时间升序的列表
                    cursor.moveToLast();
                    do {
                        readMsg(msgBeans, cursor, targetId);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getChatImageAndVideo error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getChatImageAndVideo error, e= " + e);
            e.printStackTrace();
        }
        return msgBeans;
    }

    /**
     * Applies the same filters as getChatImageAndVideo without paging and returns every match,
     * oldest first. It does not call ensureMsgTable, so a missing table yields an empty list after
     * a logged exception.
     */
    public List<MsgBean> getAllChatImageAndVideo(String targetId, Set<String> fromRealUids) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            Cursor cursor = null;
            try {
                cursor = query(getMsgTableName(targetId), getMsgColumns(), (fromRealUids.size() > 0 ? "fromRealUid IN (" + TextUtils.join(",", fromRealUids) + ") and " : "")
                        + "msgStatus" + " = 1 and " + "message_type" + " in (?,?,?,?)",
                        new String[]{"1", "2"},
                        null, null, "local_send_time DESC, sMsgId DESC ");
                if (cursor != null && cursor.getCount() > 0) {
                    // 数据按降序排列，从最后一条往前读，得到按时间升序的列表
                    cursor.moveToLast();
                    do {
                        readMsg(msgBeans, cursor, targetId);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getChatImageAndVideoAll error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getChatImageAndVideoAll error, e= " + e);
            e.printStackTrace();
        }
        return msgBeans;
    }

    /**
     * Returns all visible type 5 (file) messages, optionally limited to the given senders. The
     * query sorts oldest first and the loop reads from the last row back, so the list comes out
     * newest first, the reverse of the image and video lists.
     */
    public List<MsgBean> getChatFileAll(String targetId, Set<String> fromRealUids) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            Cursor cursor = null;
            try {
                cursor = query(getMsgTableName(targetId), getMsgColumns(), (fromRealUids.size() > 0 ? "fromRealUid IN (" + TextUtils.join(",", fromRealUids) + ") and " : "")
                        + "msgStatus" + " = 1 and " + "message_type" + " in (?,?)",
                        new String[]{"5"},
                        null, null, "local_send_time ASC, sMsgId ASC ");
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    do {
                        readMsg(msgBeans, cursor, targetId);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getChatFileAll error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getChatFileAll error, e= " + e);
            e.printStackTrace();
        }
        return msgBeans;
    }

    /**
     * True only when a visible row has this clientSeq; a soft-deleted row counts as absent, and
     * any failure yields false.
     */
    public boolean checkMsgExist(String targetId, String clientSeq) {
        ensureMsgTable(targetId);
        boolean result = false;
        try {
            Cursor cursor = query(getMsgTableName(targetId), new String[]{"clientSeq"}, "msgStatus =1 and clientSeq=?", new String[]{clientSeq}, null, null, null);
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    result = true;
                }
            } catch (Exception e) {
                SDKLogger.e("checkMsgExist error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("checkMsgExist error, e= " + e);
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Hard-deletes every message in the conversation sent by any of the given real uids, binding
     * each uid through its own placeholder; for example, three uids produce "fromRealUid IN
     * (?,?,?)". It does not ensure the table, so a missing table returns false after a logged
     * exception.
     */
    public boolean deleteGroupUserMsg(String targetId, String[] uids) {
        try {
            // 构建占位符字符串 (?,?,?)
            String placeholders = TextUtils.join(",", Collections.nCopies(uids.length, "?"));
            String whereClause = "fromRealUid IN (" + placeholders + ")";
            delete(getMsgTableName(targetId), whereClause, uids);
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteGroupUserMsgForce error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces the content of the row with this clientSeq when the new content is non-empty, and
     * returns the number of updated rows; 0 means no match or a failure.
     */
    public int updateGameMsgStatus(String targetId, String clientSeq, String content) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content);
            }
            count = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateGameMsgStatus error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Sets isRead on one message by clientSeq, including hidden rows, and returns how many rows
     * changed.
     */
    public int updateMsgIsRead(String targetId, String clientSeq, int isRead) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("isRead", isRead);
            count = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgIsRead error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Sets msgStatus on every row with this sMsgId, which can hide (0) or restore (1) a message,
     * and replaces content only when a non-empty value is given. Returns the number of changed
     * rows, or 0 on failure.
     */
    public int updateMsgStatus(String targetId, String sMsgId, String content, int msgStatus) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("msgStatus", msgStatus);
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content);
            }
            count = update(getMsgTableName(targetId), values, "sMsgId=?", new String[]{sMsgId});
        } catch (Exception e) {
            SDKLogger.e("updateMsgStatus error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Sets send_status by clientSeq. Because both methods are synchronized on this instance, this
     * write cannot land between saveMsg's existence check and its write.
     */
    public synchronized int updateMsgSendStatus(String targetId, String clientSeq, int send_status) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("send_status", send_status);
            count = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgSendStatus error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Same as updateMsgSendStatus but keyed on sMsgId, so every row sharing that server id is
     * updated.
     */
    public synchronized int updateMsgSendStatusBySMsgId(String targetId, String sMsgId, int send_status) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("send_status", send_status);
            count = update(getMsgTableName(targetId), values, "sMsgId=?", new String[]{sMsgId});
        } catch (Exception e) {
            SDKLogger.e("updateMsgSendStatusBySMsgId error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Loads the visible message by sMsgId, sets its send status and its read and total counts, and
     * writes the whole bean back through insertMsg, which also refreshes the conversation's last
     * message. Returns the updated bean, or null when no visible row matches or the lookup throws.
     * The nested synchronized call re-enters the same monitor.
     */
    public synchronized MsgBean updateMsgSendReceipt(String targetId, String sMsgId, int send_status, long readCount, long totalCount) {
        ensureMsgTable(targetId);
        MsgBean msg = null;
        try {
            // getMsgBySmsgId filters on msgStatus 1, so a hidden message gets no receipt update.
            msg = getMsgBySmsgId(targetId, sMsgId);
            if (msg != null) {
                msg.setSendStatus(send_status);
                msg.setSendReadCount(readCount);
                msg.setSendTotalCount(totalCount);

                // The full-bean upsert rewrites every column from the bean, not only the three
                // fields changed above.
                insertMsg(msg, targetId);
            }
        } catch (Exception e) {
            SDKLogger.e("updateMsgSendStatusBySMsgId error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return msg;
    }

    /**
     * Sets only translateStatus by clientSeq and returns the number of changed rows.
     */
    public synchronized int updateMsgTranslateStatus(String targetId, String clientSeq, int translateStatus) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("translateStatus", translateStatus);
            count = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgTranslateStatus error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Replaces content and translateStatus in a single update, so both change together. Unlike the
     * other content updates, an empty or null content is written as given.
     */
    public synchronized int updateMsgTranslate(String targetId, String clientSeq, String content, int translateStatus) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("content", content);
            values.put("translateStatus", translateStatus);
            count = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgTranslate error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Sets local_send_time, send_status and sMsgId on the row keyed by clientSeq, and sets content
     * only when it is non-empty. Because most queries order by local_send_time, changing it moves
     * the message within the history.
     */
    public int updateMsgLocalSendTime(String targetId, String clientSeq, long localSendTime, String sMsgId, String content, int sendStatus) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("local_send_time", localSendTime);
            values.put("send_status", sendStatus);
            values.put("sMsgId", sMsgId);
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content);
            }

            count = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgLocalSendTime error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Stores the local file path for one message by clientSeq; for type 1 messages,
     * decodeMsgContent later copies it into the image content.
     */
    public int updateMsgLocalFilePath(String targetId, String clientSeq, String localFilePath) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("localFilePath", localFilePath);
            count = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgLocalFilePath error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Writes the local thumbnail path into the localVideoPreviewImagePath column, which readMsgRow
     * exposes as the bean's local file thumb path.
     */
    public int updateMsgLocalThumbFilePath(String targetId, String clientSeq, String localThumbFilePath) {
        ensureMsgTable(targetId);
        int count = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("localVideoPreviewImagePath", localThumbFilePath);
            count = update(getMsgTableName(targetId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgLocalThumbFilePath error, e= " + e);
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Returns the first visible message with this server id, or null. Reading is strict, so index
     * 0 exists whenever a row matched. There is no ensureMsgTable call, so a missing table ends in
     * a logged exception and null.
     */
    public MsgBean getMsgBySmsgId(String targetId, String sMsgId) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            Cursor cursor = query(getMsgTableName(targetId), getMsgColumns(), "sMsgId=? and msgStatus  = 1", new String[]{sMsgId}, null, null, null);
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        readMsg(msgBeans, cursor, targetId);
                    } while (cursor.moveToNext());
                } else {
                    return null;
                }
                return msgBeans.get(0);
            } catch (Exception e) {
                SDKLogger.e("getMsgBySmsgId error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getMsgBySmsgId error, e= " + e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up a message by sMsgId without the msgStatus filter, so hidden rows are returned too.
     * For groups, the plain query's cursor is closed and replaced by one joined with the member
     * table named by tableName, and rows are read through readMsgWithMember to pick up member
     * names, avatars and roles.
     */
    public MsgBean getMsgBySmsgIdWithHide(String targetId, String sMsgId, boolean isGroup, String tableName) {
        List<MsgBean> msgBeans = new ArrayList<>();
        Cursor cursor = null;
        try {
            // For one-to-one chats this cursor is the one read below; for groups it is replaced.
            cursor = query(getMsgTableName(targetId), getMsgColumns(), "sMsgId=?", new String[]{sMsgId}, null, null, null);
        } catch (Exception e) {
            SDKLogger.e("getMsgBySmsgIdWithHide error, e= " + e);
            e.printStackTrace();
        }
        if (isGroup) {
            // The join is a left join on fromRealUid = userUid, so a message from a sender missing
            // from the member table is still returned. Its member columns are null, and
            // userNickname falls back to the stored fromNickName.
            String sql = String.format("select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                            "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                            "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                            "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                            "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                            " from %s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.sMsgId = ?",
                    getMsgTableName(targetId), tableName);
            try {
                closeCursor(cursor);
                cursor = rawQuery(sql, new String[]{sMsgId});
            } catch (Exception e) {
                SDKLogger.e("getMsgBySmsgIdWithHide error, e= " + e);
                e.printStackTrace();
            }
        }
        // Both paths share this read loop; get(0) has a bean to return because both readers used
        // here are strict.
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    if (isGroup) {
                        readMsgWithMember(msgBeans, cursor, targetId);
                    } else {
                        readMsg(msgBeans, cursor, targetId);
                    }
                } while (cursor.moveToNext());
            } else {
                return null;
            }
            return msgBeans.get(0);
        } catch (Exception e) {
            SDKLogger.e("getMsgBySmsgIdWithHide error, e= " + e);
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return null;
    }


    /**
     * Same as getMsgBySmsgIdWithHide, but keyed on clientSeq and limited to visible rows in both
     * the plain and the joined query.
     */
    public MsgBean getMsgByClientSeqWithMemberInfo(String targetId, String clientSeq, boolean isGroup, String tableName) {
        List<MsgBean> msgBeans = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = query(getMsgTableName(targetId), getMsgColumns(), "clientSeq=? and msgStatus = 1", new String[]{clientSeq}, null, null, null);
        } catch (Exception e) {
            SDKLogger.e("getMsgByClientSeqWithMemberInfo error, e= " + e);
            e.printStackTrace();
        }
        if (isGroup) {
            String sql = "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                    "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                    "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                    "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                    "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                    " from " + getMsgTableName(targetId) + " as msg left join " + tableName + " as member on msg.fromRealUid = member.userUid " +
                    "where msg.msgStatus  = 1 and msg.msgStatus =1 and msg.clientSeq = ?";
            try {
                closeCursor(cursor);
                cursor = rawQuery(sql, new String[]{clientSeq});
            } catch (Exception e) {
                SDKLogger.e("getMsgByClientSeqWithMemberInfo error, e= " + e);
                e.printStackTrace();
            }
        }
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    if (isGroup) {
                        readMsgWithMember(msgBeans, cursor, targetId);
                    } else {
                        readMsg(msgBeans, cursor, targetId);
                    }
                } while (cursor.moveToNext());
            } else {
                return null;
            }
            return msgBeans.get(0);
        } catch (Exception e) {
            SDKLogger.e("getMsgByClientSeqWithMemberInfo error, e= " + e);
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Returns the newest visible message, ordered by time and then by sMsgId, or null. Non-group
     * reads use select *, which works because readMsgRow locates columns by name. Groups use the
     * member join, with the limit of 1 formatted into the SQL.
     */
    public MsgBean getLatestMsg(String targetId, boolean isGroup, String tableName) {
        List<MsgBean> msgBeans = new ArrayList<>();
        ensureMsgTable(targetId);
        try {
            // select * returns every table column, a superset of what readMsgRow needs.
            String sql = "select * from " + getMsgTableName(targetId)
                    + " where msgStatus =1 order by local_send_time desc, sMsgId desc limit 1";

            if (isGroup) {
                sql = String.format("select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                                "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                                "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                                "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                                "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                                " from %s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit %s",
                        getMsgTableName(targetId), tableName, 1);
            }

            Cursor cursor = null;
            try {
                cursor = rawQuery(sql, null);
            } catch (Exception e) {
                SDKLogger.e("getLocalLatestNews error, e= " + e);
                e.printStackTrace();
            }
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // With limit 1 the cursor holds one row, so moveToPrevious after the first
                    // read returns false and the loop runs once.
                    do {
                        if (isGroup) {
                            readMsgWithMember(msgBeans, cursor, targetId);
                        } else {
                            readMsg(msgBeans, cursor, targetId);
                        }
                    } while (cursor.moveToPrevious());
                    // Returns the single bean that was read; if none was added, execution falls
                    // through to null.
                    if (msgBeans.size() > 0) {
                        return msgBeans.get(0);
                    }
                }
            } catch (Exception e) {
                SDKLogger.e("getLocalLatestNews error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getLocalLatestNews error, e= " + e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lists the display types whose content fillMsgWithMember treats as system content with
     * operated users and rewrites with current member names; any other display type is left
     * unchanged there.
     */
    public final boolean isSystemMsgType(int displayType) {
        return displayType == 2111 ||
                displayType == 211 ||
                displayType == 200 ||
                displayType == 2001 ||
                displayType == 2212 ||
                displayType == 2213 ||
                displayType == 215 ||
                displayType == 2151 ||
                displayType == 2152 ||
                displayType == 2153 ||
                displayType == 2154 ||
                displayType == 230 ||
                displayType == 204 ||
                displayType == 2044 ||
                displayType == 206;
    }

    /**
     * Parses the bean's raw content into the typed content object chosen by message type: most
     * types are decoded from getContentByte, types 100, 8, 19 and 20 from JSON, and types 0 and 10
     * from the content string. Returns false only for types 9 and 15, and for type 8 when its back
     * content is not shown; non-strict readers drop those rows. Unknown types stay undecoded. Any
     * parse exception is swallowed and true is returned, with whatever was set before the failure.
     */
    public boolean decodeMsgContent(MsgBean bean) {
        try {
            switch (bean.getMessageType()) {
                case 1:
                    // After parsing, the image content also receives the row's localFilePath.
                    ImageMsgContent imageMsgContent = ImageMsgContent.from(bean.getContentByte());
                    imageMsgContent.setLocalPath(bean.getLocalFilePath());
                    bean.setImageMsgContent(imageMsgContent);
                    break;
                case 10:
                case 0:
                    bean.setTextMsgContent(TextMsgContent.from(bean.getContent()));
                    break;
                case 2:
                    bean.setVideoMsgContent(VideoMsgContent.from(bean.getContentByte()));
                    break;
                case 4:
                    bean.setVoiceMsgContent(VoiceMsgContent.from(bean.getContentByte()));
                    break;
                case 3:
                    bean.setGeoMsgContent(GeoMsgContent.from(bean.getContentByte()));
                    break;
                case 6:
                    bean.setCardMsgContent(CardMsgContent.from(bean.getContentByte()));
                    break;
                case 5:
                    bean.setFileMsgContent(FileMsgContent.from(bean.getContentByte()));
                    break;
                case 100:
                    // System content is parsed first; setSystemMsgExtra then decodes its extra
                    // field according to the bean's display type.
                    SystemMsgContent systemMsgContent = SystemMsgContent.fromJson(bean.getContent());
                    bean.setSystemMsgContent(systemMsgContent);
                    setSystemMsgExtra(systemMsgContent, bean);
                    break;
                case 8:
                    // Back content is built from the whole bean plus the core's server host and
                    // the core itself; its isShow value decides whether non-strict readers keep
                    // the row.
                    BackMsgContent backMsgContent = BackMsgContent.fromJson(bean, imCore.getServerHost(), imCore);
                    bean.setBackMsgContent(backMsgContent);
                    if (!backMsgContent.isShow()) {
                        return false;
                    }
                    bean.setBackMsgContent(backMsgContent);
                    break;
                // Types 9 and 15 parse nothing and report false, so non-strict readers always drop
                // them.
                case 9:
                case 15:
                    return false;
                case 18:
                    bean.setMergeForwardMessage(MergeForwardMessage.from(bean.getContentByte()));
                    break;
                case 19:
                    // Types 19 and 20 are parsed from JSON with a new Gson instance for each
                    // message.
                    bean.setSystemNoticeMessage(new Gson().fromJson(bean.getContent(), SystemNoticeMessage.class));
                    break;
                case 20:
                    bean.setBizCallEvent(new Gson().fromJson(bean.getContent(), BizCallEvent.class));
                    break;
                case 21:
                    bean.setmGameStickersMsgContent(GameStickersMsgContent.from(bean.getContentByte()));
                    break;
                case 12:
                    bean.setStickersMsgContent(StickersMsgContent.from(bean.getContentByte()));
                    break;
                case 16:
                    bean.setGroupNoticeMsgContent(GroupNoticeMsgContent.from(bean.getContentByte()));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 解析 System 消息的 extra 扩展字段
     */
    public final void setSystemMsgExtra(SystemMsgContent contentTemplate, MsgBean msg) {
        // Chooses the class for parsing the extra JSON by display type: 208 maps to the group
        // notice DTO, 504, 5042 and 5043 to GroupCallNotifyEvent, and 5041 to either call class
        // depending on message mode. Other display types leave the extra undecoded, and a
        // malformed extra is printed and ignored.
        try {
            switch (msg.getDisplayType()) {
                case 208:
                    // 群公告
                    contentTemplate.setExtraGroupNotice(new Gson()
                            .fromJson(contentTemplate.getExtra(), GroupEntity.GroupNoticeDTO.class));
                    break;
                case 504:
                case 5042:
                case 5043:
                    // 群语音相关
                    contentTemplate.setExtraGroupCall(new Gson()
                            .fromJson(contentTemplate.getExtra(), GroupCallNotifyEvent.class));
                    break;
                case 5041:
                    // 单聊通话
                    if (msg.getMessage_mode() == 0) {
                        contentTemplate.setExtraSingleCall(new Gson()
                                .fromJson(contentTemplate.getExtra(), SingleCallEvent.class));
                    } else {
                        // 非单聊模式按群语音处理
                        contentTemplate.setExtraGroupCall(new Gson()
                                .fromJson(contentTemplate.getExtra(), GroupCallNotifyEvent.class));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单聊：查询指定时间之前的消息，按时间升序返回
     */
    public List<MsgBean> getSingleChatBefore(long beforeTime, String targetId) {
        // Collects all visible messages before beforeTime, without a limit, oldest first.
        // Non-strict reading drops the rows that decodeMsgContent rejects.
        List<MsgBean> lastMsgBeans = new ArrayList<>();
        try {
            ensureMsgTable(targetId);
            try {
                // Text messages (type 0) pass only when the content contains "mContent": and its
                // value is none of the blank forms "", " {}" or two spaces; every other type
                // passes unconditionally. The patterns match the raw JSON text, so content
                // formatted differently would not match.
                Cursor cursor = query(getMsgTableName(targetId), getMsgColumns(),
                        "local_send_time<?"
                                + " AND msgStatus = 1 AND (( message_type = 0 AND (content LIKE '%\"mContent\":%' AND content NOT LIKE '%\"mContent\":\"\"%' AND content NOT LIKE '%\"mContent\":\" {}\"%' AND content NOT LIKE '%\"mContent\":\"  \"%')) OR message_type != 0)", new String[]{beforeTime + ""}, null, null,
                        // localSendTime有可能相同，所以需要sMsgId排序，防止打乱顺序
                        "local_send_time DESC, sMsgId DESC  ");
                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToLast(); // 降序取最后一条 也就是升序取第一条
                        do {
                            readMsgRow(lastMsgBeans, cursor, targetId, false);
                        } while (cursor.moveToPrevious());   // 在时间降序的数据中往前面查，也就是查询到时间较新的数据
                    }
                } catch (Exception e) {
                    SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                    e.printStackTrace();
                } finally {
                    closeCursor(cursor);
                }
            } catch (Exception e) {
                SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
            e.printStackTrace();
        }

        return lastMsgBeans;
    }

    /**
     * 单聊分页 返回一页 按时间升序
     */
    public List<MsgBean> getSingleChatPage(boolean isFirstPage, long formerMsgSendTime, String targetId) {
        // Returns one page of messages older than formerMsgSendTime, oldest first. The first page
        // ignores formerMsgSendTime, uses 9_999_999_999_999 as the bound and holds 16 rows; later
        // pages hold 48. For example, a later page with formerMsgSendTime 5000 returns the 48
        // newest rows before 5000. Rows are read strictly, so unlike getSingleChatBefore it keeps
        // types 9 and 15.
        List<MsgBean> lastMsgBeans = new ArrayList<>();
        long sendTime = formerMsgSendTime;
        try {
            if (isFirstPage) {
                sendTime = 9_999_999_999_999L;
            }
            ensureMsgTable(targetId);
            int defaultNum = isFirstPage ? 16 : 48;
            try {
                Cursor cursor = query(getMsgTableName(targetId), getMsgColumns(),
                        "local_send_time<?" +
                                " AND msgStatus = 1 AND (( message_type = 0 AND (content LIKE '%\"mContent\":%' AND content NOT LIKE '%\"mContent\":\"\"%' AND content NOT LIKE '%\"mContent\":\" {}\"%' AND content NOT LIKE '%\"mContent\":\"  \"%')) OR message_type != 0)", new String[]{sendTime + ""}, null, null,
                        "local_send_time DESC, sMsgId DESC limit " + defaultNum);
                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            readMsg(lastMsgBeans, cursor, targetId);
                        } while (cursor.moveToPrevious());
                    }
                } catch (Exception e) {
                    SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                    e.printStackTrace();
                } finally {
                    closeCursor(cursor);
                }
            } catch (Exception e) {
                SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
            e.printStackTrace();
        }

        return lastMsgBeans;
    }

    /**
     * 单聊：查询时间区间内的消息，按时间升序返回
     */
    public List<MsgBean> getSingleChatByUidAndTime(long beforeTime, long offsetTime, String targetId, int offsetLimit) {
        // Returns visible messages with beforeTime <= local_send_time <= the upper bound, oldest
        // first, dropping rows that decodeMsgContent rejects. An offsetTime of 0 or less sets the
        // upper bound to 9_999_999_999_999. An offsetLimit above 0 keeps only that many of the
        // newest rows; otherwise the limit is null and all matches are returned.
        List<MsgBean> lastMsgBeans = new ArrayList<>();
        long sendTime = offsetTime;
        try {
            if (offsetTime <= 0) {
                sendTime = 9_999_999_999_999L;
            }
            ensureMsgTable(targetId);
            try {
                // queryWithLimit passes the limit as a separate argument rather than appending it
                // to the order clause as the other queries do.
                Cursor cursor = queryWithLimit(getMsgTableName(targetId), getMsgColumns(), "local_send_time>=? and  local_send_time<=? and msgStatus = 1 " +
                                "AND (( message_type = 0 AND (content LIKE '%\"mContent\":%' AND content NOT LIKE '%\"mContent\":\"\"%' AND content NOT LIKE '%\"mContent\":\" {}\"%' AND content NOT LIKE '%\"mContent\":\"  \"%')) OR message_type != 0)",
                        new String[]{beforeTime + "", sendTime + ""}, null, null, "local_send_time DESC, sMsgId DESC", offsetLimit > 0 ? String.valueOf(offsetLimit) : null);
                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            readMsgRow(lastMsgBeans, cursor, targetId, false);
                        } while (cursor.moveToPrevious());
                    }
                } catch (Exception e) {
                    SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                    e.printStackTrace();
                } finally {
                    closeCursor(cursor);
                }
            } catch (Exception e) {
                SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
            e.printStackTrace();
        }

        return lastMsgBeans;
    }

    /**
     * Group version of getSingleChatByUidAndTime, with the same inclusive time range, optional
     * newest-rows limit and oldest-first result. It joins the member table tableName, reads rows
     * non-strictly through fillMsgWithMember, and has no blank-text filter. Values are formatted
     * straight into the SQL; an offsetLimit of 0 or less leaves the limit clause empty.
     */
    public List<MsgBean> getGroupChatHistory(long beforeTime, long offsetTime, String targetId, String tableName, int offsetLimit) {
        List<MsgBean> lastMsgBeans = new ArrayList<>();
        long sendTime = offsetTime;
        try {
            if (offsetTime <= 0) {
                sendTime = 9_999_999_999_999L;
            }
            ensureMsgTable(targetId);
            try {
                String sql = String.format(
                        "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                                "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                                "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                                "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                                "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                                " from %s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.local_send_time>=%s and msg.local_send_time<=%s and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC %s",
                        getMsgTableName(targetId), tableName, beforeTime, sendTime, offsetLimit > 0 ? "limit " + offsetLimit : "");
                try {
                    // The null argument array matches SQL that has no placeholders.
                    Cursor cursor = rawQuery(sql, null);
                    try {
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToLast();
                            do {
                                fillMsgWithMember(lastMsgBeans, cursor, targetId, false);
                            } while (cursor.moveToPrevious());
                        }
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                } catch (Exception e) {
                    SDKLogger.e("getGroupChatHistory error, e= " + e);
                    e.printStackTrace();
                }
            } catch (Exception e) {
                SDKLogger.e("getGroupChatHistory error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            SDKLogger.e("getGroupChatHistory error, e= " + e);
            e.printStackTrace();
        }
        return lastMsgBeans;
    }

    /**
     * Returns every visible group message at or after beforeTime, oldest first, with member
     * details and no limit.
     */
    public List<MsgBean> getGroupChatHistorySince(long beforeTime, String targetId, String tableName) {
        List<MsgBean> lastMsgBeans = new ArrayList<>();
        try {
            ensureMsgTable(targetId);
            try {
                String sql = String.format(
                        "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                                "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                                "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                                "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                                "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                                " from %s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.local_send_time>=%s and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC",
                        getMsgTableName(targetId), tableName, beforeTime);
                try {
                    Cursor cursor = rawQuery(sql, null);
                    try {
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToLast();
                            do {
                                fillMsgWithMember(lastMsgBeans, cursor, targetId, false);
                            } while (cursor.moveToPrevious());
                        }
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                } catch (Exception e) {
                    SDKLogger.e("getGroupChatHistory error, e= " + e);
                    e.printStackTrace();
                }
            } catch (Exception e) {
                SDKLogger.e("getGroupChatHistory error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            SDKLogger.e("getGroupChatHistory error, e= " + e);
            e.printStackTrace();
        }
        return lastMsgBeans;
    }

    /**
     * Group paging that matches getSingleChatPage: 16 rows with no upper bound on the first page,
     * then 48 rows strictly before formerMsgSendTime, oldest first. Rows rejected by
     * decodeMsgContent are dropped, so a page can hold fewer rows than the limit.
     */
    public List<MsgBean> getGroupChatHistoryBefore(boolean isFirstPage, long formerMsgSendTime, String targetId, String tableName) {
        List<MsgBean> lastMsgBeans = new ArrayList<>();
        long sendTime = formerMsgSendTime;
        try {
            if (isFirstPage) {
                sendTime = 9_999_999_999_999L;
            }
            ensureMsgTable(targetId);
            int defaultNum = isFirstPage ? 16 : 48;
            try {
                String sql = String.format(
                        "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                                "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                                "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                                "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                                "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                                " from %s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.local_send_time<%s and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit %s",
                        getMsgTableName(targetId), tableName, sendTime, defaultNum);
                try {
                    Cursor cursor = rawQuery(sql, null);
                    try {
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToLast();
                            do {
                                fillMsgWithMember(lastMsgBeans, cursor, targetId, false);
                            } while (cursor.moveToPrevious());
                        }
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                } catch (Exception e) {
                    SDKLogger.e("getGroupChatHistory error, e= " + e);
                    e.printStackTrace();
                }
            } catch (Exception e) {
                SDKLogger.e("getGroupChatHistory error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            SDKLogger.e("getGroupChatHistory error, e= " + e);
            e.printStackTrace();
        }
        return lastMsgBeans;
    }


    /**
     * Builds a bean from a row of the member join. Display name, avatar, disable status, group
     * role and scores come from the member columns, and the role label comes from the role config
     * keyed by member.roleId. With isInsert true the bean is always added, as in
     * readMsgWithMember; with false it is dropped when decodeMsgContent returns false. The cursor
     * must carry every joined column read below, such as userNickname, remarks and roleId, so rows
     * from plain msg_ queries cannot be read here.
     */
    @SuppressLint("Range")
    public final void fillMsgWithMember(List<MsgBean> list, Cursor cursor, String targetId, boolean isInsert) {
        String clientSeq = cursor.getString(cursor.getColumnIndex("clientSeq"));
        String sMsgId = cursor.getString(cursor.getColumnIndex("sMsgId"));
        int displayType = cursor.getInt(cursor.getColumnIndex("displayType"));
        int is_me_send = cursor.getInt(cursor.getColumnIndex("is_me_send"));
        long local_send_time = cursor.getLong(cursor.getColumnIndex("local_send_time"));
        int send_status = cursor.getInt(cursor.getColumnIndex("send_status"));
        String content = cursor.getString(cursor.getColumnIndex("content"));
        int message_type = cursor.getInt(cursor.getColumnIndex("message_type"));
        int message_mode = cursor.getInt(cursor.getColumnIndex("message_mode"));
        int uploadFileStatus = cursor.getInt(cursor.getColumnIndex("uploadFileStatus"));
        int isUpload = cursor.getInt(cursor.getColumnIndex("isUpload"));
        String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
        String localFilePath = cursor.getString(cursor.getColumnIndex("localFilePath"));
        String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
        String thumbPath = cursor.getString(cursor.getColumnIndex("thumbPath"));
        String localVideoPreviewImagePath = cursor.getString(cursor.getColumnIndex("localVideoPreviewImagePath"));
        String videoPreviewImageName = cursor.getString(cursor.getColumnIndex("videoPreviewImageName"));
        int isRead = cursor.getInt(cursor.getColumnIndex("isRead"));
        int msgStatus = cursor.getInt(cursor.getColumnIndex("msgStatus"));

        // userNickname is ifnull(member.userNickname, msg.fromNickName), so it falls back to the
        // name stored with the message when the sender has no member row or no nickname.
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String fromRealName = cursor.getString(cursor.getColumnIndex("fromRealName"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        String headWearUrl = cursor.getString(cursor.getColumnIndex("headWearUrl"));

        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        long expire_time = cursor.getLong(cursor.getColumnIndex("expire_time"));
        String quote_id = cursor.getString(cursor.getColumnIndex("quote_id"));
        String notice_id = cursor.getString(cursor.getColumnIndex("notice_id"));
        String fromUid = cursor.getString(cursor.getColumnIndex("fromUid"));
        String fromRealUid = cursor.getString(cursor.getColumnIndex("fromRealUid"));
        long sendReadCount = cursor.getLong(cursor.getColumnIndex("sendReadCount"));
        long sendTotalCount = cursor.getLong(cursor.getColumnIndex("sendTotalCount"));
        int translateStatus = cursor.getInt(cursor.getColumnIndex("translateStatus"));

        MsgBean msgBean = new MsgBean(displayType);
        msgBean.setClientSeq(clientSeq);
        msgBean.setsMsgId(sMsgId);
        msgBean.setMeSend(is_me_send == 1);
        msgBean.setLocalSendTime(local_send_time);
        msgBean.setSendStatus(send_status);

        // 查询角色配置
        RoleConfigEntity config = imCore.getDbManager().getSqlRoleConfig().getRoleInfo(roleId);

        // The stored msg.roleName and roleNameEn values are not used here. The label is taken from
        // the current role config only when that config exists and allows showing it; otherwise
        // both labels are empty strings.
        if (config != null && config.getShowRoleName()) {
            msgBean.setRoleName(config.getRoleName());
            msgBean.setRoleNameEn(config.getEnName());
        } else {
            msgBean.setRoleName("");
            msgBean.setRoleNameEn("");
        }
        msgBean.setHeadWearUrl(headWearUrl);

        // For system display types, each operated user is renamed to the member's current display
        // name, looked up through getMember with the message's fromUid and the user's uid. The
        // content is then re-serialized before being stored on the bean. A user keeps the original
        // name when the chosen display name is empty.
        if (isSystemMsgType(displayType)) {
            SystemMsgContent systemMsgContent = SystemMsgContent.fromJson(content);
            List<SystemMsgContent.UserInfo> list2 = systemMsgContent.getOperatedUsers();
            for (SystemMsgContent.UserInfo userInfo : list2) {
                GroupMember member = imCore.getDbManager().getSqlGroupMember().getMember(fromUid, userInfo.getUid());
                String nickname = pickDisplayName(member.getUserNickname(), member.getRemarks(), member.getNicknameInGroup());
                if (!TextUtils.isEmpty(nickname)) userInfo.setName(nickname);
            }
            content = SystemMsgContent.toJson(systemMsgContent);
        }

        msgBean.setContent(content);
        msgBean.setMessageType(message_type);
        msgBean.setMessage_mode(message_mode);
        msgBean.setUploadFileStatus(uploadFileStatus);
        msgBean.setUpload(isUpload == 1);
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(localFilePath);
        msgBean.setFileName(fileName);
        msgBean.setThumbPath(thumbPath);
        msgBean.setLocalFileThumbPath(localVideoPreviewImagePath);
        msgBean.setFileThumbName(videoPreviewImageName);
        msgBean.setIsRead(isRead);
        msgBean.setMsgStatus(msgStatus);
        // The sender's display name prefers the group nickname. The avatar comes only from the
        // member row, so it is null when the join found no member.
        msgBean.setFromNickName(pickDisplayName(userNickname, remarks, nicknameInGroup));
        msgBean.setFromDisableStatus(disableStatus);
        msgBean.setGroupMemberRole(role);
        msgBean.setActivityScore(activityScore);
        msgBean.setDailyScore(dailyScore);
        msgBean.setFromRealName(fromRealName);
        msgBean.setFromAvatar(userAvatar);
        msgBean.setFromUid(fromUid);
        msgBean.setExpireTime(expire_time);
        msgBean.setQuoteID(quote_id);
        msgBean.setNoticeID(notice_id);
        msgBean.setFromRealUid(fromRealUid);
        msgBean.setSendReadCount(sendReadCount);
        msgBean.setSendTotalCount(sendTotalCount);
        msgBean.setTranslateStatus(translateStatus);
        msgBean.setTargetId(targetId);

        // Decoding runs after the system content rewrite, so the parsed system content reflects
        // the updated names.
        boolean isDecode = decodeMsgContent(msgBean);
        if (isInsert) {
            list.add(msgBean);
        } else if (isDecode) {
            list.add(msgBean);
        }
    }

    /**
     * Returns nicknameInGroup when it is non-empty and otherwise userNickname; for example,
     * ("nick", r, "groupNick") gives "groupNick", and ("nick", r, "") gives "nick".
     */
    public final String pickDisplayName(String userNickname, String remarks, String nicknameInGroup) {
        // 群内昵称优先，否则使用用户昵称
        if (!TextUtils.isEmpty(nicknameInGroup)) return nicknameInGroup;

        return userNickname;
    }

    /**
     * Returns visible messages at or after localSendTime, oldest first, read strictly. There is no
     * ensureMsgTable call, so a missing table yields an empty list after a logged exception.
     */
    public List<MsgBean> getAllMsgAfter(String targetId, String sMsgId, long localSendTime) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            Cursor cursor = query(getMsgTableName(targetId), getMsgColumns(), "local_send_time>=? and  msgStatus =1",
                    new String[]{localSendTime + ""}, null, null, "local_send_time DESC, sMsgId DESC");
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    // 数据按降序排列，从最后一条往前读，得到按时间升序的列表
                    cursor.moveToLast();
                    do {
                        readMsg(msgBeans, cursor, targetId);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getAllMsgByClientSeq error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getAllMsgByClientSeq error, e= " + e);
            e.printStackTrace();
        }
        return msgBeans;
    }


    /**
     * Lists every table in sqlite_master and splits the names by prefix: first holds the msg_
     * conversation tables and second the group_member_ tables. The lists are filled in place
     * inside the pair, so after a failure the pair holds whatever was collected so far.
     */
    public final Pair<List<String>, List<String>> getMsgTableNames() {
        String sql = "select name from sqlite_master where type='table'";
        final List<String> tableNames = new ArrayList<>();
        final List<String> groupTableNames = new ArrayList<>();
        Pair<List<String>, List<String>> pair = new Pair<>(tableNames, groupTableNames);
        try {
            Cursor cursor = rawQuery(sql, new String[]{});
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    // A new cursor sits before its first row, so moveToNext visits every row,
                    // including the first.
                    while (cursor.moveToNext()) {
                        collectMsgTables(cursor, tableNames, groupTableNames);
                    }
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception e) {
            SDKLogger.e("getAllMsgTable error, e= " + e);
            e.printStackTrace();
        }
        return pair;
    }

    /**
     * Sorts one sqlite_master row into the lists; names with neither prefix are ignored. If the
     * name column cannot be found, column 1 is read instead.
     */
    @SuppressLint("Range")
    public final void collectMsgTables(Cursor cursor,
                                       List<String> tableNames,
                                       List<String> groupTableNames) {
        final int columnIndex = cursor.getColumnIndex("name");
        final String tableName = cursor.getString(columnIndex >= 0 ? columnIndex : 1);
        if (tableName.startsWith("msg_")) {
            tableNames.add(tableName);
            return;
        }
        if (tableName.startsWith("group_member_")) {
            groupTableNames.add(tableName);
        }
    }

    /**
     * Searches every conversation table for visible text (types 0 and 10) and file (type 5)
     * messages whose extracted text or file name contains searchKey, wrapping each hit in a
     * SearchMsgModel. Tables are visited in sqlite_master order and each table's hits are newest
     * first, so the combined list is not globally sorted by time. A failing table is logged and
     * the loop continues with the next one.
     */
    public List<SearchMsgModel> searchChatHistory(String searchKey) {
        List<SearchMsgModel> list = new ArrayList<>();
        List<MsgBean> msgBeans;
        try {
            Pair<List<String>, List<String>> msgTableNames = getMsgTableNames();
            List<String> tableNames = msgTableNames.first;
            List<String> groupTableNames = msgTableNames.second;
            // The key is wrapped in % for a substring LIKE match; any % or _ inside searchKey also
            // acts as a wildcard.
            String likeKey = "%" + searchKey + "%";
            for (String tableName : tableNames) {
                SDKLogger.d("当前表名：" + tableName);
                msgBeans = new ArrayList<>();
                // The target id and member table name come from swapping the prefix: "msg_42"
                // gives "42" and "group_member_42". A conversation counts as a group when that
                // member table exists.
                String targetId = tableName.replace("msg_", "");
                String groupTableName = tableName.replace("msg_", "group_member_");
                boolean isGroup = groupTableNames.contains(groupTableName);
                Cursor cursor = null;
                try {
                    // The text match takes the substring after the 12-character marker
                    // "mContent":" up to the next double quote, so only the message text is
                    // searched, not other JSON keys. File names are matched on the part after the
                    // first '-'; for example, "abc-report.pdf" is matched as "report.pdf".
                    cursor = query(tableName, getMsgColumns(), "msgStatus = 1 and (message_type= ? or message_type= ? or message_type =? ) and ( " +
                                    "substr( " + "content" + " , instr ( " + "content" + ", '\"mContent\":\"') + 12," +
                                    "instr ( substr ( " + "content" + ", instr(" + "content" + ", '\"mContent\":\"') + 12), '\"') - 1) like ? or  " +
                                    "(case when instr(" + "fileName" + ", '-') > 0 then substr(" + "fileName" + ", instr( " + "fileName" + ", '-') + 1) else " + "fileName" + " end like ? )" + ")",
                            new String[]{0 + "", 10 + "", 5 + "", likeKey, likeKey},
                            null, null, "local_send_time DESC, sMsgId DESC");
                } catch (Exception e) {
                    SDKLogger.e("searchChatHistory error, e= " + e);
                    e.printStackTrace();
                }

                SDKLogger.d(String.format("chatId==:%s,是否是群聊：%s", targetId, isGroup));
                // Groups rerun the same filters over the member join. The plain cursor is closed
                // first, so only one cursor stays open.
                if (isGroup) {
                    // 文字类型只匹配 content 中 mContent 的值
                    String sql = "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                            "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                            "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                            "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                            "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                            " from " + tableName + " as msg left join " + groupTableName + " as member on msg.fromRealUid = member.userUid where msg.msgStatus=1 and" +
                            " (msg.message_type=10 or msg.message_type=0 or msg.message_type=5)and" +
                            " ((case when instr(msg.fileName, '-') > 0" +                // 文件按 fileName 中 '-' 之后的部分匹配
                            " then substr(msg.fileName, instr(msg.fileName, '-') + 1) else msg.fileName end like ?)" +
                            " or substr( msg.content , instr ( msg.content, '\"mContent\":\"') + 12,instr ( substr ( msg.content, instr(content, '\"mContent\":\"') + 12), '\"') - 1) like ?)" +
                            " and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC ";
                    try {
                        closeCursor(cursor);
                        cursor = rawQuery(sql, new String[]{likeKey, likeKey});
                    } catch (Exception e) {
                        SDKLogger.e("searchChatHistory error, e= " + e);
                        e.printStackTrace();
                    }
                }

                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            if (isGroup) {
                                readMsgWithMember(msgBeans, cursor, targetId);
                            } else {
                                readMsg(msgBeans, cursor, targetId);
                            }
                        } while (cursor.moveToNext());

                        // Only group hits get a group id; the send time is copied from the bean.
                        for (MsgBean bean : msgBeans) {
                            SearchMsgModel searchMsgModel = new SearchMsgModel();
                            searchMsgModel.setGroup(isGroup);
                            if (isGroup) {
                                searchMsgModel.setGroupId(targetId);
                            }
                            searchMsgModel.setMsgBean(bean);
                            searchMsgModel.setSendTime(bean.getLocalSendTime());
                            list.add(searchMsgModel);
                        }
                    }
                } catch (Exception e) {
                    SDKLogger.e("searchChatHistory error, e= " + e);
                    e.printStackTrace();
                } finally {
                    closeCursor(cursor);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("searchChatHistory error, e= " + e);
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Pages through visible text messages (types 10 and 0) whose mContent value contains key,
     * optionally only from the given senders, newest first. The number of skipped rows is (page -
     * 1) * pageSize; for example, page 2 with size 20 is written as "limit 20,20" in the plain
     * query and "limit 20 offset 20" in the group query, which SQLite treats the same. fromUids
     * enter the IN list as raw text.
     */
    public List<MsgBean> searchChatTextByKey(boolean isGroup, String targetId, String key, String tableName, int page, int pageSize, Set<String> fromUids) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            String likeKey = "%" + key + "%";
            Cursor cursor = null;
            try {
                cursor = query(getMsgTableName(targetId), getMsgColumns(), (fromUids.size() > 0 ? "fromRealUid IN (" + TextUtils.join(",", fromUids) + ") and " : "")
                                + "msgStatus" + " = 1 and "
                                + "(" + "message_type" + "= ? or " + "message_type"
                                + " =? ) and " + "substr( " + "content" + " , instr ( " + "content" + ", '\"mContent\":\"') + 12,"
                                + "instr ( substr ( " + "content" + ", instr(" + "content" + ", '\"mContent\":\"') + 12), '\"') - 1) "
                                + "like ?",
                        new String[]{"10", 0 + "", likeKey},
                        null, null, "local_send_time DESC, sMsgId DESC limit " + (page - 1) * pageSize + "," + pageSize);
            } catch (Exception e) {
                SDKLogger.e("searchChatTextByKey error, e= " + e);
                e.printStackTrace();
            }


            if (isGroup) {
                String sql =
                        "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                                "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                                "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                                "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                                "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                                " from " + getMsgTableName(targetId) + " as msg left join " + tableName + " as member on msg.fromRealUid = member.userUid where " + (fromUids.size() > 0 ? "msg.fromRealUid IN (" + TextUtils.join(",", fromUids) + ") and " : "")
                                + "msg.msgStatus=1" + " and "
                                + "(" + "msg.message_type" + "=" + 10 + " or " + "msg.message_type" + "=" + 0 + ") and " + "substr( " + "content" + " , instr ( " + "content" + ", '\"mContent\":\"') + 12,"
                                + "instr ( substr ( " + "content" + ", instr(" + "content" + ", '\"mContent\":\"') + 12), '\"') - 1) "
                                + "like ?"
                                + " " + " and " + "msg.msgStatus" + " =1"
                                + " ORDER BY " + "msg.local_send_time" + " DESC, " + "msg.sMsgId" + " DESC limit " + pageSize + " offset " + (page - 1) * pageSize;
                try {
                    closeCursor(cursor);
                    cursor = rawQuery(sql, new String[]{likeKey});
                } catch (Exception e) {
                    SDKLogger.e("searchChatTextByKey error, e= " + e);
                    e.printStackTrace();
                }
            }

            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        if (isGroup) {
                            readMsgWithMember(msgBeans, cursor, targetId);
                        } else {
                            readMsg(msgBeans, cursor, targetId);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                SDKLogger.e("searchChatTextByKey error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("searchChatTextByKey error, e= " + e);
            e.printStackTrace();
        }
        return msgBeans;
    }

    /**
     * File counterpart of searchChatTextByKey: it matches type 5 messages whose file name, after
     * the first '-', contains fileName. Paging and ordering are the same, and group rows are read
     * through the member join.
     */
    public List<MsgBean> searchChatFileByKey(boolean isGroup, String targetId, String fileName, String tableName, int page, int pageSize, Set<String> fromUids) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            String likeFileName = "%" + fileName + "%";
            Cursor cursor = null;
            try {
                cursor = query(getMsgTableName(targetId), getMsgColumns(),
                        (fromUids.size() > 0 ? "fromRealUid IN (" + TextUtils.join(",", fromUids) + ") and " : "")
                                + "msgStatus" + " = 1 and (" + "message_type" + " =? ) and (case when instr(" + "fileName" + ", '-') > 0 " +
                                "then substr(" + "fileName" + ", instr( " + "fileName" + ", '-') + 1) else " + "fileName" + " end like ? )",
                        new String[]{"5", likeFileName},
                        null, null, "local_send_time DESC, sMsgId DESC limit " + (page - 1) * pageSize + "," + pageSize);
            } catch (Exception e) {
                SDKLogger.e("searchChatFileByKey error, e= " + e);
                e.printStackTrace();
            }

            if (isGroup) {
                String sql = "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode," +
                        "msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath," +
                        "msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName," +
                        "member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time," +
                        "msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus" +
                        " from " + getMsgTableName(targetId) + " as msg left join " + tableName + " as member on msg.fromRealUid = member.userUid where " + (fromUids.size() > 0 ? "msg.fromRealUid IN (" + TextUtils.join(",", fromUids) + ") and " : "")
                        + "msg.msgStatus=1 and (msg.message_type=" + 5 + ")" +
                        "and (case when instr(msg.fileName, '-') > 0 then substr(msg.fileName, instr(msg.fileName, '-') + 1) else msg.fileName end like ?)" +
                        "and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit " + pageSize + " offset " + (page - 1) * pageSize;

                try {
                    closeCursor(cursor);
                    cursor = rawQuery(sql, new String[]{likeFileName});
                } catch (Exception e) {
                    SDKLogger.e("searchChatFileByKey error, e= " + e);
                    e.printStackTrace();
                }
            }
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        if (isGroup) {
                            readMsgWithMember(msgBeans, cursor, targetId);
                        } else {
                            readMsg(msgBeans, cursor, targetId);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                SDKLogger.e("searchChatFileByKey error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("searchChatFileByKey error, e= " + e);
            e.printStackTrace();
        }
        return msgBeans;
    }

    /**
     * 某用户改了昵称头像后, 更新所有会话中他发送的消息
     */
    public void updateFromInfo(String fromRealUid, String nickName, String avatar) {
        // Rewrites fromNickName and fromAvatar on every message from fromRealUid in every msg_
        // table, hidden rows included. A failing table is logged and skipped, so the others still
        // update. Group reads still prefer the member table's nickname and avatar over these
        // stored values.
        ContentValues values = new ContentValues();
        values.put("fromNickName", nickName);
        values.put("fromAvatar", avatar);
        // getMsgTableNames reads sqlite_master again on each call, so newly created tables are
        // included.
        for (String tableName : getMsgTableNames().first) {
            try {
                update(tableName, values, "fromRealUid=?", new String[]{fromRealUid});
            } catch (Exception e) {
                SDKLogger.e("updateFromInfo error, e= " + e);
            }
        }
    }

    /**
     * 会话中是否有不早于指定时间的消息
     */
    public boolean hasMessageAt(String targetId, long localSendTime) {
        // Checks for the table without calling ensureMsgTable, so asking about a new conversation
        // does not create its table; a missing table returns false at once.
        if (!isMsgTableExist(targetId)) {
            return false;
        }
        Cursor cursor = null;
        try {
            // True when any visible row has local_send_time at or after the given time; only
            // clientSeq is fetched because the row count is all that matters. Errors return false.
            cursor = query(getMsgTableName(targetId), new String[]{"clientSeq"}, "msgStatus = 1 and local_send_time >= ?",
                    new String[]{String.valueOf(localSendTime)}, null, null, null);
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            SDKLogger.e("hasMessageAt error, e= " + e);
            return false;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Strict variant of fillMsgWithMember: every joined row becomes a bean, even ones
     * decodeMsgContent would hide, so the single-message lookups can take index 0.
     */
    public final void readMsgWithMember(List<MsgBean> list, Cursor cursor, String targetId) {
        fillMsgWithMember(list, cursor, targetId, true);
    }

}
