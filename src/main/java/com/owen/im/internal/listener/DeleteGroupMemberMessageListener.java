package com.owen.im.internal.listener;

/**
 * 群成员消息被删除监听
 */
public interface DeleteGroupMemberMessageListener {

    void onGroupMemberMessagesDeleted(String[] ids);
}
