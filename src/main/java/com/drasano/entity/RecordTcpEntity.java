/*
 * A message-sending record holding the content sent and a name beside the shared fields.
 */
package com.drasano.entity;

/**
 * 消息发送记录
 */
public class RecordTcpEntity extends RecordBaseEntity {
    private String content;
    private String name;

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }
}
