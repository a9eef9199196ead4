/*
 * Produces a random 32-character hex id: a random UUID with its four dashes removed.
 */
package com.owen.im.internal.tool;

import java.util.UUID;

/**
 * 生成消息 id
 */
public class IDGenerator {

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
