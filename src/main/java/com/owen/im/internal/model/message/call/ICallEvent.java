package com.owen.im.internal.model.message.call;

/**
 * 通话事件
 */
public interface ICallEvent {
}
