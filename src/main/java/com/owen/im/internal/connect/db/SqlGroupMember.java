/*
 * Keeps each group's members in a SQLite table of its own, named from the group id, and reads and
 * writes them as GroupMember objects. Write paths go through upsertMember or removeMember, which
 * call ensureTable first so the table exists and carries the score columns. Read paths run a query
 * and turn each row into a GroupMember through readMember, readMemberWithRoleName or inline code
 * in getMember; the last two left-join role_config for role names. Removal is soft: status 1 marks
 * a removed member and status 0 an active one, and listing and search return only status 0.
 * tableExistCache is shared by every method that checks for a table.
 */
package com.owen.im.internal.connect.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SqlGroupMember extends DBSql {

    /**
     * Maps a group id to "1" once its table has been seen in sqlite_master, or "0" when it was not
     * found. Only "1" skips the lookup, so a table created after a "0" was cached is still found
     * on the next check. dropTable and clearTableCache are the only places that remove entries.
     */
    public final Map<String, String> tableExistCache = new ConcurrentHashMap<>();

    public SqlGroupMember(SQLiteDatabase db, IMCore core) {
        super(db, core);
    }

    /**
     * Writes the member, inserting it if absent, and always sets status from isActive (true gives
     * 0, active; false gives 1, removed).
     */
    public boolean saveMember(String groupId, GroupMember member, boolean isActive) {
        return upsertMember(groupId, member, false, true, isActive);
    }

    /**
     * Finds active members whose remarks, group nickname or nickname contain the keyword, using
     * readMember for each row. It never creates the table; a missing table gives an empty list,
     * and any query error is logged and yields whatever rows were read before it.
     */
    public List<GroupMember> searchMembers(String groupId, String keyword, boolean includeSelf, boolean includeRoleOne, boolean includeRoleTwo) {
        ArrayList<GroupMember> arrayList = new ArrayList<>();
        if (!isTableExist(groupId)) {
            return arrayList;
        }
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Only rows with status 0 match, and the three LIKE terms are grouped in parentheses
            // so the extra conditions below apply to all of them.
            stringBuilder.append("status").append("=0 and (");
            stringBuilder.append("remarks").append(" like ? or ");
            stringBuilder.append("nicknameInGroup").append(" like ? or ");
            stringBuilder.append("userNickname").append(" like ?)");
            List<String> selectionArgs = new ArrayList<>();
            // The keyword is wrapped in % on both sides, so "ann" becomes "%ann%" and matches
            // anywhere in the text; any % or _ inside the keyword also act as LIKE wildcards.
            selectionArgs.add("%" + keyword + "%");
            selectionArgs.add("%" + keyword + "%");
            selectionArgs.add("%" + keyword + "%");
            if (!includeSelf) {
                // The placeholder is appended after the three LIKE placeholders, matching the
                // order in which selectionArgs is filled.
                stringBuilder.append(" and ").append("userUid").append(" !=?");
                // Rows whose userUid equals the string form of core.getServerHost() are left out
                // when includeSelf is false.
                selectionArgs.add(String.valueOf(core.getServerHost()));
            }
            if (!includeRoleOne) {
                stringBuilder.append(" and ").append("role").append(" !=").append(1);
            }
            if (!includeRoleTwo) {
                stringBuilder.append(" and ").append("role").append(" !=").append(2);
            }
            // Role 3 is excluded in every search, whatever the flags.
            stringBuilder.append(" and ").append("role").append(" !=").append(3);
            try (Cursor query = query(quotedTableName(groupId), getMemberColumns(), stringBuilder.toString(), selectionArgs.toArray(new String[0]), null, null, null)) {
                if (query != null && query.getCount() > 0) {
                    query.moveToFirst();
                    do {
                        readMember(arrayList, query);
                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                SDKLogger.e("searchMember error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e2) {
            SDKLogger.e("searchMember error, e= " + e2);
            e2.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Updates an existing member only: no row is inserted and status is left as it is, so it
     * returns false when the member has no row.
     */
    public boolean updateMember(String groupId, GroupMember groupMember) {
        return upsertMember(groupId, groupMember, true, false, false);
    }

    /**
     * Update only, like updateMember, but status is also written from isActive when forceStatus is
     * true.
     */
    public boolean updateMemberFlags(String groupId, GroupMember groupMember, boolean forceStatus, boolean isActive) {
        return upsertMember(groupId, groupMember, true, forceStatus, isActive);
    }

    /**
     * Sets both score columns for a member that already has a row; a missing member gets no new
     * row. It does not call ensureTable, so a missing table surfaces as an exception that is only
     * logged.
     */
    public void updateMemberScores(String groupId, String userUid, long activityScore, long dailyScore) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("activityScore", Long.valueOf(activityScore));
        contentValues.put("dailyScore", Long.valueOf(dailyScore));
        String format = String.format("select * from %s where userUid=?", quotedTableName(groupId));
        try {
            Cursor rawQuery = rawQuery(format, new String[]{userUid});
            if (rawQuery != null) {
                try {
                    // The select runs first so that the update is attempted only when a matching
                    // row exists.
                    if (rawQuery.getCount() > 0) {
                        update(quotedTableName(groupId), contentValues, "userUid=?", new String[]{userUid});
                    }
                } catch (Throwable t) {
                    // The cursor is closed before the error is rethrown, and a failure while
                    // closing is attached to it instead of hiding it.
                    try {
                        rawQuery.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
        } catch (Exception e) {
            SDKLogger.e("insertMember error, e= " + e);
            e.printStackTrace();
        }
    }

    // Adds the score columns when the existing table lacks them.
    public final void upgradeTable(String groupId) {
        // The probe below selects activityScore; on a table without that column the select throws,
        // and that exception is what triggers the alter statements.
        String tableName = quotedTableName(groupId);
        Cursor cursor = null;
        try {
            cursor = rawQuery("select member.activityScore from " + tableName + " as member", new String[0]);
        } catch (Exception e) {
            try {
                execSql("alter table " + tableName + " add column activityScore text");
                // Only activityScore is probed, so both columns are added together, and the added
                // columns are declared as text, unlike the integer columns that createTable
                // declares.
                execSql("alter table " + tableName + " add column dailyScore text");
            } catch (Exception e2) {
                SDKLogger.e("updateTable error, e= " + e2);
                e2.printStackTrace();
            }
        } finally {
            closeCursor(cursor);
        }
    }

    @SuppressLint("Range")
    public final void readMember(List<GroupMember> list, Cursor cursor) {
        String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
        String userName = cursor.getString(cursor.getColumnIndex("userName"));
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        String roleName = cursor.getString(cursor.getColumnIndex("roleName"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("roleNameEn"));
        String headWearUrl = cursor.getString(cursor.getColumnIndex("headWearUrl"));
        int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
        GroupMember groupMember = new GroupMember();
        groupMember.setUserUid(userUid);
        groupMember.setUserName(userName);
        groupMember.setUserNickname(userNickname);
        groupMember.setUserAvatar(userAvatar);
        groupMember.setRemarks(remarks);
        groupMember.setNicknameInGroup(nicknameInGroup);
        groupMember.setRole(role);
        groupMember.setDisableStatus(disableStatus);
        groupMember.setActivityScore(activityScore);
        groupMember.setDailyScore(dailyScore);
        groupMember.setRoleName(roleName);
        groupMember.setRoleNameEn(roleNameEn);
        groupMember.setHeadWearUrl(headWearUrl);
        groupMember.setRoleId(roleId);
        list.add(groupMember);
    }

    @SuppressLint("Range")
    public final void readMemberWithRoleName(List<GroupMember> list, Cursor cursor) {
        String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
        String userName = cursor.getString(cursor.getColumnIndex("userName"));
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        String roleName = cursor.getString(cursor.getColumnIndex("roleName"));
        String enName = cursor.getString(cursor.getColumnIndex("enName"));
        int showRoleName = cursor.getInt(cursor.getColumnIndex("showRoleName"));
        GroupMember groupMember = new GroupMember();
        groupMember.setUserUid(userUid);
        groupMember.setUserName(userName);
        groupMember.setUserNickname(userNickname);
        groupMember.setUserAvatar(userAvatar);
        groupMember.setRemarks(remarks);
        groupMember.setNicknameInGroup(nicknameInGroup);
        groupMember.setRole(role);
        groupMember.setDisableStatus(disableStatus);
        groupMember.setActivityScore(activityScore);
        groupMember.setDailyScore(dailyScore);
        if (showRoleName == 1) {
            groupMember.setRoleName(roleName);
            groupMember.setRoleNameEn(enName);
        }
        list.add(groupMember);
    }

    /**
     * Creates the group's table if it is missing. userUid is the primary key, so a group holds one
     * row per user, and status defaults to 0, meaning a new row counts as active. The cache is not
     * updated here; the next isTableExist call finds the new table in sqlite_master.
     */
    public final void createTable(String groupId) {
        try {
            String format = "create table IF NOT EXISTS " + quotedTableName(groupId) +
                    "(userUid VARCHAR (50) primary key," +
                    "userName VARCHAR (50)," +
                    "userNickname VARCHAR (50)," +
                    "userAvatar text," +
                    "remarks VARCHAR (50) ," +
                    "nicknameInGroup VARCHAR (50)," +
                    "role integer DEFAULT (0)," +
                    "status integer DEFAULT (0)," +
                    "disableStatus integer DEFAULT (0)," +
                    "activityScore integer DEFAULT (0)," +
                    "dailyScore integer DEFAULT (0)," +
                    "roleName text," +
                    "roleNameEn text," +
                    "headWearUrl text," +
                    "roleId integer DEFAULT (0)" + ")";
            execSql(format);
        } catch (Exception e) {
            SDKLogger.e("createTable error, e= " + e);
            e.printStackTrace();
        }
    }

    /**
     * Drops the table and forgets its cache entry so that a later check queries sqlite_master
     * again.
     */
    public void dropTable(String groupId) {
        execSql("DROP TABLE IF EXISTS " + quotedTableName(groupId));
        tableExistCache.remove(groupId);
    }

    /**
     * Marks a member as removed by setting status 1, and inserts a row carrying only userUid and
     * status 1 when the member has none, so the removal is recorded either way. It is synchronized
     * on this object together with upsertMember, so these check-then-write sequences do not
     * interleave. It returns true when the insert or update result is positive.
     */
    public synchronized boolean removeMember(String groupId, String userUid) {
        Cursor query;
        ensureTable(groupId);
        ContentValues contentValues = new ContentValues();
        contentValues.put("userUid", userUid);
        contentValues.put("status", 1);
        query = query(quotedTableName(groupId), new String[]{"userUid"}, "userUid=?", new String[]{userUid}, null, null, null);
        long update = (query == null || query.getCount() <= 0) ? insert(quotedTableName(groupId), contentValues) : update(quotedTableName(groupId), contentValues, "userUid=?", new String[]{userUid});
        closeCursor(query);

        return update > 0;
    }

    /**
     * Lists the active members of a group, highest role value first: for roles 0, 2 and 1 the
     * order is 2, 1, 0. ensureTable runs first, so an unknown group gets an empty table and an
     * empty list.
     */
    public List<GroupMember> getMembers(String groupId) {
        ArrayList<GroupMember> arrayList = new ArrayList<>();
        try {
            ensureTable(groupId);
            String tableName = quotedTableName(groupId);
            String format = "SELECT " + tableName + ".userUid" +
                    ", " + tableName + ".userName" +
                    ", " + tableName + ".userNickname" +
                    ", " + tableName + ".userAvatar" +
                    ", " + tableName + ".remarks" +
                    ", " + tableName + ".nicknameInGroup" +
                    ", " + tableName + ".role" +
                    ", " + tableName + ".status" +
                    ", " + tableName + ".disableStatus" +
                    ", " + tableName + ".activityScore" +
                    ", " + tableName + ".dailyScore" +
                    ", role_config.enName" +
                    ", role_config.roleName" +
                    ", role_config.showRoleName" +
                    " FROM " + tableName +
                    " LEFT JOIN role_config" +
                    " ON " + tableName + ".roleId" +
                    " = role_config.roleId" +
                    " WHERE " + tableName + ".status" +
                    " = 0 ORDER BY " + tableName + ".role DESC";
            try (Cursor rawQuery = rawQuery(format, null)) {
                if (rawQuery != null && rawQuery.getCount() > 0) {
                    rawQuery.moveToFirst();
                    do {
                        readMemberWithRoleName(arrayList, rawQuery);
                    } while (rawQuery.moveToNext());
                }
            } catch (Exception e) {
                SDKLogger.e("getGroupMembers error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e2) {
            SDKLogger.e("getGroupMembers error, e= " + e2);
            e2.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Projection used by searchMembers; it lists exactly the columns readMember reads, and status
     * is left out because the search only uses it as a filter.
     */
    public final String[] getMemberColumns() {
        return new String[]{
                "userUid",
                "userName",
                "userNickname",
                "userAvatar",
                "remarks",
                "nicknameInGroup",
                "role",
                "disableStatus",
                "activityScore",
                "dailyScore",
                "roleName",
                "roleNameEn",
                "headWearUrl",
                "roleId"};
    }

    @SuppressLint("Range")
    public GroupMember getMember(String groupId, String userUid) {
        GroupMember groupMember = new GroupMember();
        try {
            ensureTable(groupId);
            String tableName = quotedTableName(groupId);
            String format = "SELECT " + tableName + ".userUid," + tableName + ".userName," + tableName + ".userNickname," + tableName + ".userAvatar," + tableName + ".remarks," + tableName + ".nicknameInGroup," + tableName + ".role," + tableName + ".roleId," + tableName + ".disableStatus," + tableName + ".activityScore," + tableName + ".dailyScore,role_config.enName,role_config.roleName,role_config.showRoleName  FROM " + tableName + " LEFT JOIN role_config ON " + tableName + ".roleId = role_config.roleId WHERE " + tableName + ".userUid=?";
            try {
                Cursor rawQuery = rawQuery(format, new String[]{userUid});
                try {
                    if (rawQuery != null && rawQuery.getCount() > 0) {
                        // Walks from the last row back, so the first row's values are the ones kept.
                        rawQuery.moveToLast();
                        do {
                            String memberUid = rawQuery.getString(rawQuery.getColumnIndex("userUid"));
                            String userName = rawQuery.getString(rawQuery.getColumnIndex("userName"));
                            String userNickname = rawQuery.getString(rawQuery.getColumnIndex("userNickname"));
                            String userAvatar = rawQuery.getString(rawQuery.getColumnIndex("userAvatar"));
                            String remarks = rawQuery.getString(rawQuery.getColumnIndex("remarks"));
                            String nicknameInGroup = rawQuery.getString(rawQuery.getColumnIndex("nicknameInGroup"));
                            int role = rawQuery.getInt(rawQuery.getColumnIndex("role"));
                            int roleId = rawQuery.getInt(rawQuery.getColumnIndex("roleId"));
                            int disableStatus = rawQuery.getInt(rawQuery.getColumnIndex("disableStatus"));
                            int activityScore = rawQuery.getInt(rawQuery.getColumnIndex("activityScore"));
                            int dailyScore = rawQuery.getInt(rawQuery.getColumnIndex("dailyScore"));
                            String roleName;
                            String roleNameEn;
                            // Here the role names are set to empty strings when showRoleName is
                            // not 1, unlike readMemberWithRoleName, which leaves them unset.
                            if (rawQuery.getInt(rawQuery.getColumnIndex("showRoleName")) == 1) {
                                roleName = rawQuery.getString(rawQuery.getColumnIndex("roleName"));
                                roleNameEn = rawQuery.getString(rawQuery.getColumnIndex("enName"));
                            } else {
                                roleName = "";
                                roleNameEn = "";
                            }
                            groupMember.setUserUid(memberUid);
                            groupMember.setUserName(userName);
                            groupMember.setActivityScore(activityScore);
                            groupMember.setDailyScore(dailyScore);
                            groupMember.setUserNickname(userNickname);
                            groupMember.setUserAvatar(userAvatar);
                            groupMember.setRemarks(remarks);
                            groupMember.setNicknameInGroup(nicknameInGroup);
                            groupMember.setRole(role);
                            groupMember.setDisableStatus(disableStatus);
                            groupMember.setRoleId(roleId);
                            groupMember.setRoleName(roleName);
                            groupMember.setRoleNameEn(roleNameEn);
                        } while (rawQuery.moveToPrevious());
                    }
                } catch (Throwable t) {
                    try {
                        rawQuery.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
                if (rawQuery != null) {
                    rawQuery.close();
                }
            } catch (Exception e) {
                SDKLogger.e("getMemberInfo error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e2) {
            SDKLogger.e("getMemberInfo error, e= " + e2);
            e2.printStackTrace();
        }
        return groupMember;
    }

    /**
     * The group id is used unchanged after the prefix; isTableExist binds this unquoted form to
     * compare against sqlite_master.
     */
    public String getTableName(String groupId) {
        return "group_member_" + groupId;
    }

    /**
     * Wraps the table name in double quotes and doubles any quote inside, so a group id such as
     * a"b yields "group_member_a""b", which SQL reads as a single identifier.
     */
    private String quotedTableName(String groupId) {
        return "\"" + getTableName(groupId).replace("\"", "\"\"") + "\"";
    }

    /**
     * Returns whether the table existed before the call. A newly created table skips upgradeTable
     * because createTable already includes the score columns; an existing table is probed on every
     * call.
     */
    public final boolean ensureTable(String groupId) {
        boolean exist = isTableExist(groupId);
        if (!exist) {
            createTable(groupId);
        } else {
            upgradeTable(groupId);
        }
        return exist;
    }

    // Updates the member row if present; inserts it only when updateOnly is false.
    // The status column is written unless updateOnly is set without forceStatus.
    public final synchronized boolean upsertMember(String groupId, GroupMember groupMember, boolean updateOnly, boolean forceStatus, boolean isActive) {
        // ensureTable runs before the userUid check, so the table is created even when the member
        // is then rejected for an empty userUid.
        ensureTable(groupId);
        ContentValues contentValues = new ContentValues();
        if (TextUtils.isEmpty(groupMember.getUserUid())) {
            return false;
        }
        contentValues.put("userUid", groupMember.getUserUid());
        // Empty or null strings are not written, so an update keeps whatever the row already holds
        // for those columns.
        if (!TextUtils.isEmpty(groupMember.getUserName())) {
            contentValues.put("userName", groupMember.getUserName());
        }
        if (!TextUtils.isEmpty(groupMember.getUserNickname())) {
            contentValues.put("userNickname", groupMember.getUserNickname());
        }
        if (!TextUtils.isEmpty(groupMember.getUserAvatar())) {
            contentValues.put("userAvatar", groupMember.getUserAvatar());
        }
        if (!TextUtils.isEmpty(groupMember.getRemarks())) {
            contentValues.put("remarks", groupMember.getRemarks());
        }
        if (!TextUtils.isEmpty(groupMember.getNicknameInGroup())) {
            contentValues.put("nicknameInGroup", groupMember.getNicknameInGroup());
        }
        // A negative role is treated as unknown and leaves the stored role unchanged.
        if (groupMember.getRole() >= 0) {
            contentValues.put("role", Integer.valueOf(groupMember.getRole()));
        }
        // saveMember always writes status; updateMember never does; updateMemberFlags does only
        // when forceStatus is set.
        if (!updateOnly || forceStatus) {
            contentValues.put("status", Integer.valueOf(isActive ? 0 : 1));
        }
        // These five columns are written on every call, including null names or URL, so an update
        // overwrites them with whatever the GroupMember carries.
        contentValues.put("disableStatus", Integer.valueOf(groupMember.getDisableStatus()));
        contentValues.put("roleName", groupMember.getRoleName());
        contentValues.put("roleNameEn", groupMember.getRoleNameEn());
        contentValues.put("headWearUrl", groupMember.getHeadWearUrl());
        contentValues.put("roleId", Integer.valueOf(groupMember.getRoleId()));
        long rows = 0;
        String format = String.format("select * from %s where userUid=?", quotedTableName(groupId));
        try {
            Cursor rawQuery = rawQuery(format, new String[]{groupMember.getUserUid()});
            try {
                // An existing row is updated; a missing row is inserted only when updateOnly is
                // false, so with updateOnly set rows stays 0 and the method returns false.
                if (rawQuery != null && rawQuery.getCount() > 0) {
                    rows = update(quotedTableName(groupId), contentValues, "userUid=?", new String[]{groupMember.getUserUid()});
                } else if (!updateOnly) {
                    rows = insert(quotedTableName(groupId), contentValues);
                }
            } catch (Throwable t) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
        } catch (Exception e) {
            SDKLogger.e("insertMember error, e= " + e);
            e.printStackTrace();
        }
        // Returns false when nothing was written or when the write threw, since rows is still 0 in
        // both cases.
        if (rows > 0) {
            return true;
        }
        return false;
    }

    /**
     * Tells whether the group's table has any row for the user. Status is not checked, so a member
     * marked removed still counts as existing. A missing table or a query error gives false, and
     * the table is never created here.
     */
    public boolean isMemberExist(String groupId, String userUid) {
        Cursor query;
        if (!isTableExist(groupId)) {
            return false;
        }
        boolean exists = false;
        try {
            String tableName = quotedTableName(groupId);
            query = query(tableName, new String[]{"userUid"}, "userUid=?", new String[]{userUid}, null, null, null);
            try {
                if (query != null) {
                    if (query.getCount() > 0) {
                        exists = true;
                    }
                }
            } catch (Throwable t) {
                try {
                    query.close();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
                throw t;
            }
            if (query != null) {
                query.close();
            }
        } catch (Exception e) {
            SDKLogger.e("isGroupMemberExist error, e= " + e);
            e.printStackTrace();
            return false;
        }
        return exists;
    }

    public boolean isTableExist(String groupId) {
        String cached = tableExistCache.get(groupId);
        if (cached != null && cached.equals("1")) {
            return true;
        }
        // The name is bound as a parameter, so the unquoted name from getTableName is compared
        // directly with the names stored in sqlite_master.
        String format = "select count(*) from sqlite_master WHERE type='table' AND name=?";
        try {
            Cursor rawQuery = rawQuery(format, new String[]{getTableName(groupId)});
            if (rawQuery != null) {
                try {
                    if (rawQuery.moveToFirst()) {
                        // count(*) is read as text, so only the string "1" counts as found; with
                        // an exact name match the count is 0 or 1.
                        if (rawQuery.getString(0).equals("1")) {
                            tableExistCache.put(groupId, "1");
                            rawQuery.close();
                            return true;
                        }
                        // A "0" entry does not skip later checks, so it only records the last
                        // result.
                        tableExistCache.put(groupId, "0");
                        rawQuery.close();
                        return false;
                    }
                } catch (Throwable t) {
                    try {
                        rawQuery.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
        } catch (Exception e) {
            SDKLogger.e("isMemberTableExist error, e= " + e);
            e.printStackTrace();
        }
        // Reached when the cursor is null, has no first row, or the query failed; none of these
        // cases changes the cache.
        return false;
    }

    /**
     * Empties the existence cache for all groups, so each group's next check queries sqlite_master
     * again.
     */
    public void clearTableCache() {
        tableExistCache.clear();
    }
}
