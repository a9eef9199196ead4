/*
 * Looks up the call currently running in a group and hands it to a listener on the UI thread. run
 * checks the group id, then fetchCallInfo makes a blocking request, so run belongs off the main
 * thread. A call in the response becomes a MsgBizCallContent with one member entry per receiving
 * user, and a local or freshly fetched group member record overrides each entry's name and avatar
 * where one is found. Failures reach postFail with 1401 for a missing group id or no response,
 * 1402 for an exception, or the server's own code.
 */
package com.ab.im.chat.task;

import android.text.TextUtils;

import com.ab.im.chat.api.GroupGetChatBizCallApi;
import com.ab.imsdk.R;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.ab.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.ab.jimsdk.jetim.task.buss.GroupGetMemberInfoTaskSync;
import com.ab.jimsdk.jetim.utils.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取群通话中的通话信息
 */
public class GroupGetChatCallTask implements Runnable {

    /**
     * This flag is never sent in the request; it is only passed back to the listener in onSuccess.
     */
    public boolean videoCall;
    public GroupGetChatCallListener callback;
    public String groupId;

    public GroupGetChatCallTask(String groupId, boolean videoCall, GroupGetChatCallListener callback) {
        this.groupId = groupId;
        this.videoCall = videoCall;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logCustom("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        fetchCallInfo();
    }

    public final void fetchCallInfo() {
        try {
            HttpData<GroupGetChatBizCallApi.Response> result = HttpEngine.postSync(new GroupGetChatBizCallApi()
                            .setGroupId(groupId)
                    , new ResponseClass<HttpData<GroupGetChatBizCallApi.Response>>() {
                    });

            if (result != null) {
                if (result.isSuccess()) {
                    // A successful response with no data or no call id is treated as no call in
                    // progress and reported as success with null.
                    if (result.getData() != null && result.getData().getCallId() != null) {
                        MsgBizCallContent data = new MsgBizCallContent();
                        data.setChatId(groupId);
                        data.setCallId(result.getData().getCallId());
                        data.setCallType(result.getData().getCallType());
                        data.setChatType(1);
                        List<CallMemberDTO> callUsers = new ArrayList<>();
                        if (result.getData().getReceiveUser() != null) {
                            for (GroupGetChatBizCallApi.Response.ReceiveUserDTO user : result.getData().getReceiveUser()) {
                                CallMemberDTO memberDTO = new CallMemberDTO();
                                memberDTO.setId(user.getUserId());
                                memberDTO.setName(user.getNickname());
                                memberDTO.setAvatar(user.getAvatar());
                                // The server's nickname and avatar are the defaults. A group
                                // member record replaces both, even with its own values if they
                                // are null. Any error while loading the member leaves the server
                                // values in place.
                                try {
                                    GroupMember groupMember = getGroupMember(groupId, user.getUserId());
                                    if (groupMember != null) {
                                        memberDTO.setName(groupMember.getUserNickname());
                                        memberDTO.setAvatar(groupMember.getUserAvatar());
                                    }
                                }catch (Exception ignored) {}
                                callUsers.add(memberDTO);
                            }
                        }
                        data.setRoomUsers(callUsers);
                        postSuccess(data);
                    }else {
                        postSuccess(null);
                    }
                }else {
                    // A non-success response forwards the server's code and message unchanged.
                    postFail(result.getCode(), result.getMessage());
                }
            }else {
                postFail(1401, StringUtils.getString(R.string.error_network));
            }
        }catch (Exception e) {
            e.printStackTrace();
            postFail(1402, e.getLocalizedMessage());
        }
    }

    /**
     * Checks the local member store first. On a miss it fetches the member synchronously and saves
     * it. Any exception during the fetch or save is swallowed, and the method returns whatever was
     * fetched, possibly null. It blocks the thread, like the main request.
     */
    public final GroupMember getGroupMember(String groupId, String userId) {
        GroupMember groupMember =  OIM.getInstance().getGroupMemberManager().getMember(groupId, userId);
        if (groupMember == null) {
            try {
                // 本地没有该成员时从服务端获取并保存
                groupMember = new GroupGetMemberInfoTaskSync(groupId, userId).call();
                OIM.getInstance().getGroupMemberManager().saveMember(groupId, groupMember);
            }catch (Exception ignore) {

            }
        }

        return groupMember;
    }

    /**
     * Does nothing when there is no callback. Otherwise it posts the call to the UI thread, so
     * listener code may touch views.
     */
    public final void postFail(final int code, final String message) {
        if (callback != null) {
            Utils.runOnUiThread(() -> dispatchFail(code, message));
        }
    }

    public final void postSuccess(final MsgBizCallContent data) {
        if (callback != null) {
            Utils.runOnUiThread(() -> dispatchSuccess(data));
        }
    }

    private void dispatchFail(int code, String message) {
        callback.onFail(code, message);
    }

    private void dispatchSuccess(MsgBizCallContent data) {
        callback.onSuccess(videoCall, data);
    }
}
