/*
 * Ties the pop_bottom_list_item layout to a LinearLayout root with a CheckView, an ImageView and a
 * TextView. inflate creates the tree and can attach it to a parent. bind then checks the ids
 * check_view, iv_image and tv_text in that order and throws on the first one missing.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;
import com.lxj.xpopup.widget.CheckView;

public final class PopBottomListItemBinding implements ViewBinding {
  /**
   * This is the LinearLayout returned by getRoot(), fixed at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private PopBottomListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckView checkView,
      @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the item root is neither given
    // parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the layout's own root,
    // whether or not it is added to parent afterwards.
    View root = inflater.inflate(R.layout.pop_bottom_list_item, parent, false);
    // When attaching, parent must not be null; the add happens before the children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path, carrying the current
    // id with it.
    missingId: {
      id = R.id.check_view;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the LinearLayout cast can still
      // throw if the root has another type.
      return new PopBottomListItemBinding((LinearLayout) rootView, checkView, ivImage, tvText);
    }
    // The resource name of the failing id, for example the one for tv_text when only that view is
    // absent, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
