/*
 * Holds typed references to five views inside a LinearLayout-rooted window layout, among them a
 * CircleImageView and a nested ConstraintLayout. Both inflate overloads funnel into bind, which
 * resolves each id and builds the object through the private constructor only when all five are
 * present. A missing id ends in a NullPointerException naming it, so a returned binding never
 * holds a null view.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ab.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAvoiceWindowBinding implements ViewBinding {
    /**
     * Unlike the two other bindings, the root here is a LinearLayout; bind casts to that type, so
     * the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageCallAnswer;
    @NonNull
    public final ImageView imageHangUp;
    @NonNull
    public final CircleImageView imageHeadParent;
    @NonNull
    public final ConstraintLayout layoutAvoiceCall;
    @NonNull
    public final TextView textUsername;

    private ViewAvoiceWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCallAnswer,
            @NonNull ImageView imageHangUp, @NonNull CircleImageView imageHeadParent,
            @NonNull ConstraintLayout layoutAvoiceCall, @NonNull TextView textUsername) {
        this.rootView = rootView;
        this.imageCallAnswer = imageCallAnswer;
        this.imageHangUp = imageHangUp;
        this.imageHeadParent = imageHeadParent;
        this.layoutAvoiceCall = layoutAvoiceCall;
        this.textUsername = textUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAvoiceWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving it to the caller to add the returned
        // LinearLayout to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAvoiceWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return this layout's root instead of the parent;
        // attaching happens below through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_avoice_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAvoiceWindowBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of this block leaves id holding the
        // first missing view in the order image_call_answer, image_hang_up, image_head_parent,
        // layout_avoice_call, text_username.
        missingId: {
            id = R.id.image_call_answer;
            ImageView imageCallAnswer = ViewBindings.findChildViewById(rootView, id);
            if (imageCallAnswer == null) {
                break missingId;
            }

            id = R.id.image_hang_up;
            ImageView imageHangUp = ViewBindings.findChildViewById(rootView, id);
            if (imageHangUp == null) {
                break missingId;
            }

            id = R.id.image_head_parent;
            // The assignment relies on the generic return of findChildViewById, so a view with
            // this id that is not a CircleImageView fails here with ClassCastException rather than
            // being reported as missing.
            CircleImageView imageHeadParent = ViewBindings.findChildViewById(rootView, id);
            if (imageHeadParent == null) {
                break missingId;
            }

            id = R.id.layout_avoice_call;
            ConstraintLayout layoutAvoiceCall = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvoiceCall == null) {
                break missingId;
            }

            id = R.id.text_username;
            TextView textUsername = ViewBindings.findChildViewById(rootView, id);
            if (textUsername == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views; the constructor just
            // stores them.
            return new ViewAvoiceWindowBinding((LinearLayout) rootView, imageCallAnswer, imageHangUp, imageHeadParent,
                    layoutAvoiceCall, textUsername);
        }
        // The numeric id is turned into its resource name so the exception message identifies
        // which view the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
