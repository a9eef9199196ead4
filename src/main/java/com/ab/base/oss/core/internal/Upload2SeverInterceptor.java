/*
 * Interceptor that never calls proceed, so it ends the chain. It takes the exchange out of the
 * client's finder by the model's tag and calls cancel on its uploader; in AliUploader, cancel
 * checks the fields and starts the transfer.
 */
package com.ab.base.oss.core.internal;

import com.ab.base.oss.core.RealBaseUploader;
import com.ab.base.oss.core.UploadClient;
import com.ab.base.oss.core.UploadInterceptor;

public class Upload2SeverInterceptor implements UploadInterceptor {
    public UploadClient client;

    public Upload2SeverInterceptor(UploadClient client) {
        this.client = client;
    }

    @Override
    public void intercept(UploadInterceptor.UploadChain chain) {
        String tag = chain.getModel().getKey();
        // Removing rather than only reading means a second pass for the same tag finds nothing and
        // does nothing.
        Exchange exchange = client.getExchangeFinder().removeExchange(tag);
        if (exchange != null) {
            RealBaseUploader uploader = exchange.getUploader();
            if (uploader != null) {
                uploader.cancel();
            }
        }
    }
}
