/*
 * Lists each conversation a forward could not reach, showing its avatar, its nickname and a
 * reason. The reason text is looked up from the error code in the map passed at construction.
 */
package com.ab.im.chat.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ab.im.chat.R;
import com.ab.im.chat.api.MessageForwardPreCheckApi;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ForwardErrorAdapter extends BaseQuickAdapter<MessageForwardPreCheckApi.Response, BaseViewHolder> {

    /**
     * Maps error codes to reason text. The entry under 99999 serves as the fallback.
     */
    public SparseArray<String> errorMessages;

    public ForwardErrorAdapter(@Nullable List<MessageForwardPreCheckApi.Response> data, SparseArray<String> errorMessages) {
        super(R.layout.item_forward_error, data);
        this.errorMessages = errorMessages;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageForwardPreCheckApi.Response res) {
        // 用户头像昵称
        MessageForwardPreCheckApi.Response.DialogInfoDTO dialogInfo = res.getDialogInfo();
        // The row requires the response to carry dialog info, and its exception info is read the
        // same way.
        holder.setText(R.id.tv_name, dialogInfo.getNickname());
        ImageLoader.getInstance()
                .loadUrl(dialogInfo.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.riv_avatar));

        // 失败原因
        holder.setText(R.id.tv_des, getErrorMessage(res.getExceptionInfo().getCode()));
    }

    /**
     * indexOfKey is zero or above only when the code is present. For example, an absent code 1001
     * returns the text stored under 99999. If that key is missing too, SparseArray returns null.
     */
    public String getErrorMessage(int errorCode) {
        if (errorMessages.indexOfKey(errorCode) >= 0) {
            return errorMessages.get(errorCode);
        } else {
            return errorMessages.get(99999);
        }
    }
}
