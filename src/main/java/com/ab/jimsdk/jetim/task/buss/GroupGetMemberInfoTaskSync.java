/*
 * A Callable that blocks the calling thread on a synchronous post of GroupGetMemberInfoApi and
 * returns the member from the reply's data field.
 */
package com.ab.jimsdk.jetim.task.buss;

import android.text.TextUtils;

import com.ab.jimsdk.api.GroupGetMemberInfoApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.core.HttpData;
import com.hjq.http.model.ResponseClass;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.concurrent.Callable;

/**
 * 在当前线程向服务端查询一个群成员的信息；参数为空或请求失败时返回 null
 */
public class GroupGetMemberInfoTaskSync implements Callable<GroupMember> {
    public final String groupId;
    public final String userUid;

    public GroupGetMemberInfoTaskSync(String groupId, String userUid) {
        this.groupId = groupId;
        this.userUid = userUid;
    }

    @Override
    public GroupMember call() throws Exception {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userUid)) {
            return null;
        }
        // The empty anonymous ResponseClass subclass keeps the full generic type
        // HttpData<GroupMember> at runtime, which a class literal could not express.
        HttpData<GroupMember> result = HttpEngine.postSync(new GroupGetMemberInfoApi()
                .setGroupId(groupId)
                .setUserUid(userUid), new ResponseClass<HttpData<GroupMember>>() {
        });
        // A null reply yields null, and so does a reply without data.
        return result == null ? null : result.getData();
    }
}
