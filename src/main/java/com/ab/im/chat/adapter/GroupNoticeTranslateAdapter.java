/*
 * Lists ModifyVO entries, each with its content as the title and either its hint or a translating
 * placeholder below, and reports taps on the edit and content areas through the child-click
 * listener.
 */
package com.ab.im.chat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GroupNoticeTranslateAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.ModifyVO, BaseViewHolder> {

    public GroupNoticeTranslateAdapter() {
        super(R.layout.item_group_notice_translate);
        addChildClickViewIds(R.id.ll_edit, R.id.ll_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TranslateModifyRvNoticeAdapter.ModifyVO o) {
        TextView translateEt = baseViewHolder.getView(R.id.tv_content);
        baseViewHolder.setText(R.id.tv_title, o.getContent());
        // A disabled entry shows the translating string instead of the hint and also hides the
        // edit icon.
        baseViewHolder.setText(R.id.tv_content, o.getEnabled() ? o.getHint() : getContext().getString(R.string.group_notice_translateing));
        baseViewHolder.setVisible(R.id.img_edit, o.getEnabled());
        // A positive sortOrder colours the body with the primary colour, and anything else uses
        // color_666666_cccccc. Example: 40422 gets the primary colour but no refresh icon, while 5
        // gets both.
        baseViewHolder.setTextColorRes(R.id.tv_content, o.getSortOrder() > 0 ? R.color.colorPrimary : R.color.color_666666_cccccc);
        // the refresh icon is hidden for code 40422
        if (o.getSortOrder() > 0 && o.getSortOrder() != 40422) {
            baseViewHolder.setGone(R.id.img_refresh, false);
        } else {
            baseViewHolder.setGone(R.id.img_refresh, true);
        }
    }
}
