/*
 * Holds one user's message database at a time and sends chat storage calls to per-table accessors
 * that share the same SQLiteDatabase and IMCore. openDb must come first: it closes any earlier
 * database, opens the file in the user's folder, runs the asset upgrade scripts and only then
 * builds the accessors. closeDb clears their caches and drops the handle. Public methods are
 * synchronized on the manager, and several writes and queries run a private task method through
 * the inherited runInTransaction or callInTransaction. The conversations' last-message rows are
 * kept in step with the messages through setLastMessage and saveLastMessage.
 */
package com.owen.im.internal.connect.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.transaction.DBTransaction;
import com.owen.im.logger.SDKLogger;

import java.io.File;
import java.util.List;
import java.util.Set;

public class DBManager extends DBTransaction {
    public DBHelper dbHelper;
    /**
     * Set by openDb and nulled by closeDb; isOpen tests only this field.
     */
    public SQLiteDatabase database;

    /**
     * These accessors are created by openDb on the freshly opened database, so methods that use
     * them directly need openDb to have run.
     */
    public SqlConversation sqlConversation;
    public SqlConversationLastMessage sqlConversationLastMessage;
    public SqlGroup sqlGroup;
    public SqlGroupMember sqlGroupMember;
    public SqlMessage sqlMessage;
    public SqlRoleConfig sqlRoleConfig;

    public IMCore imCore;

    public DBManager(IMCore imCore) {
        this.imCore = imCore;
    }

    /* ----------  SQL 任务 ---------- */

    private Void updateConversation(ConversationEntity convEntity,
                                    ConversationLastMsgEntity convLastMsgEntity) throws Exception {
        // A conversation without a peer uid is ignored, because that uid keys its last-message
        // row.
        if (convEntity == null || TextUtils.isEmpty(convEntity.getPeerUid())) {
            return null;
        }
        getSqlConversation().updateAsync(convEntity);
        // A null last message deletes the stored row. Otherwise the row is stamped with the
        // conversation's peer uid before the upsert, so it is stored under that key.
        if (convLastMsgEntity == null) {
            getSqlConversationLastMessage().deleteByPeerUid(convEntity.getPeerUid());
        } else {
            convLastMsgEntity.setPeerUid(convEntity.getPeerUid());
            getSqlConversationLastMessage().updateEntity(convLastMsgEntity);
        }
        return null;
    }

    private List queryMessages(String wtUid, long localSendTime) throws Exception {
        // ensureTable runs before getTableName, so the member table for this uid is prepared
        // before the history query is given its name.
        sqlGroupMember.ensureTable(wtUid);
        String tableName = sqlGroupMember.getTableName(wtUid);
        return sqlMessage.getGroupChatHistorySince(localSendTime, wtUid, tableName);
    }

    private List queryMessagesPage(String wtUid, int offset, long insertTime, long localSendTime) throws Exception {
        sqlGroupMember.ensureTable(wtUid);
        String tableName = sqlGroupMember.getTableName(wtUid);
        // Both branches pass the offset clamped at 0, e.g. -3 becomes 0. queryMessageRange
        // supplies its pageSize as this offset.
        return offset > 0
                ? sqlMessage.getGroupChatHistory(insertTime, localSendTime, wtUid, tableName, offset)
                : sqlMessage.getGroupChatHistory(insertTime, localSendTime, wtUid, tableName, 0);
    }

    private List queryMessagesByFlag(String uId, boolean readStatus, long sendTime) throws Exception {
        sqlGroupMember.ensureTable(uId);
        String tableName = sqlGroupMember.getTableName(uId);
        return sqlMessage.getGroupChatHistoryBefore(readStatus, sendTime, uId, tableName);
    }

    private Void resetTranslatingStatus(String uId, String clientSeq) throws Exception {
        MsgBean msgBean = sqlMessage.getMsgByClientSeq(uId, clientSeq);
        // 自己发送的消息类型 0 或 10，翻译状态为 1 时改为 3
        if (msgBean != null && msgBean.isMeSend()
                && (msgBean.getMessageType() == 0
                || msgBean.getMessageType() == 10)
                && msgBean.getTranslateStatus() == 1) {
            sqlMessage.updateMsgTranslateStatus(uId, clientSeq,
                    3);
        }
        return null;
    }

    private Integer applySendStatus(String conversationId, String clientSeq,
                                    int sendStatus) throws Exception {
        // The last-message row changes only if it holds this clientSeq. The count returned comes
        // from the message table update.
        sqlConversationLastMessage.updateSendStatus(conversationId, clientSeq, sendStatus);
        return sqlMessage.updateMsgSendStatus(conversationId, clientSeq, sendStatus);
    }

    private Integer applyMsgUpdate(String conversationId, String clientSeq, int sendStatus,
                                   long localSendTime,
                                   String filePath, String fileThumbPath) throws Exception {
        // Only the send status is mirrored into the last-message row; the new send time and file
        // paths go to the message table alone.
        sqlConversationLastMessage.updateSendStatus(conversationId, clientSeq, sendStatus);
        return sqlMessage.updateMsgLocalSendTime(conversationId, clientSeq, localSendTime,
                filePath, fileThumbPath, sendStatus);
    }

    /* ---------- 存储操作 ---------- */

    public synchronized boolean openDb(Context context, String uId) {
        String dbFilePath = getDbFilePath(context, uId);
        // Any open database is closed first, so reopening for the same or another user replaces
        // the helper and every accessor.
        closeDb();

        if (!TextUtils.isEmpty(dbFilePath)) {
            dbHelper = new DBHelper(context, dbFilePath);
            // The upgrade runs before the accessors are built, so each accessor starts on the
            // schema as the asset scripts leave it.
            database = dbHelper.getWritableDatabase();
            dbHelper.upgrade(context, database, uId);

            sqlMessage = new SqlMessage(database, imCore);
            sqlConversation = new SqlConversation(database, imCore);
            sqlConversationLastMessage = new SqlConversationLastMessage(database, imCore);

            sqlGroup = new SqlGroup(database, imCore);
            sqlGroupMember = new SqlGroupMember(database, imCore);
            sqlRoleConfig = new SqlRoleConfig(database, imCore);
        }

        // The logged result is isOpen; the method returns true either way.
        SDKLogger.i("open db, path is " + dbFilePath + ", result is " + isOpen());
        return true;
    }

    /**
     * 更新会话列表中的最后一条消息
     *
     * @param convEntity
     */
    public synchronized void updateLastMessage(ConversationEntity convEntity) {
        if (convEntity == null || TextUtils.isEmpty(convEntity.getPeerUid())) {
            return;
        }
        // Rebuilds the message from the stored last-message row, not from the message table. If
        // there is no row, or its server id is empty, setLastMessage gets null and clears the
        // conversation's last message.
        setLastMessage(convEntity, getSqlConversationLastMessage()
                .toMsgBean(convEntity.getPeerUid()));
    }

    public synchronized void resetTables() {
        // Drops caches tied to the database being closed. The accessors are used directly, so
        // openDb must have run.
        sqlMessage.clearTableCache();
        sqlGroupMember.clearTableCache();
        sqlRoleConfig.clearCache();
    }

    /**
     * 从消息表重新读取最后一条消息并更新会话
     */
    public synchronized void refreshLastMessage(ConversationEntity convEntity) {
        if (convEntity == null || TextUtils.isEmpty(convEntity.getPeerUid())) {
            return;
        }

        // Unlike updateLastMessage, this reads the latest entry from the message table itself.
        setLastMessage(convEntity, getLastMessage(convEntity.getPeerUid()));
    }

    /**
     * 将未完成翻译的消息重置翻译状态
     *
     * @return
     */
    public synchronized int updateTranslateStatus(String uId, String clientSeq) {
        // The task's result is discarded, and 0 is returned whether or not a message changed.
        runInTransaction(database, () -> resetTranslatingStatus(uId, clientSeq));
        return 0;
    }


    public synchronized List<MsgBean> queryHistory(String wtUid, String clientSeq,
                                                   int limit, int pageNumber, Set<String> msgTypes) {
        // Whether a member table exists for the uid decides whether the search runs as a group
        // query; getLastMessage, getMessage and getMessageById make the same check.
        boolean isGroupQuery = sqlGroupMember.isTableExist(wtUid);
        String tableName = sqlGroupMember.getTableName(wtUid);
        return sqlMessage.searchChatFileByKey(isGroupQuery, wtUid,
                clientSeq, tableName, limit, pageNumber, msgTypes);
    }

    public synchronized List<MsgBean> queryHistoryReverse(String wtUid, String clientSeq,
                                                          int limit, int pageNumber, Set<String> msgTypes) {
        boolean isGroupQuery = sqlGroupMember.isTableExist(wtUid);
        String tableName = sqlGroupMember.getTableName(wtUid);
        return sqlMessage.searchChatTextByKey(isGroupQuery, wtUid,
                clientSeq, tableName,
                limit, pageNumber, msgTypes);
    }

    public synchronized void setLastMessage(ConversationEntity convEntity, MsgBean msgBean) {
        if (convEntity == null || TextUtils.isEmpty(convEntity.getPeerUid())) {
            return;
        }
        // With no message, both the last id and the last message are cleared, and saveLastMessage
        // deletes the stored last-message row.
        if (msgBean == null) {
            convEntity.setLastMsgId(null);
            convEntity.setLastMessage(null);
            // 更新数据
            saveLastMessage(convEntity, null);
            return;
        }

        convEntity.setLastMessage(msgBean);
        convEntity.setLastMsgId(msgBean.getsMsgId());
        // The conversation's dialog time follows the message's local send time.
        convEntity.setDialogTime(msgBean.getLocalSendTime());
        // The MsgBean becomes the table entity through a JSON round trip, so only fields whose
        // JSON names match ConversationLastMsgEntity carry over; the rest stay at their defaults.
        ConversationLastMsgEntity lastMsgEntity = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(msgBean), ConversationLastMsgEntity.class);
        saveLastMessage(convEntity, lastMsgEntity);
    }

    /**
     * 更新消息状态
     *
     * @param convId
     * @param clientSeq
     * @param sendStatus
     * @return
     */
    public synchronized int updateSendStatus(String convId, String clientSeq, int sendStatus) {
        // The message table and the last-message row are both updated by applySendStatus inside
        // callInTransaction; the count is the message table's.
        return callInTransaction(database, () -> applySendStatus(convId, clientSeq, sendStatus));
    }

    public synchronized int updateMsgStatusAndContent(String conversationId,
                                                      String clientSeq,
                                                      long localSendTime,
                                                      String filePath,
                                                      String thumbPath,
                                                      int sendStatus) {
        return callInTransaction(database, () -> applyMsgUpdate(conversationId, clientSeq, sendStatus,
                localSendTime, filePath, thumbPath));
    }

    /**
     * 更新消息的翻译
     *
     * @param msgBean
     */
    public synchronized void updateMsgTranslateContent(MsgBean msgBean) {
        // targetId keys both tables. These two writes are not wrapped in runInTransaction, unlike
        // the send status updates.
        sqlMessage.updateMsgTranslate(msgBean.getTargetId(), msgBean.getClientSeq(), msgBean.getContent(),
                msgBean.getTranslateStatus());
        sqlConversationLastMessage.updateTranslate(msgBean.getTargetId(), msgBean.getClientSeq(),
                msgBean.getContent(), msgBean.getTranslateStatus());
    }

    public synchronized void updateTranslateState(MsgBean msgBean) {
        sqlMessage.updateMsgTranslateStatus(msgBean.getTargetId(), msgBean.getClientSeq(),
                msgBean.getTranslateStatus());
        // Passing null content keeps the last-message row's text and changes only its translate
        // status.
        sqlConversationLastMessage.updateTranslate(msgBean.getTargetId(), msgBean.getClientSeq(),
                null, msgBean.getTranslateStatus());
    }

    public synchronized void closeDb() {
        // Acts only when a helper exists. Caches are cleared and database is nulled before the
        // helper closes, so isOpen already reports false.
        if (dbHelper != null) {
            resetTables();
            database = null;

            dbHelper.close();
            dbHelper = null;
        }
        SDKLogger.i("closeDB, result is " + isOpen());
    }

    public final synchronized void saveLastMessage(ConversationEntity convEntity,
                                                   ConversationLastMsgEntity convLastMsgEntity) {
        // The conversation write and the last-message upsert or delete in updateConversation run
        // as one task.
        runInTransaction(database, () -> updateConversation(convEntity, convLastMsgEntity));
    }

    /**
     * 加载最近的消息
     *
     * @param localSendTime
     * @param wtUid
     * @return
     */
    public synchronized List<MsgBean> queryRecentMessages(long localSendTime, String wtUid) {
        return callInTransaction(database, () -> queryMessages(wtUid, localSendTime));
    }


    public synchronized List<MsgBean> queryMessageRange(long insertTime,
                                                        long localSendTime,
                                                        String wtUid, int pageSize) {
        // pageSize is handed to queryMessagesPage as its offset argument.
        return callInTransaction(database, () -> queryMessagesPage(wtUid, pageSize, insertTime, localSendTime));
    }

    public synchronized List<MsgBean> queryMessagesBySide(boolean readStatus, long sendTime, String wtUid) {
        return callInTransaction(database, () -> queryMessagesByFlag(wtUid, readStatus, sendTime));
    }

    public synchronized MsgBean getLastMessage(String wtUid) {
        // The flag is true when a member table exists for this uid.
        boolean forceRefresh = sqlGroupMember.isTableExist(wtUid);
        String tableName = sqlGroupMember.getTableName(wtUid);
        return sqlMessage.getLatestMsg(wtUid, forceRefresh, tableName);
    }

    public synchronized MsgBean getMessage(String wtUid, String clientSeq) {
        boolean forceReload = sqlGroupMember.isTableExist(wtUid);
        String tableName = sqlGroupMember.getTableName(wtUid);
        return sqlMessage.getMsgByClientSeqWithMemberInfo(wtUid, clientSeq, forceReload, tableName);
    }

    public synchronized MsgBean getMessageById(String wtUid, String sMsgId) {
        boolean forceRefresh = sqlGroupMember.isTableExist(wtUid);
        String tableName = sqlGroupMember.getTableName(wtUid);
        return sqlMessage.getMsgBySmsgIdWithHide(wtUid, sMsgId, forceRefresh, tableName);
    }

    /**
     * 被撤回的消息是会话的最后一条消息时, 重新读取会话的最后一条消息
     */
    public synchronized void onMessageRevoked(MsgBean revokedMsg, String conversationId) {
        // Does nothing before openDb, while the conversation accessor is still null.
        if (revokedMsg == null || sqlConversation == null) {
            return;
        }
        ConversationEntity convEntity = sqlConversation.getConversation(conversationId);
        // The last message is reread from the message table only when the revoked server id equals
        // the conversation's stored last id; other revokes leave the conversation as it is.
        if (convEntity != null && revokedMsg.getsMsgId() != null
                && revokedMsg.getsMsgId().equals(convEntity.getLastMsgId())) {
            refreshLastMessage(convEntity);
        }
    }

    /* ---------- 辅助方法 ---------- */

    public final synchronized String getDbFilePath(Context context, String uId) {
        // Example: uId "42" gives <filesDir>/owen_im/42, created if missing, and the database file
        // <filesDir>/owen_im/42/imdb. A failed mkdirs is only logged, and the path is still
        // returned.
        String dbPath = String.format("%s/%s/%s", context.getFilesDir().getAbsolutePath(),
                "owen_im", uId);
        File file = new File(dbPath);
        if (!file.exists() && !file.mkdirs()) {
            SDKLogger.e("create db path fail");
        }
        return String.format("%s/%s", dbPath, "imdb");
    }


    /**
     * 加载指定时间范围的消息
     *
     * @param startTime
     * @param endTime
     * @param targetId
     * @return
     */
    public synchronized List<MsgBean> queryRangeMessages(long startTime, long endTime,
                                                         String targetId, int pageSize) {
        // A pageSize of 0 or below is sent as 0.
        if (pageSize > 0) {
            return sqlMessage.getSingleChatByUidAndTime(startTime, endTime, targetId, pageSize);
        }
        return sqlMessage.getSingleChatByUidAndTime(startTime, endTime, targetId, 0);
    }


    public synchronized SqlConversation getSqlConversation() {
        return sqlConversation;
    }

    public synchronized SqlConversationLastMessage getSqlConversationLastMessage() {
        return sqlConversationLastMessage;
    }

    public synchronized SqlGroup getSqlGroup() {
        return sqlGroup;
    }

    public synchronized SqlGroupMember getSqlGroupMember() {
        return sqlGroupMember;
    }

    public synchronized SqlMessage getSqlMessage() {
        return sqlMessage;
    }

    public synchronized SqlRoleConfig getSqlRoleConfig() {
        return sqlRoleConfig;
    }

    public synchronized boolean isOpen() {
        return database != null;
    }
}
