/*
 * Binds the views of the sign-in helper list row, from item_ac_sign_in_helper_rv, to typed fields.
 * Both inflate methods route through bind, which looks up five children by id in order and casts
 * the root to ConstraintLayout. All lookups must succeed before the private constructor runs. The
 * first one that fails ends binding with NullPointerException naming that id.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 签到纯文本 item
 */
public final class ItemAcSignInHelperRvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout areaLongClick;

    @NonNull
    public final CircleImageView itemMessageTextAvatar;

    @NonNull
    public final TextView itemMessageTextTimeTv;

    @NonNull
    public final LinearLayout leftLl;

    @NonNull
    public final TextView tvContent;

    /**
     * Parameter order matches the lookup order in bind, and each argument is non-null once bind
     * reaches this call.
     */
    private ItemAcSignInHelperRvBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout areaLongClick, @NonNull CircleImageView itemMessageTextAvatar,
            @NonNull TextView itemMessageTextTimeTv, @NonNull LinearLayout leftLl,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.areaLongClick = areaLongClick;
        this.itemMessageTextAvatar = itemMessageTextAvatar;
        this.itemMessageTextTimeTv = itemMessageTextTimeTv;
        this.leftLl = leftLl;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAcSignInHelperRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcSignInHelperRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. If it were true, the inflater would return
        // parent, and bind would search it instead of the row.
        View root = inflater.inflate(R.layout.item_ac_sign_in_helper_rv, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true reaches this call and throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAcSignInHelperRvBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in sequence. If left_ll is absent, id is R.id.left_ll when the break
        // fires, and later lookups never run.
        missingId: {
            id = R.id.area_long_click;
            LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
            if (areaLongClick == null) {
                break missingId;
            }

            id = R.id.item_message_text_avatar;
            CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextAvatar == null) {
                break missingId;
            }

            id = R.id.item_message_text_time_tv;
            TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextTimeTv == null) {
                break missingId;
            }

            id = R.id.left_ll;
            LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
            if (leftLl == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a root of another type
            // throws ClassCastException here.
            return new ItemAcSignInHelperRvBinding((ConstraintLayout) rootView, areaLongClick,
                    itemMessageTextAvatar, itemMessageTextTimeTv, leftLl, tvContent);
        }
        // getResourceName yields the full package:type/name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
