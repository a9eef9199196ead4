/*
 * Static front end that prefixes each message with the calling class, method and line, then
 * forwards it to the LoganHelper singleton as a custom, http, netty or exception record;
 * logDefault and logTagged discard their input. Forwarding goes through LoganHelper.getSingleton,
 * so createConfig must have run first.
 */
package com.drasano;

public class Logger {

    public static void logDefault(String log) {
        logTagged("『LOGAN』", log);
    }

    public static void logTagged(String tag, String log) {
        // Does nothing.
    }

    public static void logHttp(String log) {
        logHttpWithTag("『LOGAN』", log);
    }

    public static void logHttpWithTag(String tag, String log) {
        String content = getCallerInfo() + log;
        LoganHelper.getSingleton().logHttp(tag, content);
    }

    public static void logException(String log) {
        String content = getCallerInfo() + log;
        LoganHelper.getSingleton().logException("『LOGAN』", content);
    }

    public static void logNetty(String log) {
        String content = getCallerInfo() + log;
        LoganHelper.getSingleton().logNetty("『LOGAN』", content);
    }

    public static void logCustom(String log) {
        logCustomWithTag("『LOGAN』", log);
    }

    public static void logCustomWithTag(String tag, String log) {
        String content = getCallerInfo() + log;
        LoganHelper.getSingleton().logCustom(tag, content);
    }

    public static void logHttpRaw(String log) {
        logHttpTagged("『LOGAN』", log);
    }

    public static void logHttpTagged(String tag, String log) {
        String content = getCallerInfo() + log;
        LoganHelper.getSingleton().logHttp(tag, content);
    }

    /**
     * Writes the message as an http record, then starts an upload of today's log with no callback.
     */
    public static void logUpload(String log) {
        String content = getCallerInfo() + log;
        LoganHelper.getSingleton().logHttp("『LOGAN』", content);
        LoganHelper.getSingleton().publishTodayLog(null);

    }

    public static void logNettyAlt(String log) {
        String content = getCallerInfo() + log;
        LoganHelper.getSingleton().logNetty("『LOGAN』", content);
    }

    public static String getCallerInfo() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int index = 2;
        while (index < stack.length - 1 && stack[index].getClassName().equals(Logger.class.getName())) {
            index++;
        }
        StackTraceElement caller = stack[index];
        String fullClassName = caller.getClassName();
        // Keeps only the text after the last dot, so a nested class stays as Outer$Inner.
        String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();
        return String.format("%s.%s(Line:%d):  ", className, methodName, lineNumber);
    }

    public static void logDebug(String log) {
        logDebugTagged("『LOGAN』", log);
    }

    public static void logDebugTagged(String tag, String log) {
        String content = getCallerInfo() + log;
        LoganHelper.getSingleton().logCustom(tag, content);
    }
}
