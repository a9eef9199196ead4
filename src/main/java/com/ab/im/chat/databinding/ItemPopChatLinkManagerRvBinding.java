/*
 * Gives typed access to the item_pop_chat_link_manager_rv layout. bind treats the root
 * LinearLayout itself as the area field, then looks up six descendants in a fixed order. It then
 * either builds the holder or throws, naming the first id it could not find. Inflation goes
 * through the same path, so every instance has come through those checks.
 */
package com.ab.im.chat.databinding;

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

import com.ab.im.chat.R;

public final class ItemPopChatLinkManagerRvBinding implements ViewBinding {
  /**
   * Same object as area; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final LinearLayout btDelete;

  @NonNull
  public final LinearLayout btEdit;

  @NonNull
  public final LinearLayout btSort;

  @NonNull
  public final ImageView iv;

  /**
   * Declared as a plain View, so callers get no subtype-specific methods without casting.
   */
  @NonNull
  public final View ivDelete;

  @NonNull
  public final TextView tvName;

  private ItemPopChatLinkManagerRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout area, @NonNull LinearLayout btDelete, @NonNull LinearLayout btEdit,
      @NonNull LinearLayout btSort, @NonNull ImageView iv, @NonNull View ivDelete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.area = area;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btSort = btSort;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopChatLinkManagerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopChatLinkManagerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, since inflate with attachToRoot true returns the parent and
    // bind needs this layout's root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_chat_link_manager_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopChatLinkManagerRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is reused as area by cast because findChildViewById skips the root itself; a root
      // that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout area = (LinearLayout) rootView;

      // id is set before each lookup so a break reports the failing one: if bt_delete and bt_edit
      // exist but bt_sort does not, bt_sort is named.
      id = R.id.bt_delete;
      LinearLayout btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      LinearLayout btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_sort;
      LinearLayout btSort = ViewBindings.findChildViewById(rootView, id);
      if (btSort == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      View ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPopChatLinkManagerRvBinding((LinearLayout) rootView, area, btDelete, btEdit,
          btSort, iv, ivDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
