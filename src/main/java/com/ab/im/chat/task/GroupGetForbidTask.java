/*
 * Fetches a group's mute settings for the current user, stores the all-members mute flag locally
 * and reports both flags and a time window to a listener on the UI thread. The request blocks, so
 * run belongs off the main thread. When timed muting is on, the start and end strings are parsed
 * into timestamps, and any window longer than 30 days becomes start 0 and end -1. Errors are
 * reported with 1401, 1402 or the server's own code.
 */
package com.ab.im.chat.task;

import android.text.TextUtils;

import com.ab.im.chat.api.GroupGetForbidApi;
import com.ab.imsdk.R;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.ab.jimsdk.jetim.utils.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.tool.TimeUtils;

public class GroupGetForbidTask implements Runnable {

    public GroupGetForbidListener callback;
    public String groupId;

    public GroupGetForbidTask(String groupId, GroupGetForbidListener callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logCustom("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        try {
            HttpData<GroupGetForbidApi.Response> result = HttpEngine.postSync(new GroupGetForbidApi()
                            .setUserId(JIMSdk.getInstance().getConfigManager().getUserUid())
                            .setGroupId(groupId)
                    , new ResponseClass<HttpData<GroupGetForbidApi.Response>>() {
                    });

            if (result != null) {
                // A success flag with no data is also treated as a failure, using the server's
                // code and message.
                if (result.isSuccess() && result.getData() != null) {
                    Logger.logDefault("获取群聊禁言详情信息成功");
                    // Only the value 1 turns all-member muting on; any other value clears it. The
                    // local group info is updated before the listener is called.
                    OIM.getInstance().getGroupInfoManager().updateAllForbid(groupId, result.getData().getAllForbid() == 1);
                    // When timed muting is off, the timestamps are passed on as the response left
                    // them.
                    if (result.getData().getTimedForbid() == 1) {
                        long beginTime = TimeUtils.parseDateTime(result.getData().getStartTime());
                        long endTime = TimeUtils.parseDateTime(result.getData().getEndTime());

                        // 2592000000 ms is 30 × 24 × 3600 × 1000. For example, a 59-day window
                        // becomes 0 and -1, while a 7-day window keeps its real start and end.
                        if (endTime - beginTime > 2592000000L) {// 超过30天时不使用具体时间段
                            result.getData().setStartTimestamp(0L);
                            result.getData().setEndTimestamp(-1L);
                        }else {
                            result.getData().setStartTimestamp(beginTime);
                            result.getData().setEndTimestamp(endTime);
                        }
                    }
                    postSuccess(result.getData());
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

    public final void postFail(final int code, final String message) {
        if (callback != null) {
            Utils.runOnUiThread(() -> dispatchFail(code, message));
        }
    }

    public final void postSuccess(final GroupGetForbidApi.Response data) {
        if (callback != null) {
            Utils.runOnUiThread(() -> dispatchSuccess(data));
        }
    }

    private void dispatchFail(int code, String message) {
        callback.onFail(code, message);
    }

    /**
     * Converts the 0/1 flags to booleans; the timestamps come from the run step above.
     */
    private void dispatchSuccess(GroupGetForbidApi.Response data) {
        callback.onSuccess(data.getAllForbid() == 1, data.getTimedForbid() == 1, data.getStartTimestamp(), data.getEndTimestamp());
    }
}
