/*
 * Chain-of-responsibility hook: each interceptor receives the chain and calls proceed to pass the
 * model onward.
 */
package com.ab.base.oss.core;

public interface UploadInterceptor {
    void intercept(UploadChain chain) throws Exception;

    interface UploadChain {

        UploadModel getModel();

        void proceed(UploadModel model) throws Exception;

    }
}
