/*
 * Checked exception with only a message, for one failed race task.
 */
package com.welnetia.network.exception;

/**
 * 单个竞速任务失败
 */
public class RaceException extends Exception {
    public RaceException(String message) {
        super(message);
    }
}
