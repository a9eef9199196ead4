/*
 * Binds the pop_quick_web_manager layout, whose root is a BlurView from the blurview library, to
 * fields for a RecyclerView, a SmartRefreshLayout and two LinearLayout containers. inflate builds
 * the tree and delegates to bind, which resolves area, bt_complete, bt_manager, rv and srl in that
 * order and stops at the first absent one. Unlike the float bindings, area here is a child found
 * by ID, while the root is exposed both as getRoot and as blurView.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

public final class PopQuickWebManagerBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout btComplete;

  @NonNull
  public final LinearLayout btManager;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private PopQuickWebManagerBinding(@NonNull BlurView rootView, @NonNull LinearLayout area,
      @NonNull BlurView blurView, @NonNull LinearLayout btComplete,
      @NonNull LinearLayout btManager, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.area = area;
    this.blurView = blurView;
    this.btComplete = btComplete;
    this.btManager = btManager;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_quick_web_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area;
      LinearLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // This cast runs only after area is found, so a missing area is reported before a root of
      // the wrong type causes ClassCastException.
      BlurView blurView = (BlurView) rootView;

      id = R.id.bt_complete;
      LinearLayout btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.bt_manager;
      LinearLayout btManager = ViewBindings.findChildViewById(rootView, id);
      if (btManager == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new PopQuickWebManagerBinding((BlurView) rootView, area, blurView, btComplete,
          btManager, rv, srl);
    }
    // id still holds the last ID tried, for example R.id.srl when only the refresh layout is
    // absent, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
