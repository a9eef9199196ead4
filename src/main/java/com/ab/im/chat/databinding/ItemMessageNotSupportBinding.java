/*
 * Binds the item_message_not_support layout, which has two required text children, to typed
 * fields. inflate creates the tree and passes the root to bind. bind looks up
 * item_message_text_time_tv and then textView, and builds the holder only when both exist.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ItemMessageNotSupportBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final TextView textView;

  private ItemMessageNotSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMessageTextTimeTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the root itself. When attachToParent is set,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_message_not_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // If both children are absent, only item_message_text_time_tv is reported, because the lookup
    // stops at the first null.
    missingId: {
      id = R.id.item_message_text_time_tv;
      TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextTimeTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMessageNotSupportBinding((ConstraintLayout) rootView, itemMessageTextTimeTv,
          textView);
    }
    // Turns the failing id into its resource name, such as package:id/textView, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
