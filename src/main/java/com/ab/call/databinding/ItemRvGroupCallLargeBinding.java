/*
 * Serves the same role as ItemRvGroupCallBinding, but for item_rv_group_call_large, and adds one
 * extra field, btArea. bind looks up the nine child views in a fixed order and builds the binding
 * only when all are present; the first missing one ends the search and is named in a
 * NullPointerException. btArea is not looked up at all: it is the root view itself. So btArea and
 * getRoot() return the same FrameLayout object, and a listener set on one applies to the other.
 */
package com.ab.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.call.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemRvGroupCallLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout areaStatus;

  @NonNull
  public final LinearLayout areaStatusError;

  @NonNull
  public final FrameLayout areaUserInfo;

  /**
   * Refers to the root view, not a child; see bind.
   */
  @NonNull
  public final FrameLayout btArea;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivMode;

  @NonNull
  public final FrameLayout renderer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusError;

  private ItemRvGroupCallLargeBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout areaStatus,
      @NonNull LinearLayout areaStatusError, @NonNull FrameLayout areaUserInfo,
      @NonNull FrameLayout btArea, @NonNull ImageView ivHead, @NonNull TextView ivMode,
      @NonNull FrameLayout renderer, @NonNull TextView tvName, @NonNull TextView tvStatusError) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.areaStatus = areaStatus;
    this.areaStatusError = areaStatusError;
    this.areaUserInfo = areaUserInfo;
    this.btArea = btArea;
    this.ivHead = ivHead;
    this.ivMode = ivMode;
    this.renderer = renderer;
    this.tvName = tvName;
    this.tvStatusError = tvStatusError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGroupCallLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGroupCallLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root can be added by addView below; attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_group_call_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGroupCallLargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw, with id naming the missing view. If
    // animation_view and area_status exist but area_status_error does not, the message names
    // area_status_error.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.area_status;
      LinearLayout areaStatus = ViewBindings.findChildViewById(rootView, id);
      if (areaStatus == null) {
        break missingId;
      }

      id = R.id.area_status_error;
      LinearLayout areaStatusError = ViewBindings.findChildViewById(rootView, id);
      if (areaStatusError == null) {
        break missingId;
      }

      id = R.id.area_user_info;
      FrameLayout areaUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaUserInfo == null) {
        break missingId;
      }

      // No id lookup happens here: btArea is the root itself, so it can never be missing, and the
      // cast requires rootView to be a FrameLayout.
      FrameLayout btArea = (FrameLayout) rootView;

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      TextView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.renderer;
      FrameLayout renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_error;
      TextView tvStatusError = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusError == null) {
        break missingId;
      }

      return new ItemRvGroupCallLargeBinding((FrameLayout) rootView, animationView, areaStatus,
          areaStatusError, areaUserInfo, btArea, ivHead, ivMode, renderer, tvName, tvStatusError);
    }
    // Converts the failed id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
