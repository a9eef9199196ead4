/*
 * Holds the relative request paths for the friend, user-group, contact and group endpoints.
 * Request classes return one of these from getApi, and the HTTP library sends to that path.
 */
package com.ab.imsdk.contact.api;

/**
 * Declared final and holds only static constants, so it cannot be subclassed.
 */
public final class ApiPath {
    public static final String FRIEND_SYNC_REQLIST = "/biz/friend/syncReqList";
    public static final String USER_GROUP_LIST = "/biz/userGroup/selectUserGroup";
    public static final String USER_GROUP_ADD = "/biz/userGroup/createUserGroup";
    public static final String USER_GROUP_DELETE = "/biz/userGroup/deleteUserGroup";
    public static final String USER_GROUP_MODIFY = "/biz/userGroup/updateUserGroup";
    public static final String CONTACT_LIST = "/biz/friend/list";
    public static final String UPDATE_REMARK = "/biz/friend/friendRemarkDesc";
    public static final String FRIEND_DETAIL = "/biz/friend/detailByUserUidAndFriendUserUid";
    public static final String FRIEND_APPLY = "/biz/friend/v2/friendReqList";
    public static final String PASS_APPLY = "/biz/friend/friendReqVerify";
    public static final String DELETE_FRIEND = "/biz/friend/deleteFriend";
    public static final String GROUP_LIST = "/biz/group/list";
    public static final String USER_GROUP_UPDATE_CONTACT = "/biz/userGroupUser/updateUserGroupUser";
    public static final String ONLINE_FRIEND_IDS = "/biz/friend/onlineFriendIds";
    public static final String SEARCH_FRIEND = "/biz/search/v1_0_11/searchUserByUserName";
    /**
     * These lower-case paths are package-private, so only classes in this package can read them;
     * GroupCreateApi uses groupCreate.
     */
    static final String groupInvitePerson = "/biz/group/groupMemberInviteJoin";
    static final String groupKicOutPerson = "/biz/group/kickGroupMember";
    static final String groupTransferGroupKing = "/biz/group/groupTransferOwner";
    static final String groupAdminMember = "/biz/group/groupAdminMember";
    static final String groupCreate = "/biz/group/createGroup";
    static final String groupSaveMemberForbid = "/biz/group/saveGroupMemberForbid";
    /**
     * A separate versioned path; GROUP_LIST remains alongside it.
     */
    public static final String GROUP_LIST_V2 = "/biz/group/v2/list";
}
