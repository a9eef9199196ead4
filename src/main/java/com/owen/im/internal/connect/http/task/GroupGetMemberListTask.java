/*
 * Synchronizes a group's member list from the server into the local group-member table, stores the
 * group's robots as members, and refreshes activity scores. It then hands the stored list to the
 * listener on the UI thread. run() calls syncMembers, syncRobots and refreshActivePoints in that
 * order. Two shared-preference keys, each built from the server host and the group id, hold the
 * member sync cursor and the time of the last activity-score pull. All network calls block, so
 * run() is meant for a background thread.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetMemberActivePointsListApi;
import com.owen.im.internal.connect.http.api.RobotListApi;
import com.owen.im.internal.connect.http.api.SyncGroupMembersApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.BootInfoSpUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupGetMemberListTask implements Runnable {
    public String groupId;
    public IMCore imCore;
    public GroupGetMemberListener listener;
    /**
     * Page for the activity-score request. pullActivePoints increments it before each recursive
     * call, so it carries across pages within one task instance.
     */
    public int pageNumber = 1;
    /**
     * When true, run() delivers the locally stored members before any network work. That can give
     * the listener two onSuccess calls in one run.
     */
    public boolean loadLocalFirst;

    public GroupGetMemberListTask(IMCore imCore, String groupId, boolean loadLocalFirst, GroupGetMemberListener listener) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.loadLocalFirst = loadLocalFirst;
        this.listener = listener;
    }

    @Override
    public void run() {
        // An empty or null id reports code 1401 to the listener and stops before any database or
        // network work.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;

        }

        // Shows the cached list first. If the sync below changes nothing, this is the only
        // delivery.
        if (loadLocalFirst) {
            refreshActivePoints();
        }

        boolean hasChanged = syncMembers();

        syncRobots();

        // Only member records set hasChanged. Robots saved by syncRobots do not, so a robot-only
        // change does not trigger a second delivery here.
        if (loadLocalFirst && !hasChanged) {
            return;
        }

        // When loadLocalFirst is false, this is the single delivery, made after the sync.
        refreshActivePoints();
    }

    /**
     * Pulls members changed since the stored cursor in pages of 500. Rows flagged with isDel == 1
     * are removed and all others are saved. Returns true as soon as any page returns records.
     */
    public final boolean syncMembers() {
        // The key combines the server host and the group id, so each server and group keeps its
        // own cursor.
        String timeKey = "GMList_lastTime_" + imCore.getServerHost() + groupId;
        long lastSyncTime = 0;
        // If the preference read fails, the cursor falls back to 0, the same value used when
        // nothing was ever stored.
        try {
            lastSyncTime = SDKSPUtils.getInstance().getLong(timeKey, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean flag = true;
        boolean hasChanged = false;
        // 全部分页成功后才保存同步时间
        boolean success = true;
        int page = 1;
        long newLastSyncTime = 0;
        while (flag) {
            try {
                SyncGroupMembersApi syncGroupMembersApi = new SyncGroupMembersApi().setUserUid(imCore.getServerHost())
                        .setGroupId(groupId)
                        .setPageNumber(page)
                        .setPageSize(500)
                        .setLastSyncTime(lastSyncTime);

                SyncGroupMembersApi.Response response = HttpClient.executeBlocking(syncGroupMembersApi,
                        new TypeToken<SyncGroupMembersApi.Response>() {
                        });

                // A null or empty page ends the loop. If that happens on page 1, there are no
                // changes and both hasChanged and newLastSyncTime stay at their defaults.
                if (response == null || response.getRecords() == null || response.getRecords().isEmpty()) {
                    break;
                }

                hasChanged = true;
                List<GroupMember> records = response.getRecords();

                // The next cursor is taken only from the first record of page 1, not from a
                // maximum across all pages.
                if (page == 1) {
                    if (!records.isEmpty()) {
                        newLastSyncTime = response.getRecords().get(0).getLatestUpdateTime();
                    }
                }

                SDKLogger.d("获取群聊成员列表成功");
                for (GroupMember groupMember : response.getRecords()) {
                    if (1 == groupMember.getIsDel()) {
                        imCore.getDbManager().getSqlGroupMember().removeMember(groupId, groupMember.getUserUid());
                    } else {
                        imCore.getDbManager().getSqlGroupMember().saveMember(groupId, groupMember, true);
                    }
                }

                // A full page means more may follow. For example, 1200 changes give pages of 500,
                // 500 and 200, and the loop stops after the third. With exactly 1000 changes, the
                // third request comes back empty and the break ends the loop.
                if (records.size() >= 500) {
                    page++;
                } else {
                    flag = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                flag = false;
                success = false;
            }
        }

        // The cursor is stored only when every page succeeded and page 1 produced a positive
        // update time.
        if (success && newLastSyncTime > 0) {
            try {
                SDKSPUtils.getInstance().put(timeKey, newLastSyncTime);
            } catch (Exception e) {
                SDKLogger.e("保存同步时间失败: " + e.getMessage());
            }
        }

        return hasChanged;
    }
    

    /**
     * Requests one page of activity and daily scores and writes them into local member rows. It
     * recurses while currentPage < pages. After the last page, it stores the current server time
     * under timeKey.
     */
    public final void pullActivePoints(String timeKey, long lastSyncTime, List<GroupMember> localMembers) {
        GroupGetMemberActivePointsListApi pointsApi = new GroupGetMemberActivePointsListApi().setPageNumber(pageNumber).setGroupId(groupId).setPageSize(500);
        // Zero means no earlier pull has been recorded, so the lastSyncTime parameter is left
        // unset on the request.
        if (0 != lastSyncTime) {
            pointsApi.setLastSyncTime(lastSyncTime);
        }

        try {
            GroupGetMemberActivePointsListApi.Response response = HttpClient.executeBlocking(pointsApi, new TypeToken<GroupGetMemberActivePointsListApi.Response>() {
            });
            if (response == null || response.getItems() == null) {
                return;
            }

            for (GroupGetMemberActivePointsListApi.Response.Records item : response.getItems()) {
                imCore.getDbManager().getSqlGroupMember().updateMemberScores(groupId, item.getMemberUid(), item.getActivityScore(), item.getDailyScore());
            }

            // For example, with pages = 3, pages 1 and 2 recurse and page 3 saves the time. An
            // exception on any page stops the recursion without saving, so the next refresh pulls
            // again.
            if (response.getCurrentPage() < response.getPages()) {
                pageNumber = pageNumber + 1;
                pullActivePoints(timeKey, lastSyncTime, localMembers);
            } else {
                SDKSPUtils.getInstance().put(timeKey, TimeUtils.getServerTime());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the group's robot list and stores each robot as a member with role 3. The robot uid
     * is turned into a string user uid. This path passes false as saveMember's third argument,
     * where member sync passes true.
     */
    public final void syncRobots() {
        try {
            RobotListApi robotListApi = new RobotListApi().setGroupId(groupId);
            List<RobotListApi.RobotModel> robotModels = HttpClient.execute(robotListApi, new TypeToken<List<RobotListApi.RobotModel>>() {
            });
            if (robotModels != null) {
                for (RobotListApi.RobotModel robotModel : robotModels) {
                    GroupMember entity = new GroupMember();
                    entity.setUserUid(robotModel.getUserUid() + "");
                    entity.setUserNickname(robotModel.getRobotName());
                    entity.setUserAvatar(robotModel.getHeadPhoto());
                    entity.setRole(3);
                    imCore.getDbManager().getSqlGroupMember().saveMember(groupId, entity, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshActivePoints() {
        List<GroupMember> memberList = imCore.getDbManager().getSqlGroupMember().getMembers(groupId);
        // If no members are stored locally, the method returns without notifying the listener and
        // without pulling scores.
        if (memberList.isEmpty()) {
            return;
        }

        postMembers(memberList);

        String groupMembersKey = "GroupMemberListActivity_" + imCore.getServerHost() + groupId;
        long lastSyncTime = SDKSPUtils.getInstance().getLong(groupMembersKey, 0L);

        // The interval is read in seconds from member_active_points_interval inside the
        // mConfigInfo object of the boot info JSON. It defaults to 300, and a value of zero or
        // less disables the pull.
        String configInfo = BootInfoSpUtil.getInstance().getBootInfo();
        try {
            JSONObject jsonObject = new JSONObject(configInfo).getJSONObject("mConfigInfo");
            long intervalSec;
            if (jsonObject.has("member_active_points_interval")) {
                intervalSec = jsonObject.getLong("member_active_points_interval");
            } else {
                intervalSec = 300;
            }

            if (intervalSec > 0) {
                // Elapsed milliseconds are converted to whole seconds. For example, a last pull at
                // 1,000,000 ms and a server time of 1,400,000 ms give 400 s, which exceeds the
                // default of 300, so scores are pulled. A missing key yields 0, which makes the
                // elapsed time large.
                if (((TimeUtils.getServerTime() - lastSyncTime) / 1000L) > intervalSec) {
                    pullActivePoints(groupMembersKey, lastSyncTime, memberList);
                    imCore.getEventCallback().onDisconnected();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the listener is null, results are dropped. Callbacks are posted to the UI thread, so
     * the listener is always invoked there.
     */
    public final void postFail(int code, String msg) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyFail(code, msg));
        }
    }

    public final void postMembers(List<GroupMember> members) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyMembers(members));
        }
    }

    private void notifyFail(int code, String msg) {
        listener.onFail(code, msg);
    }

    private void notifyMembers(List<GroupMember> members) {
        listener.onSuccess(members);
    }
}
