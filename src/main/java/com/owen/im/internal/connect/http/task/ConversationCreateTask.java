package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.FriendInfoApi;
import com.owen.im.internal.connect.http.api.GroupInfoApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;

import java.util.List;

/**
 * 按好友或群的服务端信息创建本地会话, 并带上本地最后一条消息
 */
public class ConversationCreateTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public boolean isGroupChat;

    public ConversationCreateTask(IMCore imCore, String targetId, boolean isGroupChat) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.isGroupChat = isGroupChat;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        if (isGroupChat) {
            createGroupConversation(targetId);
        } else {
            createFriendConversation(targetId);
        }
    }

    public void createFriendConversation(String targetId) {
        try {
            FriendInfoApi.Response response = HttpClient.executeBlocking(
                    new FriendInfoApi()
                            .setFriendUserUid(targetId)
                            .setUserUid(imCore.getServerHost()),
                    new TypeToken<FriendInfoApi.Response>() {
                    });
            if (response == null) {
                return;
            }
            ConversationEntity entity = new ConversationEntity();
            entity.setDialogType(0);
            entity.setPeerUid(TextUtils.isEmpty(response.getFriendUserUID()) ? targetId : response.getFriendUserUID());
            entity.setUserName(TextUtils.isEmpty(response.getRemarks()) ? response.getNickname() : response.getRemarks());
            entity.setAvatar(response.getAvatar());
            entity.setPinnedTime(response.getMsgTop() == 1 ? System.currentTimeMillis() : 0L);
            entity.setDnd(response.getMsgNoPromt() == 1);
            // Counted and saved under the lock the message parser holds from storing a message to
            // its unread step, so a stored message is either counted here or added one there.
            synchronized (imCore.getDbManager().getSqlConversation()) {
                saveAndNotify(entity, countUnread());
            }
        } catch (Exception e) {
            SDKLogger.e("create friend conversation error, e= " + e);
        }
    }

    public void createGroupConversation(String targetId) {
        try {
            GroupInfoApi.Response response = HttpClient.executeBlocking(
                    new GroupInfoApi()
                            .setUserUid(imCore.getServerHost())
                            .setGroupId(targetId),
                    new TypeToken<GroupInfoApi.Response>() {
                    });
            if (response == null || TextUtils.isEmpty(response.getGroupId())) {
                return;
            }
            ConversationEntity entity = new ConversationEntity();
            entity.setDialogType(1);
            entity.setPeerUid(response.getGroupId());
            entity.setUserName(response.getGroupName());
            entity.setAvatar(response.getGroupAvatar());
            entity.setPinnedTime(response.getMsgTop() == 1 ? System.currentTimeMillis() : 0L);
            entity.setDnd(response.getMsgNoPromt() == 1);
            MsgBean last = imCore.getDbManager().getLastMessage(targetId);
            saveAndNotify(entity, last != null && isUnreadMessage(last) ? 1 : 0);
        } catch (Exception e) {
            SDKLogger.e("create group conversation error, e= " + e);
        }
    }

    private void saveAndNotify(ConversationEntity entity, int unReadCount) {
        MsgBean last = imCore.getDbManager().getLastMessage(targetId);
        if (last == null) {
            entity.setDialogTime(TimeUtils.getServerTime());
            entity.setUnReadCount(0);
        } else {
            entity.setUnReadCount(unReadCount);
        }
        imCore.getDbManager().setLastMessage(entity, last);
        imCore.getConversationCallback().onConversationChanged(3, entity);
    }

    /**
     * 别人发送且不是系统提示的消息计入未读
     */
    public boolean isUnreadMessage(MsgBean msgBean) {
        return msgBean != null && !msgBean.isMeSend() && msgBean.getSendStatus() != 4;
    }

    /**
     * 最近消息中, 自己最后一次发言之后别人发来的消息数
     */
    public int countUnread() {
        List<MsgBean> messages = imCore.getDbManager().getSqlMessage().getMsgList(targetId, 99);
        int count = 0;
        for (int i = messages.size() - 1; i >= 0; i--) {
            MsgBean msgBean = messages.get(i);
            if (msgBean.isMeSend()) {
                break;
            }
            if (isUnreadMessage(msgBean)) {
                count++;
            }
        }
        return count;
    }
}
