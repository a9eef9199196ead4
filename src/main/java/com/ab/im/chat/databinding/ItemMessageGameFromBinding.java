/*
 * Binds the item_message_game_from layout to typed fields by resolving nine required children
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind searches for
 * each ID in turn and throws with the resource name of the first one that is absent. Unlike
 * ItemMessageGameToBinding, it holds no nested check box binding, status image, content area or
 * name row, so every field here is a plain view.
 */
package com.ab.im.chat.databinding;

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

import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageGameFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under bg_item is accepted.
   */
  @NonNull
  public final View bgItem;

  @NonNull
  public final CircleImageView itemMessageImageAvatar;

  /**
   * The assignment in bind requires the element under item_message_image_iv to be this
   * RoundedImageView class, or a ClassCastException follows.
   */
  @NonNull
  public final RoundedImageView itemMessageImageIv;

  @NonNull
  public final TextView itemMessageImageTimeTv;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null.
   */
  private ItemMessageGameFromBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItem,
      @NonNull CircleImageView itemMessageImageAvatar, @NonNull RoundedImageView itemMessageImageIv,
      @NonNull TextView itemMessageImageTimeTv, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull LinearLayout leftLl,
      @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.itemMessageImageAvatar = itemMessageImageAvatar;
    this.itemMessageImageIv = itemMessageImageIv;
    this.itemMessageImageTimeTv = itemMessageImageTimeTv;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.leftLl = leftLl;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGameFromBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGameFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The attach is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_message_game_from, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so the first failure leaves it pointing at the absent view. Trace:
   * if left_ll is absent, the six lookups before it succeed, id is left as R.id.left_ll, and the
   * exception names that resource.
   */
  @NonNull
  public static ItemMessageGameFromBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.item_message_image_avatar;
      CircleImageView itemMessageImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageImageAvatar == null) {
        break missingId;
      }

      id = R.id.item_message_image_iv;
      RoundedImageView itemMessageImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageImageIv == null) {
        break missingId;
      }

      id = R.id.item_message_image_time_tv;
      TextView itemMessageImageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageImageTimeTv == null) {
        break missingId;
      }

      id = R.id.item_message_text_nickname_tv;
      TextView itemMessageTextNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextNicknameTv == null) {
        break missingId;
      }

      id = R.id.item_message_text_role;
      TextView itemMessageTextRole = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextRole == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemMessageGameFromBinding((ConstraintLayout) rootView, bgItem,
          itemMessageImageAvatar, itemMessageImageIv, itemMessageImageTimeTv,
          itemMessageTextNicknameTv, itemMessageTextRole, leftLl, tvRoleName, tvTime);
    }
    // id holds the ID whose lookup just failed, and getResourceName renders it readably for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
