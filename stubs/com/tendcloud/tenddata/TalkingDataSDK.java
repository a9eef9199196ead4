// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): an analytics service, so it
// only keeps the session and the events in memory and sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalkingDataSDK {

    public static final int PRECISE_AREA_DISABLE = 0;

    private static volatile TalkingDataSDKConfig config = new TalkingDataSDKConfig();
    private static volatile String appId;
    private static volatile String channelId;
    private static final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * The config is only stored; nothing in this stub reads it, whereas TalkingData uses these
     * switches to decide which device data it collects.
     */
    public static void setConfig(TalkingDataSDKConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void initSDK(Context context, String appKey, String channel, String custom) {
        appId = appKey;
        channelId = channel;
    }

    public static void startA(Context context) {
        onEvent(context, "app_start", null, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params, Map<String, Object> values) {
        Map<String, Object> event = new HashMap<>();
        event.put("eventId", eventId);
        event.put("appId", appId);
        event.put("channel", channelId);
        event.put("time", System.currentTimeMillis());
        if (params != null) event.put("params", new HashMap<>(params));
        if (values != null) event.put("values", new HashMap<>(values));
        events.add(event);
    }

    public static List<Map<String, Object>> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
