/*
 * Binds media history messages to grid cells. Each cell shows a thumbnail, and every message type
 * other than 1 also gets a duration label.
 */
package com.ab.im.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.tool.TimeUtils;

import java.io.File;

public class MediaMsgHistoryAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public MediaMsgHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageModel item) {
        ImageView mImageView = (ImageView) helper.findView(R.id.chat_history_iv);
        // A non-empty local primary path is loaded from disk; otherwise the remote source path is
        // loaded as a URL. Both use the error icon as placeholder and error image.
        if (!TextUtils.isEmpty(item.getMessageTypeBaseModel().getPrimaryPath())) {
            ImageLoader.getInstance().loadFile(new File(item.getMessageTypeBaseModel().getPrimaryPath()))
                    .setCenterCrop(true)
                    .setPlaceholderResId(R.drawable.error_image_icon)
                    .setErrorResId(R.drawable.error_image_icon)
                    .into(mImageView);
        } else {
            ImageLoader.getInstance().loadUrl(item.getMessageTypeBaseModel().getSourcePath())
                    .setCenterCrop(true)
                    .setPlaceholderResId(R.drawable.error_image_icon)
                    .setErrorResId(R.drawable.error_image_icon)
                    .into(mImageView);
        }

        // Type 1 hides the duration. Every other message must carry a MsgVideoContent or the cast
        // throws ClassCastException, and its duration is cast to int before TimeUtils formats it.
        if (item.getMessageType() == 1) {
            helper.setVisible(R.id.chat_hist_duration_tv, false);
        } else {
            helper.setVisible(R.id.chat_hist_duration_tv, true);
            helper.setText(R.id.chat_hist_duration_tv, TimeUtils.formatSeconds((int) ((MsgVideoContent) item.getMessageTypeBaseModel()).getDuring()));
        }
    }

}
