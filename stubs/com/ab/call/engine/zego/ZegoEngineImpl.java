// Stands in for the RTC engine (ZEGO Express SDK) behind com.ab.call.engine.CallEngine: a media
// device and cloud service that can't be had here. No audio or video flows. Room login, publishing
// and the device switches are kept as state and answered through CallEngineEvent on the main
// thread; the other side's streams are the room's members as the call server holds them (those the
// call signalling has put into the room and not yet out of it), asked for while logged in.
package com.ab.call.engine.zego;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;

import com.ab.call.engine.CallEngine;
import com.ab.call.engine.CallEngineEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ZegoEngineImpl implements CallEngine {

    /** Room stream list on the call server; answers {code, data: [userId…]}. */
    public static final String ROOM_STREAMS_PATH = "/rtc/room/streams";
    private static final long POLL_PERIOD_MS = 1000;
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> remoteStreams = new LinkedHashSet<>();
    private volatile CallEngineEvent event;
    private boolean created;
    private volatile String roomId;
    private String token;
    private String userId;
    private String publishStreamId;
    private boolean preview;
    private boolean micOpen = true;
    private boolean cameraOpen;
    private boolean frontCamera = true;
    private boolean speakerOpen;
    private boolean screenShare;
    private ScheduledExecutorService poller;

    @Override
    public void init(Application app) {
        created = KeyCenter.getInstance().getAppID() > 0;
    }

    @Override
    public void bindEvent(CallEngineEvent event) {
        this.event = event;
    }

    @Override
    public void unBindEvent() {
        event = null;
    }

    @Override
    public boolean isEngineActive() {
        return created;
    }

    @Override
    public void release() {
        logoutRoom();
        event = null;
        created = false;
    }

    @Override
    public void loginRoom(String roomId, String token, String userId, String userName) {
        if (!created || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) {
            String reason = !created ? "engine not created" : "room id or user id is empty";
            post(() -> {
                CallEngineEvent e = event;
                if (e != null) e.onLoginRoomFailed(roomId, reason);
            });
            return;
        }
        logoutRoom();
        this.roomId = roomId;
        this.token = token;
        this.userId = userId;
        post(() -> {
            CallEngineEvent e = event;
            // Login is reported as a success without checking the token, whereas the ZEGO SDK
            // checks it when logging in; here the token is only sent with each stream poll.
            if (e != null && roomId.equals(this.roomId)) e.onLoginRoomSuccess(roomId);
        });
        poller = Executors.newSingleThreadScheduledExecutor();
        String room = roomId;
        poller.scheduleWithFixedDelay(() -> pollStreams(room), 0, POLL_PERIOD_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void logoutRoom() {
        if (poller != null) {
            poller.shutdownNow();
            poller = null;
        }
        stopPublish();
        stopPreview();
        roomId = null;
        synchronized (remoteStreams) {
            remoteStreams.clear();
        }
    }

    @Override
    public void switchRoom(String roomId) {
        loginRoom(roomId, token, userId, "");
    }

    @Override
    public boolean isPreview() {
        return preview;
    }

    @Override
    public void startPreview(String streamId, TextureView textureView) {
        // Here preview turns on only while logged in to a room, and the stream id and view are
        // ignored. ZEGO's startPreview can run before any room login and draws the local camera
        // into the given view.
        preview = roomId != null;
    }

    @Override
    public void stopPreview() {
        preview = false;
    }

    @Override
    public void startPublish(String streamId, boolean openVideo, boolean openAudio, TextureView textureView) {
        String room = roomId;
        if (room == null) {
            post(() -> {
                CallEngineEvent e = event;
                if (e != null) e.onPublishFailed(streamId, "not logged in to a room");
            });
            return;
        }
        publishStreamId = streamId;
        cameraOpen = openVideo;
        micOpen = openAudio;
        preview = true;
        post(() -> {
            CallEngineEvent e = event;
            if (e != null && room.equals(roomId)) e.onPublishSuccess(streamId);
        });
    }

    @Override
    public void stopPublish() {
        publishStreamId = null;
    }

    @Override
    public boolean isUseFrontCamera() {
        return frontCamera;
    }

    @Override
    public void switchCamara() {
        frontCamera = !frontCamera;
    }

    @Override
    public void closeCamara() {
        cameraOpen = false;
    }

    @Override
    public void openCamara() {
        cameraOpen = true;
    }

    @Override
    public void closeMic() {
        micOpen = false;
    }

    @Override
    public void openMic() {
        micOpen = true;
    }

    @Override
    public boolean isMicOpen() {
        return micOpen;
    }

    @Override
    public boolean isCameraOpen() {
        return cameraOpen;
    }

    @Override
    public void closeScreenShare() {
        screenShare = false;
    }

    @Override
    public void openScreenShare() {
        screenShare = true;
    }

    @Override
    public void closeSpeaker() {
        speakerOpen = false;
    }

    @Override
    public void openSpeaker() {
        speakerOpen = true;
    }

    @Override
    public boolean isSpeakerOpen() {
        return speakerOpen;
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * Asks the call server who is in the room and reports the difference to the last answer as
     * streams joining and leaving; the own stream is not reported. A failed request changes nothing.
     */
    private void pollStreams(String room) {
        Set<String> now = fetchStreams(room);
        if (now == null || !room.equals(roomId)) {
            return;
        }
        now.remove(userId);
        Set<String> joined = new LinkedHashSet<>();
        Set<String> left = new LinkedHashSet<>();
        synchronized (remoteStreams) {
            for (String id : now) {
                if (!remoteStreams.contains(id)) joined.add(id);
            }
            for (String id : remoteStreams) {
                if (!now.contains(id)) left.add(id);
            }
            remoteStreams.clear();
            remoteStreams.addAll(now);
        }
        if (joined.isEmpty() && left.isEmpty()) {
            return;
        }
        post(() -> {
            CallEngineEvent e = event;
            if (e == null || !room.equals(roomId)) return;
            for (String id : left) e.onStreamLeave(id);
            for (String id : joined) e.onStreamJoin(id);
        });
    }

    private Set<String> fetchStreams(String room) {
        JsonObject body = new JsonObject();
        body.addProperty("roomId", room);
        body.addProperty("token", token);
        body.addProperty("userId", userId);
        try {
            Request request = new Request.Builder()
                    .url(EasyConfig.getInstance().getServer().getHost() + ROOM_STREAMS_PATH)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")))
                    .build();
            try (Response response = HTTP.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (!json.has("data") || !json.get("data").isJsonArray()) {
                    return null;
                }
                Set<String> ids = new LinkedHashSet<>();
                JsonArray data = json.getAsJsonArray("data");
                for (JsonElement el : data) {
                    ids.add(el.getAsString());
                }
                return ids;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
