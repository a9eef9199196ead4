/*
 * Wraps an inflated group-call layout so callers reach its views as typed fields instead of
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind. bind
 * binds the enlarged-member include and finds the member grid, and if either is absent it throws
 * with that view's resource name. The root must be a FrameLayout, because bind casts it.
 */
package com.ab.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.call.R;

/**
 * Binds the activity_call_group_parent layout: the member grid of a group call and the enlarged member.
 */
public final class ActivityCallGroupParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemRvGroupCallLargeBinding areaLarge;

  @NonNull
  public final RecyclerView rvGroup;

  private ActivityCallGroupParentBinding(@NonNull FrameLayout rootView, @NonNull ItemRvGroupCallLargeBinding areaLarge, @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.areaLarge = areaLarge;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added by hand, so the
    // method returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_call_group_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallGroupParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break out of this block leaves id naming
    // the first missing view, checked in the order area_large then rv_group.
    missingId: {
      id = R.id.area_large;
      View areaLarge = ViewBindings.findChildViewById(rootView, id);
      if (areaLarge == null) {
        break missingId;
      }
      ItemRvGroupCallLargeBinding binding_areaLarge = ItemRvGroupCallLargeBinding.bind(areaLarge);

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      return new ActivityCallGroupParentBinding((FrameLayout) rootView, binding_areaLarge, rvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
