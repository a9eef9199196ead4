/*
 * Renders sign-in records one row per entry: the creation time as "MM-dd HH:mm", then three
 * amounts, each prefixed with "+".
 */
package com.ab.im.mine.adapter;

import androidx.annotation.NonNull;

import com.ab.im.mine.R;
import com.ab.im.mine.api.SignInGetRecordApi;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AcSignInRecordRvAdapter extends BaseQuickAdapter<SignInGetRecordApi.RecordEntity, BaseViewHolder> {


    public AcSignInRecordRvAdapter() {
        super(R.layout.item_ac_sign_in_record_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SignInGetRecordApi.RecordEntity item) {
        // millis2String formats in the device's default time zone, so the same record can show a
        // different hour on devices set to different zones.
        helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"));
        helper.setText(R.id.tv_point_today, "+" + item.getSignMoneyDay());
        helper.setText(R.id.tv_point_bonus, "+" + item.getSignMoneyAway());
        helper.setText(R.id.tv_point_today_total, "+" + item.getMoney());
    }
}
