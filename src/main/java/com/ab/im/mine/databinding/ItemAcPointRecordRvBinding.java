/*
 * Binds the views of the point-record list row, from item_ac_point_record_rv, to typed fields. Its
 * root is a LinearLayout, exposed through getRoot. Every child is found by id in bind, which both
 * inflate methods end in. A binding is returned only when all four children exist; otherwise
 * NullPointerException names the first missing id.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 积分 item
 */
public final class ItemAcPointRecordRvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView iv;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPointBonus;

    @NonNull
    public final TextView tvPointTodayTotal;

    private ItemAcPointRecordRvBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iv,
            @NonNull TextView tvDate, @NonNull TextView tvPointBonus,
            @NonNull TextView tvPointTodayTotal) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvDate = tvDate;
        this.tvPointBonus = tvPointBonus;
        this.tvPointTodayTotal = tvPointTodayTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAcPointRecordRvBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row unattached; callers add getRoot() to a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcPointRecordRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root rather than parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.item_ac_point_record_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAcPointRecordRvBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv, tv_date, tv_point_bonus, tv_point_today_total. The first null ends the
        // block with id set to that view.
        missingId: {
            id = R.id.iv;
            CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_point_bonus;
            TextView tvPointBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvPointBonus == null) {
                break missingId;
            }

            id = R.id.tv_point_today_total;
            TextView tvPointTodayTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTodayTotal == null) {
                break missingId;
            }

            // The root cast is checked only here, after all lookups, so a root that is not a
            // LinearLayout throws ClassCastException even when every child was found.
            return new ItemAcPointRecordRvBinding((LinearLayout) rootView, iv, tvDate,
                    tvPointBonus, tvPointTodayTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
