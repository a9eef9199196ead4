/*
 * Fetches a single group member's record for a given group and user through a blocking HTTP call,
 * and returns it from call() so that an executor can run the task and the result can be read from
 * its Future. Both identifiers are checked before any request is made. A null result covers
 * several cases alike: bad input, an empty response, or any exception during the request.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetMemberInfoApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

import java.util.concurrent.Callable;

public class GroupGetMemberInfoTaskSync implements Callable {
    public String groupId;
    public String ownerUid;
    public IMCore imCore;

    public GroupGetMemberInfoTaskSync(IMCore imCore, String groupId, String ownerUid) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.ownerUid = ownerUid;
    }


    @Override
    public GroupMember call() throws Exception {
        SDKLogger.d("handleGroupComeInPerson:********* " + Thread.currentThread().getName());

        if (groupId == null || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            return null;
        }
        if (ownerUid == null || TextUtils.isEmpty(ownerUid)) {
            SDKLogger.e("新群主信息异常");
            return null;
        }
        // Exceptions from building or executing the request are caught and printed rather than
        // thrown, so a caller waiting on the Future gets null instead of an ExecutionException.
        try {
            GroupGetMemberInfoApi groupGetMemberInfoApi = new GroupGetMemberInfoApi().setUserUid(this.ownerUid)
                    .setGroupId(this.groupId);
            GroupMember groupMember = HttpClient.executeBlocking(groupGetMemberInfoApi, new TypeToken<GroupMember>() {
            });
            if (groupMember != null) {
                SDKLogger.d("获取群聊成员信息成功");
                return groupMember;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
