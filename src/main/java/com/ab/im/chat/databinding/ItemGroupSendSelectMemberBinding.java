/*
 * Wraps the item_group_send_select_member layout, a ConstraintLayout holding an avatar and two
 * text views, in one object with final typed fields. Both inflate overloads end in bind. bind
 * looks up avatar, number_tv and tv_role_name in order and returns a binding only when all are
 * present; otherwise it throws naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupSendSelectMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView tvRoleName;

  private ItemGroupSendSelectMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView numberTv, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.numberTv = numberTv;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSendSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSendSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent only provides layout params, and
    // addView performs the attach, failing with a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_send_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSendSelectMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The typed lookup casts to CircleImageView. A different view class under the avatar id
      // throws ClassCastException here instead of the missing-view message.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Casting happens only after all three lookups succeed, so a non-ConstraintLayout root is
      // reported as a ClassCastException rather than a missing id.
      return new ItemGroupSendSelectMemberBinding((ConstraintLayout) rootView, avatar, numberTv,
          tvRoleName);
    }
    // With number_tv absent, id still holds R.id.number_tv when the block is left, and the message
    // names that id, not tv_role_name, which is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
