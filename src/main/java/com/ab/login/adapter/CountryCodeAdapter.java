/*
 * Shows each country-code Prefix as a row with its name and its dialing prefix written as "+"
 * followed by the number.
 */
package com.ab.login.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.login.R;
import com.ab.login.bean.Prefix;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CountryCodeAdapter extends BaseQuickAdapter<Prefix, BaseViewHolder> {
    public CountryCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, Prefix item) {
        TextView name = helper.getView(R.id.tv_country_name);
        TextView code = helper.getView(R.id.tv_country_code);
        name.setText(item.getEsName());
        // The int prefix is joined after a plus sign, so 44 shows as "+44".
        code.setText("+" + item.getPrefix());
    }
}
