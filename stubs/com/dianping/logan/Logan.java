// Stand-in for Logan (com.dianping.logan, Meituan-Dianping log library): records are encrypted
// (AES/CBC with the configured key and IV), kept in a cache file until flushed, then appended to one
// file per day (yyyy-MM-dd) in the configured folder; a day's file is uploaded with OkHttp.
package com.dianping.logan;

import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Logan {

    public static final String CMD_INIT = "logan_init";
    public static final String CMD_WRITE = "logan_write";
    public static final String CMD_FLUSH = "logan_flush";
    public static final String CMD_UPLOAD = "logan_upload";
    public static final int STATUS_OK = 0;
    public static final int STATUS_FAIL = -1;

    private static final String CACHE_FILE = "logan.cache";
    private static volatile LoganConfig config;
    private static volatile boolean release = true;
    private static volatile OnLoganProtocolStatus statusListener;
    private static final ExecutorService uploader = Executors.newSingleThreadExecutor();

    public static synchronized void init(LoganConfig loganConfig) {
        try {
            mkdirs(loganConfig.cachePath);
            mkdirs(loganConfig.path);
            cipher(Cipher.ENCRYPT_MODE, loganConfig);
            config = loganConfig;
            report(CMD_INIT, STATUS_OK);
        } catch (Exception e) {
            config = null;
            report(CMD_INIT, STATUS_FAIL);
        }
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static void setRelease(boolean isRelease) {
        release = isRelease;
    }

    public static void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) {
        statusListener = listener;
    }

    /**
     * Appends one record of the given type to the cache; flush moves it to its day's file.
     */
    public static synchronized void write(String log, int type) {
        // This stub encrypts and appends each record on the calling thread while holding the class
        // lock, unlike Logan, which queues writes to its own worker thread.
        LoganConfig c = config;
        if (c == null || log == null) return;
        long now = System.currentTimeMillis();
        if (!release) Log.d("Logan", type + " " + log);
        try {
            JSONObject record = new JSONObject();
            record.put("c", log);
            record.put("f", type);
            record.put("l", now);
            record.put("n", Thread.currentThread().getName());
            record.put("i", Thread.currentThread().getId());
            record.put("m", Looper.myLooper() == Looper.getMainLooper());
            // Records are not compressed before encryption in this stub, unlike Logan, which
            // compresses them with zlib first.
            String line = day(now) + "\t" + encrypt(c, record.toString()) + "\n";
            append(new File(c.cachePath, CACHE_FILE), line);
        } catch (Exception e) {
            report(CMD_WRITE, STATUS_FAIL);
        }
    }

    /**
     * Moves every cached record to the file of the day it was written, the header first in a new file.
     */
    public static synchronized void flush() {
        LoganConfig c = config;
        if (c == null) return;
        File cache = new File(c.cachePath, CACHE_FILE);
        if (!cache.exists()) return;
        try {
            List<String> lines = Files.readAllLines(cache.toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                int tab = line.indexOf('\t');
                if (tab <= 0) continue;
                File dayFile = new File(c.path, line.substring(0, tab));
                if (!dayFile.exists() && c.header != null) {
                    append(dayFile, encrypt(c, c.header) + "\n");
                }
                append(dayFile, line.substring(tab + 1) + "\n");
            }
            if (!cache.delete()) new FileOutputStream(cache).close();
            report(CMD_FLUSH, STATUS_OK);
        } catch (Exception e) {
            report(CMD_FLUSH, STATUS_FAIL);
        }
    }

    /**
     * Daily log files by date (yyyy-MM-dd) with their sizes in bytes.
     */
    public static Map<String, Long> getAllFilesInfo() {
        HashMap<String, Long> map = new HashMap<>();
        LoganConfig c = config;
        if (c == null) return map;
        File[] files = new File(c.path).listFiles();
        if (files == null) return map;
        for (File file : files) {
            if (file.isFile()) map.put(file.getName(), file.length());
        }
        return map;
    }

    /**
     * Posts the log file of the given date to url in the background; the callback gets the HTTP
     * status (-1 when nothing could be sent) and the response body.
     */
    public static void upload(String url, String date, String appId, String appVersion, String deviceId,
                              String osVersion, String buildVersion, SendLogCallback callback) {
        LoganConfig c = config;
        uploader.execute(() -> {
            int code = STATUS_FAIL;
            byte[] body = null;
            try {
                File file = c == null ? null : new File(c.path, date);
                if (file != null && file.exists() && url != null && !url.isEmpty()) {
                    Request request = new Request.Builder().url(url)
                            .header("fileDate", date)
                            .header("appId", String.valueOf(appId))
                            .header("appVersion", String.valueOf(appVersion))
                            .header("deviceId", String.valueOf(deviceId))
                            .header("osVersion", String.valueOf(osVersion))
                            .header("buildVersion", String.valueOf(buildVersion))
                            .header("platform", "1")
                            .post(RequestBody.create(file, MediaType.parse("application/octet-stream")))
                            .build();
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        code = response.code();
                        body = response.body() != null ? response.body().bytes() : null;
                    }
                }
            } catch (Exception e) {
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            report(CMD_UPLOAD, code == 200 ? STATUS_OK : STATUS_FAIL);
            if (callback != null) callback.onLogSendCompleted(code, body);
        });
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    private static String encrypt(LoganConfig c, String text) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, c).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private static Cipher cipher(int mode, LoganConfig c) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(c.encryptKey, "AES"), new IvParameterSpec(c.encryptIv));
        return cipher;
    }

    private static void append(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void mkdirs(String path) throws IOException {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + path);
    }

    private static void report(String cmd, int code) {
        OnLoganProtocolStatus listener = statusListener;
        if (listener != null) listener.loganProtocolStatus(cmd, code);
    }
}
