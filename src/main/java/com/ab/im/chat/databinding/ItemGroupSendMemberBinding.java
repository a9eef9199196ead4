/*
 * Wraps the item_group_send_member layout, a LinearLayout holding an avatar and several text
 * views, in one object with final typed fields. inflate passes the inflated tree to bind. bind
 * resolves avatar, error_tv, name_tv and tv_role_name in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemGroupSendMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvRoleName;

  private ItemGroupSendMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView errorTv, @NonNull TextView nameTv,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.errorTv = errorTv;
    this.nameTv = nameTv;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSendMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSendMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView call, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_send_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSendMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches only beneath this rootView. The avatar id, also used by other item
      // layouts, therefore does not collide with views in other inflated items.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of the wrong type throws ClassCastException
      // only after all four children were found.
      return new ItemGroupSendMemberBinding((LinearLayout) rootView, avatar, errorTv, nameTv,
          tvRoleName);
    }
    // For a layout missing name_tv but holding avatar and error_tv, id was last set to
    // R.id.name_tv, so the message ends with that id's package:id/name_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
