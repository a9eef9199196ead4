/*
 * Holds typed references to the child views of the item_message_call_to layout, giving callers
 * direct field access instead of repeated id lookups. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds twelve required children in a fixed order and builds the
 * binding through the private constructor. Compared with the call_from binding, it adds
 * areaContent and uses llItemName where that one has leftLl. Any missing child stops binding with
 * an exception that names the missing id.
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

import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageCallToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final View bgItem;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final TextView itemMessageTextContentTv;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final View ivIcon;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageCallToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull LinearLayout areaLongClick, @NonNull View bgItem,
      @NonNull CircleImageView itemMessageTextAvatar, @NonNull TextView itemMessageTextContentTv,
      @NonNull TextView itemMessageTextNicknameTv, @NonNull TextView itemMessageTextRole,
      @NonNull TextView itemMessageTextTimeTv, @NonNull View ivIcon,
      @NonNull LinearLayout llItemName, @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.areaLongClick = areaLongClick;
    this.bgItem = bgItem;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextContentTv = itemMessageTextContentTv;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.ivIcon = ivIcon;
    this.llItemName = llItemName;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCallToBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate never attaches; the parent, when given, only
    // supplies layout parameters. Attaching happens through addView, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_call_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after addView, so if a required child is missing the root stays attached to
    // the parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemMessageCallToBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // Each failed check breaks out to the shared error path below. The id variable is updated
    // before every lookup, so it holds the id of the first child that was not found.
    missingId: {
      id = R.id.area_content;
      // The result is cast to the declared type on assignment, so a child whose class differs from
      // LinearLayout throws ClassCastException instead of being treated as missing.
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.area_long_click;
      LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
      if (areaLongClick == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
        break missingId;
      }

      id = R.id.item_message_text_content_tv;
      TextView itemMessageTextContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextContentTv == null) {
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

      id = R.id.item_message_text_time_tv;
      TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      // Replaces the left_ll child that the call_from layout requires. A call_to layout that lacks
      // ll_item_name fails here even if it has left_ll.
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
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

      // Runs only after all twelve lookups return non-null views. The root must be a
      // ConstraintLayout, or the cast throws.
      return new ItemMessageCallToBinding((ConstraintLayout) rootView, areaContent, areaLongClick,
          bgItem, itemMessageTextAvatar, itemMessageTextContentTv, itemMessageTextNicknameTv,
          itemMessageTextRole, itemMessageTextTimeTv, ivIcon, llItemName, tvRoleName, tvTime);
    }
    // Converts the numeric id into its full resource name, for example one ending in
    // id/area_content when the very first lookup fails, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is created for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
