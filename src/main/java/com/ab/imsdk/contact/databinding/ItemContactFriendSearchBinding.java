/*
 * Gives typed access to one result row of the item_contact_friend_search layout, whose root
 * ConstraintLayout is also exposed as contactRoot. inflate creates the row and passes it to bind.
 * bind finds four children by id in order: add text, avatar, name text and role text. It builds
 * the binding only when all four exist. Otherwise it throws, naming the first missing id.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactFriendSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactRoot;

  @NonNull
  public final TextView itemContactFriendSearchAddTv;

  @NonNull
  public final CircleImageView itemContactFriendSearchAvatar;

  @NonNull
  public final TextView itemContactFriendSearchNameTv;

  @NonNull
  public final TextView tvRoleName;

  private ItemContactFriendSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactRoot, @NonNull TextView itemContactFriendSearchAddTv,
      @NonNull CircleImageView itemContactFriendSearchAvatar,
      @NonNull TextView itemContactFriendSearchNameTv, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.contactRoot = contactRoot;
    this.itemContactFriendSearchAddTv = itemContactFriendSearchAddTv;
    this.itemContactFriendSearchAvatar = itemContactFriendSearchAvatar;
    this.itemContactFriendSearchNameTv = itemContactFriendSearchNameTv;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added by hand, so bind always sees the row itself;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_contact_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFriendSearchBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the failure path can report the exact view that was
    // missing.
    int id;
    missingId: {
      // contactRoot is the root itself, so it never takes part in the missing-id check and always
      // equals getRoot; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout contactRoot = (ConstraintLayout) rootView;

      id = R.id.item_contact_friend_search_add_tv;
      TextView itemContactFriendSearchAddTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFriendSearchAddTv == null) {
        // A null result ends the block at once; the remaining three lookups are skipped.
        break missingId;
      }

      id = R.id.item_contact_friend_search_avatar;
      CircleImageView itemContactFriendSearchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFriendSearchAvatar == null) {
        break missingId;
      }

      id = R.id.item_contact_friend_search_name_tv;
      TextView itemContactFriendSearchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFriendSearchNameTv == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is passed twice, once as
      // rootView and once as contactRoot.
      return new ItemContactFriendSearchBinding((ConstraintLayout) rootView, contactRoot,
          itemContactFriendSearchAddTv, itemContactFriendSearchAvatar,
          itemContactFriendSearchNameTv, tvRoleName);
    }
    // Converts the failing numeric id to its resource name, so the message names a view such as
    // the one behind R.id.tv_role_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
