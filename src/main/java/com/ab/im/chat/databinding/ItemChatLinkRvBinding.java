/*
 * Binds the link list row, whose LinearLayout root is also exposed as area and contains a circular
 * image and a name label. inflate only builds the layout and defers to bind. bind resolves the
 * image and the label, throws naming the first one missing, and otherwise returns the holder.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatLinkRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout area;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tvName;

  private ItemChatLinkRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull CircleImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.area = area;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLinkRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLinkRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_link_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLinkRvBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before a missing child is ever reported.
    LinearLayout area = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv;
      CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both arguments are the same LinearLayout.
      return new ItemChatLinkRvBinding((LinearLayout) rootView, area, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
