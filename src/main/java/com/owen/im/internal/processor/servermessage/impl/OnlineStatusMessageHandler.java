/*
 * Forwards a friend's online or offline change to onStatusChanged, as a user id, an online flag
 * and the source.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.FriendLineStatus;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 好友上下线 (502): status 1 为在线, source 为对方设备
 */
public class OnlineStatusMessageHandler implements SystemMessageService {

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        FriendLineStatus lineStatus = serverMessage.getFriendLineStatus();
        // The message can name the local user as friendId; in that case userId is the other party.
        // Example: with self A, friendId A and userId B report B.
        String userId = lineStatus.getFriendId().equals(core.getServerHost()) ? lineStatus.getUserId() : lineStatus.getFriendId();
        core.getEventCallback().onStatusChanged(userId, lineStatus.getStatus() == 1, lineStatus.getSource());
    }
}
