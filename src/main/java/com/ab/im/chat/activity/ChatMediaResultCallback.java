/*
 * Receives the picture picker's result and sends the picked media through
 * BaseChatActivity.sendSelectedMedia; a cancelled pick does nothing.
 */
package com.ab.im.chat.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class ChatMediaResultCallback implements OnResultCallbackListener<LocalMedia> {

    public final BaseChatActivity activity;

    public ChatMediaResultCallback(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Null or empty picks are ignored.
        if (result == null || result.isEmpty()) {
            return;
        }
        activity.sendSelectedMedia(result);
    }

    @Override
    public void onCancel() {
    }

}
