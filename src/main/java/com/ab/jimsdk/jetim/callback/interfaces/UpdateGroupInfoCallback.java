/*
 * Callback receiving an updated GroupEntity; IMCenter holds the registered instance.
 */
package com.ab.jimsdk.jetim.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupEntity;

public interface UpdateGroupInfoCallback {
    /**
     * 群信息数据
     */
    void onGroupInfoUpdated(GroupEntity groupEntity);
}
