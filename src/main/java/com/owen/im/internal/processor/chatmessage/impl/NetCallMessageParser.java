/*
 * Turns a network call signal into a type 20 call message and a BizCallEvent. handleMessage fills
 * the sender and target fields and builds the event, with room and operated member lists for group
 * calls. The event goes to the call listener and is stored as JSON content. The call status then
 * decides, separately for group (chat type 2) and single calls, whether the message is saved and
 * how listeners receive it. Group member details come from the local store, or are fetched from
 * the server and saved there when absent.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GroupGetMemberInfoTaskSync;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.internal.processor.chatmessage.impl.base.BaseMessageParser;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.NetCallMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络呼叫
 */
public class NetCallMessageParser extends BaseMessageParser {
    @Override
    public void onPreProcess(MsgBean msgBean, IMCore imCore, String fromId, String toId) {

    }

    @Override
    public void handleMessage(MsgBean msgBean, IMCore imCore, IMChatMessage imChatMessage) {
        NetCallMessage netCallMessage = imChatMessage.getNetCallMessage();
        fillCallMessageFields(msgBean, imCore, imChatMessage, netCallMessage);
        BizCallEvent callEvent = buildCallEvent(msgBean, imCore, netCallMessage);
        // Runs before the status switches below, so statuses they ignore still reach onCallEvent,
        // subject only to the group filter in sendCallEvent.
        sendCallEvent(imCore, callEvent, netCallMessage);
        // Stored after the event is sent, so the message carries the same fields the call listener
        // received.
        msgBean.setContent(new Gson().toJson(callEvent));
        msgBean.setBizCallEvent(callEvent);
        if (netCallMessage.getChatType() == 2) {//群聊
            handleGroupCallEvent(msgBean, imCore, callEvent, netCallMessage);
        } else {
            handleSingleCallEvent(msgBean, imCore, callEvent);
        }
    }

    public final void handleGroupCallEvent(MsgBean msgBean,
                                      IMCore imCore,
                                      BizCallEvent callEvent,
                                      NetCallMessage netCallMessage) {
        boolean createMessageRecord = false;
        boolean showCallAlert = false;
        boolean shouldAutoShow = false;
        // Status 1 and 11 create a record and show it, and 1 alerts only when this account
        // (getServerHost()) is among the operation users; statuses 3, 4, 5, 7, 9, 10 and 12
        // neither record nor show and get only a plain update; any other status returns with no
        // callback.
        switch (callEvent.getStatus()) {
            case 1:
                createMessageRecord = true;
                shouldAutoShow = true;
                List<String> operationUsers = netCallMessage.getOperationUsersList();
                if (operationUsers.contains(imCore.getServerHost())) {
                    showCallAlert = true;
                }
                break;
            case 3:
            case 5:
            case 9:
            case 12:
            case 4:
            case 10:
            case 7:
                createMessageRecord = false;
                showCallAlert = false;
                break;
            case 11:
                createMessageRecord = true;
                shouldAutoShow = true;
                showCallAlert = false;
                break;
            default:
                return;

        }
        // For 1 and 11 the shown sender becomes the call initiator unless that is this account; if
        // the member lookup throws, the uid fields are still changed while name and avatar keep
        // their earlier values.
        if (callEvent.getStatus()==1||callEvent.getStatus()==11) {
            if (!imCore.getServerHost().equals(callEvent.getInitiatorId())) {
                msgBean.setFromUid(callEvent.getInitiatorId());
                msgBean.setFromRealUid(callEvent.getInitiatorId());
                try {
                    GroupMember groupMember = getGroupMember(imCore, callEvent.getChatId(), callEvent.getInitiatorId());
                    if (groupMember != null) {
                        msgBean.setFromNickName(groupMember.getShowNickName());
                        msgBean.setFromRealName(groupMember.getShowNickName());
                        msgBean.setFromAvatar(groupMember.getUserAvatar());
                        msgBean.setGroupMemberRole(groupMember.getRole());
                    }
                } catch (Exception e) {
                }
            }

        }

        if (createMessageRecord) {
            saveMessage(msgBean, imCore, msgBean.getTargetId());
        }

        // Alerting calls report the arrival before the update, while silent ones update first and
        // then report the arrival without an alert.
        if (shouldAutoShow) {
            if (showCallAlert) {
                insertCallMessageAlert(imCore, msgBean);
                saveCallMessage(imCore, msgBean);
            } else {
                saveCallMessage(imCore, msgBean);
                insertCallMessageSilent(imCore, msgBean);
            }
        } else {
            saveCallMessage(imCore, msgBean);
        }
    }
    public final void handleSingleCallEvent(MsgBean msgBean,
                                       IMCore imCore,
                                       BizCallEvent callEvent) {
        boolean createMessageRecord = false;
        boolean showCallAlert = false;
        // Single calls: status 1 only raises an alert and is not stored; 2 to 5, 7, 8 and 12 are
        // stored, updated and reported silently; other statuses stop here.
        switch (callEvent.getStatus()) {
            case 1:
                showCallAlert = true;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 12:
                createMessageRecord = true;
                break;
            default:
                return;
        }

        if (createMessageRecord) {
            saveMessage(msgBean, imCore, msgBean.getTargetId());
        }

        if (showCallAlert) {
            insertCallMessageAlert(imCore, msgBean);
        } else {
            saveCallMessage(imCore, msgBean);
            insertCallMessageSilent(imCore, msgBean);
        }
    }

    /**
     * Looks in the local store first; when the member is absent, a synchronous server request
     * fetches and saves it, and if that request throws, null is returned, so callers must handle
     * null.
     */
    public final GroupMember getGroupMember(IMCore imCore, String chatId, String userId) {
        GroupMember groupMember = imCore.getDbManager().getSqlGroupMember()
                .getMember(chatId, userId);
        if (groupMember == null) {
            try {
                GroupGetMemberInfoTaskSync groupGetMemberInfoTaskSync = new GroupGetMemberInfoTaskSync
                        (imCore, chatId, userId);
                groupMember = groupGetMemberInfoTaskSync.call();
                imCore.getDbManager().getSqlGroupMember().saveMember(
                        chatId, groupMember, true);
            } catch (Exception e1) {
            }
        }
        return groupMember;
    }

    public final void sendCallEvent(IMCore imCore, BizCallEvent callEvent, NetCallMessage netCallMessage) {
        // Group status 1 and 9 events reach the listener only when this account is among the room
        // or operation users; every other event is passed on.
        if (netCallMessage.getChatType() == 2) {
            if (callEvent.getStatus() == 1 || callEvent.getStatus() == 9) {
                if (!netCallMessage.getRoomUsersList().contains(imCore.getServerHost()) && !netCallMessage.getOperationUsersList().contains(imCore.getServerHost())) {
                    return;
                }
            }
        }
        imCore.getEventCallback().onCallEvent(callEvent);
    }

    public final void insertCallMessageAlert(IMCore imCore, MsgBean msgBean) {
        imCore.getEventCallback().onMessageArrived(msgBean, true);
    }

    public final void saveCallMessage(IMCore imCore, MsgBean msgBean) {
        imCore.getEventCallback().onMessageUpdated(msgBean);
    }

    public final void insertCallMessageSilent(IMCore imCore, MsgBean msgBean) {
        imCore.getEventCallback().onMessageArrived(msgBean, false);
    }

    /**
     * The initiator is the room creator and the operator is the bean's real sender, so
     * fillCallMessageFields must run first.
     */
    public final BizCallEvent buildCallEvent(MsgBean msgBean, IMCore imCore, NetCallMessage netCallMessage) {
        BizCallEvent bizCallEvent = new BizCallEvent();
        bizCallEvent.setInitiatorId(netCallMessage.getRoomCreateUser());
        bizCallEvent.setOperatorId(msgBean.getFromRealUid());
        bizCallEvent.setChatId(msgBean.getTargetId());
        bizCallEvent.setCallId(netCallMessage.getCallId());
        bizCallEvent.setRoomId(netCallMessage.getRoomId());
        bizCallEvent.setToken(netCallMessage.getToken());
        bizCallEvent.setStatus(netCallMessage.getStatus());
        bizCallEvent.setCallType(netCallMessage.getCallType());
        bizCallEvent.setDuration(netCallMessage.getDuration());
        bizCallEvent.setTimeout(netCallMessage.getTimeout());
        bizCallEvent.setChatType(netCallMessage.getChatType());

        if (netCallMessage.getChatType() == 2) {
            // The result is not kept; the call's effect is that a room creator missing locally is
            // fetched and saved.
            getGroupMember(imCore, msgBean.getTargetId(), netCallMessage.getRoomCreateUser());
            List<CallMemberDTO> allMembers = buildCallMembers(imCore, msgBean.getTargetId(), netCallMessage.getRoomUsersList(), false);
            List<CallMemberDTO> callMembers = buildCallMembers(imCore, msgBean.getTargetId(), netCallMessage.getOperationUsersList(), true);
            // Example: room users [A, B] and operation users [C] give room users A(1), B(1), C(0)
            // and operated users C(0), with C's DTO object shared by both lists.
            allMembers.addAll(callMembers);
            bizCallEvent.setRoomUsers(allMembers);
            bizCallEvent.setOperatedUsers(callMembers);
        }
        return bizCallEvent;
    }

    public final void fillCallMessageFields(MsgBean msgBean,
                                       IMCore imCore,
                                       IMChatMessage imChatMessage,
                                       NetCallMessage netCallMessage) {
        msgBean.setMessageType(20);
        msgBean.setIsRead(1);
        msgBean.setSendStatus(4);
        boolean isGroup = netCallMessage.getChatType() == 2;
        msgBean.setMessage_mode(isGroup ? 1 : 0);
        String myId = imCore.getServerHost();
        String nickname = imCore.getAppVersion();
        String icon = imCore.getChannelId();
        String target;
        if (isGroup) {
            target = imChatMessage.getTo();
        } else {
            // For a single call the target is the other party: the receiver when this account sent
            // the signal, otherwise the sender.
            String peerId = myId.equals(imChatMessage.getFrom())
                    ? imChatMessage.getTo()
                    : imChatMessage.getFrom();
            target = peerId;
        }

        // Single calls use the peer as sender even when this account sent the signal; the block
        // below then decides the real sender.
        String sender = isGroup ? imChatMessage.getFrom() : target;
        msgBean.setTargetId(target);
        msgBean.setFromUid(sender);
        boolean meCalling = myId.equals(netCallMessage.getRoomCreateUser());
        // This account is shown as sender for any single call it created, and for a group call it
        // created only at status 1 or 11, with name and avatar taken from getAppVersion() and
        // getChannelId() as the code stands; example: a group call created here at status 4 takes
        // the else branch with the signal's sender.
        if ((!isGroup && meCalling) || (isGroup && meCalling &&
                (netCallMessage.getStatus() == 1 || netCallMessage.getStatus() == 11))) {
            msgBean.setFromRealUid(myId);
            msgBean.setFromNickName(nickname);
            msgBean.setFromRealName(nickname);
            msgBean.setFromAvatar(icon);
            msgBean.setMeSend(true);
            msgBean.setDisplayType(0);
        } else {
            msgBean.setFromRealUid(sender);
            msgBean.setFromNickName(imChatMessage.getNick());
            msgBean.setFromRealName(imChatMessage.getNick());
            msgBean.setFromAvatar(imChatMessage.getIcon());
            msgBean.setMeSend(false);
            msgBean.setDisplayType(0);
        }

        // Group member details replace the signal's nick and icon only when this account did not
        // create the call; a null or failed lookup keeps them.
        if (!meCalling && isGroup) {
            try {
                GroupMember groupMember = getGroupMember(imCore, target, sender);
                if (groupMember != null) {
                    msgBean.setFromNickName(groupMember.getShowNickName());
                    msgBean.setFromAvatar(groupMember.getUserAvatar());
                    msgBean.setGroupMemberRole(groupMember.getRole());
                }
            } catch (Exception e1) {
            }
        }
    }


    public final List<CallMemberDTO> buildCallMembers(IMCore imCore,
                                                 String chatId,
                                                 List<String> userIds,
                                                 boolean joined) {
        // A null id list gives an empty, mutable list, so the addAll in buildCallEvent still
        // works.
        List<CallMemberDTO> callMemberDTOS = new ArrayList<>();
        if (userIds == null) {
            return callMemberDTOS;
        }
        for (String userId : userIds) {
            CallMemberDTO member = new CallMemberDTO();
            member.setId(userId);
            // Joined (operation) users get status 0 and room users 1; name and avatar stay unset
            // when the member cannot be found.
            member.setStatus(joined ? 0 : 1);
            try {
                GroupMember groupMember = getGroupMember(imCore, chatId, userId);
                if (groupMember != null) {
                    member.setName(groupMember.getRealShowName());
                    member.setAvatar(groupMember.getUserAvatar());
                }
            } catch (Exception e) {
            }
            callMemberDTOS.add(member);
        }
        return callMemberDTOS;
    }

    public final void saveMessage(MsgBean msgBean, IMCore imCore, String targetId) {
        imCore.getDbManager().getSqlMessage().insertMsg(msgBean, targetId);
        // stored, the record is its conversation's last message: the list shows it
        notifyConversationChanged(msgBean, imCore);
    }
}
