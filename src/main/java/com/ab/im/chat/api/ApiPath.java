/*
 * Holds the relative server routes that each request class hands back from getApi, so a route
 * string is written once and shared. A request class such as ChatLinkCreateApi returns one of
 * these constants, and the HTTP library sends that request's fields to it. Routes are grouped by
 * prefix: /biz/tag for chat links, /biz/group and related prefixes for group settings,
 * /biz/groupHair for bulk sends, and /biz/stickers prefixes for sticker sets and collections.
 */
package com.ab.im.chat.api;

/**
 * Fields declared in an interface are implicitly public static final, so every path is a
 * compile-time constant that is read without an instance.
 */
public interface ApiPath {
    String characterAccountGetInfo = "/biz/translate/account/info";//得到隔绝字符账号信息
    /**
     * These four /biz/tag routes back ChatLinkCreateApi, ChatLinkDeleteApi, ChatLinkUpdateApi and
     * ChatLinkGetListApi, which all also send a tagType that tells links from pinned entries.
     */
    String createChatLink = "/biz/tag/add";//创建聊天连接
    String deleteChatLink = "/biz/tag/remove";//删除聊天连接
    String updateChatLink = "/biz/tag/update";//修改聊天连接
    String getChatLinkList = "/biz/tag/list";//得到聊天返回列表
    String groupAvatarModify = "/biz/group/updateGroupAvatar";
    String groupCloseCallStatusSet = "/biz/group/updateGroupNetCallStatus";
    String groupCloseServerMsgNotifyStatusSet = "/biz/group/updateGroupMessageInformStatus";
    String groupDel = "/biz/group/dissolutionGroup";
    /**
     * Not every group route sits under /biz/group: this one uses /biz/call and the manager list
     * below uses /biz/groupMember, so check the prefix when adding a neighbour.
     */
    String groupGetChatBizCall = "/biz/call/getGroupNetCallInfo";
    String groupGetInfo = "/biz/group/getGroupInfo";
    String groupGetManagerList = "/biz/groupMember/listGroupManager";
    String groupIsShowHistorySet = "/biz/group/isShowHistory";
    String groupNameModify = "/biz/group/groupName";
    String groupNickNameModify = "/biz/group/groupNickName";
    String groupNoticeCreate = "/biz/group/createGroupNotice";
    String groupNoticeDelete = "/biz/group/delGroupNotice";
    String groupNoticeGetInfo = "/biz/group/groupNoticeOne";
    String groupNoticeModify = "/biz/group/updateGroupNotice";
    String groupNoticeRead = "/biz/group/groupNoticeRead";
    String groupPrivateChatStatusSet = "/biz/group/groupPrivateChatStatus";
    String groupQuit = "/biz/group/quitGroup";
    String groupSaveShowQrCode = "/biz/group/groupQrcodeShow";
    String groupActivityShow = "/biz/group/groupActivityShow";
    String groupApplyList = "/biz/group/groupMemberReqGroupId";
    String groupApplyListByUserId = "/biz/group/groupMemberReqUserId";
    String groupApplyVerify = "/biz/group/groupMemberReqVerifyBatch";
    String groupSaveGroupForbid = "/biz/group/groupForbidSendMsg";
    String groupGetForbid = "/biz/group/groupForbid";
    String groupFindAllForbid = "/biz/group/findAllForbid";
    /**
     * The bulk-send routes all share the /biz/groupHair prefix.
     */
    String groupSendCreateLabel = "/biz/groupHair/createHairGroup";
    String groupSendDelete = "/biz/groupHair/deleteHairMessage";
    String groupSendErrorMember = "/biz/groupHair/getGroupHairErrorUserList";
    String groupSendMembers = "/biz/groupHair/getGroupHairUserList";
    String groupSendMessages = "/biz/groupHair/getMessageList";
    String groupSendSendMessage = "/biz/groupHair/sendHairMessage";
    String groupGetGroupForbidStatus = "/biz/group/getGroupForbidState";

    String joinGroupVerify = "/biz/group/joinGroupStatus";
    String messageForwardPreCheck = "/biz/message/messageForwardPrecheck";
    String messageTopAdd = "/biz/dialog/topMessage/add";
    String messageTopList = "/biz/dialog/topMessage/list";

    String robotCount = "/biz/robots/count";
    String robotList = "/biz/robots/list";

    String scheduleGetInfo = "/biz/schedule/query";
    String scheduleSetInfo = "/biz/schedule/setDeletion";

    String stickersCollectAdd = "/biz/stickersCollect/add";
    String stickersCollectDelete = "/biz/stickersCollect/remove";
    String stickersCollectGetList = "/biz/stickersCollect/findList";

    /**
     * Sticker sets use /biz/stickersSet, while single collected stickers use /biz/stickersCollect
     * and search uses /biz/stickers.
     */
    String stickersPackageDetail = "/biz/stickersSet/getInfo";
    String stickersPackageUsedAdd = "/biz/stickersSet/add";
    String stickersPackageUsedDelete = "/biz/stickersSet/remove";
    String stickersPackageUsedGetList = "/biz/stickersSet/findYetUseList";
    String stickersPackageDetailByStickersId = "/biz/stickersSet/getInfoByStickersId";
    String stickersPackageMallGetList = "/biz/stickersSet/findNotUseList";
    String stickersSearchList = "/biz/stickers/findList";
}
