/*
 * Binds the views of the collected-image list row, from item_ac_collect_list_image, to typed
 * fields. Either inflate method ends in bind. It looks up four children by id in a fixed order and
 * throws NullPointerException naming the first one absent. The root SwipeMenuLayout is stored
 * twice, as rootView and as swipeLayout.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.mine.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * item 图片
 */
public final class ItemAcCollectListImageBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout areaContent;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    private ItemAcCollectListImageBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout areaContent, @NonNull ImageView iv,
            @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDate,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.areaContent = areaContent;
        this.iv = iv;
        this.swipeLayout = swipeLayout;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAcCollectListImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcCollectListImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false. If the inflater attached the row, it would return parent
        // rather than the row, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_ac_collect_list_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAcCollectListImageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking from this block skips the return and falls through to the throw, with id still
        // set to the failed lookup.
        missingId: {
            id = R.id.area_content;
            LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
            if (areaContent == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // Needs no null check, since the root itself is the swipe layout.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemAcCollectListImageBinding((SwipeMenuLayout) rootView, areaContent, iv,
                    swipeLayout, tvDate, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
