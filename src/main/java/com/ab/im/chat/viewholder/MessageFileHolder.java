/*
 * Binds a file-attachment chat bubble. It shows a type icon and label derived from the file name,
 * a formatted size or a status text, and an upload overlay with a percentage. The constructor
 * caches the views and registers a MessageFileHandler for the view type once. Every setter checks
 * its view for null, so layouts without some of the views still work. setUploadState also reports
 * the upload flag back through the base actionCallback.
 */
package com.ab.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageFileHandler;
import com.ab.im.chat.utils.MessageFileIcons;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.ConvertUtils;

public class MessageFileHolder extends BaseMessageHolder {

    public View longClickArea;
    public View thumbView;
    public View thumbMaskView;
    public View uploadStatusView;
    public TextView uploadPercentView;
    public TextView extensionView;
    public TextView fileNameView;
    public TextView fileSizeView;
    public TextView fileStatusView;
    public View thumbArea;


    public MessageFileHolder(@NonNull View itemView, boolean isMine, int viewType) {
        super(itemView, isMine);

        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        statusView = itemView.findViewById(R.id.item_message_text_status_iv);
        thumbView = itemView.findViewById(R.id.iv_thumb_file);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        extensionView = itemView.findViewById(R.id.tv_file_extension);
        fileNameView = itemView.findViewById(R.id.tv_file_name);
        fileSizeView = itemView.findViewById(R.id.tv_file_size);
        fileStatusView = itemView.findViewById(R.id.tv_file_status);
        thumbArea = itemView.findViewById(R.id.area_thumb);
        thumbMaskView = itemView.findViewById(R.id.mask_thumb);
        uploadStatusView = itemView.findViewById(R.id.iv_file_upload_status);
        uploadPercentView = itemView.findViewById(R.id.tv_file_upload_percent);

        if (!MessageHandlerUtils.hasHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageFileHandler(viewType));
        }

    }

    /**
     * Derives both the icon resource and the type label from fileName through MessageFileIcons.
     * The message argument isn't read here.
     */
    public void bindFileInfo(MessageModel message, String fileName) {
        if (fileNameView != null) {
            fileNameView.setText(fileName);
        }
        if (thumbView != null) {
            thumbView.setBackgroundResource(MessageFileIcons.getFileIconRes(fileName));
        }
        if (extensionView != null) {
            extensionView.setText(MessageFileIcons.getFileTypeLabel(fileName));
        }
    }

    public void setFileSize(long size) {
        if (fileSizeView != null) {
            // Formats the byte count with two decimals in a fitting unit. For example, 1536 bytes
            // becomes about 1.50 in kilobytes.
            fileSizeView.setText(ConvertUtils.byte2FitMemorySize(size, 2));
        }
    }

    /**
     * The status and size texts are mutually exclusive: isMy true shows the status and hides the
     * size, and false does the reverse.
     */
    public void setFileStatusVisible(boolean isMy) {
        if (fileStatusView != null) {
            fileStatusView.setVisibility(isMy ? View.VISIBLE : View.GONE);
        }
        if (fileSizeView != null) {
            fileSizeView.setVisibility(isMy ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void bind(int position) {
        super.bind(position);
        bindContentLongClick(longClickArea, position);
        // Both listeners go on longClickArea.
        bindContentClick(longClickArea, position);
    }

    /**
     * Sets three overlays from two flags. uploading=true with success=false shows the mask and the
     * percent text. uploading=true with success=true shows the mask and the status icon.
     * uploading=false hides all three, whatever success is.
     */
    public void setUploadState(boolean uploading, boolean success, String per) {
        if (actionCallback != null) {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION when the holder isn't
            // bound, so the callback may receive -1 as the position.
            actionCallback.onMsgAction(getBindingAdapterPosition(), -1, 3,uploading,null);
        }
        if (thumbMaskView != null) {
            thumbMaskView.setVisibility(uploading ? View.VISIBLE : View.GONE);
        }
        if (uploadStatusView != null) {
            uploadStatusView.setVisibility(uploading && success ? View.VISIBLE : View.GONE);
        }
        if (uploadPercentView != null) {
            uploadPercentView.setVisibility(uploading && !success ? View.VISIBLE : View.GONE);
            // The percent text is updated even when the view is hidden, so the last value stays in
            // place until the next call.
            uploadPercentView.setText(per);
        }
    }

}
