/*
 * Prefixes each message with the calling class, method and line number. It then passes the message
 * to the Logan logger along with the current session id and connection state, taken from the OIM
 * singleton's connection manager.
 */
package com.owen.im.logger;

import com.drasano.LoganHelper;
import com.owen.im.OIM;

public class SDKLogger {

    private static final String TAG = "『IM-SDK』";

    private SDKLogger() {
    }


    public static void d(String  msg) {
        String body = generateTag();
        body += msg;

    }

    public static void e(String msg) {
        String body = generateTag();

        body += msg;
        writeLog(body, "error");
    }

    /**
     * Logs like e, then asks LoganHelper to publish today's log.
     */
    public static void ePush(String msg) {
        String body = generateTag();
        body += msg;
        writeLog(body, "error");
        LoganHelper.getSingleton().publishTodayLog(null);
    }

    private static String generateTag() {
        // Index 2 skips generateTag itself and the public logging method, landing on that method's
        // caller. Calling generateTag through any extra wrapper would report the wrong source
        // location.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s.%s(Line:%d):  ";
        String callerClazzName = caller.getClassName();
        // Keeps only the simple class name; for example "a.b.Foo" becomes "Foo".
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        return tag;
    }

    public static void i(String msg) {
        String body = generateTag();

        body += msg;
        writeLog(body, "info");
    }

    public static void logCustomOnlyTest(String msg, String level) {
    }

    private static void writeLog(String msg, String level) {
        // With no connection manager, the entry is logged with an empty token and a connection
        // state of -1.
        String ip = OIM.getInstance().getConnectionManager() == null ? "" : OIM.getInstance().getConnectionManager().getSessionId();
       int connectionState = OIM.getInstance().getConnectionManager() == null ? -1 : OIM.getInstance().getConnectionManager().getConnectionState();
        LoganHelper.getSingleton().logNettyWithCode(TAG, ip, connectionState, msg);
    }
}
