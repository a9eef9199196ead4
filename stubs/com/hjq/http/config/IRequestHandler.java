// Stand-in for EasyHttp (com.hjq.http): turns responses into results and failures into exceptions.
package com.hjq.http.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.EasyUtils;
import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Parses the response into an object of the given type; throws to fail the request. */
    @NonNull
    Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Exception;

    /** Maps a failure (I/O error, cancellation or one thrown by requestSuccess) to the exception the listener gets. */
    @NonNull
    Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e);

    /** The result type a listener or ResponseClass names through its generic. */
    @NonNull
    default Type getType(Object object) {
        return EasyUtils.getGenericType(object);
    }

    @Nullable
    default Object readCache(@NonNull HttpRequest<?> httpRequest, @NonNull Type type, long cacheTime) {
        return null;
    }

    default boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Object result) {
        return false;
    }
}
