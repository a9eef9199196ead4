/*
 * Wraps the group info layout, whose ConstraintLayout root holds thirteen required children: text
 * views, image views, a RecyclerView, a circular avatar view and plain View placeholders. inflate
 * turns the layout resource into a view tree and passes it to bind. bind checks the children one
 * by one in declaration order and stops at the first absent id with a NullPointerException naming
 * it. A binding is built only when all thirteen are found, so no public field is ever null.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutChatGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatGroupCount;

  @NonNull
  public final RecyclerView chatGroupInfoRv;

  @NonNull
  public final AppCompatImageView chatManageInfoQrCode;

  @NonNull
  public final AppCompatImageView chatManageRightArrow;

  @NonNull
  public final AppCompatTextView groupChatInfoTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View groupMemberLayout;

  @NonNull
  public final View groupNameLayout;

  /**
   * CircleImageView comes from an external library. If the view under this id has a different
   * class, assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView groupSettingAvatar;

  @NonNull
  public final AppCompatImageView groupSettingCountRightArrow;

  @NonNull
  public final AppCompatTextView groupSettingNameTv;

  @NonNull
  public final AppCompatImageView itemOperateAdd;

  @NonNull
  public final AppCompatImageView itemOperateDel;

  /**
   * Also a plain View, so only the id's presence is checked, not its class.
   */
  @NonNull
  public final View line;

  /**
   * Private and reached only from bind, after every child has been found, so each argument is
   * already non-null.
   */
  private LayoutChatGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatGroupCount, @NonNull RecyclerView chatGroupInfoRv,
      @NonNull AppCompatImageView chatManageInfoQrCode,
      @NonNull AppCompatImageView chatManageRightArrow,
      @NonNull AppCompatTextView groupChatInfoTitle, @NonNull View groupMemberLayout,
      @NonNull View groupNameLayout, @NonNull CircleImageView groupSettingAvatar,
      @NonNull AppCompatImageView groupSettingCountRightArrow,
      @NonNull AppCompatTextView groupSettingNameTv, @NonNull AppCompatImageView itemOperateAdd,
      @NonNull AppCompatImageView itemOperateDel, @NonNull View line) {
    this.rootView = rootView;
    this.chatGroupCount = chatGroupCount;
    this.chatGroupInfoRv = chatGroupInfoRv;
    this.chatManageInfoQrCode = chatManageInfoQrCode;
    this.chatManageRightArrow = chatManageRightArrow;
    this.groupChatInfoTitle = groupChatInfoTitle;
    this.groupMemberLayout = groupMemberLayout;
    this.groupNameLayout = groupNameLayout;
    this.groupSettingAvatar = groupSettingAvatar;
    this.groupSettingCountRightArrow = groupSettingCountRightArrow;
    this.groupSettingNameTv = groupSettingNameTv;
    this.itemOperateAdd = itemOperateAdd;
    this.itemOperateDel = itemOperateDel;
    this.line = line;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller adds it
    // with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, when given, only provides layout params for the root.
    View root = inflater.inflate(R.layout.layout_chat_group_info, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Unlike the panel and notice bindings, this root is not stored in a second field. Every field
    // below comes from an id lookup inside the root's subtree.
    missingId: {
      id = R.id.chat_group_count;
      AppCompatTextView chatGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupCount == null) {
        break missingId;
      }

      id = R.id.chat_group_info_rv;
      RecyclerView chatGroupInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupInfoRv == null) {
        break missingId;
      }

      id = R.id.chat_manage_info_qr_code;
      AppCompatImageView chatManageInfoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (chatManageInfoQrCode == null) {
        break missingId;
      }

      id = R.id.chat_manage_right_arrow;
      AppCompatImageView chatManageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatManageRightArrow == null) {
        break missingId;
      }

      id = R.id.group_chat_info_title;
      AppCompatTextView groupChatInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupChatInfoTitle == null) {
        break missingId;
      }

      id = R.id.group_member_layout;
      View groupMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLayout == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      View groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.group_setting_avatar;
      CircleImageView groupSettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingAvatar == null) {
        break missingId;
      }

      id = R.id.group_setting_count_right_arrow;
      AppCompatImageView groupSettingCountRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingCountRightArrow == null) {
        break missingId;
      }

      id = R.id.group_setting_name_tv;
      AppCompatTextView groupSettingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingNameTv == null) {
        break missingId;
      }

      id = R.id.item_operate_add;
      AppCompatImageView itemOperateAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemOperateAdd == null) {
        break missingId;
      }

      id = R.id.item_operate_del;
      AppCompatImageView itemOperateDel = ViewBindings.findChildViewById(rootView, id);
      if (itemOperateDel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all thirteen lookups succeed. A root of
      // another type passes every check and then throws ClassCastException here.
      return new LayoutChatGroupInfoBinding((ConstraintLayout) rootView, chatGroupCount,
          chatGroupInfoRv, chatManageInfoQrCode, chatManageRightArrow, groupChatInfoTitle,
          groupMemberLayout, groupNameLayout, groupSettingAvatar, groupSettingCountRightArrow,
          groupSettingNameTv, itemOperateAdd, itemOperateDel, line);
    }
    // Example: if chat_group_count and chat_group_info_rv are found but chat_manage_info_qr_code
    // is not, id holds chat_manage_info_qr_code. getResourceName turns that int into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
