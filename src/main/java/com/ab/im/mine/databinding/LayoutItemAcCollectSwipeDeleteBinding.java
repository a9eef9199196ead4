/*
 * Binds the single bt_remove FrameLayout inside the LinearLayout root of
 * layout_item_ac_collect_swipe_delete. inflate builds and optionally attaches the root, then bind
 * resolves the one child. bind throws when bt_remove is absent and otherwise returns the binding
 * holding both views.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.mine.R;

/**
 * The constructor is private, so btRemove is set only after bind has checked it is non-null.
 */
public final class LayoutItemAcCollectSwipeDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btRemove;

  private LayoutItemAcCollectSwipeDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btRemove) {
    this.rootView = rootView;
    this.btRemove = btRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAcCollectSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAcCollectSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent for layout params only; attaching is done separately and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_ac_collect_swipe_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAcCollectSwipeDeleteBinding bind(@NonNull View rootView) {
    // With a single required child, a plain null check replaces the labeled block, and id is still
    // kept for the error message.
    int id = R.id.bt_remove;
    FrameLayout btRemove = ViewBindings.findChildViewById(rootView, id);
    if (btRemove == null) {
      // Resolves the id to its full resource name so the exception says which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new LayoutItemAcCollectSwipeDeleteBinding((LinearLayout) rootView, btRemove);
  }
}
