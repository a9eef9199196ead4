/*
 * Wraps the item_robot layout, a ConstraintLayout root with an avatar image, a description text
 * and a name text, as final fields. Inflating goes through the three-argument inflate, which
 * attaches only on request and then delegates to bind. bind looks up the avatar, description and
 * name in that order and builds the holder only when all three are present.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ItemRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRobotAvatar;

  @NonNull
  public final TextView itemRobotDesTv;

  @NonNull
  public final TextView itemRobotNameTv;

  private ItemRobotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemRobotAvatar,
      @NonNull TextView itemRobotDesTv, @NonNull TextView itemRobotNameTv) {
    this.rootView = rootView;
    this.itemRobotAvatar = itemRobotAvatar;
    this.itemRobotDesTv = itemRobotDesTv;
    this.itemRobotNameTv = itemRobotNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_robot, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so that id names the missing one.
    int id;
    missingId: {
      id = R.id.item_robot_avatar;
      // Order matters for the error: if the avatar and the name are both absent, the exception
      // names item_robot_avatar, the first lookup that failed.
      ImageView itemRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRobotAvatar == null) {
        break missingId;
      }

      id = R.id.item_robot_des_tv;
      TextView itemRobotDesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRobotDesTv == null) {
        break missingId;
      }

      id = R.id.item_robot_name_tv;
      TextView itemRobotNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRobotNameTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all three
      // lookups have passed.
      return new ItemRobotBinding((ConstraintLayout) rootView, itemRobotAvatar, itemRobotDesTv,
          itemRobotNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
