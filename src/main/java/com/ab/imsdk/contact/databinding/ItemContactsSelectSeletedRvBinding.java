/*
 * Binds the item_contacts_select_seleted_rv layout, a LinearLayout root with a delete text view, a
 * circular avatar, and name and role-name text views, into one immutable holder. A caller either
 * inflates through inflate, which creates the views and calls bind, or passes an existing root to
 * bind. Either way the four children are found once and stored in final fields, so later access
 * needs no lookup.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactsSelectSeletedRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleName;

  private ItemContactsSelectSeletedRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDelete, @NonNull CircleImageView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsSelectSeletedRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsSelectSeletedRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contacts_select_seleted_rv, parent, false);
    // Adding after inflation, rather than inflating with attach true, keeps root pointing at the
    // item. bind therefore checks the item's children, not the parent's.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsSelectSeletedRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.bt_delete;
      // The delete control is bound as a TextView. It is looked up first, so a layout without it
      // fails here before the avatar is searched.
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull contract on the constructor and
      // fields.
      return new ItemContactsSelectSeletedRvBinding((LinearLayout) rootView, btDelete, ivAvatar,
          tvName, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
