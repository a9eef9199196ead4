/*
 * Binds each BootErrorInfo to one row of item_boot_connect_error, showing its 1-based position,
 * address, status code, server message and trace id. The address and the server message both pass
 * through maskHost before display, and the address gets a protocol tag when the type is known. The
 * status code is colored by success.
 */
package com.ab.login.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.base.racing.models.BootErrorInfo;
import com.ab.login.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BootConnectErrorAdapter extends BaseQuickAdapter<BootErrorInfo, BaseViewHolder> {

    public BootConnectErrorAdapter() {
        super(R.layout.item_boot_connect_error);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BootErrorInfo item) {

        // Both branches set a color on every bind, so a recycled row never keeps the color of the
        // item it last showed.
        if (item.isSuccess()) {
            holder.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_boot_normal));
        } else {
            holder.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_F93A2F));
        }
        // The 1 is added before the string join, so position 0 shows "1", not "01".
        holder.setText(R.id.tv_index, getItemPosition(item) + 1 + "");
        String url = maskHost(item.getUrl());
        // Only types "1" and "2" add a tag; any other or empty type leaves the masked address as
        // is.
        if (!TextUtils.isEmpty(item.getType())) {
            switch (item.getType()) {
                case "1":
                    url = "(tcp)" + url;
                    break;
                case "2":
                    url = "(http)" + url;
                    break;
            }
        }
        holder.setText(R.id.tv_url, url);
        holder.setText(R.id.tv_code, item.getCode() + "");

        String serverMsg = maskHost(item.getServerMsg());

        holder.setText(R.id.tv_server_msg, "serverMsg:" + serverMsg);
        holder.setText(R.id.tv_trace_id, "traceId:" + item.getTraceId());
    }

    // Replaces the two dot-separated parts before the last one with "*"
    public final String maskHost(String url) {

        // Null or empty input returns "" rather than null, so the row text and the "serverMsg:"
        // label never show "null".
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String[] split = url.split("\\.");
        // It needs at least four parts: "w.x.y.z" becomes "w.*.*.z", while "x.y.z" comes back
        // unchanged.
        if (split.length >= 4) {

            split[split.length - 2] = "*";
            split[split.length - 3] = "*";
            String newUrl = "";
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    newUrl += split[i];
                } else {
                    newUrl += "." + split[i];
                }
            }
            return TextUtils.isEmpty(newUrl) ? url : newUrl;
        }


        return url;
    }


}
