/*
 * Holds one search hit for display: the matched MessageModel plus the chat's name, id, avatar,
 * frame, send time and role labels, and flags for group chats and banned contacts. All values are
 * set from outside; the class computes only isMe. myId is taken from the SDK config when the bean
 * is constructed.
 */
package com.ab.jimsdk.jetim.model.conversation;

import androidx.annotation.Keep;

import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;

/**
 * Keep stops shrinking tools from removing or renaming this class and its members.
 */
@Keep
public class SearchMessageBean {

    private MessageModel mMsgBean;

    /**
     * A plain flag with no logic here; it starts false and changes only through setInitialized.
     */
    private boolean initialized;

    private boolean isGroup;

    private boolean isContactDisabled;//用户是否封禁

    private String groupName;//聊天名字

    private String groupId;

    private String groupAvatar;//头像

    private String headWearUrl;//头像框

    private long sendTime;//发送时间

    private String roleName;//聊天名字 老公 老婆

    private String roleNameEn;//聊天名字 husband  wife 语言国际化的话 不在获取数据库 获取keu判断

    /**
     * Read once per instance at construction, so the SDK's config manager must be ready before the
     * bean is created.
     */
    private String myId = JIMSdk.getInstance().getConfigManager().getUserUid();//自己的id

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isContactDisabled() {
        return isContactDisabled;
    }

    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public MessageModel getmMsgBean() {
        return mMsgBean;
    }

    public void setmMsgBean(MessageModel mMsgBean) {
        this.mMsgBean = mMsgBean;
    }


    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    /**
     * Compares the message's chatId with myId, so setmMsgBean must have been called first; for
     * example, chatId "u1" with myId "u1" gives true, and any other chatId gives false.
     */
    public boolean isMe (){
        return  getmMsgBean().getChatId().equals(myId);
    }


}
