/*
 * Stores group records in the SQLite table "groupInfo" and converts them to and from GroupEntity
 * objects. Every update method follows the same read-modify-write cycle. queryGroup loads the row
 * by groupId, and one field is changed on the loaded entity. saveGroupAsync then passes the whole
 * entity to the inherited execute helper, which runs saveGroup and rewrites all columns built by
 * toContentValues. The entity each update returns already holds the new value, whether or not
 * execute has run the write yet. The only shared state is the database handle inherited from
 * DBSql.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.logger.SDKLogger;

/**
 * All table access goes through the helpers inherited from DBSql (query, save, delete, execute).
 * Column names are spelled out in both toContentValues and readGroup, so a column renamed in one
 * must be renamed in the other.
 */
public class SqlGroup extends DBSql {

    public SqlGroup(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    /**
     * Returns Void with null so that the lambda in saveGroupAsync yields a value. Exceptions from
     * save are not caught here and are left to whatever runs that lambda.
     */
    private Void saveGroup(GroupEntity group) throws Exception {
        // Every column is sent, not only the field the caller changed, so the written row carries
        // the entity's full state.
        save("groupInfo", toContentValues(group));
        return null;
    }

    /**
     * Returns the loaded entity carrying the new role, or null when no row matches groupId.
     * queryGroup catches its own exceptions, so this catch only covers the setter and the hand-off
     * to saveGroupAsync; in that case null is returned even if a row exists.
     */
    public GroupEntity updateGroupRole(String groupId, int role) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setUserGroupRole(role);

                // Only the hand-off to execute happens here, so the caller may get the updated
                // entity back before the row is written.
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateGroupRole error, e= " + e);
            e.printStackTrace();
            return null;
        }

        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole: null for an unknown group, otherwise the entity with the new
     * status.
     */
    public GroupEntity updateGroupStatus(String groupId, int status) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setGroupStatus(status);

                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateGroupStatus error, e= " + e);
            e.printStackTrace();
            return null;
        }

        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole; toContentValues stores the flag as 1 or 0.
     */
    public GroupEntity updateActiveEnabled(String groupId, boolean isActiveEnabled) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setActiveEnabled(isActiveEnabled);

                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateIsShowHistory error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole for the isGroupChat column.
     */
    public GroupEntity updateIsGroupChat(String groupId, boolean mIsGroupChat) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setIsGroupChat(mIsGroupChat);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateIsChat error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole for the isGroupInformStatus column.
     */
    public GroupEntity updateIsGroupInformStatus(String groupId,
                                                        boolean mIsGroupInformStatus) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setIsGroupInformStatus(mIsGroupInformStatus);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateIsGroupInformStatus error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole for the isMessageInform column.
     */
    public GroupEntity updateMessageInform(String groupId, boolean mIsMessageInform) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setMessageInform(mIsMessageInform);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateIsMessageInform error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole for the isNetCall column.
     */
    public GroupEntity updateNetCall(String groupId, boolean mIsNetCall) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setNetCall(mIsNetCall);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateIsNetCall error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole for the isPrivateChat column.
     */
    public GroupEntity updateIsPrivateChat(String groupId, boolean mIsPrivateChat) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setIsPrivateChat(mIsPrivateChat);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateIsPrivateChat error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole for the isShowHistory column.
     */
    public GroupEntity updateIsShowHistory(String groupId, boolean mIsShowHistory) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setIsShowHistory(mIsShowHistory);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateIsShowHistory error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole for the isShowQrCode column.
     */
    public GroupEntity updateIsShowQrCode(String groupId, boolean mIsShowQrCode) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setIsShowQrCode(mIsShowQrCode);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateIsShowQrCode error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Booleans become 1 or 0 because readGroup maps a column back to true only when it equals 1.
     * For example, msgTop true is stored as 1 and read back as true.
     */
    public final ContentValues toContentValues(GroupEntity group) {
        ContentValues cv = new ContentValues();
        cv.put("groupId", group.getGroupId());
        cv.put("groupAvatar", group.getGroupAvatar());
        cv.put("groupName", group.getGroupName());
        cv.put("groupStatus", group.getGroupStatus());
        cv.put("memberCount", group.getMemberCount());
        cv.put("nicknameInGroup", group.getNicknameInGroup());
        // The column name is spelled msgNoPromt, and readGroup reads the same spelling, so the two
        // must stay identical.
        cv.put("msgNoPromt", group.isMsgNoPromt() ? 1 : 0);
        cv.put("msgTop", group.isMsgTop() ? 1 : 0);
        cv.put("userGroupRole", group.getUserGroupRole());
        cv.put("userUid", group.getUserUid());
        cv.put("avatar", group.getAvatar());
        cv.put("createTime", group.getCreateTime());
        cv.put("maxMemberCount", group.getMaxMemberCount());
        cv.put("isGroupChat", group.isGroupChat() ? 1 : 0);
        cv.put("isNeedVerify", group.isNeedVerify() ? 1 : 0);
        cv.put("isPrivateChat", group.isPrivateChat() ? 1 : 0);
        cv.put("isNetCall", group.isNetCall() ? 1 : 0);
        cv.put("isMessageInform", group.isMessageInform() ? 1 : 0);
        cv.put("isShowHistory", group.getIsShowHistory() ? 1 : 0);
        cv.put("isGroupInformStatus", group.isGroupInformStatus() ? 1 : 0);
        cv.put("localSendTime", group.getLocalSendTime());
        cv.put("isShowQrCode", group.isShowQrCode() ? 1 : 0);
        cv.put("isCloseSearchUser", group.getIsCloseSearchUser() ? 1 : 0);
        cv.put("isActiveEnabled", group.isActiveEnabled() ? 1 : 0);
        return cv;
    }


    /**
     * Looks the group up first so it can return the row as it was before deletion. It returns null
     * both when no row matches and when an exception is caught, and no delete is issued when the
     * lookup finds nothing.
     */
    public GroupEntity deleteGroup(String groupId) {

        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                // Unlike saves, the delete runs inline rather than through execute.
                delete("groupInfo", "groupId=?", new String[]{groupId});
            }
        } catch (Exception e) {
            SDKLogger.e("deleteGroupByGid error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Returns the first row matching groupId, or null. All exceptions are caught and logged, so a
     * caller gets null both for a missing group and for a failed query.
     */
    public GroupEntity queryGroup(String groupId) {

        GroupEntity groupEntity = null;
        try {

            final Cursor cursor = query("groupInfo", "groupId = ?", new String[]{groupId}, null);
            // A null cursor is treated like an empty result.
            if (cursor == null) {
                return null;
            }
            // try-with-resources on an existing effectively final variable closes the cursor once
            // reading ends, even if readGroup throws.
            try (cursor) {
                // Only the first matching row is read; any further rows with the same groupId are
                // ignored.
                if (cursor.moveToFirst()) {
                    groupEntity = readGroup(cursor);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("getGroup error, e= " + e);
            e.printStackTrace();
        }

        return groupEntity;
    }

    /**
     * Returns silently when the inherited database handle is null, so the entity is not written
     * and the caller gets no signal.
     */
    public void saveGroupAsync(final GroupEntity group) {
        SQLiteDatabase db = this.database;
        if (db == null) {
            return;
        }

        // saveGroup is passed as a deferred call, so failures in the write surface inside execute,
        // not here.
        execute(db, () -> saveGroup(group));
    }

    /**
     * Reads the row at the cursor's current position, so the caller must already have moved the
     * cursor onto a row. Returns null when the cursor is null or closed.
     */
    public final GroupEntity readGroup(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }

        GroupEntity item = new GroupEntity();
        item.setGroupId(DBCursor.getString(cursor, "groupId"));
        item.setGroupAvatar(DBCursor.getString(cursor, "groupAvatar"));
        item.setGroupName(DBCursor.getString(cursor, "groupName"));
        item.setGroupStatus(DBCursor.getInt(cursor, "groupStatus"));
        item.setMemberCount(DBCursor.getInt(cursor, "memberCount"));
        item.setNicknameInGroup(DBCursor.getString(cursor, "nicknameInGroup"));
        // Only a stored 1 gives true; 0, or any other number such as 2, gives false.
        item.setMsgNoPromt(DBCursor.getInt(cursor, "msgNoPromt") == 1);
        item.setMsgTop(DBCursor.getInt(cursor, "msgTop") == 1);
        item.setUserGroupRole(DBCursor.getInt(cursor, "userGroupRole"));
        item.setUserUid(DBCursor.getString(cursor, "userUid"));
        item.setAvatar(DBCursor.getString(cursor, "avatar"));
        item.setCreateTime(DBCursor.getLong(cursor, "createTime"));
        item.setMaxMemberCount(DBCursor.getInt(cursor, "maxMemberCount"));
        item.setGroupChat(DBCursor.getInt(cursor, "isGroupChat") == 1);
        item.setNeedVerify(DBCursor.getInt(cursor, "isNeedVerify") == 1);
        item.setPrivateChat(DBCursor.getInt(cursor, "isPrivateChat") == 1);
        item.setNetCall(DBCursor.getInt(cursor, "isNetCall") == 1);
        item.setMessageInform(DBCursor.getInt(cursor, "isMessageInform") == 1);
        item.setIsShowHistory(DBCursor.getInt(cursor, "isShowHistory") == 1);
        item.setIsGroupInformStatus(DBCursor.getInt(cursor, "isGroupInformStatus") == 1);
        item.setLocalSendTime(DBCursor.getLong(cursor, "localSendTime"));
        item.setShowQrCode(DBCursor.getInt(cursor, "isShowQrCode") == 1);
        item.setIsCloseSearchUser(DBCursor.getInt(cursor, "isCloseSearchUser") == 1);
        item.setActiveEnabled(DBCursor.getInt(cursor, "isActiveEnabled") == 1);
        return item;
    }

    /**
     * Same cycle as updateGroupRole for the isCloseSearchUser column.
     */
    public GroupEntity updateIsCloseSearchUser(String groupId, boolean mIsCloseSearchUser) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {
                groupEntity.setIsCloseSearchUser(mIsCloseSearchUser);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateGroupCloseSearchUser error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * A null or empty avatar is ignored: the stored entity comes back unchanged and nothing is
     * written. For example, passing "" returns the group with its old avatar rather than null.
     */
    public GroupEntity updateGroupAvatar(String groupId, String groupAvatar) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null && !TextUtils.isEmpty(groupAvatar)) {
                groupEntity.setGroupAvatar(groupAvatar);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateGroupHeadImage error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same cycle as updateGroupRole; the long value is stored unchanged in localSendTime.
     */
    public GroupEntity updateLocalSendTime(String groupId, long localSendTime) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {
                groupEntity.setLocalSendTime(localSendTime);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateGroupLocalSendTime error, e= " + e);
            e.printStackTrace();
            return null;
        }
        return groupEntity;
    }

    /**
     * Same guard as updateGroupAvatar: an empty or null name leaves the row untouched and still
     * returns the current entity.
     */
    public GroupEntity updateGroupName(String groupId, String groupName) {
        GroupEntity groupEntity = null;
        try {

            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null && !TextUtils.isEmpty(groupName)) {

                groupEntity.setGroupName(groupName);

                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateGroupName error, e= " + e);
            e.printStackTrace();
            return null;
        }

        return groupEntity;
    }

    /**
     * There is no empty check here, unlike updateGroupName, so a null or empty nickname is written
     * as given.
     */
    public GroupEntity updateNicknameInGroup(String groupId, String nicknameInGroup) {
        GroupEntity groupEntity = null;
        try {
            groupEntity = this.queryGroup(groupId);
            if (groupEntity != null) {

                groupEntity.setNicknameInGroup(nicknameInGroup);
                this.saveGroupAsync(groupEntity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateGroupNickName error, e= " + e);
            e.printStackTrace();
            return null;
        }

        return groupEntity;
    }
}
