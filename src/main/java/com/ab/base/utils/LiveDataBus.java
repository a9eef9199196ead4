/*
 * A single bus for the whole process, created by the holder class on the first call to get,
 * getDefault or getInstance. All three return the same object. Every accessor, typed or not, goes
 * through the synchronized with(key). So they share one map, and a key always yields the same
 * channel object whichever method asks for it.
 */
package com.ab.base.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event channels: one MutableLiveData per key, created on first use. Observers attached
 * later receive the last value set on the channel.
 */
public class LiveDataBus {
    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    private LiveDataBus() {
    }

    private static class Holder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return Holder.INSTANCE;
    }

    public static LiveDataBus getDefault() {
        return Holder.INSTANCE;
    }

    public static LiveDataBus getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Synchronized because the get-then-put on the HashMap is not atomic. Without it, two threads
     * could each create a channel for one key, and observers of the discarded one would never be
     * notified.
     */
    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The class argument only fixes T. The cast passes through a wildcard onto the same Object
        // channel, so every caller of one key must agree on its type.
        return (MutableLiveData<T>) (MutableLiveData<?>) with(key);
    }

    public <T> MutableLiveData<T> withType(String key, Class<T> type) {
        return with(key, type);
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }

    public <T> MutableLiveData<T> getChannel(String key, Class<T> type) {
        return with(key, type);
    }
}
