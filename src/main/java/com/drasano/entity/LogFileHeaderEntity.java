/*
 * Describes the app at the head of a log file: version code and version name, package name and app
 * name, all held as strings and only settable.
 */
package com.drasano.entity;

/**
 * 日志文件头
 */
public class LogFileHeaderEntity {
    private String versionCode;
    private String versionName;
    private String packageName;
    private String appName;

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
