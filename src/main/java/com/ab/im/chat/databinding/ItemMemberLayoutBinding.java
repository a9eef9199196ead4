/*
 * Wraps the item_member_layout layout, a RelativeLayout holding a CircleImageView avatar, an
 * AppCompatImageView and a role-name text view, in one object with final typed fields. The inflate
 * overloads inflate the layout and call bind. bind resolves each child by id in a fixed order and
 * throws a NullPointerException naming the first id not found, so any binding it returns has every
 * field set.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final AppCompatImageView itemOperate;

  @NonNull
  public final TextView tvRoleName;

  private ItemMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemMessageTextAvatar, @NonNull AppCompatImageView itemOperate,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemOperate = itemOperate;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is deferred to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The avatar here is looked up under item_message_text_avatar, not under the avatar id used
      // by the other item layouts. A layout that only declares avatar fails at this first step.
      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
        break missingId;
      }

      id = R.id.item_operate;
      AppCompatImageView itemOperate = ViewBindings.findChildViewById(rootView, id);
      if (itemOperate == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // rootView is cast after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException only once the three children have been found.
      return new ItemMemberLayoutBinding((RelativeLayout) rootView, itemMessageTextAvatar,
          itemOperate, tvRoleName);
    }
    // Only the first failure is reported. If item_operate and tv_role_name are both missing, id
    // holds R.id.item_operate and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
