// Stand-in for the GsonFactory library (com.hjq.gson.factory): one shared Gson instance.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    // This stub uses a plain Gson, without the library's fault-tolerant type
                    // adapters.
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}
