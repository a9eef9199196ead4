/*
 * Orders conversations for display: pinned ones first, then larger sortTime first, then ascending
 * conversation id as the final tie-break.
 */
package com.ab.im.utils;

import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;

import java.util.Comparator;

public class ConversationComparator implements Comparator<ConversationInfoEx> {
    @Override
    public int compare(ConversationInfoEx c1, ConversationInfoEx c2) {

        // 先按置顶状态排序
        if (c1.getConversationInfo().isTop() != c2.getConversationInfo().isTop()) {
            // The arguments are swapped so true sorts before false; a pinned c1 against an
            // unpinned c2 gives a negative result.
            return Boolean.compare(c2.getConversationInfo().isTop(), c1.getConversationInfo().isTop());
        }
        //再按按sortTime倒序
        if (c1.getConversationInfo().getSortTime() != c2.getConversationInfo().getSortTime()) {
            // Swapped again, so larger sort times come first.
            return Long.compare(c2.getConversationInfo().getSortTime(), c1.getConversationInfo().getSortTime());
        }

        // 最后按默认字母序排序
        return c1.getConversationInfo().getConversation().getConversationId().compareTo(c2.getConversationInfo().getConversation().getConversationId());
    }
}
