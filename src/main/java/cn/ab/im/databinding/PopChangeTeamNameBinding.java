/*
 * Holds typed references to the five views of a ConstraintLayout-rooted popup layout that bind
 * looks up by id. inflate inflates the layout, optionally adds it to a parent, and hands the root
 * to bind. bind resolves each id in turn and only then calls the private constructor, so every
 * stored field is non-null. If any id is absent, bind throws a NullPointerException carrying that
 * id's resource name.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ab.im.R;

import com.ab.base.view.custom.ClearEditText;

public final class PopChangeTeamNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ClearEditText et;
    @NonNull
    public final TextView popCancelTv;
    @NonNull
    public final TextView popSureTv;
    @NonNull
    public final TextView popTitle;
    /**
     * vLine is typed as plain View, so any view carrying that id satisfies the lookup regardless
     * of its concrete class.
     */
    @NonNull
    public final View vLine;

    private PopChangeTeamNameBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText et,
            @NonNull TextView popCancelTv, @NonNull TextView popSureTv, @NonNull TextView popTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.et = et;
        this.popCancelTv = popCancelTv;
        this.popSureTv = popSureTv;
        this.popTitle = popTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChangeTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must place the returned root in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChangeTeamNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so the inflater returns the popup root rather than the parent; a
        // non-null parent still provides layout parameters, and the addView below does the
        // attaching, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_change_team_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChangeTeamNameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the first view not found, in the order et, pop_cancel_tv, pop_sure_tv, pop_title,
        // v_line.
        missingId: {
            id = R.id.et;
            ClearEditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.pop_cancel_tv;
            TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (popCancelTv == null) {
                break missingId;
            }

            id = R.id.pop_sure_tv;
            TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
            if (popSureTv == null) {
                break missingId;
            }

            id = R.id.pop_title;
            TextView popTitle = ViewBindings.findChildViewById(rootView, id);
            if (popTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new PopChangeTeamNameBinding((ConstraintLayout) rootView, et, popCancelTv, popSureTv, popTitle,
                    vLine);
        }
        // Converts the numeric id to its full resource name for the exception message, so the
        // failure identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
