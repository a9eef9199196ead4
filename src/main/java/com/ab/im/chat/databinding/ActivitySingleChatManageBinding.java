/*
 * Holds typed references to the views of the activity_single_chat_manage layout so callers use
 * fields instead of id lookups. Both inflate overloads create the view tree and hand its root to
 * bind. bind finds each required child by id, wraps the included action bar in its own binding and
 * passes everything to the private constructor. Because bind is the only caller of that
 * constructor, a built instance has every field set. A missing view makes bind throw rather than
 * return a partial binding.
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

import com.ab.base.databinding.ActionBarBinding;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySingleChatManageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so binding a tree
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatComplaintTv;

  @NonNull
  public final TextView chatDeleteHistoryTv;

  @NonNull
  public final TextView chatHistoryTv;

  @NonNull
  public final TextView chatManageNameTv;

  @NonNull
  public final View divider;

  /**
   * Not a View but the nested binding built in bind from the view with id fl_action_bar; the
   * included layout's children are reached through it.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llChatManagerCreateGroup;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout singleChatManagerNoPromtLayout;

  @NonNull
  public final LinearLayout singleChatManagerUpTop;

  @NonNull
  public final CircleImageView singleManageAvatar;

  @NonNull
  public final LinearLayout singleManageInfoLayout;

  @NonNull
  public final SwitchButton singleNoPromt;

  @NonNull
  public final SwitchButton singleTopSwitch;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; it just
   * stores its arguments.
   */
  private ActivitySingleChatManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatComplaintTv, @NonNull TextView chatDeleteHistoryTv,
      @NonNull TextView chatHistoryTv, @NonNull TextView chatManageNameTv, @NonNull View divider,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llChatManagerCreateGroup,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout singleChatManagerNoPromtLayout,
      @NonNull LinearLayout singleChatManagerUpTop, @NonNull CircleImageView singleManageAvatar,
      @NonNull LinearLayout singleManageInfoLayout, @NonNull SwitchButton singleNoPromt,
      @NonNull SwitchButton singleTopSwitch, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.chatComplaintTv = chatComplaintTv;
    this.chatDeleteHistoryTv = chatDeleteHistoryTv;
    this.chatHistoryTv = chatHistoryTv;
    this.chatManageNameTv = chatManageNameTv;
    this.divider = divider;
    this.flActionBar = flActionBar;
    this.llChatManagerCreateGroup = llChatManagerCreateGroup;
    this.llInfo = llInfo;
    this.singleChatManagerNoPromtLayout = singleChatManagerNoPromtLayout;
    this.singleChatManagerUpTop = singleChatManagerUpTop;
    this.singleManageAvatar = singleManageAvatar;
    this.singleManageInfoLayout = singleManageInfoLayout;
    this.singleNoPromt = singleNoPromt;
    this.singleTopSwitch = singleTopSwitch;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChatManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. The parent still supplies layout
    // params for the root, and the add is done explicitly below, so bind always receives the new
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_single_chat_manage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // holding the first view not found, and later lookups never run. Example: if chat_complaint_tv
    // is found but chat_delete_history_tv is not, id equals R.id.chat_delete_history_tv on exit.
    missingId: {
      id = R.id.chat_complaint_tv;
      TextView chatComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (chatComplaintTv == null) {
        break missingId;
      }

      id = R.id.chat_delete_history_tv;
      TextView chatDeleteHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (chatDeleteHistoryTv == null) {
        break missingId;
      }

      id = R.id.chat_history_tv;
      TextView chatHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryTv == null) {
        break missingId;
      }

      id = R.id.chat_manage_name_tv;
      TextView chatManageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatManageNameTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The view found under fl_action_bar goes to ActionBarBinding.bind, so callers get a nested
      // binding instead of a plain View.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_chat_manager_create_group;
      LinearLayout llChatManagerCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (llChatManagerCreateGroup == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.single_chat_manager_no_promt_layout;
      LinearLayout singleChatManagerNoPromtLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleChatManagerNoPromtLayout == null) {
        break missingId;
      }

      id = R.id.single_chat_manager_up_top;
      LinearLayout singleChatManagerUpTop = ViewBindings.findChildViewById(rootView, id);
      if (singleChatManagerUpTop == null) {
        break missingId;
      }

      id = R.id.single_manage_avatar;
      CircleImageView singleManageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (singleManageAvatar == null) {
        break missingId;
      }

      id = R.id.single_manage_info_layout;
      LinearLayout singleManageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleManageInfoLayout == null) {
        break missingId;
      }

      id = R.id.single_no_promt;
      SwitchButton singleNoPromt = ViewBindings.findChildViewById(rootView, id);
      if (singleNoPromt == null) {
        break missingId;
      }

      id = R.id.single_top_switch;
      SwitchButton singleTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (singleTopSwitch == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivitySingleChatManageBinding((ConstraintLayout) rootView, chatComplaintTv,
          chatDeleteHistoryTv, chatHistoryTv, chatManageNameTv, divider, binding_flActionBar,
          llChatManagerCreateGroup, llInfo, singleChatManagerNoPromtLayout,
          singleChatManagerUpTop, singleManageAvatar, singleManageInfoLayout, singleNoPromt,
          singleTopSwitch, tvRoleName);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message names the missing view, for example ending in id/chat_history_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null because every field of the binding is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
