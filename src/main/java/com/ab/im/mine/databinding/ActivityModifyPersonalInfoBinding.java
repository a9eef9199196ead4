/*
 * Binds activity_modify_personal_info into public final fields: a ConstraintLayout root with three
 * LinearLayout containers, an included action bar, two TextViews and a CircleImageView from the
 * hdodenhof circleimageview library. inflate creates the view tree and passes its root to bind.
 * bind looks up the seven ids one by one, wraps the action bar in its own binding, and returns a
 * new instance only when every view is present. A missing view ends the lookups early and becomes
 * a NullPointerException naming it.
 */
package com.ab.im.mine.databinding;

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
import com.ab.im.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityModifyPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView personalAccountTv;

  /**
   * This field is typed as CircleImageView, so the view at personal_avatar must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView personalAvatar;

  @NonNull
  public final TextView personalNicknameTv;

  private ActivityModifyPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout avatarLayout,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout nicknameLayout,
      @NonNull TextView personalAccountTv, @NonNull CircleImageView personalAvatar,
      @NonNull TextView personalNicknameTv) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.avatarLayout = avatarLayout;
    this.flActionBar = flActionBar;
    this.nicknameLayout = nicknameLayout;
    this.personalAccountTv = personalAccountTv;
    this.personalAvatar = personalAvatar;
    this.personalNicknameTv = personalNicknameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false even when the caller asks to attach, and the root is
    // added by hand afterwards, so one path covers both cases.
    View root = inflater.inflate(R.layout.activity_modify_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // With a root that is not a ViewGroup, findChildViewById finds nothing, so the first lookup
    // already breaks and the message names account_layout.
    missingId: {
      // Order matters for error reporting: account_layout is checked first, so a layout lacking
      // both it and personal_avatar reports account_layout.
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.personal_account_tv;
      TextView personalAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountTv == null) {
        break missingId;
      }

      id = R.id.personal_avatar;
      CircleImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.personal_nickname_tv;
      TextView personalNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalNicknameTv == null) {
        break missingId;
      }

      // The root is cast only after all seven children are resolved, so a root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivityModifyPersonalInfoBinding((ConstraintLayout) rootView, accountLayout,
          avatarLayout, binding_flActionBar, nicknameLayout, personalAccountTv, personalAvatar,
          personalNicknameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
