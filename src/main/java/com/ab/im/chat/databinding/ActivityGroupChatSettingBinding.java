/*
 * Gives typed access to the views of the group chat setting layout, whose root is a LinearLayout.
 * The inflate overloads create the layout and pass the root to bind; bind resolves each required
 * id under that root in a fixed order and builds the object through the private constructor. Three
 * of the ids point at included layouts (group notice, action bar, group info), and for those bind
 * stores a nested binding built from the found view instead of the view itself. Any missing id
 * makes bind throw with that id's resource name, so a returned binding has every field set.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.chat.R;

public final class ActivityGroupChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutChatGroupNoticeBinding chatGroupNoticeLayout;

  @NonNull
  public final AppCompatImageView chatManageInfoQrCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView groupChatManagerLayout;

  @NonNull
  public final LinearLayout groupChatManagerNickLayout;

  @NonNull
  public final SwitchButton groupChatManagerNoPromt;

  @NonNull
  public final LinearLayout groupChatManagerNoPromtLayout;

  @NonNull
  public final LinearLayout groupChatManagerUpTop;

  @NonNull
  public final TextView groupComplaintTv;

  @NonNull
  public final TextView groupDeleteHistoryTv;

  @NonNull
  public final LayoutChatGroupInfoBinding groupInfoLayout;

  @NonNull
  public final LinearLayout groupInfoQrCodeLayout;

  @NonNull
  public final TextView groupNickName;

  @NonNull
  public final TextView groupQuitTv;

  @NonNull
  public final LinearLayout groupRobotLayout;

  @NonNull
  public final TextView groupSettingSearchHistory;

  @NonNull
  public final SwitchButton groupSettingUpSwitch;

  @NonNull
  public final TextView joinGroupTv;

  @NonNull
  public final View noPromtBottomDivider;

  @NonNull
  public final LinearLayout qrNoticeLl;

  @NonNull
  public final TextView robotNumTv;

  @NonNull
  public final View searchBottomDivider;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every argument has passed a null check there.
   */
  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChatGroupNoticeBinding chatGroupNoticeLayout,
      @NonNull AppCompatImageView chatManageInfoQrCode, @NonNull ActionBarBinding flActionBar,
      @NonNull TextView groupChatManagerLayout, @NonNull LinearLayout groupChatManagerNickLayout,
      @NonNull SwitchButton groupChatManagerNoPromt,
      @NonNull LinearLayout groupChatManagerNoPromtLayout,
      @NonNull LinearLayout groupChatManagerUpTop, @NonNull TextView groupComplaintTv,
      @NonNull TextView groupDeleteHistoryTv, @NonNull LayoutChatGroupInfoBinding groupInfoLayout,
      @NonNull LinearLayout groupInfoQrCodeLayout, @NonNull TextView groupNickName,
      @NonNull TextView groupQuitTv, @NonNull LinearLayout groupRobotLayout,
      @NonNull TextView groupSettingSearchHistory, @NonNull SwitchButton groupSettingUpSwitch,
      @NonNull TextView joinGroupTv, @NonNull View noPromtBottomDivider,
      @NonNull LinearLayout qrNoticeLl, @NonNull TextView robotNumTv,
      @NonNull View searchBottomDivider, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatGroupNoticeLayout = chatGroupNoticeLayout;
    this.chatManageInfoQrCode = chatManageInfoQrCode;
    this.flActionBar = flActionBar;
    this.groupChatManagerLayout = groupChatManagerLayout;
    this.groupChatManagerNickLayout = groupChatManagerNickLayout;
    this.groupChatManagerNoPromt = groupChatManagerNoPromt;
    this.groupChatManagerNoPromtLayout = groupChatManagerNoPromtLayout;
    this.groupChatManagerUpTop = groupChatManagerUpTop;
    this.groupComplaintTv = groupComplaintTv;
    this.groupDeleteHistoryTv = groupDeleteHistoryTv;
    this.groupInfoLayout = groupInfoLayout;
    this.groupInfoQrCodeLayout = groupInfoQrCodeLayout;
    this.groupNickName = groupNickName;
    this.groupQuitTv = groupQuitTv;
    this.groupRobotLayout = groupRobotLayout;
    this.groupSettingSearchHistory = groupSettingSearchHistory;
    this.groupSettingUpSwitch = groupSettingUpSwitch;
    this.joinGroupTv = joinGroupTv;
    this.noPromtBottomDivider = noPromtBottomDivider;
    this.qrNoticeLl = qrNoticeLl;
    this.robotNumTv = robotNumTv;
    this.searchBottomDivider = searchBottomDivider;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for the root, with attach disabled;
    // the separate addView below then attaches it. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks the view up and breaks out of this block on null; the break skips
    // the return, leaving id at the failed lookup for the message below.
    missingId: {
      id = R.id.chat_group_notice_layout;
      // Looked up as a plain View because only the included layout's binding needs its inner
      // types; the following bind call builds that nested binding before the remaining ids are
      // checked.
      View chatGroupNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupNoticeLayout == null) {
        break missingId;
      }
      LayoutChatGroupNoticeBinding binding_chatGroupNoticeLayout = LayoutChatGroupNoticeBinding.bind(chatGroupNoticeLayout);

      id = R.id.chat_manage_info_qr_code;
      AppCompatImageView chatManageInfoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (chatManageInfoQrCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_chat_manager_layout;
      // The same id also names a view in the group chat manager layout; lookups stay within the
      // rootView given to bind, so the two bindings never pick up each other's views.
      TextView groupChatManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_nick_layout;
      LinearLayout groupChatManagerNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNickLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_no_promt;
      SwitchButton groupChatManagerNoPromt = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNoPromt == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_no_promt_layout;
      LinearLayout groupChatManagerNoPromtLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNoPromtLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_up_top;
      LinearLayout groupChatManagerUpTop = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerUpTop == null) {
        break missingId;
      }

      id = R.id.group_complaint_tv;
      TextView groupComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (groupComplaintTv == null) {
        break missingId;
      }

      id = R.id.group_delete_history_tv;
      TextView groupDeleteHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteHistoryTv == null) {
        break missingId;
      }

      id = R.id.group_info_layout;
      View groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }
      LayoutChatGroupInfoBinding binding_groupInfoLayout = LayoutChatGroupInfoBinding.bind(groupInfoLayout);

      id = R.id.group_info_qr_code_layout;
      LinearLayout groupInfoQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.group_nick_name;
      TextView groupNickName = ViewBindings.findChildViewById(rootView, id);
      if (groupNickName == null) {
        break missingId;
      }

      id = R.id.group_quit_tv;
      TextView groupQuitTv = ViewBindings.findChildViewById(rootView, id);
      if (groupQuitTv == null) {
        break missingId;
      }

      id = R.id.group_robot_layout;
      LinearLayout groupRobotLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRobotLayout == null) {
        break missingId;
      }

      id = R.id.group_setting_search_history;
      TextView groupSettingSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingSearchHistory == null) {
        break missingId;
      }

      id = R.id.group_setting_up_switch;
      SwitchButton groupSettingUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingUpSwitch == null) {
        break missingId;
      }

      id = R.id.join_group_tv;
      TextView joinGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupTv == null) {
        break missingId;
      }

      id = R.id.no_promt_bottom_divider;
      View noPromtBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (noPromtBottomDivider == null) {
        break missingId;
      }

      id = R.id.qr_notice_ll;
      LinearLayout qrNoticeLl = ViewBindings.findChildViewById(rootView, id);
      if (qrNoticeLl == null) {
        break missingId;
      }

      id = R.id.robot_num_tv;
      TextView robotNumTv = ViewBindings.findChildViewById(rootView, id);
      if (robotNumTv == null) {
        break missingId;
      }

      id = R.id.search_bottom_divider;
      View searchBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView,
          binding_chatGroupNoticeLayout, chatManageInfoQrCode, binding_flActionBar,
          groupChatManagerLayout, groupChatManagerNickLayout, groupChatManagerNoPromt,
          groupChatManagerNoPromtLayout, groupChatManagerUpTop, groupComplaintTv,
          groupDeleteHistoryTv, binding_groupInfoLayout, groupInfoQrCodeLayout, groupNickName,
          groupQuitTv, groupRobotLayout, groupSettingSearchHistory, groupSettingUpSwitch,
          joinGroupTv, noPromtBottomDivider, qrNoticeLl, robotNumTv, searchBottomDivider,
          viewLine);
    }
    // Only reached via a break, so id is the first missing one in lookup order; for example, if
    // every id up to view_line exists but view_line does not, the name of view_line is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix, so a layout missing a view fails at bind
    // time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
