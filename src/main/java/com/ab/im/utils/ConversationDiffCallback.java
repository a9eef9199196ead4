/*
 * Tells RecyclerView's DiffUtil how two snapshots of the conversation list differ. DiffUtil first
 * asks for the list sizes, then calls areItemsTheSame to pair rows by their Conversation object.
 * Only for rows it has paired does it call areContentsTheSame, which compares every field the row
 * displays. A false result there makes DiffUtil report the row as changed so it is rebound. A null
 * list is treated as empty.
 */
package com.ab.im.utils;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.conversation.Conversation;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;
import java.util.Objects;

public class ConversationDiffCallback extends DiffUtil.Callback {
    public List<ConversationInfoEx> newList;
    public List<ConversationInfoEx> oldList;

    public ConversationDiffCallback(List<ConversationInfoEx> oldList, List<ConversationInfoEx> newList) {
        this.oldList=oldList;
        this.newList=newList;
    }

    @Override
    public int getOldListSize() {
        // A null old list counts as zero rows, so every new row is reported as inserted.
        return oldList==null? 0:oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList==null?0:newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Out-of-range positions or a missing list never match, so such rows are treated as
        // removed or inserted instead of being read.
        if(oldList==null || newList==null || oldItemPosition>=oldList.size() || newItemPosition>=newList.size()){
            return false;
        }else{
            Conversation oldBean = oldList.get(oldItemPosition).getConversationInfo().getConversation();
            Conversation newBean = newList.get(newItemPosition).getConversationInfo().getConversation();

            //相同会话即为同一项
            if(oldBean==null && newBean==null){
                // Two conversations that both lack a Conversation object are treated as the same
                // item.
                return true;
            }else{
                // Identity is whatever Conversation.equals decides; the other ConversationInfoEx
                // fields play no part.
                return Objects.equals(oldBean,newBean);
            }
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // There are no null or range checks here, because DiffUtil only calls this for positions
        // already paired through areItemsTheSame, which rejects invalid ones.
        ConversationInfoEx oldItem=oldList.get(oldItemPosition);
        String oldTitle = oldItem.getUserName();
        String oldAvatar = oldItem.getAvatar();
        boolean oldOnline = oldItem.isOnline();
        int oldSendStatus = oldItem.getConversationInfo().getSendStatus();
        MsgBean oldSUserMessage=oldItem.getConversationInfo().getLastMessage();//latest message
        boolean oldChatDisable=oldItem.getConversationInfo().isChatDisabled();
        long oldUTimeStamp = oldItem.getConversationInfo().getTimestamp();
        int oldUserType = oldItem.getUserType();
        // The sender id is read only when a last message exists, so a conversation with no
        // messages yields null here.
        String oldSLastMessageFrom=oldItem.getConversationInfo().getLastMessage()==null?null:oldItem.getConversationInfo().getLastMessage().getFromRealUid();

        long oldSUpdateMsSortTime = oldItem.getConversationInfo().getSortTime();
        boolean oldSIsTop = oldItem.getConversationInfo().isTop();
        String oldSLabel = oldItem.getConversationInfo().getLabel();
        MessageModel oldSLastMessageModel = oldItem.getMsgBean();
        int oldSScrollIndex = oldItem.getConversationInfo().getScrollIndex();



        ConversationInfoEx newItem=newList.get(newItemPosition);

        String newTitle = newItem.getUserName();
        String newAvatar = newItem.getAvatar();
        boolean newOnline = newItem.isOnline();
        int newSendStatus = newItem.getConversationInfo().getSendStatus();
        MsgBean newSUserMessage=newItem.getConversationInfo().getLastMessage();//latest message
        boolean newChatDisable=newItem.getConversationInfo().isChatDisabled();
        long newUTimeStamp = newItem.getConversationInfo().getTimestamp();
        int newUserType = newItem.getUserType();
        String newSLastMessageFrom=newItem.getConversationInfo().getLastMessage()==null?null:newItem.getConversationInfo().getLastMessage().getFromRealUid();

        long newSUpdateMsSortTime = newItem.getConversationInfo().getSortTime();
        boolean newSIsTop = newItem.getConversationInfo().isTop();
        String newSLabel = newItem.getConversationInfo().getLabel();
        MessageModel newSLastMessageModel = newItem.getMsgBean();
        int newSScrollIndex = newItem.getConversationInfo().getScrollIndex();

        // TextUtils.equals treats two nulls as equal, so two rows that both lack an avatar or name
        // still match.
        boolean avatarEq=TextUtils.equals(oldAvatar,newAvatar);
        boolean titleEq=TextUtils.equals(oldTitle,newTitle);
        boolean lastMessageFromEq=TextUtils.equals(oldSLastMessageFrom,newSLastMessageFrom);

        boolean onlineEq=(oldOnline==newOnline);
        boolean sendStatusEq=(oldSendStatus==newSendStatus);
        boolean userTypeEq=(oldUserType==newUserType);

        // The last message counts as equal when both are absent and as different when only one is
        // present. Otherwise it must match on server message id, client sequence, message type and
        // send status; its other fields are ignored.
        boolean sUserMessageEq=true;
        if(oldSUserMessage==null && newSUserMessage==null){

        }else{
            if(oldSUserMessage!=null && newSUserMessage!=null){
                boolean sMsgIdEq=java.util.Objects.equals(oldSUserMessage.getsMsgId(),newSUserMessage.getsMsgId());
                boolean clientSeqEq=oldSUserMessage.getClientSeq().equals(newSUserMessage.getClientSeq());
                boolean msgTypeEq=(oldSUserMessage.getMessageType()==newSUserMessage.getMessageType());
                boolean sendStatusEq2=(oldSUserMessage.getSendStatus()==newSUserMessage.getSendStatus());
                sUserMessageEq=sMsgIdEq && clientSeqEq && msgTypeEq && sendStatusEq2;
            }else{
                sUserMessageEq=false;
            }
        }

        boolean chatDisableEq=(oldChatDisable==newChatDisable);
        boolean utimestampEq=(oldUTimeStamp==newUTimeStamp);
        boolean fromRealUidEq=(lastMessageFromEq);
        boolean updatetimestampEq=(oldSUpdateMsSortTime==newSUpdateMsSortTime);
        boolean istopEq=(oldSIsTop==newSIsTop);
        boolean labelEq=TextUtils.equals(oldSLabel,newSLabel);
        boolean scrollindexEq=(oldSScrollIndex==newSScrollIndex);
        // The MessageModel is compared with its own equals, and two null models are equal.
        boolean messageModelEq=Objects.equals(oldSLastMessageModel, newSLastMessageModel);
        // The unread badge and the swipe menu's read and mute actions are drawn from these.
        boolean unreadMuteEq=oldItem.getConversationInfo().getUnreadCount()==newItem.getConversationInfo().getUnreadCount()
                && oldItem.getConversationInfo().getReadTag()==newItem.getConversationInfo().getReadTag()
                && oldItem.getConversationInfo().isMute()==newItem.getConversationInfo().isMute();

        //all fields compared above must be equal
        boolean trueEq=false;
        // Any single difference, such as the unread count going from 0 to 1, makes this false, and
        // DiffUtil then dispatches onChanged for that row.
        if(avatarEq && fromRealUidEq && userTypeEq && titleEq && sendStatusEq && sUserMessageEq && onlineEq && chatDisableEq && utimestampEq && updatetimestampEq && istopEq && labelEq && messageModelEq && scrollindexEq && unreadMuteEq){
            trueEq=true;
        }


        return trueEq;
    }

}
