/*
 * Exposes the views of the custom_xpopup_bottom_impl_list layout: an XPopup VerticalRecyclerView,
 * cancel and title text views, and a plain View divider, all under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind resolves each child in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class CustomXpopupBottomImplListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be declared in the layout as the XPopup VerticalRecyclerView class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class declared with the vv_divider ID satisfies the lookup.
   */
  @NonNull
  public final View vvDivider;

  private CustomXpopupBottomImplListBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View vvDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomXpopupBottomImplListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomXpopupBottomImplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_xpopup_bottom_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomXpopupBottomImplListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so it is only reported when the recycler view, cancel text and title are all
      // present.
      id = R.id.vv_divider;
      View vvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider == null) {
        break missingId;
      }

      // All four lookups succeeded, so the binding is created with no null field.
      return new CustomXpopupBottomImplListBinding((LinearLayout) rootView, recyclerView, tvCancel,
          tvTitle, vvDivider);
    }
    // Turns the failing integer ID into its readable resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
