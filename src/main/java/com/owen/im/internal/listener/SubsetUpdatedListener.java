package com.owen.im.internal.listener;

/**
 * 好友分组变化监听
 */
public interface SubsetUpdatedListener {

    void onUserGroupUpdated(String ugUuid, String ugName, long ugOrder, long ugType,
                            boolean deleted, boolean added, boolean updated);

    void onUserGroupUserUpdated(String userUid, String ugUuid,
                                boolean deleted, boolean added, boolean updated);
}
