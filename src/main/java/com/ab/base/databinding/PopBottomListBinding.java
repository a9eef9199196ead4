/*
 * Ties the pop_bottom_list layout to typed fields: a LinearLayout root holding a
 * VerticalRecyclerView, a cancel TextView, a title TextView and a divider View. Both inflate
 * overloads end in bind, which looks up the four children in a fixed order and throws on the first
 * id it cannot find.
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

public final class PopBottomListBinding implements ViewBinding {
  /**
   * This is the LinearLayout that getRoot() returns, kept exactly as bind received it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvDivider;

  private PopBottomListBinding(@NonNull LinearLayout rootView,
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
  public static PopBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but not attached here; attaching is
    // left to the attachToParent check.
    View root = inflater.inflate(R.layout.pop_bottom_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still set, so the code after the block
    // can name the missing view.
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

      id = R.id.vv_divider;
      // The divider is typed as a plain View, so any view class carrying vv_divider satisfies this
      // lookup.
      View vvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      return new PopBottomListBinding((LinearLayout) rootView, recyclerView, tvCancel, tvTitle,
          vvDivider);
    }
    // This line is reached only through a break, with id holding the first child that
    // findChildViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
