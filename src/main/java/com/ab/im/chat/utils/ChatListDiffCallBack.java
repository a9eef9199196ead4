/*
 * Tells RecyclerView's DiffUtil how a message list changed. Items are matched by client sequence,
 * and a matched item counts as unchanged only when its server message id and status also match.
 */
package com.ab.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.ab.jimsdk.jetim.model.MessageModel;

import java.util.List;
import java.util.Objects;

public class ChatListDiffCallBack extends DiffUtil.Callback {

    public final List<MessageModel> oldList;
    public final List<MessageModel> newList;

    public ChatListDiffCallBack(List<MessageModel> oldList, List<MessageModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size 0, so DiffUtil never asks for a position in it.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MessageModel oldData = oldList != null ? oldList.get(oldItemPosition) : null;
        MessageModel newData = newList != null ? newList.get(newItemPosition) : null;
        // Objects.equals treats two null client sequences as the same item.
        return Objects.equals(oldData.getClientSeq(), newData.getClientSeq());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MessageModel oldData = oldList != null ? oldList.get(oldItemPosition) : null;
        MessageModel newData = newList != null ? newList.get(newItemPosition) : null;
        // Example: when a sent message later gets its server id or a new status, it keeps its row
        // but is rebound, because the item matches while the contents differ.
        return Objects.equals(oldData.getClientSeq(), newData.getClientSeq())
                && Objects.equals(oldData.getsMsgId(), newData.getsMsgId())
                && oldData.getMsgStatus() == newData.getMsgStatus();
    }
}
