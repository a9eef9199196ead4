/*
 * Binds the item_contact_new_friend layout to seven typed fields: a circular avatar, a
 * ConstraintLayout, a SwipeMenuLayout, a LinearLayout under the delete id, and three text views
 * for name, status and role. The LinearLayout root is kept private and exposed only through
 * getRoot, which is the view to hand to whatever hosts the row. bind validates all seven children
 * before constructing, so code using these fields needs no null checks.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarContactNewFriend;

  @NonNull
  public final ConstraintLayout contactItemNewFriendRoot;

  @NonNull
  public final SwipeMenuLayout contactNewFriendSwipe;

  /**
   * The field type must match the element declared under this id in the layout, since bind casts
   * the lookup result to it.
   */
  @NonNull
  public final LinearLayout ivContactItemNewFriendDelete;

  @NonNull
  public final TextView tvContactItemNewFriendName;

  @NonNull
  public final TextView tvItemNewFriendStatus;

  @NonNull
  public final TextView tvRoleName;

  private ItemContactNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarContactNewFriend,
      @NonNull ConstraintLayout contactItemNewFriendRoot,
      @NonNull SwipeMenuLayout contactNewFriendSwipe,
      @NonNull LinearLayout ivContactItemNewFriendDelete,
      @NonNull TextView tvContactItemNewFriendName, @NonNull TextView tvItemNewFriendStatus,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.avatarContactNewFriend = avatarContactNewFriend;
    this.contactItemNewFriendRoot = contactItemNewFriendRoot;
    this.contactNewFriendSwipe = contactNewFriendSwipe;
    this.ivContactItemNewFriendDelete = ivContactItemNewFriendDelete;
    this.tvContactItemNewFriendName = tvContactItemNewFriendName;
    this.tvItemNewFriendStatus = tvItemNewFriendStatus;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent. It also
    // keeps the returned view the item root, which bind requires.
    View root = inflater.inflate(R.layout.item_contact_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactNewFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so nesting does not matter. A view
      // inside the swipe layout or the ConstraintLayout is found the same way as a direct child.
      id = R.id.avatar_contact_new_friend;
      CircleImageView avatarContactNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (avatarContactNewFriend == null) {
        break missingId;
      }

      id = R.id.contact_item_new_friend_root;
      // The ConstraintLayout and SwipeMenuLayout are looked up like leaf views. bind only checks
      // that they exist and does not touch their children or state.
      ConstraintLayout contactItemNewFriendRoot = ViewBindings.findChildViewById(rootView, id);
      if (contactItemNewFriendRoot == null) {
        break missingId;
      }

      id = R.id.contact_new_friend_swipe;
      SwipeMenuLayout contactNewFriendSwipe = ViewBindings.findChildViewById(rootView, id);
      if (contactNewFriendSwipe == null) {
        break missingId;
      }

      id = R.id.iv_contact_item_new_friend_delete;
      LinearLayout ivContactItemNewFriendDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivContactItemNewFriendDelete == null) {
        break missingId;
      }

      id = R.id.tv_contact_item_new_friend_name;
      TextView tvContactItemNewFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactItemNewFriendName == null) {
        break missingId;
      }

      id = R.id.tv_item_new_friend_status;
      TextView tvItemNewFriendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewFriendStatus == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Any null exits the block first, so the
      // constructor never receives null.
      return new ItemContactNewFriendBinding((LinearLayout) rootView, avatarContactNewFriend,
          contactItemNewFriendRoot, contactNewFriendSwipe, ivContactItemNewFriendDelete,
          tvContactItemNewFriendName, tvItemNewFriendStatus, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name. For example, it ends in id/tv_item_new_friend_status
    // when only that view is absent from an otherwise complete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
