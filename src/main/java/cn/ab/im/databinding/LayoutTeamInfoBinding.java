/*
 * Wraps an inflated team information layout and keeps direct, typed references to the twenty-two
 * child views that bind looks up by id, alongside the root. An instance comes either from inflate,
 * which inflates the layout and may attach it to a parent, or from bind, which takes a view tree
 * that is already inflated. Both routes end in bind, which resolves every id in a fixed order and
 * only then calls the private constructor. All view fields are final and set once, so a binding
 * refers to the same views for its whole life. A layout lacking any expected id makes bind throw
 * instead of returning a partly filled binding.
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

/**
 * As a ViewBinding it exposes its root through getRoot, here narrowed to ConstraintLayout to match
 * the cast performed in bind.
 */
public final class LayoutTeamInfoBinding implements ViewBinding {
    /**
     * The root view handed to bind, kept private and reachable only through getRoot; bind casts it
     * to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public view field below holds the view found under the root by the matching id in bind;
     * none is null once construction succeeds, because bind throws before reaching the constructor
     * if any lookup fails.
     */
    @NonNull
    public final LinearLayout areaTeamTotal;
    @NonNull
    public final ConstraintLayout centerLayout;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final ImageView teamCopyIv;
    @NonNull
    public final TextView teamCurrentTv;
    @NonNull
    public final TextView teamEndNumLabelTv;
    @NonNull
    public final TextView teamEndNumTv;
    @NonNull
    public final TextView teamGroupNumberLabelTv;
    @NonNull
    public final TextView teamGroupNumberTv;
    @NonNull
    public final TextView teamInviteCodeTv;
    @NonNull
    public final TextView teamNameEditTv;
    @NonNull
    public final TextView teamNameTv;
    @NonNull
    public final TextView teamShareTv;
    @NonNull
    public final TextView teamTodayNumLabelTv;
    @NonNull
    public final TextView teamTodayNumTv;
    @NonNull
    public final TextView teamTotalLabel;
    @NonNull
    public final TextView teamTotalTv;
    @NonNull
    public final TextView teamYesterdayNumLabelTv;
    @NonNull
    public final TextView teamYesterdayNumTv;
    @NonNull
    public final LinearLayout todayLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final LinearLayout yesterdayLayout;

    /**
     * Private so that bind is the only way to build an instance, which guarantees every argument
     * has already passed its null check; the constructor only stores references and performs no
     * lookups.
     */
    private LayoutTeamInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout areaTeamTotal,
            @NonNull ConstraintLayout centerLayout, @NonNull LinearLayout endLayout, @NonNull ImageView teamCopyIv,
            @NonNull TextView teamCurrentTv, @NonNull TextView teamEndNumLabelTv, @NonNull TextView teamEndNumTv,
            @NonNull TextView teamGroupNumberLabelTv, @NonNull TextView teamGroupNumberTv,
            @NonNull TextView teamInviteCodeTv, @NonNull TextView teamNameEditTv, @NonNull TextView teamNameTv,
            @NonNull TextView teamShareTv, @NonNull TextView teamTodayNumLabelTv, @NonNull TextView teamTodayNumTv,
            @NonNull TextView teamTotalLabel, @NonNull TextView teamTotalTv, @NonNull TextView teamYesterdayNumLabelTv,
            @NonNull TextView teamYesterdayNumTv, @NonNull LinearLayout todayLayout,
            @NonNull ConstraintLayout topLayout, @NonNull LinearLayout yesterdayLayout) {
        this.rootView = rootView;
        this.areaTeamTotal = areaTeamTotal;
        this.centerLayout = centerLayout;
        this.endLayout = endLayout;
        this.teamCopyIv = teamCopyIv;
        this.teamCurrentTv = teamCurrentTv;
        this.teamEndNumLabelTv = teamEndNumLabelTv;
        this.teamEndNumTv = teamEndNumTv;
        this.teamGroupNumberLabelTv = teamGroupNumberLabelTv;
        this.teamGroupNumberTv = teamGroupNumberTv;
        this.teamInviteCodeTv = teamInviteCodeTv;
        this.teamNameEditTv = teamNameEditTv;
        this.teamNameTv = teamNameTv;
        this.teamShareTv = teamShareTv;
        this.teamTodayNumLabelTv = teamTodayNumLabelTv;
        this.teamTodayNumTv = teamTodayNumTv;
        this.teamTotalLabel = teamTotalLabel;
        this.teamTotalTv = teamTotalTv;
        this.teamYesterdayNumLabelTv = teamYesterdayNumLabelTv;
        this.teamYesterdayNumTv = teamYesterdayNumTv;
        this.todayLayout = todayLayout;
        this.topLayout = topLayout;
        this.yesterdayLayout = yesterdayLayout;
    }

    /**
     * Returns the same ConstraintLayout that bind received, narrowing the View return type
     * declared by ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the inflater ignores the root
     * element's layout attributes, and the caller must add the returned root to a container
     * itself.
     */
    @NonNull
    public static LayoutTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so the inflater returns the layout's own root rather than the parent,
        // while a non-null parent still supplies layout parameters; attaching is done by hand
        // below so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.layout_team_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routes through the same checks as a direct bind call, so inflate also throws if the
        // layout lacks an expected id.
        return bind(root);
    }

    /**
     * Looks up each expected id in a fixed order and returns a binding only when all twenty-two
     * are found; otherwise it throws a NullPointerException naming the first id that was missing.
     */
    @NonNull
    public static LayoutTeamInfoBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; each step sets it before searching, so when a
        // break leaves the block it still names the view that was not found.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with a single
        // break, skipping the remaining lookups and the constructor call.
        missingId: {
            // findChildViewById searches the views beneath rootView and returns null when none
            // carries this id.
            id = R.id.area_team_total;
            LinearLayout areaTeamTotal = ViewBindings.findChildViewById(rootView, id);
            if (areaTeamTotal == null) {
                break missingId;
            }

            id = R.id.center_layout;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.end_layout;
            LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported when several are absent: if
            // both team_copy_iv and team_share_tv were missing, id would hold team_copy_iv at the
            // break, and only that name would appear in the message.
            id = R.id.team_copy_iv;
            ImageView teamCopyIv = ViewBindings.findChildViewById(rootView, id);
            if (teamCopyIv == null) {
                break missingId;
            }

            id = R.id.team_current_tv;
            TextView teamCurrentTv = ViewBindings.findChildViewById(rootView, id);
            if (teamCurrentTv == null) {
                break missingId;
            }

            id = R.id.team_end_num_label_tv;
            TextView teamEndNumLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (teamEndNumLabelTv == null) {
                break missingId;
            }

            id = R.id.team_end_num_tv;
            TextView teamEndNumTv = ViewBindings.findChildViewById(rootView, id);
            if (teamEndNumTv == null) {
                break missingId;
            }

            id = R.id.team_group_number_label_tv;
            TextView teamGroupNumberLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (teamGroupNumberLabelTv == null) {
                break missingId;
            }

            id = R.id.team_group_number_tv;
            TextView teamGroupNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (teamGroupNumberTv == null) {
                break missingId;
            }

            id = R.id.team_invite_code_tv;
            TextView teamInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (teamInviteCodeTv == null) {
                break missingId;
            }

            id = R.id.team_name_edit_tv;
            TextView teamNameEditTv = ViewBindings.findChildViewById(rootView, id);
            if (teamNameEditTv == null) {
                break missingId;
            }

            id = R.id.team_name_tv;
            TextView teamNameTv = ViewBindings.findChildViewById(rootView, id);
            if (teamNameTv == null) {
                break missingId;
            }

            id = R.id.team_share_tv;
            TextView teamShareTv = ViewBindings.findChildViewById(rootView, id);
            if (teamShareTv == null) {
                break missingId;
            }

            id = R.id.team_today_num_label_tv;
            TextView teamTodayNumLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (teamTodayNumLabelTv == null) {
                break missingId;
            }

            id = R.id.team_today_num_tv;
            TextView teamTodayNumTv = ViewBindings.findChildViewById(rootView, id);
            if (teamTodayNumTv == null) {
                break missingId;
            }

            id = R.id.team_total_label;
            TextView teamTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (teamTotalLabel == null) {
                break missingId;
            }

            id = R.id.team_total_tv;
            TextView teamTotalTv = ViewBindings.findChildViewById(rootView, id);
            if (teamTotalTv == null) {
                break missingId;
            }

            id = R.id.team_yesterday_num_label_tv;
            TextView teamYesterdayNumLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (teamYesterdayNumLabelTv == null) {
                break missingId;
            }

            id = R.id.team_yesterday_num_tv;
            TextView teamYesterdayNumTv = ViewBindings.findChildViewById(rootView, id);
            if (teamYesterdayNumTv == null) {
                break missingId;
            }

            id = R.id.today_layout;
            LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
            if (todayLayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.yesterday_layout;
            LinearLayout yesterdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayLayout == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast throws ClassCastException if the
            // root passed in is not a ConstraintLayout, a case the null checks above do not cover.
            return new LayoutTeamInfoBinding((ConstraintLayout) rootView, areaTeamTotal, centerLayout, endLayout,
                    teamCopyIv, teamCurrentTv, teamEndNumLabelTv, teamEndNumTv, teamGroupNumberLabelTv,
                    teamGroupNumberTv, teamInviteCodeTv, teamNameEditTv, teamNameTv, teamShareTv, teamTodayNumLabelTv,
                    teamTodayNumTv, teamTotalLabel, teamTotalTv, teamYesterdayNumLabelTv, teamYesterdayNumTv,
                    todayLayout, topLayout, yesterdayLayout);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form, so the message identifies the view by a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a binding with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
