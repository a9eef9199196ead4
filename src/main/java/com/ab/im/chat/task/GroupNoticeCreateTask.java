/*
 * Creates a group announcement for the current user through a blocking request and passes the new
 * notice id to the listener on the UI thread. The group id and content must be non-empty. The
 * title is sent as given, even if empty or null. The two booleans are sent as 1 or 0.
 */
package com.ab.im.chat.task;

import android.text.TextUtils;

import com.ab.im.chat.api.GroupNoticeCreateApi;
import com.ab.imsdk.R;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.ab.jimsdk.jetim.utils.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;

public class GroupNoticeCreateTask implements Runnable {

    public GroupNoticeCreateListener callback;
    public String groupId;
    public String title;
    public String content;
    public boolean sendMessage;
    public boolean isTop;

    /**
     * The arguments come in the order content, then title, unlike the field order, so callers must
     * pass them in this order.
     */
    public GroupNoticeCreateTask(String groupId, String content, String title, boolean sendMessage, boolean isTop, GroupNoticeCreateListener callback) {
        this.groupId = groupId;
        this.content = content;
        this.title = title;
        this.sendMessage = sendMessage;
        this.isTop = isTop;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logCustom("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        if (content == null || TextUtils.isEmpty(content)) {
            Logger.logCustom("公告信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_notice_content));
            return;
        }

        try {
            HttpData<GroupNoticeCreateApi.Response> result = HttpEngine.postSync(new GroupNoticeCreateApi()
                            .setUserId(JIMSdk.getInstance().getConfigManager().getUserUid())
                            .setGroupId(groupId)
                            .setContent(content)
                            .setTitle(title)
                            .setSendMessage(sendMessage ? 1 : 0)// 是否发消息
                            .setTop(isTop ? 1 : 0)// 是否置顶
                    , new ResponseClass<HttpData<GroupNoticeCreateApi.Response>>() {
                    });

            if (result != null) {
                // Success requires both the success flag and data. A success flag without data
                // goes to postFail with the server's code and message.
                if (result.isSuccess() && result.getData() != null) {
                    Logger.logDefault("新建群公告成功");
                    postSuccess(result.getData().getNoticeId());
                }else {
                    postFail(result.getCode(), result.getMessage());
                }
            }else {
                // A null response is reported as a network error with code 1401. An exception
                // thrown by the request or by result handling is reported with 1402.
                postFail(1401, StringUtils.getString(R.string.error_network));
            }
        }catch (Exception e) {
            e.printStackTrace();
            postFail(1402, e.getLocalizedMessage());
        }
    }

    public final void postFail(final int code, final String message) {
        if (callback != null) {
            Utils.runOnUiThread(() -> dispatchFail(code, message));
        }
    }

    /**
     * The string is the id of the newly created notice.
     */
    public final void postSuccess(final String data) {
        if (callback != null) {
            Utils.runOnUiThread(() -> dispatchSuccess(data));
        }
    }

    private void dispatchFail(int code, String message) {
        callback.onFail(code, message);
    }

    private void dispatchSuccess(String data) {
        callback.onSuccess(data);
    }
}
