/*
 * Searches the stored members of a group by keyword and posts the matching list to the callback on
 * the UI thread. The exactMatch, activeOnly and robotEnabled flags are passed to the database
 * query unchanged. The query runs on the calling thread even when callback is null, in which case
 * the result is discarded.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

public class SearchMemberTask implements Runnable {
    public IMCore imCore;
    public String groupId;
    public String keyword;
    public boolean exactMatch;
    public boolean activeOnly;
    public boolean robotEnabled;
    public SearchMemberCallback callback;

    public SearchMemberTask(IMCore imCore, String groupId, String keyword, boolean exactMatch, boolean activeOnly, boolean robotEnabled, SearchMemberCallback searchMemberCallback) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.keyword = keyword;
        callback = searchMemberCallback;
        this.exactMatch = exactMatch;
        this.activeOnly = activeOnly;
        this.robotEnabled = robotEnabled;
    }

    @Override
    public void run() {

        // Declared final because the lambda below captures it.
        final List<GroupMember> groupMembers = imCore.getDbManager().getSqlGroupMember().searchMembers(groupId, keyword, exactMatch, activeOnly, robotEnabled);
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> notifyResult(groupMembers));
        }
    }

    private void notifyResult(List<GroupMember> groupMembers) {
        callback.onResult(groupMembers);
    }
}
