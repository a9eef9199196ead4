/*
 * Gives typed access to the views of the group chat manager layout, so callers don't look up ids
 * one by one. Either inflate overload creates the layout and passes its root to bind, or a caller
 * hands an already inflated root straight to bind. bind resolves each required id under that root,
 * wraps the included action bar in its own binding and passes everything to the private
 * constructor. The result is a set of final references fixed at construction, with getRoot
 * returning the ConstraintLayout root. A layout lacking any of the ids makes bind throw instead of
 * returning a partial object.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.chat.R;

public final class ActivityGroupChatManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaPrivateChat;

  @NonNull
  public final LinearLayout btInviteApplyList;

  /**
   * Holds the binding built from the included action bar view rather than that view, so the
   * include's inner views are reached through this object.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final SwitchButton groupChatManagerAllShut;

  @NonNull
  public final LinearLayout groupChatManagerAllShutLayout;

  @NonNull
  public final LinearLayout groupChatManagerGroupActive;

  @NonNull
  public final TextView groupChatManagerLayout;

  @NonNull
  public final LinearLayout groupChatManagerNetCall;

  @NonNull
  public final LinearLayout groupChatManagerServerMsgNotify;

  @NonNull
  public final LinearLayout groupChatManagerShowQrCode;

  @NonNull
  public final TextView groupChatManagerSingleShut;

  /**
   * A ConstraintLayout Group is a helper, not a parent container: setting its visibility applies
   * to the views it references as a set, and those are listed in the layout rather than here.
   */
  @NonNull
  public final Group groupForbidRv;

  @NonNull
  public final TextView groupQuitTv;

  @NonNull
  public final LinearLayout groupRobotLayout;

  @NonNull
  public final View lineRv;

  @NonNull
  public final TextView robotNumTv;

  @NonNull
  public final SwitchButton sbInviteConfirm;

  @NonNull
  public final SwitchButton sbNetCall;

  @NonNull
  public final SwitchButton sbNewMemberSeeHis;

  @NonNull
  public final SwitchButton sbPrivateChat;

  @NonNull
  public final SwitchButton sbServerGroupActive;

  @NonNull
  public final SwitchButton sbServerMsgNotify;

  @NonNull
  public final SwitchButton sbShowQrCode;

  @NonNull
  public final RecyclerView singleForbidRv;

  @NonNull
  public final LinearLayout verifyLl;

  /**
   * Private, so every instance comes from bind; each argument has already passed a null check
   * there, which is why all fields can be final and non-null.
   */
  private ActivityGroupChatManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaPrivateChat, @NonNull LinearLayout btInviteApplyList,
      @NonNull ActionBarBinding flActionBar, @NonNull SwitchButton groupChatManagerAllShut,
      @NonNull LinearLayout groupChatManagerAllShutLayout,
      @NonNull LinearLayout groupChatManagerGroupActive, @NonNull TextView groupChatManagerLayout,
      @NonNull LinearLayout groupChatManagerNetCall,
      @NonNull LinearLayout groupChatManagerServerMsgNotify,
      @NonNull LinearLayout groupChatManagerShowQrCode, @NonNull TextView groupChatManagerSingleShut,
      @NonNull Group groupForbidRv, @NonNull TextView groupQuitTv,
      @NonNull LinearLayout groupRobotLayout, @NonNull View lineRv, @NonNull TextView robotNumTv,
      @NonNull SwitchButton sbInviteConfirm, @NonNull SwitchButton sbNetCall,
      @NonNull SwitchButton sbNewMemberSeeHis, @NonNull SwitchButton sbPrivateChat,
      @NonNull SwitchButton sbServerGroupActive, @NonNull SwitchButton sbServerMsgNotify,
      @NonNull SwitchButton sbShowQrCode, @NonNull RecyclerView singleForbidRv,
      @NonNull LinearLayout verifyLl) {
    this.rootView = rootView;
    this.areaPrivateChat = areaPrivateChat;
    this.btInviteApplyList = btInviteApplyList;
    this.flActionBar = flActionBar;
    this.groupChatManagerAllShut = groupChatManagerAllShut;
    this.groupChatManagerAllShutLayout = groupChatManagerAllShutLayout;
    this.groupChatManagerGroupActive = groupChatManagerGroupActive;
    this.groupChatManagerLayout = groupChatManagerLayout;
    this.groupChatManagerNetCall = groupChatManagerNetCall;
    this.groupChatManagerServerMsgNotify = groupChatManagerServerMsgNotify;
    this.groupChatManagerShowQrCode = groupChatManagerShowQrCode;
    this.groupChatManagerSingleShut = groupChatManagerSingleShut;
    this.groupForbidRv = groupForbidRv;
    this.groupQuitTv = groupQuitTv;
    this.groupRobotLayout = groupRobotLayout;
    this.lineRv = lineRv;
    this.robotNumTv = robotNumTv;
    this.sbInviteConfirm = sbInviteConfirm;
    this.sbNetCall = sbNetCall;
    this.sbNewMemberSeeHis = sbNewMemberSeeHis;
    this.sbPrivateChat = sbPrivateChat;
    this.sbServerGroupActive = sbServerGroupActive;
    this.sbServerMsgNotify = sbServerMsgNotify;
    this.sbShowQrCode = sbShowQrCode;
    this.singleForbidRv = singleForbidRv;
    this.verifyLl = verifyLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params for the root, and false so it
    // does not attach; attaching, when asked, happens below through addView. When attachToParent
    // is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_group_chat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after attaching, so the binding refers to the same view that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path; id is set
    // before each lookup so that after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only that id is reported:
      // if area_private_chat is found but bt_invite_apply_list is not, the message names
      // bt_invite_apply_list and the later ids are never checked.
      id = R.id.area_private_chat;
      LinearLayout areaPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (areaPrivateChat == null) {
        break missingId;
      }

      id = R.id.bt_invite_apply_list;
      LinearLayout btInviteApplyList = ViewBindings.findChildViewById(rootView, id);
      if (btInviteApplyList == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // Found as a plain View because it is the root of an included layout; the next step wraps it
      // in ActionBarBinding, which works on that included subtree.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_chat_manager_all_shut;
      // findChildViewById returns whatever type the assignment asks for; if the view with this id
      // is not a SwitchButton, the assignment throws ClassCastException instead of breaking to the
      // missing-id path.
      SwitchButton groupChatManagerAllShut = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerAllShut == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_all_shut_layout;
      LinearLayout groupChatManagerAllShutLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerAllShutLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_group_active;
      LinearLayout groupChatManagerGroupActive = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerGroupActive == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_layout;
      TextView groupChatManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_net_call;
      LinearLayout groupChatManagerNetCall = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNetCall == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_server_msg_notify;
      LinearLayout groupChatManagerServerMsgNotify = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerServerMsgNotify == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_show_qr_code;
      LinearLayout groupChatManagerShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerShowQrCode == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_single_shut;
      TextView groupChatManagerSingleShut = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerSingleShut == null) {
        break missingId;
      }

      id = R.id.group_forbid_rv;
      Group groupForbidRv = ViewBindings.findChildViewById(rootView, id);
      if (groupForbidRv == null) {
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

      id = R.id.line_rv;
      View lineRv = ViewBindings.findChildViewById(rootView, id);
      if (lineRv == null) {
        break missingId;
      }

      id = R.id.robot_num_tv;
      TextView robotNumTv = ViewBindings.findChildViewById(rootView, id);
      if (robotNumTv == null) {
        break missingId;
      }

      id = R.id.sb_invite_confirm;
      SwitchButton sbInviteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sbInviteConfirm == null) {
        break missingId;
      }

      id = R.id.sb_net_call;
      SwitchButton sbNetCall = ViewBindings.findChildViewById(rootView, id);
      if (sbNetCall == null) {
        break missingId;
      }

      id = R.id.sb_new_member_see_his;
      SwitchButton sbNewMemberSeeHis = ViewBindings.findChildViewById(rootView, id);
      if (sbNewMemberSeeHis == null) {
        break missingId;
      }

      id = R.id.sb_private_chat;
      SwitchButton sbPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (sbPrivateChat == null) {
        break missingId;
      }

      id = R.id.sb_server_group_active;
      SwitchButton sbServerGroupActive = ViewBindings.findChildViewById(rootView, id);
      if (sbServerGroupActive == null) {
        break missingId;
      }

      id = R.id.sb_server_msg_notify;
      SwitchButton sbServerMsgNotify = ViewBindings.findChildViewById(rootView, id);
      if (sbServerMsgNotify == null) {
        break missingId;
      }

      id = R.id.sb_show_qr_code;
      SwitchButton sbShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (sbShowQrCode == null) {
        break missingId;
      }

      id = R.id.single_forbid_rv;
      RecyclerView singleForbidRv = ViewBindings.findChildViewById(rootView, id);
      if (singleForbidRv == null) {
        break missingId;
      }

      id = R.id.verify_ll;
      LinearLayout verifyLl = ViewBindings.findChildViewById(rootView, id);
      if (verifyLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivityGroupChatManagerBinding((ConstraintLayout) rootView, areaPrivateChat,
          btInviteApplyList, binding_flActionBar, groupChatManagerAllShut,
          groupChatManagerAllShutLayout, groupChatManagerGroupActive, groupChatManagerLayout,
          groupChatManagerNetCall, groupChatManagerServerMsgNotify, groupChatManagerShowQrCode,
          groupChatManagerSingleShut, groupForbidRv, groupQuitTv, groupRobotLayout, lineRv,
          robotNumTv, sbInviteConfirm, sbNetCall, sbNewMemberSeeHis, sbPrivateChat,
          sbServerGroupActive, sbServerMsgNotify, sbShowQrCode, singleForbidRv, verifyLl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points to the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name after the fixed prefix, so a layout missing a view fails
    // here at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
