/*
 * Binds the views of the collected-video list row, from item_ac_collect_list_video, to typed
 * fields. Inflation always goes through bind. bind resolves four child ids in a fixed order and
 * takes the root as the swipe layout. It returns a binding only when every view is present and
 * throws NullPointerException otherwise.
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
 * item 视频
 */
public final class ItemAcCollectListVideoBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout areaContent;

    /**
     * The generic lookup in bind assigns this as RoundedImageView with an implicit cast, so a
     * different view type under that id fails at runtime.
     */
    @NonNull
    public final RoundedImageView iv;

    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    private ItemAcCollectListVideoBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout areaContent, @NonNull RoundedImageView iv,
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
        // Returns the inflated root, which is also swipeLayout.
        return rootView;
    }

    @NonNull
    public static ItemAcCollectListVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the row is built standalone, and the
        // caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcCollectListVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ac_collect_list_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the row's root, not parent, because inflation above never attaches.
        return bind(root);
    }

    @NonNull
    public static ItemAcCollectListVideoBinding bind(@NonNull View rootView) {
        int id;
        // The block's only normal exit is the return; any failed lookup breaks past it to the
        // throw.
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

            return new ItemAcCollectListVideoBinding((SwipeMenuLayout) rootView, areaContent, iv,
                    swipeLayout, tvDate, tvName);
        }
        // id still holds the failed lookup's id here, for example R.id.tv_name when only that view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
