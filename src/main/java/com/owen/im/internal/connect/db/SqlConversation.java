/*
 * Stores conversation rows keyed by peerUid and converts them to ConversationEntity and back.
 * Every read goes through queryList, which filters, orders and limits the rows and builds each one
 * with fromCursor; fromCursor also attaches the last message from SqlConversationLastMessage,
 * reached through imCore's DB manager. Each write first reads the current row, changes some
 * fields, then writes the whole entity back through updateAsync with insertOrReplace on the
 * calling thread. The batch write and the batch delete each run inside one runInTransaction call.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话表 conversation. 每个 peerUid 一行; 读出的会话带上 conversationLastMsg 中的最后一条消息.
 */
public class SqlConversation extends DBSql {

    /**
     * The table used by every query and write in this class.
     */
    public static final String TABLE = "conversation";

    /**
     * Pinned rows come first, higher pinnedTime first, and unpinned rows with 0 come last; ties
     * are broken by newest dialogTime. For example, a row pinned at 500 comes before an unpinned
     * row with dialogTime 900.
     */
    private static final String ORDER = "pinnedTime DESC, dialogTime DESC";

    public SqlConversation(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public ConversationEntity getConversation(String peerUid) {
        // Has no delFlag filter, so a soft-deleted row is returned as well.
        return queryOne("peerUid = ?", new String[]{peerUid}, null);
    }

    /**
     * @param delFlag 只查删除标记为该值的会话
     */
    public ConversationEntity getConversation(String peerUid, int delFlag) {
        // delFlag is passed as text because selection arguments are strings.
        return queryOne("peerUid = ? AND delFlag = ?", new String[]{peerUid, String.valueOf(delFlag)}, null);
    }

    /**
     * 最近活跃的会话
     */
    public ConversationEntity getCurrentConversation() {
        // Orders by dialogTime only, so pinned rows get no priority here, unlike ORDER.
        return queryOne("delFlag = 0", null, "dialogTime DESC");
    }

    public List<ConversationEntity> getAllConversations() {
        return queryList("delFlag = 0", null, ORDER, null);
    }

    public List<ConversationEntity> getAllUnReadList() {
        return queryList("delFlag = 0 AND unReadCount > 0", null, ORDER, null);
    }

    public List<ConversationEntity> queryConversations(int limit) {
        // A limit of 0 or below means no limit; for example, queryConversations(0) returns every
        // row that is not deleted.
        return queryList("delFlag = 0", null, ORDER, limit > 0 ? String.valueOf(limit) : null);
    }

    /**
     * 只包含单聊(0)与群聊(1)会话
     */
    public List<ConversationEntity> queryChatConversations(int limit) {
        return queryList("delFlag = 0 AND dialogType IN (0, 1)", null, ORDER, limit > 0 ? String.valueOf(limit) : null);
    }

    public String getDraft(String peerUid) {
        ConversationEntity entity = getConversation(peerUid);
        // Never returns null: a missing conversation and a null draft both give "".
        return entity == null || entity.getDraft() == null ? "" : entity.getDraft();
    }

    /**
     * @return 更新后的会话, 会话不存在时为 null
     */
    public ConversationEntity updateDraft(String peerUid, String draft) {
        // Reads the full row and writes it all back, so this is a read-modify-write; the returned
        // entity also carries the lastMessage that fromCursor loaded.
        ConversationEntity entity = getConversation(peerUid);
        if (entity == null) {
            return null;
        }
        entity.setDraft(draft);
        updateAsync(entity);
        return entity;
    }

    public ConversationEntity updateUnReadCount(String peerUid, int unReadCount) {
        ConversationEntity entity = getConversation(peerUid);
        if (entity == null) {
            return null;
        }
        // Sets the count outright and does not add to it.
        entity.setUnReadCount(unReadCount);
        updateAsync(entity);
        return entity;
    }

    /**
     * @param pinnedTime 置顶时间, 0 取消置顶
     */
    public ConversationEntity updateTopTime(String peerUid, long pinnedTime) {
        ConversationEntity entity = getConversation(peerUid);
        if (entity == null) {
            return null;
        }
        entity.setPinnedTime(pinnedTime);
        updateAsync(entity);
        return entity;
    }

    public ConversationEntity updateGroupConversation(MsgBean msgBean, String targetId, String name,
                                                      String avatar, boolean affectUnRead) {
        // dialogType 1 is applied only when a new row is created.
        return updateWithMessage(msgBean, targetId, name, avatar, affectUnRead, 1);
    }

    public ConversationEntity updateSingleConversation(MsgBean msgBean, String targetId, String name,
                                                       String avatar, boolean affectUnRead) {
        return updateWithMessage(msgBean, targetId, name, avatar, affectUnRead, 0);
    }

    /**
     * 新消息写入会话: 没有会话时新建, 更新最后消息与时间, 需要时未读数加一
     */
    private ConversationEntity updateWithMessage(MsgBean msgBean, String targetId, String name,
                                                 String avatar, boolean affectUnRead, int dialogType) {
        // This lookup ignores delFlag, so a soft-deleted conversation is revived with its old
        // unread count, pin and draft.
        ConversationEntity entity = getConversation(targetId);
        if (entity == null) {
            entity = new ConversationEntity();
            entity.setPeerUid(targetId);
            // Set only for a new row, so an existing conversation keeps its stored dialogType
            // whichever public method was called.
            entity.setDialogType(dialogType);
        }
        entity.setDelFlag(0);
        // An empty or null name or avatar leaves the stored value unchanged.
        if (!TextUtils.isEmpty(name)) {
            entity.setUserName(name);
        }
        if (!TextUtils.isEmpty(avatar)) {
            entity.setAvatar(avatar);
        }
        if (msgBean != null) {
            entity.setLastMessage(msgBean);
            entity.setLastMsgId(msgBean.getsMsgId());
            // dialogTime only moves forward: with a stored value of 2000 and a message at 1500, it
            // stays 2000, yet lastMessage and lastMsgId still take the older message.
            if (msgBean.getLocalSendTime() > entity.getDialogTime()) {
                entity.setDialogTime(msgBean.getLocalSendTime());
            }
        }
        if (affectUnRead) {
            // Each call with affectUnRead adds exactly one, for example 3 becomes 4.
            entity.setUnReadCount(entity.getUnReadCount() + 1);
        }
        updateAsync(entity);
        return entity;
    }

    public void updateAsync(ConversationEntity entity) {
        // Skips the write without any signal when there is no database, no entity or an empty
        // peerUid.
        if (database == null || entity == null || TextUtils.isEmpty(entity.getPeerUid())) {
            return;
        }
        // Writes the whole row from the entity, so any field the caller never loaded is written as
        // the entity holds it.
        insertOrReplace(TABLE, toContentValues(entity));
    }

    public void insertOrUpdate(List<ConversationEntity> entities) {
        if (database == null || entities == null) {
            return;
        }
        // All entities are written inside one runInTransaction call.
        runInTransaction(database, () -> {
            for (ConversationEntity entity : entities) {
                ConversationEntity local = getConversation(entity.getPeerUid());
                // An incoming empty draft keeps the stored draft, while a non-empty one overwrites
                // it; the caller's entity objects are changed in place.
                if (local != null && TextUtils.isEmpty(entity.getDraft())) {
                    entity.setDraft(local.getDraft());
                }
                updateAsync(entity);
            }
            return null;
        });
    }

    /**
     * Removes the rows outright instead of setting delFlag.
     */
    public void delete(List<ConversationEntity> entities) {
        if (database == null || entities == null || entities.isEmpty()) {
            return;
        }
        runInTransaction(database, () -> {
            for (ConversationEntity entity : entities) {
                // This calls the three-argument delete from DBSql, not this list overload.
                delete(TABLE, "peerUid = ?", new String[]{entity.getPeerUid()});
            }
            return null;
        });
    }

    /**
     * @return 删除的会话, 不存在时为 null
     */
    public ConversationEntity deleteByPeerUid(String peerUid) {
        // Reads the row before deleting it so the caller gets the removed data back.
        ConversationEntity entity = getConversation(peerUid);
        if (entity != null) {
            delete(TABLE, "peerUid = ?", new String[]{peerUid});
        }
        return entity;
    }

    public final ContentValues toContentValues(ConversationEntity entity) {
        ContentValues values = new ContentValues();
        // id and lastMessage are not written; only lastMsgId links the row to its last message.
        values.put("peerUid", entity.getPeerUid());
        values.put("dialogType", entity.getDialogType());
        values.put("userName", entity.getUserName());
        values.put("avatar", entity.getAvatar());
        values.put("dialogTime", entity.getDialogTime());
        values.put("lastMsgId", entity.getLastMsgId());
        values.put("unReadCount", entity.getUnReadCount());
        values.put("pinnedTime", entity.getPinnedTime());
        // Stored as 1 or 0; fromCursor reads only 1 as true.
        values.put("dnd", entity.isDnd() ? 1 : 0);
        // A null delFlag is stored as 0, which counts as not deleted.
        values.put("delFlag", entity.getDelFlag() == null ? 0 : entity.getDelFlag());
        values.put("readTag", entity.getReadTag());
        values.put("draft", entity.getDraft());
        return values;
    }

    public final ConversationEntity fromCursor(Cursor cursor) {
        ConversationEntity entity = new ConversationEntity();
        // Missing or NULL columns fall back to 0 or null through DBCursor.
        entity.setId(DBCursor.getLong(cursor, "id"));
        entity.setPeerUid(DBCursor.getString(cursor, "peerUid"));
        entity.setDialogType(DBCursor.getInt(cursor, "dialogType"));
        entity.setUserName(DBCursor.getString(cursor, "userName"));
        entity.setAvatar(DBCursor.getString(cursor, "avatar"));
        entity.setDialogTime(DBCursor.getLong(cursor, "dialogTime"));
        entity.setLastMsgId(DBCursor.getString(cursor, "lastMsgId"));
        entity.setUnReadCount(DBCursor.getInt(cursor, "unReadCount"));
        entity.setPinnedTime(DBCursor.getLong(cursor, "pinnedTime"));
        entity.setDnd(DBCursor.getInt(cursor, "dnd") == 1);
        entity.setDelFlag(DBCursor.getInt(cursor, "delFlag"));
        entity.setReadTag(DBCursor.getInt(cursor, "readTag"));
        entity.setDraft(DBCursor.getString(cursor, "draft"));
        // Called once for each row read, looking up the last message by peerUid.
        SqlConversationLastMessage lastMessageSql = imCore.getDbManager().getSqlConversationLastMessage();
        if (lastMessageSql != null) {
            entity.setLastMessage(lastMessageSql.toMsgBean(entity.getPeerUid()));
        }
        return entity;
    }

    private ConversationEntity queryOne(String selection, String[] args, String orderBy) {
        // A limit of "1" means at most one row is read.
        List<ConversationEntity> list = queryList(selection, args, orderBy, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private List<ConversationEntity> queryList(String selection, String[] args, String orderBy, String limit) {
        List<ConversationEntity> list = new ArrayList<>();
        if (database == null) {
            return list;
        }
        // try-with-resources closes the cursor even when fromCursor throws; errors are logged and
        // the rows read so far are returned.
        try (Cursor cursor = queryWithLimit(TABLE, null, selection, args, null, null, orderBy, limit)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            SDKLogger.e("query conversation error, e= " + e);
            e.printStackTrace();
        }
        return list;
    }
}
