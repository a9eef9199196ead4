/*
 * Wraps a layout whose root is a TabLinearLayout and exposes no child views, so binding is only a
 * null check and a cast of the root. inflate creates the tree with the same detached-inflate,
 * optional-addView steps as the other bindings in this package.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.view.TabLinearLayout;

public final class ItemFrgContactRvBinding implements ViewBinding {
  @NonNull
  private final TabLinearLayout rootView;

  private ItemFrgContactRvBinding(@NonNull TabLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrgContactRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrgContactRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frg_contact_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrgContactRvBinding bind(@NonNull View rootView) {
    // There are no child IDs to check, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TabLinearLayout.
    return new ItemFrgContactRvBinding((TabLinearLayout) rootView);
  }
}
