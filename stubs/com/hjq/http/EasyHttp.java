// Stand-in for EasyHttp (com.hjq.http): entry point creating requests bound to a lifecycle owner.
package com.hjq.http;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

/**
 * Only GET and POST here; the library also builds other request kinds.
 */
public final class EasyHttp {

    private EasyHttp() {}

    public static GetRequest get(@NonNull LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    public static PostRequest post(@NonNull LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }
}
