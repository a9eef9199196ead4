/*
 * Updates an existing group notice off the main thread. run first checks that the group id, notice
 * id and content are present, then sends one blocking POST with the user's token and the notice
 * fields, and turns the outcome into at most one listener callback. That callback goes through
 * reportSuccess or reportFail, which post it to the UI thread and do nothing when no listener was
 * given.
 */
package com.ab.im.chat.task;

import android.text.TextUtils;

import com.ab.im.chat.api.GroupNoticeModifyApi;
import com.ab.imsdk.R;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.utils.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;
import com.owen.im.callback.interfaces.GroupOperateListener;

public class GroupNoticeModifyTask implements Runnable {

    public String groupId;
    public String noticeId;
    public String content;
    public String title;
    public boolean isTop;
    public boolean isRemind;
    public GroupOperateListener listener;

    public GroupNoticeModifyTask(String groupId, String noticeId, String content, String title, boolean isTop, boolean isRemind, GroupOperateListener listener) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.content = content;
        this.title = title;
        this.isTop = isTop;
        this.isRemind = isRemind;
        this.listener = listener;
    }

    /**
     * Only reached through reportFail, which has already checked that listener is not null.
     */
    private void callbackFail(int errCode, String errMsg) {
        listener.onFail(errCode, errMsg);
    }

    private void callbackSuccess() {
        listener.onSuccess();
    }

    /**
     * Callers can call this from any thread, because the callback is posted to the UI thread.
     */
    public final void reportFail(final int errCode, final String errMsg) {
        if (listener != null) {
            Utils.runOnUiThread(() -> callbackFail(errCode, errMsg));
        }
    }

    public final void reportSuccess() {
        if (listener != null) {
            Utils.runOnUiThread(() -> callbackSuccess());
        }
    }

    @Override
    public void run() {
        // TextUtils.isEmpty also returns true for null. Title is not validated and may be sent as
        // null.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logCustom("获取群聊信息异常");
            reportFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        if (noticeId == null || TextUtils.isEmpty(noticeId)) {
            Logger.logCustom("公告ID异常");
            reportFail(1401, StringUtils.getString(R.string.error_group_no_notice_id));
            return;
        }

        if (content == null || TextUtils.isEmpty(content)) {
            Logger.logCustom("公告信息异常");
            reportFail(1401, StringUtils.getString(R.string.error_group_no_notice_content));
            return;
        }

        // The token lookup is inside the try block, so a failure there is also reported with code
        // 1402.
        try {
            // postSync blocks the calling thread, which is why this runs as a Runnable on a worker
            // thread. The booleans are sent as 1 or 0.
            HttpData<GroupNoticeModifyApi.Response> httpData = HttpEngine.postSync(new GroupNoticeModifyApi()
                            .setToken(JIMSdk.getInstance().getConfigManager().getUserInfo().getToken())
                            .setGroupId(groupId)
                            .setNoticeId(noticeId)
                            .setContent(content)
                            .setTitle(title)
                            .setIsTop(isTop ? 1 : 0)
                            .setIsRemind(isRemind ? 1 : 0),
                    new ResponseClass<HttpData<GroupNoticeModifyApi.Response>>() {
                    });

            // Success needs both a success flag and non-null data. A success response with null
            // data falls through to the next branch and reports the server's own code and message.
            if (httpData != null && httpData.isSuccess() && httpData.getData() != null) {
                Logger.logDefault("修改群公告成功");
                reportSuccess();
                return;
            }
            if (httpData != null) {
                reportFail(httpData.getCode(), httpData.getMessage());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportFail(1402, e.getLocalizedMessage());
            return;
        }
        // Reached only when postSync returned null without throwing.
        reportFail(1401, StringUtils.getString(R.string.error_network));
    }
}
