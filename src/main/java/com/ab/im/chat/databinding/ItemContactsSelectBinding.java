/*
 * Binds a contact row used in selection lists: a LinearLayout root with a selection marker, an
 * avatar, a nickname, a role name and a title label. inflate builds the layout under an optional
 * parent and defers to bind. bind looks up all five children in declaration order, throws naming
 * the first one not found, and only then constructs the holder. The holder's fields never change
 * after construction.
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

public final class ItemContactsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 选中标识
   */
  @NonNull
  public final TextView checkBox;

  /**
   * 头像view
   */
  @NonNull
  public final CircleImageView itemContactsSelectAvatar;

  /**
   * 昵称view
   */
  @NonNull
  public final TextView itemContactsSelectNicknameTv;

  /**
   * Role label of the contact. Like every field here, it is resolved by bind and is never null in
   * a constructed instance.
   */
  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTitle;

  private ItemContactsSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView checkBox,
      @NonNull CircleImageView itemContactsSelectAvatar,
      @NonNull TextView itemContactsSelectNicknameTv, @NonNull TextView tvRoleName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemContactsSelectAvatar = itemContactsSelectAvatar;
    this.itemContactsSelectNicknameTv = itemContactsSelectNicknameTv;
    this.tvRoleName = tvRoleName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is returned and is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsSelectBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break leaves id at that view's id. Because checkBox is checked
    // first, a row missing both checkBox and the avatar reports checkBox.
    missingId: {
      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_contacts_select_avatar;
      CircleImageView itemContactsSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsSelectAvatar == null) {
        break missingId;
      }

      id = R.id.item_contacts_select_nickname_tv;
      TextView itemContactsSelectNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsSelectNicknameTv == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrong root type gives
      // ClassCastException instead of the missing-view message.
      return new ItemContactsSelectBinding((LinearLayout) rootView, checkBox,
          itemContactsSelectAvatar, itemContactsSelectNicknameTv, tvRoleName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
