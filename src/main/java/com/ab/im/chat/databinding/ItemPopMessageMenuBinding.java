/*
 * Wraps the item_pop_message_menu layout so its root LinearLayout and its two children, iv and tv,
 * are reachable as final fields. Both inflate overloads build the tree and hand it to bind, which
 * looks up each child in turn and throws, naming the first absent id.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ItemPopMessageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iv;

  @NonNull
  public final AppCompatTextView tv;

  private ItemPopMessageMenuBinding(@NonNull LinearLayout rootView, @NonNull View iv,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_message_menu, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException. The inflate
    // call above never attaches, so the view is added here, after the parent has supplied its
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopMessageMenuBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so that id names the missing one.
    int id;
    missingId: {
      id = R.id.iv;
      // Held as a plain View, so any widget under this id passes without a cast.
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPopMessageMenuBinding((LinearLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
