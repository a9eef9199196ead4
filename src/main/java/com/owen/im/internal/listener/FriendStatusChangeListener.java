package com.owen.im.internal.listener;

/**
 * 好友关系变化监听
 */
public interface FriendStatusChangeListener {

    void onFriendAdded(String uid);

    void onFriendRemoved(String uid);

    void onFriendChanged(String uid);
}
