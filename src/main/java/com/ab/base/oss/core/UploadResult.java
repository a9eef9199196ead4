/*
 * Result of a finished upload: the object URL that the uploader builds before reporting success.
 */
package com.ab.base.oss.core;

public class UploadResult {
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
