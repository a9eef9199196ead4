/*
 * Binds the vs_left_menu layout, whose root is a single TextView exposed both through getRoot and
 * as tvLeftMenu. bind only checks for null and casts the given view, with no child lookup, so a
 * view that is not a TextView fails with ClassCastException.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ab.base.R;

public final class VsLeftMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLeftMenu;

  private VsLeftMenuBinding(@NonNull TextView rootView, @NonNull TextView tvLeftMenu) {
    this.rootView = rootView;
    this.tvLeftMenu = tvLeftMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the TextView root as the returned view; attaching to the parent is done
    // by hand only when requested.
    View root = inflater.inflate(R.layout.vs_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsLeftMenuBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the menu text, so both fields end up holding this one view.
    TextView tvLeftMenu = (TextView) rootView;

    return new VsLeftMenuBinding((TextView) rootView, tvLeftMenu);
  }
}
