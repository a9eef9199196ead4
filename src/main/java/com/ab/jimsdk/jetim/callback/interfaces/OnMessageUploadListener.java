/*
 * Callback that receives the MessageModel when its upload finishes.
 */
package com.ab.jimsdk.jetim.callback.interfaces;

import com.ab.jimsdk.jetim.model.MessageModel;

public interface OnMessageUploadListener {
    void onUploaded(MessageModel messageModel);
}
