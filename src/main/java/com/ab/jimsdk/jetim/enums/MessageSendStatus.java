/*
 * Holds MessageStatus, a source-retained annotation for message send states that is dropped when
 * compiled.
 */
package com.ab.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息发送状态
 */
public class MessageSendStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageStatus {
    }
}
