package com.ab.base.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the app's JSON (boot info, cached settings, message payloads).
 */
public class GsonUtils {
    /**
     * Gson instances are thread-safe, so this single one is shared by all callers.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
