/*
 * Keeps local group data in step with an incoming group message: it stamps the group with the
 * message's local send time, then, if the sender is not yet stored for that group, saves a
 * placeholder member built from the message's nickname and avatar.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 群消息到达后的群数据维护
 */
public class GroupMsgUtil {

    /**
     * 记录群最后一条消息的时间; 发送者不在本地成员表时先按消息中的昵称头像保存
     *
     * @param groupId 群 id
     * @param fromUid 发送者
     */
    public static void handleGroupMessage(IMCore imCore, MsgBean msgBean, String groupId, String fromUid) {
        if (imCore == null || msgBean == null || TextUtils.isEmpty(groupId)) {
            return;
        }
        // The group time is written before the member check, so it is updated even when the sender
        // is empty or already stored.
        imCore.getDbManager().getSqlGroup().updateLocalSendTime(groupId, msgBean.getLocalSendTime());
        if (TextUtils.isEmpty(fromUid)
                || imCore.getDbManager().getSqlGroupMember().isMemberExist(groupId, fromUid)) {
            return;
        }
        GroupMember member = new GroupMember();
        member.setUserUid(fromUid);
        member.setUserNickname(msgBean.getFromNickName());
        member.setUserAvatar(msgBean.getFromAvatar());
        // Role -1 is given to every placeholder member created here.
        member.setRole(-1);
        imCore.getDbManager().getSqlGroupMember().saveMember(groupId, member, true);
    }
}
