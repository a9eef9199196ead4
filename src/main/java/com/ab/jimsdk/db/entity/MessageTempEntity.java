/*
 * Pairs a chat id with an fp string as one row of the message_temp table. It has no equals or
 * hashCode, so instances compare by reference.
 */
package com.ab.jimsdk.db.entity;

public class MessageTempEntity {
    public static final String WCDB_TABLE_NAME = "message_temp";

    String chatId;

    String fp;

    public MessageTempEntity() {
    }

    public MessageTempEntity(String chatId,String fp) {
        this.chatId = chatId;
        this.fp = fp;
    }

    public String getChatId() {
        return chatId;
    }

    public String getFp() {
        return fp;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }
}
