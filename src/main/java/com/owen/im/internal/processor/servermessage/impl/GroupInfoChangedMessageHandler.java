/*
 * Applies group-profile changes from the server to the local group table and then reports them.
 * For 200, it creates or updates the group row from the creation message and raises both a warning
 * event and onGroupCreated. For 207 and 231, it relies on the table's update methods to return the
 * changed group, and calls onGroupUpdated only when a group comes back.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.AvatarGroupMessage;
import com.owen.im.proto.message.CreateGroupMessage;
import com.owen.im.proto.message.GroupStatusMessage;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 群资料变化: 200 创建群(建立会话), 207 群状态, 231 群头像; 更新本地群信息后通知业务层
 */
public class GroupInfoChangedMessageHandler implements SystemMessageService {

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        switch (serverMessage.getSMsgTypeValue()) {
            case 200: {
                CreateGroupMessage msg = serverMessage.getCreateGroupMessage();
                GroupEntity group = core.getDbManager().getSqlGroup().queryGroup(msg.getGid());
                // A group that is not stored locally gets a new entity keyed by the message's
                // group id; an existing group keeps the fields this message does not set.
                if (group == null) {
                    group = new GroupEntity();
                    group.setGroupId(msg.getGid());
                }
                group.setGroupName(msg.getGName());
                group.setGroupAvatar(msg.getGHeader());
                group.setGroupStatus(1);
                if (msg.getUid().equals(core.getServerHost())) {
                    // Role 1 is what isGroupAdmin counts as owner; it is set only when the creator
                    // is the local user, so other members keep their stored role.
                    group.setUserGroupRole(1);
                }
                core.getDbManager().getSqlGroup().saveGroupAsync(group);
                // Both callbacks get the in-memory entity built here, not a row read back from the
                // table.
                core.getEventCallback().onWarning(1, msg.getGid());
                core.getEventCallback().onGroupCreated(group);
                break;
            }
            case 207: {
                GroupStatusMessage msg = serverMessage.getGroupStatusMessage();
                GroupEntity group = core.getDbManager().getSqlGroup().updateGroupStatus(msg.getGid(), msg.getStatus());
                // No callback when the update returns null.
                if (group != null) {
                    core.getEventCallback().onGroupUpdated(group);
                }
                break;
            }
            case 231: {
                AvatarGroupMessage msg = serverMessage.getAvatarGroupMessage();
                GroupEntity group = core.getDbManager().getSqlGroup().updateGroupAvatar(msg.getGid(), msg.getGAvatar());
                if (group != null) {
                    core.getEventCallback().onGroupUpdated(group);
                }
                break;
            }
            // Only 200, 207 and 231 are routed here.
            default:
                break;
        }
    }
}
