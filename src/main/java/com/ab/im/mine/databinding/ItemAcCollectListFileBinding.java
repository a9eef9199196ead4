/*
 * Binds the views of the collected-file list row to typed fields. Both inflate methods build the
 * row from item_ac_collect_list_file and end in bind, which looks up each required child by id and
 * either returns a complete binding or throws. The layout's root is a SwipeMenuLayout and serves
 * both as the root and as swipeLayout. All fields are final and set once.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.mine.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * item 文件
 */
public final class ItemAcCollectListFileBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout areaContent;

    @NonNull
    public final FrameLayout ivThumbFile;

    /**
     * Same object as rootView: bind takes it by casting the root view, not by an id lookup.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFileExtension;

    @NonNull
    public final TextView tvFileInfo;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvName;

    /**
     * Private so instances come only from bind, after every lookup has succeeded.
     */
    private ItemAcCollectListFileBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout areaContent, @NonNull FrameLayout ivThumbFile,
            @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDate,
            @NonNull TextView tvFileExtension, @NonNull TextView tvFileInfo,
            @NonNull TextView tvFileName, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.areaContent = areaContent;
        this.ivThumbFile = ivThumbFile;
        this.swipeLayout = swipeLayout;
        this.tvDate = tvDate;
        this.tvFileExtension = tvFileExtension;
        this.tvFileInfo = tvFileInfo;
        this.tvFileName = tvFileName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAcCollectListFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcCollectListFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below. Passing parent still
        // lets the inflater build layout params that fit it. A true attachToParent needs a
        // non-null parent, or addView is called on null.
        View root = inflater.inflate(R.layout.item_ac_collect_list_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAcCollectListFileBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Each null lookup breaks out to the throw below. Lookups run in order, so only the first
        // missing view is reported: with tv_date and tv_name both absent, the message names
        // tv_date.
        missingId: {
            id = R.id.area_content;
            LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
            if (areaContent == null) {
                break missingId;
            }

            id = R.id.iv_thumb_file;
            FrameLayout ivThumbFile = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbFile == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the bound view is not a SwipeMenuLayout.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_file_extension;
            TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
            if (tvFileExtension == null) {
                break missingId;
            }

            id = R.id.tv_file_info;
            TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFileInfo == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemAcCollectListFileBinding((SwipeMenuLayout) rootView, areaContent,
                    ivThumbFile, swipeLayout, tvDate, tvFileExtension, tvFileInfo, tvFileName,
                    tvName);
        }
        // Resolves the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
