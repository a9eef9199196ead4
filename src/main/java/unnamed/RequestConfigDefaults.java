/*
 * Supplies fixed EasyHttp request defaults, regardless of the server passed in.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

public final class RequestConfigDefaults {
    @NonNull
    public static BodyType getBodyType(IRequestServer iRequestServer) {
        // Request bodies default to form encoding, and caching defaults to CacheMode.DEFAULT.
        return BodyType.FORM;
    }

    @NonNull
    public static CacheMode getCacheMode(IRequestServer iRequestServer) {
        return CacheMode.DEFAULT;
    }

    public static long getCacheTimeout(IRequestServer iRequestServer) {
        // Long.MAX_VALUE is the largest possible timeout, so no finite elapsed time can reach it.
        return Long.MAX_VALUE;
    }
}
