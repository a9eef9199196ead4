/*
 * Logs the stack trace of a non-null exception to Logger, then records it as a crash under its
 * simple class name; a null exception is ignored.
 */
package com.ab.jimsdk.utils;

import android.util.Log;

import com.drasano.Logger;
import com.drasano.RecordHelper;

/**
 * 异常日志记录并上报
 */
public class LoggerUploadUtil {

    public static void uploadException(Exception e) {
        if (e == null) {
            return;
        }
        Logger.logException(Log.getStackTraceString(e));
        RecordHelper.getInstance().recordCrash(e.getClass().getSimpleName(), e);
    }
}
