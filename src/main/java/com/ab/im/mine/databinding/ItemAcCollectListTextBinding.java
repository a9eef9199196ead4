/*
 * Binds the views of the collected-text list row, from item_ac_collect_list_text, to typed fields.
 * Either inflate method produces the row and hands it to bind. bind finds four children by id plus
 * the root itself, and throws NullPointerException for the first id not found. The row's text sits
 * in tvTextContent.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * item 文字
 */
public final class ItemAcCollectListTextBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout areaContent;

    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTextContent;

    /**
     * Private; the only caller is bind, which passes the root twice, once as rootView and once as
     * swipeLayout.
     */
    private ItemAcCollectListTextBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout areaContent, @NonNull SwipeMenuLayout swipeLayout,
            @NonNull TextView tvDate, @NonNull TextView tvName,
            @NonNull TextView tvTextContent) {
        this.rootView = rootView;
        this.areaContent = areaContent;
        this.swipeLayout = swipeLayout;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTextContent = tvTextContent;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAcCollectListTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcCollectListTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the row layout params for parent without
        // adding it. addView below adds it only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_ac_collect_list_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAcCollectListTextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the throw after the block reports exactly the view that
        // was not found.
        missingId: {
            id = R.id.area_content;
            LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
            if (areaContent == null) {
                break missingId;
            }

            // Taken before tv_date is checked. The cast throws ClassCastException if the root is
            // not a SwipeMenuLayout.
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

            id = R.id.tv_text_content;
            TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTextContent == null) {
                break missingId;
            }

            return new ItemAcCollectListTextBinding((SwipeMenuLayout) rootView, areaContent,
                    swipeLayout, tvDate, tvName, tvTextContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
