/*
 * Pairs an uploader with its model, so the uploader can be reached again from the upload's tag.
 */
package com.ab.base.oss.core.internal;

import com.ab.base.oss.core.RealBaseUploader;
import com.ab.base.oss.core.UploadModel;

public class Exchange {
    public RealBaseUploader uploader;
    public UploadModel model;

    public Exchange(RealBaseUploader uploader, UploadModel model) {
        this.uploader = uploader;
        this.model = model;
    }

    public RealBaseUploader getUploader() {
        return uploader;
    }
}
