/*
 * Identifies one conversation by its type and id, both fixed at construction. equals and hashCode
 * use exactly these two fields, so instances can serve as map keys and set members. A null id is
 * allowed, and two null ids of the same type compare equal.
 */
package com.ab.jimsdk.jetim.model.conversation;

import androidx.annotation.NonNull;

import java.util.Objects;

public class Conversation {


    private final String mConversationId;

    /**
     * 对话类型
     */
    private final int mConversationType;


    public Conversation(int conversationType, String conversationId) {
        mConversationType = conversationType;
        mConversationId = conversationId;
    }

    public String getConversationId() {
        return mConversationId;
    }

    public int getConversationType() {
        return mConversationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Conversation that = (Conversation) o;
        // Both the id and the type must match: type 1 with id "a" differs from type 2 with id "a".
        return Objects.equals(mConversationId, that.mConversationId) &&
                mConversationType == that.mConversationType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mConversationId, mConversationType);
    }

    @NonNull
    @Override
    public String toString() {
        return "Conversation{" +
                "mConversationId='" + mConversationId + '\'' +
                ", mConversationType=" + mConversationType +
                '}';
    }
}
