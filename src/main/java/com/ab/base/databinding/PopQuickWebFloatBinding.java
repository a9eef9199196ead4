/*
 * Wraps the pop_quick_web_float layout: inflate loads it without attaching it, optionally adds it
 * to a parent, and hands the root to bind. bind checks for the single required child iv_mode and
 * returns a holder of direct view references. The root FrameLayout serves as both getRoot and
 * area.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;

public final class PopQuickWebFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout area;

  @NonNull
  public final View ivMode;

  private PopQuickWebFloatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout area,
      @NonNull View ivMode) {
    this.rootView = rootView;
    this.area = area;
    this.ivMode = ivMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_quick_web_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebFloatBinding bind(@NonNull View rootView) {
    // The root itself becomes area, so a root of another view type fails here with
    // ClassCastException before any lookup.
    FrameLayout area = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_mode;
      View ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      return new PopQuickWebFloatBinding((FrameLayout) rootView, area, ivMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, with id still set to R.id.iv_mode, so the message names that
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
