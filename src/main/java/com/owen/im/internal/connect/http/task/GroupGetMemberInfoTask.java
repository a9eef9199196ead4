/*
 * Fetches one member's details in a group from the server, saves them to the local member table,
 * and reports success or failure on the UI thread. A null listener turns every report into a
 * no-op.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupGetMemberInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetMemberInfoApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * 群成员信息
 */
public class GroupGetMemberInfoTask implements Runnable {
    public IMCore imCore;
    public String groupId;
    public String userUid;
    public GroupGetMemberInfoListener listener;

    public GroupGetMemberInfoTask(IMCore imCore, String groupId, String userUid, GroupGetMemberInfoListener groupGetMemberInfoListener) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.userUid = userUid;
        this.listener = groupGetMemberInfoListener;
    }

    private void notifyFail(int code, String msg) {
        listener.onFail(code, msg);
    }

    private void notifySuccess(GroupMember data) {
        listener.onSuccess(data);
    }

    public final void postFail(int code, String msg) {
        if (null != listener) {
            ThreadUtils.runOnUiThread(() -> notifyFail(code, msg));
        }
    }

    public final void postSuccess(GroupMember data) {
        if (null != listener) {
            ThreadUtils.runOnUiThread(() -> notifySuccess(data));
        }
    }


    @Override
    public void run() {
        // Both ids are checked before any request, and each missing one fails with 1401 and its
        // own message.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        if (userUid == null || TextUtils.isEmpty(userUid)) {
            SDKLogger.e("新群主信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_member_id));
            return;
        }

        try {
            GroupMember memberInfo = HttpClient.executeBlocking(
                    new GroupGetMemberInfoApi()
                            .setUserUid(userUid)
                            .setGroupId(groupId)
                    , new TypeToken<GroupMember>() {
                    });
            // The member is saved before `onSuccess` fires. A null response fails with 1401 and a
            // network-error message.
            if (memberInfo != null) {
                SDKLogger.d("获取群聊成员信息成功");
                imCore.getDbManager().getSqlGroupMember().saveMember(groupId, memberInfo, true);
                postSuccess(memberInfo);
            } else {
                postFail(1401, StringUtils.getString(R.string.error_network));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Server errors pass their own code and message through. Any other exception reports
            // 1402 with the exception's localized message.
            if (e instanceof FailHttpCodeException) {
                FailHttpCodeException e1 = (FailHttpCodeException) e;
                postFail(e1.getCode(), e1.getMsg());
            } else {
                postFail(1402, e.getLocalizedMessage());
            }
        }


    }
}
