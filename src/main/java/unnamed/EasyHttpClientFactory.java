/*
 * Provides the OkHttpClient that EasyHttp requests use.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestClient;

import okhttp3.OkHttpClient;

public final class EasyHttpClientFactory {
    @NonNull
    public static OkHttpClient createClient(IRequestClient client) {
        // The client argument is ignored; the client held by EasyConfig.getInstance() is returned.
        return EasyConfig.getInstance().getClient();
    }
}
