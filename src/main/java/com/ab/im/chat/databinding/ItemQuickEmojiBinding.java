/*
 * Wraps the item_quick_emoji layout, a LinearLayout root around a single ImageView, so a caller
 * gets the emoji image as a field. The inflate overloads build the view and attach it only on
 * request. bind then looks up emoji_iv and throws, naming that id, when it is absent.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ItemQuickEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emojiIv;

  private ItemQuickEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiIv) {
    this.rootView = rootView;
    this.emojiIv = emojiIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_emoji, parent, false);
    // Requires a non-null parent when true. The inflate call never attaches, so adding the view
    // here is the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickEmojiBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so that id names the missing one.
    int id;
    missingId: {
      id = R.id.emoji_iv;
      ImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. The same
      // object is kept as rootView and returned by getRoot.
      return new ItemQuickEmojiBinding((LinearLayout) rootView, emojiIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
