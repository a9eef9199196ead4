/*
 * Provides pass-through request and response interception for EasyHttp.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.request.HttpRequest;

import okhttp3.Request;
import okhttp3.Response;

public final class InterceptorHelper {
    @NonNull
    public static Request interceptRequest(IRequestInterceptor iRequestInterceptor, @NonNull HttpRequest httpRequest, @NonNull Request request) {
        // Returns the OkHttp request unchanged; the interceptor and HttpRequest arguments are not
        // consulted.
        return request;
    }

    @NonNull
    public static Response interceptResponse(IRequestInterceptor iRequestInterceptor, HttpRequest httpRequest, Response response) {
        // The response likewise comes back as the same instance, untouched.
        return response;
    }
}
