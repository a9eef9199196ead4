/*
 * Base class for group system-message handlers. handle stores the IMCore in a field and then calls
 * the subclass's handleMessage, so the helpers that read that field work only once handle has been
 * called. The helpers fill sender and target names from local group members, decide whether the
 * local user should be informed, and check whether the local user manages a group.
 */
package com.owen.im.internal.processor.servermessage.impl.base;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.IMServerMessage;

import java.util.List;

/**
 * 群系统通知处理的基类, 提供按群成员资料补全昵称头像与通知范围判断
 */
public abstract class BaseSystemMessageHandler implements SystemMessageService {

    /**
     * Set on every handle call and read by the helpers; because the factory shares one instance
     * per code, it holds the core from the latest call.
     */
    public IMCore imCore;

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        // Must be set before handleMessage runs, because shouldInform and isGroupAdmin dereference
        // it without a null check.
        this.imCore = core;
        handleMessage(serverMessage, core);
    }

    public abstract void handleMessage(IMServerMessage serverMessage, IMCore core);

    /**
     * 操作人是本地已知的群成员时, 用群内展示名与头像覆盖消息中的昵称
     */
    public void fillSenderInfo(MsgBean msgBean, String groupId, String uid) {
        GroupMember member = findMember(groupId, uid);
        if (member == null) {
            return;
        }
        String name = member.getShowNickName();
        if (!TextUtils.isEmpty(name)) {
            msgBean.setFromNickName(name);
            // Both the nickname and the real name take the group display name; an empty display
            // name leaves the message's own name fields unchanged.
            msgBean.setFromRealName(name);
        }
        if (!TextUtils.isEmpty(member.getUserAvatar())) {
            msgBean.setFromAvatar(member.getUserAvatar());
        }
        // The role is copied even when the name and avatar are empty.
        msgBean.setGroupMemberRole(member.getRole());
    }

    /**
     * 被操作人是本地已知的群成员时使用群内展示名
     */
    public void fillUserInfo(SystemMsgContent.UserInfo userInfo, String groupId, String uid) {
        GroupMember member = findMember(groupId, uid);
        if (member != null && !TextUtils.isEmpty(member.getShowNickName())) {
            userInfo.setName(member.getShowNickName());
        }
    }

    /**
     * 通知范围: 0 所有人, 1 只通知列表中的成员, 其他值不通知
     */
    public boolean shouldInform(int informSwitch, List<String> informUids) {
        if (informSwitch == 0) {
            return true;
        }
        // Example: switch 1 with the list [A, B] and self A informs. Switch 1 with a null list, or
        // switch 2, does not inform.
        return informSwitch == 1 && informUids != null && informUids.contains(imCore.getServerHost());
    }

    /**
     * 当前用户是否为群主(1)或管理员(2)
     */
    public boolean isGroupAdmin(String groupId) {
        GroupEntity group = imCore.getDbManager().getSqlGroup().queryGroup(groupId);
        // Role 1 or 2 counts; a group that is not stored locally gives false.
        return group != null && (group.getUserGroupRole() == 1 || group.getUserGroupRole() == 2);
    }

    private GroupMember findMember(String groupId, String uid) {
        // Returns null without a lookup when the core is unset, either id is empty, or no member
        // row exists, so getMember is only asked for stored members.
        if (imCore == null || TextUtils.isEmpty(groupId) || TextUtils.isEmpty(uid)
                || !imCore.getDbManager().getSqlGroupMember().isMemberExist(groupId, uid)) {
            return null;
        }
        return imCore.getDbManager().getSqlGroupMember().getMember(groupId, uid);
    }
}
