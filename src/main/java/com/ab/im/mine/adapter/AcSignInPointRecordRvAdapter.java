/*
 * Renders point-change records. Each row shows the creation time as "MM-dd HH:mm", a signed and
 * coloured amount, and a label, and the record's operation type picks the amount and label.
 */
package com.ab.im.mine.adapter;

import androidx.annotation.NonNull;

import com.ab.im.mine.R;
import com.ab.im.mine.api.SignInGetPointRecordApi;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AcSignInPointRecordRvAdapter extends BaseQuickAdapter<SignInGetPointRecordApi.RecordEntity, BaseViewHolder> {


    public AcSignInPointRecordRvAdapter() {
        super(R.layout.item_ac_point_record_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SignInGetPointRecordApi.RecordEntity item) {
        helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"));
        // Stays empty unless one of the cases below matches, so an unlisted operation type shows a
        // blank label.
        String fs="";
        int type = item.getOpeType();
        // Types 18 and 19 both show the amount in red with a leading minus and differ only in
        // label, while type 9 shows it in blue with a leading plus, so money 5 becomes "+5". Any
        // other type leaves the amount view's colour and text as the switch finds them.
        switch (type) {
            case 18:
                helper.setTextColor(R.id.tv_point_today_total, ColorUtils.getColor(R.color.color_FF3333));
                helper.setText(R.id.tv_point_today_total, "-" +item.getMoney());
                fs=getContext().getString(R.string.mine_ac_point_record_deduction);
                break;
            case 9:
                helper.setTextColor(R.id.tv_point_today_total, ColorUtils.getColor(R.color.color_4791FF));
                helper.setText(R.id.tv_point_today_total, "+" +item.getMoney());
                fs=getContext().getString(R.string.mine_bt_sign_in);
                break;
            case 19:
                helper.setTextColor(R.id.tv_point_today_total, ColorUtils.getColor(R.color.color_FF3333));
                helper.setText(R.id.tv_point_today_total, "-" +item.getMoney());
                fs=getContext().getString(R.string.mine_ac_point_record_clear);
                break;
        }
        helper.setText(R.id.tv_point_bonus, fs);
    }
}
