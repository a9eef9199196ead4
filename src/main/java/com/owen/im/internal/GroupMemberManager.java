package com.owen.im.internal;

import com.owen.im.callback.interfaces.GroupGetMemberInfoListener;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.SqlGroupMember;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.task.GroupGetMemberInfoTask;
import com.owen.im.internal.connect.http.task.GroupGetMemberListTask;
import com.owen.im.internal.connect.http.task.SearchMemberTask;
import com.owen.im.manager.ThreadManager;

/**
 * 群成员管理: 本地 group_member_&lt;groupId&gt; 表与服务端成员同步
 */
public class GroupMemberManager {

    public IMCore imCore;

    public GroupMemberManager(IMCore imCore) {
        this.imCore = imCore;
    }

    private SqlGroupMember sqlGroupMember() {
        return imCore.getDbManager().getSqlGroupMember();
    }

    public GroupMember getGroupMember(String groupId, String userUid) {
        SqlGroupMember sql = sqlGroupMember();
        return sql == null ? null : sql.getMember(groupId, userUid);
    }

    public GroupMember getMember(String groupId, String userUid) {
        return getGroupMember(groupId, userUid);
    }

    /**
     * 从服务端拉取单个群成员信息, 在主线程回调
     */
    public void fetchGroupMember(String groupId, String userUid, GroupGetMemberInfoListener listener) {
        ThreadManager.getThreadPool().execute(new GroupGetMemberInfoTask(imCore, groupId, userUid, listener));
    }

    /**
     * 先回调本地成员, 再与服务端同步后再次回调
     */
    public void getGroupMembers(String groupId, GroupGetMemberListener listener) {
        ThreadManager.getThreadPool().execute(new GroupGetMemberListTask(imCore, groupId, true, listener));
    }

    /**
     * 与服务端同步后回调
     */
    public void fetchMembers(String groupId, GroupGetMemberListener listener) {
        syncGroupMembers(groupId, listener);
    }

    public void syncGroupMembers(String groupId, GroupGetMemberListener listener) {
        ThreadManager.getThreadPool().execute(new GroupGetMemberListTask(imCore, groupId, false, listener));
    }

    public void searchGroupMembers(String groupId, String keyword, SearchMemberCallback callback) {
        searchGroupMembers(groupId, keyword, true, true, true, callback);
    }

    /**
     * @param includeSelf    结果是否包含自己
     * @param includeManager 是否包含管理员
     * @param includeOwner   是否包含群主
     */
    public void searchGroupMembers(String groupId, String keyword, boolean includeSelf,
                                   boolean includeManager, boolean includeOwner, SearchMemberCallback callback) {
        ThreadManager.getIOThreadPool().execute(new SearchMemberTask(imCore, groupId, keyword,
                includeSelf, includeManager, includeOwner, callback));
    }

    public void searchGroupMembersFiltered(String groupId, String keyword, boolean includeSelf,
                                           boolean includeManager, boolean includeOwner, SearchMemberCallback callback) {
        searchGroupMembers(groupId, keyword, includeSelf, includeManager, includeOwner, callback);
    }

    public boolean saveMember(String groupId, GroupMember member) {
        SqlGroupMember sql = sqlGroupMember();
        return sql != null && sql.saveMember(groupId, member, true);
    }

    public boolean updateGroupMember(String groupId, GroupMember member) {
        SqlGroupMember sql = sqlGroupMember();
        return sql != null && sql.updateMember(groupId, member);
    }

    public boolean updateMemberInGroup(String groupId, GroupMember member) {
        return updateGroupMember(groupId, member);
    }

    /**
     * @param isActive false 时标记为已退出
     */
    public boolean updateMember(String groupId, GroupMember member, boolean isActive) {
        SqlGroupMember sql = sqlGroupMember();
        return sql != null && sql.updateMemberFlags(groupId, member, true, isActive);
    }

    public boolean deleteGroupMember(String groupId, String userUid) {
        SqlGroupMember sql = sqlGroupMember();
        return sql != null && sql.removeMember(groupId, userUid);
    }
}
