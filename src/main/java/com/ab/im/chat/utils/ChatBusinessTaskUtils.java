/*
 * Front door for group requests (forbid status, chat call, and notice create, delete and modify).
 * Each method wraps its arguments in the matching task object and hands it to the shared
 * ThreadManager executor, so the call returns at once. The result arrives later through the
 * listener, which each notice task delivers on the UI thread.
 */
package com.ab.im.chat.utils;

import com.ab.im.chat.task.GroupGetChatCallTask;
import com.ab.im.chat.task.GroupGetForbidTask;
import com.ab.im.chat.task.GroupNoticeCreateTask;
import com.ab.im.chat.task.GroupNoticeDeleteTask;
import com.ab.im.chat.task.GroupNoticeModifyTask;
import com.ab.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.ab.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.ab.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.ab.jimsdk.manager.ThreadManager;
import com.owen.im.callback.interfaces.GroupOperateListener;

public class ChatBusinessTaskUtils {

    public static ChatBusinessTaskUtils instance;

    /**
     * Creates the shared instance on first call and returns that object on later calls.
     */
    public static ChatBusinessTaskUtils getInstance() {
        if (instance == null) {
            synchronized (ChatBusinessTaskUtils.class) {
                instance = new ChatBusinessTaskUtils();
            }
        }
        return instance;
    }

    public void getGroupForbid(String groupId, GroupGetForbidListener listener) {
        ThreadManager.getInstance().execute(new GroupGetForbidTask(groupId, listener));
    }

    public void getGroupChatCall(String groupId, boolean isRoom, GroupGetChatCallListener listener) {
        ThreadManager.getInstance().execute(new GroupGetChatCallTask(groupId, isRoom, listener));
    }

    /**
     * Takes title before content, the reverse of modifyGroupNotice's order.
     */
    public void createGroupNotice(String groupId, String title, String content, boolean isImportant, boolean isRemind, GroupNoticeCreateListener listener) {
        ThreadManager.getInstance().execute(new GroupNoticeCreateTask(groupId, title, content, isImportant, isRemind, listener));
    }

    public void deleteGroupNotice(String groupId, String msgId, GroupOperateListener listener) {
        ThreadManager.getInstance().execute(new GroupNoticeDeleteTask(groupId, msgId, listener));
    }

    /**
     * msgId is passed to the task as its notice id. The argument order content, then title, must
     * stay aligned with the GroupNoticeModifyTask constructor.
     */
    public void modifyGroupNotice(String groupId, String msgId, String content, String title, boolean isTop, boolean isRemind, GroupOperateListener listener) {
        ThreadManager.getInstance().execute(new GroupNoticeModifyTask(groupId, msgId, content, title, isTop, isRemind, listener));
    }
}
