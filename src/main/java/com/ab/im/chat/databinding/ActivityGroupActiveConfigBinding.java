/*
 * Turns the activity_group_active_config layout into one object holding its LinearLayout root plus
 * seventeen required child views. inflate creates the tree and hands it to bind. bind looks up
 * each child by ID in a fixed order and stops at the first absent one. If all are present, bind
 * passes them to the private constructor, which only stores them. The view with ID fl_action_bar
 * is not kept as a raw View but as a nested ActionBarBinding built from it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;
import com.ab.im.chat.view.StrokeTextView;

public final class ActivityGroupActiveConfigBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is typed LinearLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding produced by ActionBarBinding.bind for the view found under fl_action_bar, so
   * the action bar is reached through that object rather than as a plain View.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView ivChatGroupActiveConfigLevelBg;

  @NonNull
  public final ImageView ivGroupOnline;

  @NonNull
  public final ImageView ivGroupSpeak;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGroupOnline;

  @NonNull
  public final TextView tvGroupOnlineTips;

  @NonNull
  public final TextView tvGroupSpeak;

  @NonNull
  public final TextView tvGroupSpeakTips;

  @NonNull
  public final TextView tvHierarchyTips;

  /**
   * Declared as the project's StrokeTextView, so the element with ID tv_level_name must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvLevelName;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvUpperLimit;

  @NonNull
  public final TextView tvUpperLimitTips;

  /**
   * Typed as plain View, so only base View methods are available on this field and on viewLine
   * without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores the references with no further checks.
   */
  private ActivityGroupActiveConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView ivChatGroupActiveConfigLevelBg,
      @NonNull ImageView ivGroupOnline, @NonNull ImageView ivGroupSpeak,
      @NonNull RecyclerView rv, @NonNull TextView tvGroupOnline,
      @NonNull TextView tvGroupOnlineTips, @NonNull TextView tvGroupSpeak,
      @NonNull TextView tvGroupSpeakTips, @NonNull TextView tvHierarchyTips,
      @NonNull StrokeTextView tvLevelName, @NonNull TextView tvLevelNumber,
      @NonNull TextView tvLevelTips, @NonNull TextView tvUpperLimit,
      @NonNull TextView tvUpperLimitTips, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.ivChatGroupActiveConfigLevelBg = ivChatGroupActiveConfigLevelBg;
    this.ivGroupOnline = ivGroupOnline;
    this.ivGroupSpeak = ivGroupSpeak;
    this.rv = rv;
    this.tvGroupOnline = tvGroupOnline;
    this.tvGroupOnlineTips = tvGroupOnlineTips;
    this.tvGroupSpeak = tvGroupSpeak;
    this.tvGroupSpeakTips = tvGroupSpeakTips;
    this.tvHierarchyTips = tvHierarchyTips;
    this.tvLevelName = tvLevelName;
    this.tvLevelNumber = tvLevelNumber;
    this.tvLevelTips = tvLevelTips;
    this.tvUpperLimit = tvUpperLimit;
    this.tvUpperLimitTips = tvUpperLimitTips;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attach is forced to false; joining the parent
    // is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_group_active_config, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws, so callers asking for
      // attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupActiveConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the order written. If both iv_group_speak and view_line are absent, id
      // holds R.id.iv_group_speak when the block is left, so only that name appears in the
      // message.
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested binding is built before any later ID is checked, so an exception thrown inside
      // ActionBarBinding.bind propagates out of this method ahead of any missing-view error
      // further down.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_chat_group_active_config_level_bg;
      ImageView ivChatGroupActiveConfigLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGroupActiveConfigLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_group_online;
      ImageView ivGroupOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOnline == null) {
        break missingId;
      }

      id = R.id.iv_group_speak;
      ImageView ivGroupSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSpeak == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_group_online;
      TextView tvGroupOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnline == null) {
        break missingId;
      }

      id = R.id.tv_group_online_tips;
      TextView tvGroupOnlineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnlineTips == null) {
        break missingId;
      }

      id = R.id.tv_group_speak;
      TextView tvGroupSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSpeak == null) {
        break missingId;
      }

      id = R.id.tv_group_speak_tips;
      TextView tvGroupSpeakTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSpeakTips == null) {
        break missingId;
      }

      id = R.id.tv_hierarchy_tips;
      TextView tvHierarchyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHierarchyTips == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      // The result is assigned to StrokeTextView, so a view of another class at this ID fails here
      // rather than returning null.
      StrokeTextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_number;
      TextView tvLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      TextView tvLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_upper_limit;
      TextView tvUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimit == null) {
        break missingId;
      }

      id = R.id.tv_upper_limit_tips;
      TextView tvUpperLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimitTips == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups succeeded; the cast still needs the
      // layout's root element to be a LinearLayout.
      return new ActivityGroupActiveConfigBinding((LinearLayout) rootView, binding_flActionBar,
          ivChatGroupActiveConfigLevelBg, ivGroupOnline, ivGroupSpeak, rv, tvGroupOnline,
          tvGroupOnlineTips, tvGroupSpeak, tvGroupSpeakTips, tvHierarchyTips, tvLevelName,
          tvLevelNumber, tvLevelTips, tvUpperLimit, tvUpperLimitTips, viewBg, viewLine);
    }
    // Only reached after a break, so id is the lookup that failed; getResourceName turns it into a
    // full name such as package:id/entry, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
