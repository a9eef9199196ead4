/*
 * Lists sign-in rules as title and content pairs, in two cells per row.
 */
package com.ab.im.mine.adapter;

import androidx.annotation.NonNull;

import com.ab.im.mine.R;
import com.ab.im.mine.bean.SignInRuleBean;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SignInRuleAdapter extends BaseQuickAdapter<SignInRuleBean, BaseViewHolder> {

    public SignInRuleAdapter() {
        super(R.layout.item_sign_in_rule);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SignInRuleBean item) {
        // The row at position 0 gets a grey background on both cells and every later row gets
        // white. Both branches set the colour so a recycled view never keeps the grey. For
        // example, the third rule has index 2 and is shown white.
        if (getItemPosition(item) == 0) {
            helper.setBackgroundColor(R.id.tv_key, ColorUtils.getColor(R.color.color_eeeeee));
            helper.setBackgroundColor(R.id.tv_value, ColorUtils.getColor(R.color.color_eeeeee));
        } else {
            helper.setBackgroundColor(R.id.tv_key, ColorUtils.getColor(R.color.color_ffffff));
            helper.setBackgroundColor(R.id.tv_value, ColorUtils.getColor(R.color.color_ffffff));
        }
        helper.setText(R.id.tv_key, item.getRuleTitle());
        helper.setText(R.id.tv_value, item.getRuleContent());
    }
}
