/*
 * Holds typed references to the views of the sign-in screen layout so callers reach them without
 * repeated lookups. A caller either uses inflate, which builds R.layout.activity_sign_in and then
 * delegates to bind, or calls bind directly on a root that is already inflated. bind resolves
 * every child by ID and throws a NullPointerException naming the first missing one. Only after all
 * lookups succeed does it run the private constructor, so every public field of a returned
 * instance is non-null and final.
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

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.mine.R;
import com.haibin.calendarview.CalendarView;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCalendarTitleYear;

  @NonNull
  public final TextView btRule;

  @NonNull
  public final LinearLayout btSignIn;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A nested binding, not a view itself; it wraps the view found under fl_action_bar.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvAreaSignInTips;

  @NonNull
  public final TextView tvCumulativeSignIn;

  @NonNull
  public final TextView tvCumulativeSignInTitle;

  @NonNull
  public final TextView tvSignInPoints;

  @NonNull
  public final TextView tvSignInTips;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalPointsTitle;

  /**
   * Reached only through bind, which has already checked each argument for null; the constructor
   * only stores the references and does no checks of its own.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCalendarTitleYear, @NonNull TextView btRule,
      @NonNull LinearLayout btSignIn, @NonNull CalendarView calendarView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llPoints,
      @NonNull LinearLayout llSignIn, @NonNull TextView tvAreaSignInTips,
      @NonNull TextView tvCumulativeSignIn, @NonNull TextView tvCumulativeSignInTitle,
      @NonNull TextView tvSignInPoints, @NonNull TextView tvSignInTips,
      @NonNull TextView tvSignInTitle, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvTotalPointsTitle) {
    this.rootView = rootView;
    this.btCalendarTitleYear = btCalendarTitleYear;
    this.btRule = btRule;
    this.btSignIn = btSignIn;
    this.calendarView = calendarView;
    this.flActionBar = flActionBar;
    this.llPoints = llPoints;
    this.llSignIn = llSignIn;
    this.tvAreaSignInTips = tvAreaSignInTips;
    this.tvCumulativeSignIn = tvCumulativeSignIn;
    this.tvCumulativeSignInTitle = tvCumulativeSignInTitle;
    this.tvSignInPoints = tvSignInPoints;
    this.tvSignInTips = tvSignInTips;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsTitle = tvTotalPointsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so no parent supplies layout params and the
    // caller must attach the root itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching. Here parent only supplies
    // layout params, and adding the view by hand keeps root pointing at the inflated layout rather
    // than at parent, which LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required child is absent, and ClassCastException at the final
   * cast if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks straight to the throw below while id still holds the failing ID.
    // Lookups run in ID-name order, so if both bt_rule and tv_total_points were missing, only
    // bt_rule would be reported.
    missingId: {
      id = R.id.bt_calendar_title_year;
      TextView btCalendarTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (btCalendarTitleYear == null) {
        break missingId;
      }

      id = R.id.bt_rule;
      TextView btRule = ViewBindings.findChildViewById(rootView, id);
      if (btRule == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      LinearLayout btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Binds the included action bar before the remaining lookups; if that bind throws, the
      // exception propagates and the later IDs are never checked.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_area_sign_in_tips;
      TextView tvAreaSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSignInTips == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_sign_in;
      TextView tvCumulativeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeSignIn == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_sign_in_title;
      TextView tvCumulativeSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_points;
      TextView tvSignInPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInPoints == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_tips;
      TextView tvSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTips == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_points_title;
      TextView tvTotalPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsTitle == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, btCalendarTitleYear, btRule,
          btSignIn, calendarView, binding_flActionBar, llPoints, llSignIn, tvAreaSignInTips,
          tvCumulativeSignIn, tvCumulativeSignInTitle, tvSignInPoints, tvSignInTips, tvSignInTitle,
          tvTotalPoints, tvTotalPointsTitle);
    }
    // getResourceName gives the package:id/name form, so a missing bt_sign_in produces a message
    // ending in id/bt_sign_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
