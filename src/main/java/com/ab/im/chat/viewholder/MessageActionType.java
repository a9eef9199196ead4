/*
 * Integer action codes that BaseMessageHolder passes as the action argument of onMsgAction.
 */
package com.ab.im.chat.viewholder;

public class MessageActionType {
    public static final int MESSAGE_RESEND = 1;//消息重发
    public static final int CHECK_PROFILE = 4;//查看资料
    public static final int FORWARD = 7;//转发
    public static final int RECALL = 8;//撤回
    public static final int ROLE_INFO = 9;//角色标签点击
}
