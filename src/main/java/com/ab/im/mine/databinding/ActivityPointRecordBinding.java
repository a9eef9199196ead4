/*
 * Binds the activity_point_record layout, whose root is a LinearLayout, to typed fields: a
 * calendar button row with its text, a record list, two point totals and a nested action bar.
 * inflate builds the view tree and passes it to bind. bind resolves every required id in a fixed
 * order and constructs the instance only when all of them exist. Otherwise it throws with the name
 * of the first missing id.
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

public final class ActivityPointRecordBinding implements ViewBinding {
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
  public final TextView tvPointGet;

  @NonNull
  public final TextView tvPointUsed;

  private ActivityPointRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btCalendar, @NonNull ActionBarBinding flActionBar,
      @NonNull RecyclerView rv, @NonNull TextView tvCalendar, @NonNull TextView tvPointGet,
      @NonNull TextView tvPointUsed) {
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.flActionBar = flActionBar;
    this.rv = rv;
    this.tvCalendar = tvCalendar;
    this.tvPointGet = tvPointGet;
    this.tvPointUsed = tvPointUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; when
    // attachToParent is true, the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Leaving this block by break means a lookup failed; the id checked last is the one that could
    // not be found. For example, if only tv_point_used is absent, every earlier check passes and
    // id ends as tv_point_used.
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
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // The list is looked up under the id named rv, the same short name as the field.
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

      id = R.id.tv_point_get;
      TextView tvPointGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGet == null) {
        break missingId;
      }

      id = R.id.tv_point_used;
      TextView tvPointUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUsed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException even though all children were found.
      return new ActivityPointRecordBinding((LinearLayout) rootView, btCalendar,
          binding_flActionBar, rv, tvCalendar, tvPointGet, tvPointUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
