/*
 * Deletes one group announcement for the current user through a blocking request and reports the
 * outcome on the UI thread through a GroupOperateListener. The group id and notice id must both be
 * non-empty, or the task fails with 1401 before any request is made.
 */
package com.ab.im.chat.task;

import android.text.TextUtils;

import com.ab.im.chat.api.GroupNoticeDeleteApi;
import com.ab.imsdk.R;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.utils.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;
import com.owen.im.callback.interfaces.GroupOperateListener;

public class GroupNoticeDeleteTask implements Runnable {

    public GroupOperateListener callback;
    public String groupId;
    public String noticeId;

    public GroupNoticeDeleteTask(String groupId, String noticeId, GroupOperateListener callback) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logCustom("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        if (noticeId == null || TextUtils.isEmpty(noticeId)) {
            Logger.logCustom("公告ID异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_notice_id));
            return;
        }

        try {
            HttpData<Boolean> result = HttpEngine.postSync(new GroupNoticeDeleteApi()
                            .setUserId(JIMSdk.getInstance().getConfigManager().getUserUid())
                            .setGroupId(groupId)
                            .setNoticeId(noticeId)
                    , new ResponseClass<HttpData<Boolean>>() {
                    });

            if (result != null) {
                // getData() is a Boolean that is unboxed here. A true value means the deletion
                // succeeded. False is reported with the server's code and message. A null value
                // throws a NullPointerException, which the catch reports as 1402.
                if (result.isSuccess() && result.getData()) {
                    Logger.logDefault("删除群公告成功");
                    postSuccess();
                }else {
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
     * Does nothing without a callback. Otherwise it posts the failure to the UI thread, the same
     * as the success path.
     */
    public final void postFail(final int code, final String message) {
        if (callback != null) {
            Utils.runOnUiThread(() -> dispatchFail(code, message));
        }
    }

    /**
     * Success carries no data; the listener is only told that the deletion went through.
     */
    public final void postSuccess() {
        if (callback != null) {
            Utils.runOnUiThread(() -> dispatchSuccess());
        }
    }

    private void dispatchFail(int code, String message) {
        callback.onFail(code, message);
    }

    private void dispatchSuccess() {
        callback.onSuccess();
    }
}
