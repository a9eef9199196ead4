package com.owen.im.proto.message;

public  final class IMServerMessage extends
        com.google.protobuf.GeneratedMessageLite<
                IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {
    /**
     * Protobuf enum {@code ServerMsgType}
     */
    public enum ServerMsgType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 通知消息
         * </pre>
         *
         * <code>NoticeMessage = 0;</code>
         */
        NoticeMessage(0),
        /**
         * <pre>
         * 注册上线消息
         * </pre>
         *
         * <code>RegisterWelcomeMessage = 1;</code>
         */
        RegisterWelcomeMessage(1),
        /**
         * <pre>
         * 同步通信录消息
         * </pre>
         *
         * <code>SynchroMessage = 2;</code>
         */
        SynchroMessage(2),
        /**
         * <pre>
         * 普通聊天消息
         * </pre>
         *
         * <code>ChatMessage = 3;</code>
         */
        ChatMessage(3),
        /**
         * <pre>
         * 删除消息
         * </pre>
         *
         * <code>DelMsgMessage = 4;</code>
         */
        DelMsgMessage(4),
        /**
         * <pre>
         * 用户权限设置消息
         * </pre>
         *
         * <code>AuthorityMessage = 5;</code>
         */
        AuthorityMessage(5),
        /**
         * <pre>
         *同步敏感词设置消息
         * </pre>
         *
         * <code>UpdateSensitiveWordMessage = 6;</code>
         */
        UpdateSensitiveWordMessage(6),
        /**
         * <code>UserTranslateConfigUploadMessage = 7;</code>
         */
        UserTranslateConfigUploadMessage(7),
        /**
         * <pre>
         * 角色变更消息
         * </pre>
         *
         * <code>RoleChangeMessage = 8;</code>
         */
        RoleChangeMessage(8),

        /**
         * <pre>
         * 好友邀请消息
         * </pre>
         *
         * <code>FriendInviteMessage = 101;</code>
         */
        FriendInviteMessage(101),
        /**
         * <pre>
         * 好友确认消息
         * </pre>
         *
         * <code>FriendConfirmMessage = 102;</code>
         */
        FriendConfirmMessage(102),
        /**
         * <pre>
         * 好友删除消息
         * </pre>
         *
         * <code>FriendDelMessage = 103;</code>
         */
        FriendDelMessage(103),
        /**
         * <pre>
         * 好友聊天消息
         * </pre>
         *
         * <code>FriendSayMessage = 104;</code>
         */
        FriendSayMessage(104),
        /**
         * <pre>
         * 空好友消息
         * </pre>
         *
         * <code>NullFriendMessage = 105;</code>
         */
        NullFriendMessage(105),
        /**
         * <pre>
         * 好友拉黑消息
         * </pre>
         *
         * <code>BlackFriendMessage = 106;</code>
         */
        BlackFriendMessage(106),

        /**
         * <pre>
         * 创建群消息
         * </pre>
         *
         * <code>CreateGroupMessage = 200;</code>
         */
        CreateGroupMessage(200),
        /**
         * <pre>
         * 加群请求的消息
         * </pre>
         *
         * <code>JoinReqGroupMessage = 201;</code>
         */
        JoinReqGroupMessage(201),
        /**
         * <pre>
         * 加群确认的消息
         * </pre>
         *
         * <code>JoinConfirmGroupMessage = 202;</code>
         */
        JoinConfirmGroupMessage(202),
        /**
         * <pre>
         * 群退出消息
         * </pre>
         *
         * <code>OutGroupMessage = 203;</code>
         */
        OutGroupMessage(203),
        /**
         * <pre>
         * 群踢人消息
         * </pre>
         *
         * <code>KickGroupMessage = 204;</code>
         */
        KickGroupMessage(204),
        /**
         * <pre>
         * 群删除消息
         * </pre>
         *
         * <code>DelGroupMessage = 205;</code>
         */
        DelGroupMessage(205),
        /**
         * <pre>
         * 群主移交消息
         * </pre>
         *
         * <code>TransferOwnerMessage = 206;</code>
         */
        TransferOwnerMessage(206),
        /**
         * <pre>
         * 群状态设置
         * </pre>
         *
         * <code>EstoppelGroupMessage = 207;</code>
         */
        EstoppelGroupMessage(207),
        /**
         * <pre>
         * 群公告设置
         * </pre>
         *
         * <code>NoticeGroupMessage = 208;</code>
         */
        NoticeGroupMessage(208),
        /**
         * <pre>
         * 群锁定设置
         * </pre>
         *
         * <code>LockAndNoGroupMessage = 209;</code>
         */
        LockAndNoGroupMessage(209),
        /**
         * <pre>
         * 群名字修改
         * </pre>
         *
         * <code>NameGroupMessage = 210;</code>
         */
        NameGroupMessage(210),
        /**
         * <pre>
         * 群管理设置
         * </pre>
         *
         * <code>AdminGroupMessage = 211;</code>
         */
        AdminGroupMessage(211),
        /**
         * <pre>
         * 群禁言设置
         * </pre>
         *
         * <code>NoChatGroupMessage = 212;</code>
         */
        NoChatGroupMessage(212),
        /**
         * <pre>
         * 加群验证设置
         * </pre>
         *
         * <code>JoinVerifyGroupMessage = 213;</code>
         */
        JoinVerifyGroupMessage(213),
        /**
         * <pre>
         * 群邀请加入回应消息
         * </pre>
         *
         * <code>InviteJoinRepGroupMessage = 214;</code>
         */
        InviteJoinRepGroupMessage(214),
        /**
         * <pre>
         * 邀请加群的人同意加入之后的消息提示
         * </pre>
         *
         * <code>InviteConfirmGroupMessage = 215;</code>
         */
        InviteConfirmGroupMessage(215),
        /**
         * <pre>
         * 自然人限制消息不能主动加群创建群或被加群设置
         * </pre>
         *
         * <code>MemberNoGroupMessage = 216;</code>
         */
        MemberNoGroupMessage(216),
        /**
         * <pre>
         * 空群消息设置
         * </pre>
         *
         * <code>NullGroupMessage = 217;</code>
         */
        NullGroupMessage(217),

        /**
         * <pre>
         * 群是否禁言私聊
         * </pre>
         *
         * <code>GroupNoChatMessage = 218;</code>
         */
        GroupNoChatMessage(218),

        /**
         * <pre>
         * 群解散通知
         * </pre>
         *
         * <code>DelGroupNotice = 219;</code>
         */
        DelGroupNotice(219),
        /**
         * <pre>
         * 阅后即焚消息
         * </pre>
         *
         * <code>SnapchatMessage = 220;</code>
         */
        SnapchatMessage(220),
        /**
         * <code>GroupSingleForbidMessage = 221;</code>
         */
        GroupSingleForbidMessage(221),
        /**
         * <pre>
         * 群成员禁言消息
         * </pre>
         *
         * <code>MemberGroupForbidMessage = 222;</code>
         */
        MemberGroupForbidMessage(222),
        /**
         * <pre>
         * 双向删除好友
         * </pre>
         *
         * <code>BilateralDelMessage = 224;</code>
         */
        BilateralDelMessage(224),
        /**
         * <pre>
         * 消息撤回通知消息
         * </pre>
         *
         * <code>ReCallNoticeMessage = 225;</code>
         */
        ReCallNoticeMessage(225),
        /**
         * <pre>
         * 显示隐藏群成员
         * </pre>
         *
         * <code>ShowGroupMemberMessage = 226;</code>
         */
        ShowGroupMemberMessage(226),
        /**
         * <pre>
         * 群抖一下消息
         * </pre>
         *
         * <code>GroupShockMessage = 229;</code>
         */
        GroupShockMessage(229),
        /**
         * <pre>
         * 邀请非好友加入群聊
         * </pre>
         *
         * <code>InviteJoinGroupNoFriendMessage = 230;</code>
         */
        InviteJoinGroupNoFriendMessage(230),
        /**
         * <pre>
         * 群头像设置
         * </pre>
         *
         * <code>AvatarGroupMessage = 231;</code>
         */
        AvatarGroupMessage(231),
        /**
         * <pre>
         * 定时删除消息
         * </pre>
         *
         * <code>ScheduleDeleteMessage = 232;</code>
         */
        ScheduleDeleteMessage(232),
        /**
         * <code>GroupHairMessage = 233;</code>
         */
        GroupHairMessage(233),
        /**
         * <pre>
         * 限制音视频通话
         * </pre>
         *
         * <code>GroupIsAllowNetCallMessage = 234;</code>
         */
        GroupIsAllowNetCallMessage(234),
        /**
         * <pre>
         * 签到提醒系统消息
         * </pre>
         *
         * <code>SignInReminderMessage = 235;</code>
         */
        SignInReminderMessage(235),
        /**
         * <pre>
         * 群消息通知设置
         * </pre>
         *
         * <code>GroupMessageInform = 236;</code>
         */
        GroupMessageInform(236),
        /**
         * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
         */
        InviteJoinGroupBlackFriendMessage(237),
        /**
         * <pre>
         * 是否显示历史消息
         * </pre>
         *
         * <code>IsShowHistoryMessage = 238;</code>
         */
        IsShowHistoryMessage(238),
        /**
         * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
         */
        UpdateGroupInformStatusForAdminSystem(239),
        /**
         * <pre>
         * 关闭群成员搜索
         * </pre>
         *
         * <code>GroupCloseSearchUserMessage = 240;</code>
         */
        GroupCloseSearchUserMessage(240),

        /**
         * <pre>
         * 用户被踢下线推送到被踢客户端
         * </pre>
         *
         * <code>UserForcedOffline = 500;</code>
         */
        UserForcedOffline(500),
        /**
         * <pre>
         *pc线路
         * </pre>
         *
         * <code>UserPcLineStatus = 501;</code>
         */
        UserPcLineStatus(501),
        /**
         * <pre>
         * 通信时有关双方状态的推送如：好友上线，接听电话
         * </pre>
         *
         * <code>FriendLineStatus = 502;</code>
         */
        FriendLineStatus(502),
        /**
         * <pre>
         * 用户账号被删除
         * </pre>
         *
         * <code>UserAccountClose = 507;</code>
         */
        UserAccountClose(507),
        /**
         * <code>UserOperationStatus = 511;</code>
         */
        UserOperationStatus(511),
        /**
         * <pre>
         * 消息发送失败通知：
         * </pre>
         *
         * <code>ChatMessageError = 503;</code>
         */
        ChatMessageError(503),
        /**
         * <pre>
         * 自定义事件
         * </pre>
         *
         * <code>CustomEvent = 504;</code>
         */
        CustomEvent(504),
        /**
         * <pre>
         *通知发送者消息已读
         * </pre>
         *
         * <code>MsgHaveReadMessage = 505;</code>
         */
        MsgHaveReadMessage(505),
        /**
         * <pre>
         * 多终端通知读取会话或者消息
         * </pre>
         *
         * <code>UpdateMsgReads = 506;</code>
         */
        UpdateMsgReads(506),
        /**
         * <pre>
         * 系统被禁止相关操作后通知来源客户端
         * </pre>
         *
         * <code>SystemBan = 508;</code>
         */
        SystemBan(508),

        /**
         * <pre>
         * 群组事件变更消息，例如退群、入群、解散群等消息
         * </pre>
         *
         * <code>UserGroupsEventMessage = 509;</code>
         */
        UserGroupsEventMessage(509),

        /**
         * <pre>
         * 群用户事件消息，例如踢人、拉人、禁言等事件
         * </pre>
         *
         * <code>UserGroupUserEventMessage = 510;</code>
         */
        UserGroupUserEventMessage(510),

        /**
         * <pre>
         * 会话标签变更消息
         * </pre>
         *
         * <code>DialogReadTagChangeEventMessage = 512;</code>
         */
        DialogReadTagChangeEventMessage(512),
        /**
         * <pre>
         *全员禁言群消息
         * </pre>
         *
         * <code>GroupAllForbidMessage = 515;</code>
         */
        GroupAllForbidMessage(515),


        /**
         * Stands for any wire number that forNumber does not know. It has no real number of its
         * own: getNumber throws for it, and forNumber never returns it, even for -1.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 通知消息
         * </pre>
         *
         * <code>NoticeMessage = 0;</code>
         */
        public static final int NoticeMessage_VALUE = 0;
        /**
         * <pre>
         * 注册上线消息
         * </pre>
         *
         * <code>RegisterWelcomeMessage = 1;</code>
         */
        public static final int RegisterWelcomeMessage_VALUE = 1;
        /**
         * <pre>
         * 同步通信录消息
         * </pre>
         *
         * <code>SynchroMessage = 2;</code>
         */
        public static final int SynchroMessage_VALUE = 2;
        /**
         * <pre>
         * 普通聊天消息
         * </pre>
         *
         * <code>ChatMessage = 3;</code>
         */
        public static final int ChatMessage_VALUE = 3;
        /**
         * <pre>
         * 删除消息
         * </pre>
         *
         * <code>DelMsgMessage = 4;</code>
         */
        public static final int DelMsgMessage_VALUE = 4;
        /**
         * <pre>
         * 用户权限设置消息
         * </pre>
         *
         * <code>AuthorityMessage = 5;</code>
         */
        public static final int AuthorityMessage_VALUE = 5;
        /**
         * <pre>
         *同步敏感词设置消息
         * </pre>
         *
         * <code>UpdateSensitiveWordMessage = 6;</code>
         */
        public static final int UpdateSensitiveWordMessage_VALUE = 6;
        /**
         * <code>UserTranslateConfigUploadMessage = 7;</code>
         */
        public static final int UserTranslateConfigUploadMessage_VALUE = 7;
        /**
         * <pre>
         * 角色变更消息
         * </pre>
         *
         * <code>RoleChangeMessage = 8;</code>
         */
        public static final int RoleChangeMessage_VALUE = 8;
        /**
         * <pre>
         * 好友邀请消息
         * </pre>
         *
         * <code>FriendInviteMessage = 101;</code>
         */
        public static final int FriendInviteMessage_VALUE = 101;
        /**
         * <pre>
         * 好友确认消息
         * </pre>
         *
         * <code>FriendConfirmMessage = 102;</code>
         */
        public static final int FriendConfirmMessage_VALUE = 102;
        /**
         * <pre>
         * 好友删除消息
         * </pre>
         *
         * <code>FriendDelMessage = 103;</code>
         */
        public static final int FriendDelMessage_VALUE = 103;
        /**
         * <pre>
         * 好友聊天消息
         * </pre>
         *
         * <code>FriendSayMessage = 104;</code>
         */
        public static final int FriendSayMessage_VALUE = 104;
        /**
         * <pre>
         * 空好友消息
         * </pre>
         *
         * <code>NullFriendMessage = 105;</code>
         */
        public static final int NullFriendMessage_VALUE = 105;
        /**
         * <pre>
         * 好友拉黑消息
         * </pre>
         *
         * <code>BlackFriendMessage = 106;</code>
         */
        public static final int BlackFriendMessage_VALUE = 106;
        /**
         * <pre>
         * 创建群消息
         * </pre>
         *
         * <code>CreateGroupMessage = 200;</code>
         */
        public static final int CreateGroupMessage_VALUE = 200;
        /**
         * <pre>
         * 加群请求的消息
         * </pre>
         *
         * <code>JoinReqGroupMessage = 201;</code>
         */
        public static final int JoinReqGroupMessage_VALUE = 201;
        /**
         * <pre>
         * 加群确认的消息
         * </pre>
         *
         * <code>JoinConfirmGroupMessage = 202;</code>
         */
        public static final int JoinConfirmGroupMessage_VALUE = 202;
        /**
         * <pre>
         * 群退出消息
         * </pre>
         *
         * <code>OutGroupMessage = 203;</code>
         */
        public static final int OutGroupMessage_VALUE = 203;
        /**
         * <pre>
         * 群踢人消息
         * </pre>
         *
         * <code>KickGroupMessage = 204;</code>
         */
        public static final int KickGroupMessage_VALUE = 204;
        /**
         * <pre>
         * 群删除消息
         * </pre>
         *
         * <code>DelGroupMessage = 205;</code>
         */
        public static final int DelGroupMessage_VALUE = 205;
        /**
         * <pre>
         * 群主移交消息
         * </pre>
         *
         * <code>TransferOwnerMessage = 206;</code>
         */
        public static final int TransferOwnerMessage_VALUE = 206;
        /**
         * <pre>
         * 群状态设置
         * </pre>
         *
         * <code>EstoppelGroupMessage = 207;</code>
         */
        public static final int EstoppelGroupMessage_VALUE = 207;
        /**
         * <pre>
         * 群公告设置
         * </pre>
         *
         * <code>NoticeGroupMessage = 208;</code>
         */
        public static final int NoticeGroupMessage_VALUE = 208;
        /**
         * <pre>
         * 群锁定设置
         * </pre>
         *
         * <code>LockAndNoGroupMessage = 209;</code>
         */
        public static final int LockAndNoGroupMessage_VALUE = 209;
        /**
         * <pre>
         * 群名字修改
         * </pre>
         *
         * <code>NameGroupMessage = 210;</code>
         */
        public static final int NameGroupMessage_VALUE = 210;
        /**
         * <pre>
         * 群管理设置
         * </pre>
         *
         * <code>AdminGroupMessage = 211;</code>
         */
        public static final int AdminGroupMessage_VALUE = 211;
        /**
         * <pre>
         * 群禁言设置
         * </pre>
         *
         * <code>NoChatGroupMessage = 212;</code>
         */
        public static final int NoChatGroupMessage_VALUE = 212;
        /**
         * <pre>
         * 加群验证设置
         * </pre>
         *
         * <code>JoinVerifyGroupMessage = 213;</code>
         */
        public static final int JoinVerifyGroupMessage_VALUE = 213;
        /**
         * <pre>
         * 群邀请加入回应消息
         * </pre>
         *
         * <code>InviteJoinRepGroupMessage = 214;</code>
         */
        public static final int InviteJoinRepGroupMessage_VALUE = 214;
        /**
         * <pre>
         * 邀请加群的人同意加入之后的消息提示
         * </pre>
         *
         * <code>InviteConfirmGroupMessage = 215;</code>
         */
        public static final int InviteConfirmGroupMessage_VALUE = 215;
        /**
         * <pre>
         * 自然人限制消息不能主动加群创建群或被加群设置
         * </pre>
         *
         * <code>MemberNoGroupMessage = 216;</code>
         */
        public static final int MemberNoGroupMessage_VALUE = 216;
        /**
         * <pre>
         * 空群消息设置
         * </pre>
         *
         * <code>NullGroupMessage = 217;</code>
         */
        public static final int NullGroupMessage_VALUE = 217;
        /**
         * <pre>
         * 群是否禁言私聊
         * </pre>
         *
         * <code>GroupNoChatMessage = 218;</code>
         */
        public static final int GroupNoChatMessage_VALUE = 218;
        /**
         * <pre>
         * 群解散通知
         * </pre>
         *
         * <code>DelGroupNotice = 219;</code>
         */
        public static final int DelGroupNotice_VALUE = 219;
        /**
         * <pre>
         * 阅后即焚消息
         * </pre>
         *
         * <code>SnapchatMessage = 220;</code>
         */
        public static final int SnapchatMessage_VALUE = 220;
        /**
         * <code>GroupSingleForbidMessage = 221;</code>
         */
        public static final int GroupSingleForbidMessage_VALUE = 221;
        /**
         * <pre>
         * 群成员禁言消息
         * </pre>
         *
         * <code>MemberGroupForbidMessage = 222;</code>
         */
        public static final int MemberGroupForbidMessage_VALUE = 222;
        /**
         * <pre>
         * 双向删除好友
         * </pre>
         *
         * <code>BilateralDelMessage = 224;</code>
         */
        public static final int BilateralDelMessage_VALUE = 224;
        /**
         * <pre>
         * 消息撤回通知消息
         * </pre>
         *
         * <code>ReCallNoticeMessage = 225;</code>
         */
        public static final int ReCallNoticeMessage_VALUE = 225;
        /**
         * <pre>
         * 显示隐藏群成员
         * </pre>
         *
         * <code>ShowGroupMemberMessage = 226;</code>
         */
        public static final int ShowGroupMemberMessage_VALUE = 226;
        /**
         * <pre>
         * 群抖一下消息
         * </pre>
         *
         * <code>GroupShockMessage = 229;</code>
         */
        public static final int GroupShockMessage_VALUE = 229;
        /**
         * <pre>
         * 邀请非好友加入群聊
         * </pre>
         *
         * <code>InviteJoinGroupNoFriendMessage = 230;</code>
         */
        public static final int InviteJoinGroupNoFriendMessage_VALUE = 230;
        /**
         * <pre>
         * 群头像设置
         * </pre>
         *
         * <code>AvatarGroupMessage = 231;</code>
         */
        public static final int AvatarGroupMessage_VALUE = 231;
        /**
         * <pre>
         * 定时删除消息
         * </pre>
         *
         * <code>ScheduleDeleteMessage = 232;</code>
         */
        public static final int ScheduleDeleteMessage_VALUE = 232;
        /**
         * <code>GroupHairMessage = 233;</code>
         */
        public static final int GroupHairMessage_VALUE = 233;
        /**
         * <pre>
         * 限制音视频通话
         * </pre>
         *
         * <code>GroupIsAllowNetCallMessage = 234;</code>
         */
        public static final int GroupIsAllowNetCallMessage_VALUE = 234;
        /**
         * <pre>
         * 签到提醒系统消息
         * </pre>
         *
         * <code>SignInReminderMessage = 235;</code>
         */
        public static final int SignInReminderMessage_VALUE = 235;
        /**
         * <pre>
         * 群消息通知设置
         * </pre>
         *
         * <code>GroupMessageInform = 236;</code>
         */
        public static final int GroupMessageInform_VALUE = 236;
        /**
         * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
         */
        public static final int InviteJoinGroupBlackFriendMessage_VALUE = 237;
        /**
         * <pre>
         * 是否显示历史消息
         * </pre>
         *
         * <code>IsShowHistoryMessage = 238;</code>
         */
        public static final int IsShowHistoryMessage_VALUE = 238;
        /**
         * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
         */
        public static final int UpdateGroupInformStatusForAdminSystem_VALUE = 239;
        /**
         * <pre>
         * 关闭群成员搜索
         * </pre>
         *
         * <code>GroupCloseSearchUserMessage = 240;</code>
         */
        public static final int GroupCloseSearchUserMessage_VALUE = 240;
        /**
         * <pre>
         * 用户被踢下线推送到被踢客户端
         * </pre>
         *
         * <code>UserForcedOffline = 500;</code>
         */
        public static final int UserForcedOffline_VALUE = 500;
        /**
         * <pre>
         *pc线路
         * </pre>
         *
         * <code>UserPcLineStatus = 501;</code>
         */
        public static final int UserPcLineStatus_VALUE = 501;
        /**
         * <pre>
         * 通信时有关双方状态的推送如：好友上线，接听电话
         * </pre>
         *
         * <code>FriendLineStatus = 502;</code>
         */
        public static final int FriendLineStatus_VALUE = 502;
        /**
         * <pre>
         * 消息发送失败通知：
         * </pre>
         *
         * <code>ChatMessageError = 503;</code>
         */
        public static final int ChatMessageError_VALUE = 503;
        /**
         * <pre>
         * 自定义事件
         * </pre>
         *
         * <code>CustomEvent = 504;</code>
         */
        public static final int CustomEvent_VALUE = 504;
        /**
         * <pre>
         *通知发送者消息已读
         * </pre>
         *
         * <code>MsgHaveReadMessage = 505;</code>
         */
        public static final int MsgHaveReadMessage_VALUE = 505;
        /**
         * <pre>
         * 多终端通知读取会话或者消息
         * </pre>
         *
         * <code>UpdateMsgReads = 506;</code>
         */
        public static final int UpdateMsgReads_VALUE = 506;
        /**
         * <pre>
         * 用户账号被删除
         * </pre>
         *
         * <code>UserAccountClose = 507;</code>
         */
        public static final int UserAccountClose_VALUE = 507;

        /**
         * Declared out of numeric order, after 507 and before 508. Only the number matters on the
         * wire, so reordering these constants changes nothing, but the number must stay 511 and
         * match case 511 in forNumber.
         */
        public static final int UserOperationStatus_VALUE = 511;
        /**
         * <pre>
         * 系统被禁止相关操作后通知来源客户端
         * </pre>
         *
         * <code>SystemBan = 508;</code>
         */
        public static final int SystemBan_VALUE = 508;

        /**
         * <pre>
         * 群组事件变更消息，例如退群、入群、解散群等消息
         * </pre>
         *
         * <code>UserGroupsEventMessage = 509;</code>
         */
        public static final int UserGroupsEventMessage_VALUE = 509;
        /**
         * <pre>
         * 群用户事件消息，例如踢人、拉人、禁言等事件
         * </pre>
         *
         * <code>UserGroupUserEventMessage = 510;</code>
         */
        public static final int UserGroupUserEventMessage_VALUE = 510;
        /**
         * <pre>
         * 会话标签变更消息
         * </pre>
         *
         * <code>DialogReadTagChangeEventMessage = 512;</code>
         */
        public static final int DialogReadTagChangeEventMessage_VALUE = 512;

        /**
         * Numbers 513 and 514 have no constant, so forNumber returns null for them just as for any
         * other unlisted value.
         */
        public static final int GroupAllForbidMessage_VALUE = 515;

        public final int getNumber() {
            // Asking UNRECOGNIZED for its number is rejected rather than returning -1, so -1 can
            // never be written out as if it were a real message type.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ServerMsgType valueOf(int value) {
            // Kept only as an alias; it behaves exactly like forNumber, including returning null
            // for unknown numbers.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant. The numbers are sparse (0-8, 101-106, 200-240
         * without 223, 227, 228, and 500-512 plus 515). Any other value, including -1, gives null,
         * so callers must check for null before switching on the result.
         */
        public static ServerMsgType forNumber(int value) {
            switch (value) {
                case 0:
                    return NoticeMessage;
                case 1:
                    return RegisterWelcomeMessage;
                case 2:
                    return SynchroMessage;
                case 3:
                    return ChatMessage;
                case 4:
                    return DelMsgMessage;
                case 5:
                    return AuthorityMessage;
                case 6:
                    return UpdateSensitiveWordMessage;
                case 7:
                    return UserTranslateConfigUploadMessage;
                case 8:
                    return RoleChangeMessage;
                case 101:
                    return FriendInviteMessage;
                case 102:
                    return FriendConfirmMessage;
                case 103:
                    return FriendDelMessage;
                case 104:
                    return FriendSayMessage;
                case 105:
                    return NullFriendMessage;
                case 106:
                    return BlackFriendMessage;
                case 200:
                    return CreateGroupMessage;
                case 201:
                    return JoinReqGroupMessage;
                case 202:
                    return JoinConfirmGroupMessage;
                case 203:
                    return OutGroupMessage;
                case 204:
                    return KickGroupMessage;
                case 205:
                    return DelGroupMessage;
                case 206:
                    return TransferOwnerMessage;
                case 207:
                    return EstoppelGroupMessage;
                case 208:
                    return NoticeGroupMessage;
                case 209:
                    return LockAndNoGroupMessage;
                case 210:
                    return NameGroupMessage;
                case 211:
                    return AdminGroupMessage;
                case 212:
                    return NoChatGroupMessage;
                case 213:
                    return JoinVerifyGroupMessage;
                case 214:
                    return InviteJoinRepGroupMessage;
                case 215:
                    return InviteConfirmGroupMessage;
                case 216:
                    return MemberNoGroupMessage;
                case 217:
                    return NullGroupMessage;
                case 218:
                    return GroupNoChatMessage;
                case 219:
                    return DelGroupNotice;
                case 220:
                    return SnapchatMessage;
                case 221:
                    return GroupSingleForbidMessage;
                case 222:
                    return MemberGroupForbidMessage;
                case 224:
                    return BilateralDelMessage;
                case 225:
                    return ReCallNoticeMessage;
                case 226:
                    return ShowGroupMemberMessage;
                case 229:
                    return GroupShockMessage;
                case 230:
                    return InviteJoinGroupNoFriendMessage;
                case 231:
                    return AvatarGroupMessage;
                case 232:
                    return ScheduleDeleteMessage;
                case 233:
                    return GroupHairMessage;
                case 234:
                    return GroupIsAllowNetCallMessage;
                case 235:
                    return SignInReminderMessage;
                case 236:
                    return GroupMessageInform;
                case 237:
                    return InviteJoinGroupBlackFriendMessage;
                case 238:
                    return IsShowHistoryMessage;
                case 239:
                    return UpdateGroupInformStatusForAdminSystem;
                case 240:
                    return GroupCloseSearchUserMessage;
                case 500:
                    return UserForcedOffline;
                case 501:
                    return UserPcLineStatus;
                case 502:
                    return FriendLineStatus;
                case 503:
                    return ChatMessageError;
                case 504:
                    return CustomEvent;
                case 505:
                    return MsgHaveReadMessage;
                case 506:
                    return UpdateMsgReads;
                case 507:
                    return UserAccountClose;
                case 508:
                    return SystemBan;
                case 509:
                    return UserGroupsEventMessage;
                case 510:
                    return UserGroupUserEventMessage;

                // 511 sits here in numeric order even though its constant is declared elsewhere.
                // Adding a new type needs a constant, a _VALUE field and a case here. A missing
                // case makes the new number read back as unknown.
                case 511:
                    return UserOperationStatus;

                case 512:
                    return DialogReadTagChangeEventMessage;

                case 515:
                    return GroupAllForbidMessage;

                // Unknown numbers give null rather than UNRECOGNIZED. Deciding what to do with an
                // unknown value is left to the caller.
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * One shared lookup that routes every number through forNumber, so it can never disagree
         * with the switch.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ServerMsgType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>() {
                    public ServerMsgType findValueByNumber(int number) {
                        return ServerMsgType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            // Returns the single shared verifier; no new object is made per call.
            return ServerMsgTypeVerifier.INSTANCE;
        }

        public static final class ServerMsgTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new ServerMsgTypeVerifier();
            /**
             * A number is in range exactly when forNumber knows it. For example, 223 and -1 are
             * out of range, while 222 and 224 are in range.
             */
            public boolean isInRange(int number) {
                return ServerMsgType.forNumber(number) != null;
            }

            /**
             * Private, so INSTANCE is the only verifier and internalGetVerifier always hands out
             * the same object.
             */
            private ServerMsgTypeVerifier() {
            }
        };

        /**
         * The wire number given in the constructor. For UNRECOGNIZED it is -1, but getNumber
         * refuses to return it.
         */
        private final int value;

        private ServerMsgType(int value) {
            this.value = value;
        }
    }

    /**
     * Each parseFrom overload parses into a new message shaped after DEFAULT_INSTANCE. Malformed
     * input raises InvalidProtocolBufferException, or IOException for the stream forms; no partial
     * message is returned.
     */
    public static IMServerMessage parseFrom(
            java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMServerMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMServerMessage parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so a stream holding several messages cannot be
     * split with this call.
     */
    public static IMServerMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMServerMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMServerMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Tells which body field of the message is set. These numbers are field numbers, not
     * ServerMsgType values, so the two must not be mixed. For example, the CreateGroupMessage type
     * is 200, while its body case is 8. At most one body is set at a time; 0 means none.
     */
    public enum MessageBodyCase {
        CREATEGROUPMESSAGE(8),
        JOINREQGROUPMESSAGE(9),
        JOINCONFIRMGROUPMESSAGE(10),
        OUTGROUPMESSAGE(11),
        KICKGROUPMESSAGE(12),
        DELGROUPMESSAGE(13),
        TRANSFEROWNERMESSAGE(14),
        GROUPSTATUSMESSAGE(15),
        NOTICEGROUPMESSAGE(16),
        NAMEGROUPMESSAGE(17),
        ADMINGROUPMESSAGE(18),
        /**
         * Field 53 is listed between 18 and 19. Only the number ties a case to its field, so the
         * position in this list does not matter.
         */
        AVATARGROUPMESSAGE(53),
        INVITEJOINREPGROUPMESSAGE(19),
        INVITECONFIRMGROUPMESSAGE(20),
        GROUPTIPCHATMESSAGE(21),
        GROUPCLOSESEARCHUSERMESSAGE(22),
        FRIENDINVITEMESSAGE(24),
        FRIENDCONFIRMMESSAGE(25),
        FRIENDDELMESSAGE(26),
        FRIENDSAYMESSAGE(27),
        NOTICEMESSAGE(28),
        USERFORCEDOFFLINE(29),
        SYNCHROMESSAGE(30),
        REGISTERWELCOMEMESSAGE(31),
        SERVERCHATMESSAGE(32),
        DELGROUPNOTICE(34),
        USERPCLINESTATUS(35),
        DELMSGMESSAGE(36),
        SNAPCHATMESSAGE(37),
        GROUPSINGLEFORBIDMESSAGE(38),
        FRIENDMESSAGE(39),
        FRIENDLINESTATUS(40),
        CHATMESSAGE(42),
        RECALLNOTICEMESSAGE(43),
        GROUPSHOCKMESSAGE(46),
        CHATMESSAGEERROR(47),
        CUSTOMEVENT(48),
        MSGHAVEREADMESSAGE(50),
        FRIENDBLACKMESSAGE(51),
        INVITEJOINGROUPNOFRIENDMESSAGE(52),

        UPDATEMSGREADS(54),
        SCHEDULEDELETEMESSAGE(55),
        GROUPHAIRMESSAGE(56),
        USERACCOUNTCLOSE(57),
        CHECKUSERAUTHORITY(58),
        SYSTEMBANNEDMESSAGE(59),
        USERGROUPSEVENTMESSAGE(60),
        USERGROUPUSEREVENTMESSAGE(61),
        SIGNINREMINDERMESSAGE(62),
        USERTRANSLATECONFIGUPLOADMESSAGE(63),
        INVITEJOINGROUPBLACKFRIENDMESSAGE(65),
        USEROPERATIONSTATUS(66),
        DIALOGREADTAGCHANGEEVENTMESSAGE(67),
        GROUPALLFORBIDMESSAGE(70),
        /**
         * 0 is never a body field number, so it marks an empty body. It is a real case, not an
         * unknown value.
         */
        MESSAGEBODY_NOT_SET(0);
        private final int value;
        private MessageBodyCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageBodyCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Field numbers with no body, such as 23, 33, 41, 44, 45, 49, 64, 68, 69 and anything
         * above 70, give null. Only 0 maps to MESSAGEBODY_NOT_SET.
         */
        public static MessageBodyCase forNumber(int value) {
            switch (value) {
                case 8: return CREATEGROUPMESSAGE;
                case 9: return JOINREQGROUPMESSAGE;
                case 10: return JOINCONFIRMGROUPMESSAGE;
                case 11: return OUTGROUPMESSAGE;
                case 12: return KICKGROUPMESSAGE;
                case 13: return DELGROUPMESSAGE;
                case 14: return TRANSFEROWNERMESSAGE;
                case 15: return GROUPSTATUSMESSAGE;
                case 16: return NOTICEGROUPMESSAGE;
                case 17: return NAMEGROUPMESSAGE;
                case 18: return ADMINGROUPMESSAGE;
                case 53: return AVATARGROUPMESSAGE;
                case 19: return INVITEJOINREPGROUPMESSAGE;
                case 20: return INVITECONFIRMGROUPMESSAGE;
                case 21: return GROUPTIPCHATMESSAGE;
                case 22: return GROUPCLOSESEARCHUSERMESSAGE;
                case 24: return FRIENDINVITEMESSAGE;
                case 25: return FRIENDCONFIRMMESSAGE;
                case 26: return FRIENDDELMESSAGE;
                case 27: return FRIENDSAYMESSAGE;
                case 28: return NOTICEMESSAGE;
                case 29: return USERFORCEDOFFLINE;
                case 30: return SYNCHROMESSAGE;
                case 31: return REGISTERWELCOMEMESSAGE;
                case 32: return SERVERCHATMESSAGE;
                case 34: return DELGROUPNOTICE;
                case 35: return USERPCLINESTATUS;
                case 36: return DELMSGMESSAGE;
                case 37: return SNAPCHATMESSAGE;
                case 38: return GROUPSINGLEFORBIDMESSAGE;
                case 39: return FRIENDMESSAGE;
                case 40: return FRIENDLINESTATUS;
                case 42: return CHATMESSAGE;
                case 43: return RECALLNOTICEMESSAGE;
                case 46: return GROUPSHOCKMESSAGE;
                case 47: return CHATMESSAGEERROR;
                case 48: return CUSTOMEVENT;
                case 50: return MSGHAVEREADMESSAGE;
                case 51: return FRIENDBLACKMESSAGE;
                case 52: return INVITEJOINGROUPNOFRIENDMESSAGE;
                case 54: return UPDATEMSGREADS;
                case 55: return SCHEDULEDELETEMESSAGE;
                case 56: return GROUPHAIRMESSAGE;
                case 57: return USERACCOUNTCLOSE;
                case 58: return CHECKUSERAUTHORITY;
                case 59: return SYSTEMBANNEDMESSAGE;
                case 60: return USERGROUPSEVENTMESSAGE;
                case 61: return USERGROUPUSEREVENTMESSAGE;
                case 62: return SIGNINREMINDERMESSAGE;
                case 63: return USERTRANSLATECONFIGUPLOADMESSAGE;
                case 65: return INVITEJOINGROUPBLACKFRIENDMESSAGE;
                case 66: return USEROPERATIONSTATUS;
                case 67: return DIALOGREADTAGCHANGEEVENTMESSAGE;
                case 70: return GROUPALLFORBIDMESSAGE;
                case 0: return MESSAGEBODY_NOT_SET;
                default: return null;
            }
        }
        /**
         * Unlike ServerMsgType.getNumber, this never throws, because every case here has a real
         * number.
         */
        public int getNumber() {
            return this.value;
        }
    };

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMServerMessage, Builder> implements
            IMServerMessageOrBuilder {

        /**
         * <code>.AdminGroupMessage adminGroupMessage = 18;</code>
         */
        public Builder clearAdminGroupMessage() {
            // Copies the message under construction before it is changed. Without this, a message
            // already returned by build could change after clearing.
            copyOnWrite();
            // Clears the adminGroupMessage body only if it is the body currently set; clearing
            // leaves the body case at MESSAGEBODY_NOT_SET.
            instance.clearAdminGroupMessage();
            return this;
        }

    }

    /**
     * The shared empty prototype that every parseFrom call is based on. It must never be changed,
     * because all parses start from it.
     */
    private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();
}
