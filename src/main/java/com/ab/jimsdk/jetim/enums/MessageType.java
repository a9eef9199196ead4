package com.ab.jimsdk.jetim.enums;

/**
 * 消息类型Type
 */
public class MessageType {
}
