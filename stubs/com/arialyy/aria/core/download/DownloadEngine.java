// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arialyy.aria.core.common.QueueMod;
import com.arialyy.aria.core.config.DownloadConfig;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps the download entities (saved in shared preferences), runs at most maxTaskNum downloads
 * at a time on background threads and posts each task event to the registered proxies on the
 * main thread. A stopped or failed download resumes from the bytes already on disk with a Range
 * request.
 */
public class DownloadEngine {
    private static final String TAG = "Aria";
    /**
     * The entities are kept as one JSON array in shared preferences, unlike Aria, which stores its
     * entities in its own SQLite database.
     */
    private static final String PREFS = "aria_download_entities";

    private final DownloadConfig config;
    private final Map<Long, DownloadEntity> entities = new LinkedHashMap<>();
    private final Map<Object, AptNormalTaskListener<DownloadTask>> proxies = new IdentityHashMap<>();
    private final Map<Long, Job> jobs = new HashMap<>();
    private final Deque<Long> waiting = new ArrayDeque<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SharedPreferences prefs;
    private long nextId = 1;
    private int running;

    public DownloadEngine(DownloadConfig config) {
        this.config = config;
    }

    /** Loads the saved entities once a context is known; downloads cut off by a restart count as stopped. */
    public synchronized void attach(Context context) {
        if (prefs != null) return;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            JSONArray array = new JSONArray(prefs.getString("entities", "[]"));
            for (int i = 0; i < array.length(); i++) {
                DownloadEntity entity = DownloadEntity.fromJson(array.getJSONObject(i));
                int state = entity.getState();
                if (state == IEntity.STATE_RUNNING || state == IEntity.STATE_WAIT
                        || state == IEntity.STATE_PRE || state == IEntity.STATE_POST_PRE) {
                    entity.setState(IEntity.STATE_STOP);
                }
                if (!entities.containsKey(entity.getId())) entities.put(entity.getId(), entity);
                nextId = Math.max(nextId, entity.getId() + 1);
            }
        } catch (JSONException e) {
            Log.w(TAG, "saved entities unreadable", e);
        }
    }

    private synchronized void save() {
        if (prefs == null) return;
        JSONArray array = new JSONArray();
        try {
            for (DownloadEntity entity : entities.values()) array.put(entity.toJson());
        } catch (JSONException e) {
            Log.w(TAG, "entity not saved", e);
        }
        prefs.edit().putString("entities", array.toString()).apply();
    }

    // ---- listeners

    @SuppressWarnings("unchecked")
    public synchronized void register(Object target) {
        if (target == null || proxies.containsKey(target)) return;
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            try {
                Class<?> proxyClass = Class.forName(cls.getName() + "$$DownloadListenerProxy", true, cls.getClassLoader());
                AptNormalTaskListener<DownloadTask> proxy =
                        (AptNormalTaskListener<DownloadTask>) proxyClass.getDeclaredConstructor().newInstance();
                proxy.setListener(target);
                proxies.put(target, proxy);
                return;
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create download listener proxy for " + cls.getName(), e);
            }
        }
        Log.w(TAG, "no $$DownloadListenerProxy for " + target.getClass().getName());
    }

    public synchronized void unRegister(Object target) {
        proxies.remove(target);
    }

    private void dispatch(DownloadEntity entity, BiConsumer<AptNormalTaskListener<DownloadTask>, DownloadTask> event) {
        DownloadTask task = new DownloadTask(entity);
        mainHandler.post(() -> {
            List<AptNormalTaskListener<DownloadTask>> current;
            synchronized (DownloadEngine.this) {
                current = new ArrayList<>(proxies.values());
            }
            for (AptNormalTaskListener<DownloadTask> proxy : current) event.accept(proxy, task);
        });
    }

    // ---- entities

    public synchronized DownloadEntity get(long id) {
        return entities.get(id);
    }

    public synchronized DownloadEntity findFirst(String url, String keyTag) {
        for (DownloadEntity entity : entities.values()) {
            if (url != null && url.equals(entity.getUrl())) return entity;
            if (keyTag != null && keyTag.equals(entity.getKeyTag())) return entity;
        }
        return null;
    }

    /** A new task for the path replaces any earlier task that saved to the same path. */
    public synchronized long create(String url, String keyTag, String filePath) {
        for (DownloadEntity old : new ArrayList<>(entities.values())) {
            if (filePath.equals(old.getFilePath())) {
                Job job = jobs.get(old.getId());
                if (job != null) job.cancelled = true;
                waiting.remove(old.getId());
                entities.remove(old.getId());
            }
        }
        DownloadEntity entity = new DownloadEntity(nextId++, url, keyTag, filePath);
        entities.put(entity.getId(), entity);
        start(entity, false);
        save();
        return entity.getId();
    }

    // ---- control

    public synchronized void resume(long id, boolean now) {
        DownloadEntity entity = entities.get(id);
        if (entity == null || jobs.containsKey(id) || waiting.contains(id)) return;
        if (entity.getState() == IEntity.STATE_COMPLETE) {
            File file = new File(entity.getFilePath());
            if (file.exists() && file.length() == entity.getFileSize()) {
                dispatch(entity, AptNormalTaskListener::onTaskComplete);
                return;
            }
            entity.setCurrentProgress(0);
        }
        dispatch(entity, AptNormalTaskListener::onTaskResume);
        start(entity, now || QueueMod.NOW.getTag().equals(config.getQueueMod()));
    }

    public synchronized void resumeAll() {
        for (DownloadEntity entity : new ArrayList<>(entities.values())) {
            if (entity.getState() != IEntity.STATE_COMPLETE) resume(entity.getId(), false);
        }
    }

    public synchronized void stop(long id) {
        DownloadEntity entity = entities.get(id);
        if (entity == null) return;
        Job job = jobs.get(id);
        if (job != null) {
            job.stopped = true;
        } else if (waiting.remove(id)) {
            entity.setState(IEntity.STATE_STOP);
            save();
            dispatch(entity, AptNormalTaskListener::onTaskStop);
        }
    }

    public synchronized void stopAll() {
        for (Long id : new ArrayList<>(entities.keySet())) stop(id);
    }

    public synchronized void cancel(long id, boolean removeFile) {
        DownloadEntity entity = entities.remove(id);
        if (entity == null) return;
        waiting.remove(id);
        Job job = jobs.get(id);
        if (job != null) job.cancelled = true;
        entity.setState(IEntity.STATE_CANCEL);
        if (removeFile) new File(entity.getFilePath()).delete();
        save();
        dispatch(entity, AptNormalTaskListener::onTaskCancel);
    }

    public synchronized void removeAll(boolean removeFile) {
        for (Long id : new ArrayList<>(entities.keySet())) cancel(id, removeFile);
    }

    private void start(DownloadEntity entity, boolean now) {
        if (!now && running >= Math.max(1, config.getMaxTaskNum())) {
            entity.setState(IEntity.STATE_WAIT);
            waiting.add(entity.getId());
            dispatch(entity, AptNormalTaskListener::onWait);
            return;
        }
        Job job = new Job(entity);
        jobs.put(entity.getId(), job);
        running++;
        new Thread(job, "aria-download-" + entity.getId()).start();
    }

    private synchronized void finished(Job job) {
        jobs.remove(job.entity.getId());
        running--;
        save();
        while (!waiting.isEmpty() && running < Math.max(1, config.getMaxTaskNum())) {
            DownloadEntity next = entities.get(waiting.poll());
            if (next != null) start(next, true);
        }
    }

    private OkHttpClient client() {
        return new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeOut(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getIOTimeOut(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getIOTimeOut(), TimeUnit.MILLISECONDS)
                .build();
    }

    private static final class Interrupted extends IOException {
    }

    private final class Job implements Runnable {
        final DownloadEntity entity;
        volatile boolean stopped;
        volatile boolean cancelled;

        Job(DownloadEntity entity) {
            this.entity = entity;
        }

        @Override
        public void run() {
            try {
                entity.setState(IEntity.STATE_PRE);
                dispatch(entity, AptNormalTaskListener::onPre);
                IOException failure = null;
                for (int attempt = 0; attempt <= Math.max(0, config.getReTryNum()); attempt++) {
                    if (attempt > 0) {
                        try {
                            Thread.sleep(config.getReTryInterval());
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    try {
                        transfer();
                        entity.setState(IEntity.STATE_COMPLETE);
                        dispatch(entity, AptNormalTaskListener::onTaskComplete);
                        return;
                    } catch (Interrupted e) {
                        failure = null;
                        break;
                    } catch (IOException e) {
                        failure = e;
                        if (stopped || cancelled) break;
                    }
                }
                if (cancelled) return;
                if (stopped) {
                    entity.setState(IEntity.STATE_STOP);
                    dispatch(entity, AptNormalTaskListener::onTaskStop);
                } else {
                    entity.setState(IEntity.STATE_FAIL);
                    Exception cause = failure;
                    dispatch(entity, (proxy, task) -> proxy.onTaskFail(task, cause));
                }
            } finally {
                finished(this);
            }
        }

        private void transfer() throws IOException {
            File file = new File(entity.getFilePath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            long offset = entity.getCurrentProgress() > 0 && file.exists() ? file.length() : 0;
            Request.Builder request = new Request.Builder().url(entity.getUrl());
            if (offset > 0) request.header("Range", "bytes=" + offset + "-");
            try (Response response = client().newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + entity.getUrl());
                }
                if (response.code() != 206) offset = 0;
                ResponseBody body = response.body();
                long length = body.contentLength();
                entity.setFileSize(length < 0 ? -1 : offset + length);
                entity.setCurrentProgress(offset);
                entity.setState(IEntity.STATE_RUNNING);
                dispatch(entity, AptNormalTaskListener::onTaskStart);
                byte[] buffer = new byte[Math.max(1024, config.getBuffSize())];
                long lastReport = 0;
                long windowStart = System.currentTimeMillis();
                long windowBytes = 0;
                try (RandomAccessFile out = new RandomAccessFile(file, "rw");
                     InputStream in = body.byteStream()) {
                    out.setLength(offset);
                    out.seek(offset);
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (stopped || cancelled) throw new Interrupted();
                        out.write(buffer, 0, read);
                        entity.setCurrentProgress(entity.getCurrentProgress() + read);
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= config.getUpdateInterval()) {
                            lastReport = now;
                            dispatch(entity, AptNormalTaskListener::onTaskRunning);
                        }
                        windowBytes += read;
                        if (config.getMaxSpeed() > 0) {
                            long due = windowBytes * 1000 / (config.getMaxSpeed() * 1024L) - (now - windowStart);
                            if (due > 0) sleep(due);
                        }
                    }
                }
                if (entity.getFileSize() < 0) entity.setFileSize(entity.getCurrentProgress());
                if (entity.getCurrentProgress() < entity.getFileSize()) {
                    throw new IOException("connection closed at " + entity.getCurrentProgress() + " of " + entity.getFileSize());
                }
            }
        }

        private void sleep(long millis) throws Interrupted {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                throw new Interrupted();
            }
        }
    }
}
