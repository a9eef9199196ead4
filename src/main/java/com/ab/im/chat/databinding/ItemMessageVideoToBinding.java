/*
 * Gives typed access to the views of the item_message_video_to layout: thumbnail with mask,
 * duration, time, status icon, avatar, name area and a selection checkbox. Both inflate overloads
 * build the tree and finish in bind. bind checks fourteen ids in a fixed order and throws on the
 * first missing one, or else passes them all to the private constructor. The checkbox is held as a
 * nested ItemMessageCheckBoxBinding built during bind, so its inner views are reached through that
 * object. Fields are final, so each binding stays tied to the single tree it was built from.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Implementing ViewBinding lets shared adapter code call getRoot without knowing this concrete
 * type.
 */
public final class ItemMessageVideoToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final View bgItem;

  /**
   * Holds the binding for the included checkbox layout, not the raw view; use its fields to reach
   * the checkbox's children.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final ImageView itemMessageTextStatusIv;

  @NonNull
  public final CircleImageView itemMessageVideoAvatar;

  @NonNull
  public final TextView itemMessageVideoDurationTv;

  @NonNull
  public final RoundedImageView itemMessageVideoIv;

  /**
   * A plain View is enough here, since only View-level members like visibility or background are
   * read without a cast.
   */
  @NonNull
  public final View itemMessageVideoIvMask;

  @NonNull
  public final TextView itemMessageVideoTimeTv;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * present.
   */
  private ItemMessageVideoToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull View bgItem,
      @NonNull ItemMessageCheckBoxBinding checkBox, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull ImageView itemMessageTextStatusIv,
      @NonNull CircleImageView itemMessageVideoAvatar, @NonNull TextView itemMessageVideoDurationTv,
      @NonNull RoundedImageView itemMessageVideoIv, @NonNull View itemMessageVideoIvMask,
      @NonNull TextView itemMessageVideoTimeTv, @NonNull LinearLayout llItemName,
      @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextStatusIv = itemMessageTextStatusIv;
    this.itemMessageVideoAvatar = itemMessageVideoAvatar;
    this.itemMessageVideoDurationTv = itemMessageVideoDurationTv;
    this.itemMessageVideoIv = itemMessageVideoIv;
    this.itemMessageVideoIvMask = itemMessageVideoIvMask;
    this.itemMessageVideoTimeTv = itemMessageVideoTimeTv;
    this.llItemName = llItemName;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the ConstraintLayout that bind was given, the same object for the life of this
   * binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static ItemMessageVideoToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // postponing the add.
    View root = inflater.inflate(R.layout.item_message_video_to, parent, false);
    // Adding is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. For example, with item_message_text_status_iv missing, the area,
   * background, checkbox, nickname and role lookups succeed, id stays at the status icon and that
   * name appears in the exception. The ConstraintLayout cast happens only after all fourteen
   * lookups succeed.
   */
  @NonNull
  public static ItemMessageVideoToBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.area_content;
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // Fetched as a plain View so it can be wrapped by the included layout's own binding on the
      // next step.
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from the nested bind is raised before
      // later ids here are checked.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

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

      id = R.id.item_message_text_status_iv;
      ImageView itemMessageTextStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextStatusIv == null) {
        break missingId;
      }

      id = R.id.item_message_video_avatar;
      CircleImageView itemMessageVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoAvatar == null) {
        break missingId;
      }

      id = R.id.item_message_video_duration_tv;
      TextView itemMessageVideoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoDurationTv == null) {
        break missingId;
      }

      id = R.id.item_message_video_iv;
      // The assignment checks the found view against RoundedImageView, so another class under this
      // id throws ClassCastException instead of reaching the null test.
      RoundedImageView itemMessageVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoIv == null) {
        break missingId;
      }

      id = R.id.item_message_video_iv_mask;
      View itemMessageVideoIvMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoIvMask == null) {
        break missingId;
      }

      id = R.id.item_message_video_time_tv;
      TextView itemMessageVideoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoTimeTv == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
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

      // Runs only when every lookup above found its view; keep the argument order in step with the
      // constructor whenever a view is added or removed.
      return new ItemMessageVideoToBinding((ConstraintLayout) rootView, areaContent, bgItem,
          binding_checkBox, itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextStatusIv,
          itemMessageVideoAvatar, itemMessageVideoDurationTv, itemMessageVideoIv,
          itemMessageVideoIvMask, itemMessageVideoTimeTv, llItemName, tvRoleName, tvTime);
    }
    // id still names the first missing view; getResourceName expands it to package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so only handlers for that type or wider
    // ones will catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
