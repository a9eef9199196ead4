// Stand-in for EasyHttp (com.hjq.http): when the request handler's cache is used.
package com.hjq.http.model;

/**
 * EasyHttp also has USE_CACHE_ONLY and USE_CACHE_FIRST; this stub has neither.
 */
public enum CacheMode {
    /** No cache. */
    DEFAULT,
    /** Network first; the cached result is delivered when the request fails. */
    USE_CACHE_AFTER_FAILURE
}
