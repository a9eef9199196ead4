package com.owen.im.internal.model.message;

/**
 * 消息内容的基类
 */
public abstract class MsgContent {
}
