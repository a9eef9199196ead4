package com.ab.jimsdk.jetim.utils;

/**
 * 消息列表的 viewType 与消息类型互转：viewType = 消息类型 * 2 + 方向（1 自己发送，0 接收）
 */
public class ViewTypeConvert {

    public static int toViewType(int direction, int messageType) {
        // Direction must be 0 or 1 for the reverse to work. Type 5 sent gives 11 and received
        // gives 10, and both map back to 5.
        return messageType * 2 + direction;
    }

    public static int toMessageType(int viewType) {
        return Math.floorDiv(viewType, 2);
    }
}
