/*
 * Static hooks for an OnHttpListener: the start and end calls do nothing, while the success call
 * forwards only the result.
 */
package unnamed;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public final class HttpListenerDispatch<T> {

    public static void notifyRequestStarted(OnHttpListener listener, Call call) { }

    public static void notifyRequestEnded(OnHttpListener listener, Call call) { }

    /**
     * isResponseCache is ignored, so cached and fresh results reach onSucceed the same way.
     */
    public static void notifyRequestSucceeded(OnHttpListener listener, Object result, boolean isResponseCache) {
        listener.onSucceed(result);
    }
}
