/*
 * Shows a list of message models as sign-in reminders. Each row takes only its time from the
 * message, while the body is a fixed string resource filled with the app name, identical on every
 * row.
 */
package com.ab.im.mine.adapter;

import androidx.annotation.NonNull;

import com.ab.im.chat.utils.TimeFormatUtil;
import com.ab.im.mine.R;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AcSignInHelperRvAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {


    public AcSignInHelperRvAdapter(List<MessageModel> data) {
        super(R.layout.item_ac_sign_in_helper_rv, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageModel item) {
        helper.setText(R.id.item_message_text_time_tv, TimeFormatUtil.formatMsgTime(item.getMsgTime()));
        helper.setText(R.id.tv_content, StringUtils.getString(R.string.mine_ac_sign_in_helper_tv_content, StringUtils.getString(R.string.app_name)));
    }

    /**
     * Returns null instead of throwing when the list is empty, so callers must check the result
     * before using it.
     */
    public MessageModel getFirstModel() {
        return getData().isEmpty() ? null : getData().get(0);
    }
}
