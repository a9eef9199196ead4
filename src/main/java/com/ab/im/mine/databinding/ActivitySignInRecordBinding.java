/*
 * Binds the sign-in record screen's layout to typed fields: a LinearLayout, the included action
 * bar, a RecyclerView and two TextViews under a LinearLayout root. inflate builds
 * R.layout.activity_sign_in_record and passes the root to bind. bind resolves all five children in
 * ID-name order and throws on the first missing one, so a returned instance never holds a null
 * field.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.mine.R;

public final class ActivitySignInRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btCalendar;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTotalPoint;

  private ActivitySignInRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btCalendar, @NonNull ActionBarBinding flActionBar,
      @NonNull RecyclerView rv, @NonNull TextView tvCalendar, @NonNull TextView tvTotalPoint) {
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.flActionBar = flActionBar;
    this.rv = rv;
    this.tvCalendar = tvCalendar;
    this.tvTotalPoint = tvTotalPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is added by hand below so root stays the
    // inflated layout. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sign_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the failing lookup. For example, if rv is missing, the exception
    // names rv, and tv_calendar and tv_total_point are never searched.
    missingId: {
      id = R.id.bt_calendar;
      LinearLayout btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Wraps the included action bar in its own binding before continuing; a failure inside that
      // bind surfaces as its own exception.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySignInRecordBinding((LinearLayout) rootView, btCalendar, binding_flActionBar,
          rv, tvCalendar, tvTotalPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
