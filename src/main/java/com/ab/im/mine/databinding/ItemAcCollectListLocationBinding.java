/*
 * Binds the views of the collected-location list row, from item_ac_collect_list_location, to typed
 * fields. Callers inflate through either inflate method or call bind on an existing view. bind
 * checks six child ids in order and returns only when all are present. The root must be a
 * SwipeMenuLayout, which is kept both as rootView and as swipeLayout.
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

import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.mine.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * item 位置
 */
public final class ItemAcCollectListLocationBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout areaContent;

    @NonNull
    public final RoundedImageView iv;

    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * All arguments come from successful lookups in bind, so every field is non-null.
     */
    private ItemAcCollectListLocationBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout areaContent, @NonNull RoundedImageView iv,
            @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDate,
            @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.areaContent = areaContent;
        this.iv = iv;
        this.swipeLayout = swipeLayout;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAcCollectListLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater cannot fit the row to a container, so layout params from
        // the root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcCollectListLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ac_collect_list_location, parent, false);
        // Attaching happens before bind, so if a view is missing the row is already in parent when
        // the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAcCollectListLocationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, so a row missing both tv_detail and tv_title reports
        // only tv_detail.
        missingId: {
            id = R.id.area_content;
            LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
            if (areaContent == null) {
                break missingId;
            }

            id = R.id.iv;
            RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // Cast of the root itself. If the root is another view type, it fails with
            // ClassCastException rather than the missing-id error.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemAcCollectListLocationBinding((SwipeMenuLayout) rootView, areaContent, iv,
                    swipeLayout, tvDate, tvDetail, tvName, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
