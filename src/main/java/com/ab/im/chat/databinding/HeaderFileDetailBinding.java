/*
 * Binds the file-detail header layout. inflate builds R.layout.header_file_detail and passes its
 * root to bind. bind finds the back icon, the right icon and the title, and keeps them with the
 * ConstraintLayout root. A binding exists only when all three views are present; otherwise bind
 * throws.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class HeaderFileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final ImageView headerRightIconIv;

  @NonNull
  public final TextView headerTitleTv;

  private HeaderFileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerLeftBackIv, @NonNull ImageView headerRightIconIv,
      @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerRightIconIv = headerRightIconIv;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand means a true attachToParent requires a
    // non-null parent. bind still receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.header_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFileDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: back icon, right icon, title. id is updated before each one,
    // so a failed lookup leaves the offending ID for the error message below.
    missingId: {
      id = R.id.header_left_back_iv;
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }

      id = R.id.header_right_icon_iv;
      ImageView headerRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headerRightIconIv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout only succeeds for a view inflated from this layout or a
      // layout with the same root type.
      return new HeaderFileDetailBinding((ConstraintLayout) rootView, headerLeftBackIv,
          headerRightIconIv, headerTitleTv);
    }
    // Reached only through a break. The numeric id becomes its resource name, and a
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
