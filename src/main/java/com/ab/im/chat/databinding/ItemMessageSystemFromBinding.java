/*
 * Gives typed access to the item_message_system_from layout: a ConstraintLayout root and two
 * TextViews, the one under item_message_text_time_tv and the one under textView. inflate creates
 * the tree and passes it to bind, which checks both children and only then calls the private
 * constructor.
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

public final class ItemMessageSystemFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final TextView textView;

  private ItemMessageSystemFromBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageSystemFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The attach is done explicitly below, so the binding
    // always wraps the inflated item rather than the parent.
    View root = inflater.inflate(R.layout.item_message_system_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemFromBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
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

      // Example: with item_message_text_time_tv present but textView absent, the break leaves id
      // as R.id.textView, so the error names textView. The root cast is reached only when both
      // children exist.
      return new ItemMessageSystemFromBinding((ConstraintLayout) rootView, itemMessageTextTimeTv,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
