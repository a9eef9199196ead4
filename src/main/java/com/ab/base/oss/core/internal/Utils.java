/*
 * Reflection helpers that find the current Android Application without a Context, plus two string
 * mappings for oss type codes and regions. getApplication relies on getActivityThread, which tries
 * the static field first and the static method second; any reflective failure yields null.
 */
package com.ab.base.oss.core.internal;

import android.app.Application;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Utils {
    public static Object getActivityThread() {
        Object activityThread = getActivityThreadFromField();
        if (activityThread != null) {
            return activityThread;
        }
        return getActivityThreadFromMethod();
    }

    /**
     * Any exception, such as a missing class or field or a refused access, returns null so that
     * the method-based lookup can be tried.
     */
    public static Object getActivityThreadFromField() {
        try {
            Class<?> activityThreadClass = Class
                    .forName("android.app.ActivityThread");
            // 获取 ActivityThread 类的静态字段 sCurrentActivityThread，其中包含了当前应用程序的活动线程（Activity Thread）
            Field sCurrentActivityThreadField = activityThreadClass
                    .getDeclaredField("sCurrentActivityThread");
            sCurrentActivityThreadField.setAccessible(true);
            return sCurrentActivityThreadField.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getActivityThreadFromMethod() {
        try {
            Class<?> activityThreadClass = Class
                    .forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass
                    .getMethod("currentActivityThread");
            return currentActivityThreadMethod.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when no ActivityThread is found or it has no Application yet. Other errors,
     * including a failed cast, are printed and also give null, so callers must handle null.
     */
    public static Application getApplication() {
        try {
            Class<?> activityThreadClass = Class
                    .forName("android.app.ActivityThread");
            Object activityThread = getActivityThread();
            if (activityThread == null) {
                return null;
            }
            // 获取 ActivityThread 类的 getApplication 方法，其中包含了当前应用程序的 Application 对象
            Method getApplicationMethod = activityThreadClass.getMethod("getApplication");
            Object application = getApplicationMethod.invoke(activityThread);
            if (application == null) {
                return null;
            }
            return (Application) application;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The first digit follows the type ("0"→1, "2"→2, "1"→3, "3"→4, "4"→5), and the second is 0
     * when external and 1 otherwise; for example, ("3", false) gives "41". Any other type returns
     * "", and a null type throws NullPointerException from the String switch.
     */
    public static String getTypeCode(String ossType, boolean external) {
        String code = "";
        switch (ossType) {
            case "0":
                code = external ? "10" : "11";
                break;
            case "2":
                code = external ? "20" : "21";
                break;
            case "1":
                code = external ? "30" : "31";
                break;
            case "3":
                code = external ? "40" : "41";
                break;
            case "4":
                code = external ? "50" : "51";
        }
        return code;
    }

    /**
     * Null or empty gives "". Otherwise every ".amazonaws.com" is removed and the text after the
     * last dot is kept, so "s3.eu-west-1.amazonaws.com" becomes "eu-west-1", and a string with no
     * dot comes back whole.
     */
    public static String getRegionFromEndpoint(String endpoint) {
        if (TextUtils.isEmpty(endpoint)) {
            return "";
        }
        endpoint = endpoint.replace(".amazonaws.com", "");
        return endpoint.substring(endpoint.lastIndexOf(".") + 1);
    }
}
