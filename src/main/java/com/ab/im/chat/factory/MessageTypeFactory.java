package com.ab.im.chat.factory;

//消息类型工厂
public class MessageTypeFactory {
}
