/*
 * Maps a server system message's numeric sMsgType to the service that handles it. A static block
 * fills one SparseArray once, at class load. Several codes share one handler instance when that
 * handler branches on the code itself. getService returns the logging-only IGNORE for any code
 * without an entry, never null. Each handler instance is shared by every message of its codes, so
 * one instance sees many messages in turn.
 */
package com.owen.im.internal.processor.servermessage;

import android.util.SparseArray;

import com.owen.im.internal.processor.servermessage.impl.ConfigEventMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.ForcedOfflineMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.FriendEventMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.GroupInfoChangedMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.GroupSingleForbidMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.InviteConfirmGroupMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.KickGroupMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.MemberGroupForbidMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.MemberNoGroupMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.NullFriendMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.NullGroupMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.OnlineStatusMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.OutGroupMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.ScheduleDeleteMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.UpdateMsgReadsMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.UserGroupEventMessageHandler;
import com.owen.im.logger.SDKLogger;

/**
 * 按 sMsgType 选择系统消息处理器; 没有处理器的类型只记录日志
 */
public class SystemMessageServiceFactory {

    private static final SystemMessageService IGNORE = (serverMessage, core) ->
            SDKLogger.d("未处理的系统消息类型: " + serverMessage.getSMsgTypeValue());

    /**
     * Keyed by int without boxing; it is filled only in the static block below and is only read
     * after that.
     */
    private static final SparseArray<SystemMessageService> SERVICES = new SparseArray<>();

    static {
        // 5, 6, 7, 8 and 504 share ConfigEventMessageHandler, which tells 7 and 504 apart and
        // treats the other codes alike.
        SystemMessageService config = new ConfigEventMessageHandler();
        SERVICES.put(5, config);
        SERVICES.put(6, config);
        SERVICES.put(7, config);
        SERVICES.put(8, config);
        SERVICES.put(504, config);
        // 101, 102, 103 and 106 share FriendEventMessageHandler, while 105 has a handler of its
        // own.
        SystemMessageService friend = new FriendEventMessageHandler();
        SERVICES.put(101, friend);
        SERVICES.put(102, friend);
        SERVICES.put(103, friend);
        SERVICES.put(106, friend);
        SERVICES.put(105, new NullFriendMessageHandler());
        // 200, 207 and 231 share GroupInfoChangedMessageHandler, which switches on the code.
        SystemMessageService groupInfo = new GroupInfoChangedMessageHandler();
        SERVICES.put(200, groupInfo);
        SERVICES.put(207, groupInfo);
        SERVICES.put(231, groupInfo);
        SERVICES.put(203, new OutGroupMessageHandler());
        SERVICES.put(204, new KickGroupMessageHandler());
        SERVICES.put(215, new InviteConfirmGroupMessageHandler());
        SERVICES.put(216, new MemberNoGroupMessageHandler());
        SERVICES.put(217, new NullGroupMessageHandler());
        SERVICES.put(221, new GroupSingleForbidMessageHandler());
        SERVICES.put(222, new MemberGroupForbidMessageHandler());
        SERVICES.put(232, new ScheduleDeleteMessageHandler());
        // 500 and 507 share ForcedOfflineMessageHandler, which reports 507 as its own kick kind.
        SystemMessageService offline = new ForcedOfflineMessageHandler();
        SERVICES.put(500, offline);
        SERVICES.put(507, offline);
        SERVICES.put(502, new OnlineStatusMessageHandler());
        SERVICES.put(506, new UpdateMsgReadsMessageHandler());
        // 509 and 510 share UserGroupEventMessageHandler, which treats any code other than 509 as
        // a member event.
        SystemMessageService userGroup = new UserGroupEventMessageHandler();
        SERVICES.put(509, userGroup);
        SERVICES.put(510, userGroup);
    }

    public static SystemMessageService getService(int sMsgType) {
        // A code with no entry, such as 104, returns IGNORE, so callers can call handle on the
        // result without a null check.
        return SERVICES.get(sMsgType, IGNORE);
    }
}
