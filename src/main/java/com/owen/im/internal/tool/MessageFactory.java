/*
 * Builds the protobuf messages sent for authentication and keep-alive pings. Each message gets a
 * fresh ID from IDGenerator and is filled from the IMCore's getters.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMPingMessage;

public class MessageFactory {


    /**
     * A null core is tolerated. Every core-derived field becomes an empty string, while the device
     * type "ANDROID", the app version and the message ID are still set.
     */
    public static IMAuthMessage buildAuthMessage(IMCore imCore) {
        String deviceId = imCore == null ? "" : imCore.getDeviceId();
        String versionName = AppUtils.getAppVersionName();
        // In the builder chain, a null or empty session token gives an empty string for the login
        // field rather than passing null to the builder.
        return IMAuthMessage.newBuilder()
                .setMsgId(IDGenerator.generateId())
                .setToken(imCore == null ? "" : imCore.getUserId())
                .setUserId(imCore == null ? "" : imCore.getServerHost())
                .setDeviceType("ANDROID")
                .setOrgName(imCore == null ? "" : imCore.getAppId())
                .setDeviceUuid(deviceId)
                .setVersionNumber(versionName)
                .setLoginIp(imCore == null || TextUtils.isEmpty(imCore.getSessionToken()) ? "" : imCore.getSessionToken())
                .build();
    }

    public static IMPingMessage buildPingMessage(IMCore imCore) {
        return IMPingMessage.newBuilder()
                .setMsgId(IDGenerator.generateId())
                .setUserId(imCore == null ? "" : imCore.getServerHost())
                .build();
    }


}
