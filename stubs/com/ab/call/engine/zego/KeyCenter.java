// Stands in for the RTC engine's (ZEGO Express) app credentials holder: the app id the engine is
// created with, handed over from the system config.
package com.ab.call.engine.zego;

public final class KeyCenter {

    private static final KeyCenter INSTANCE = new KeyCenter();

    private volatile long appID;

    private KeyCenter() {
    }

    public static KeyCenter getInstance() {
        return INSTANCE;
    }

    public long getAppID() {
        return appID;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }
}
