/*
 * Binds the activity_register_mode_select layout to typed fields: a back image plus three sets
 * named account, email and phone, each made of a ConstraintLayout, an icon, a title and an arrow
 * image. inflate creates the tree from the layout and passes its root to bind. bind finds all
 * thirteen views by id and builds the binding, or throws with the resource name of the first
 * absent one. Because the constructor is private and only bind calls it, every field of an
 * instance is a real view from one inflated tree, fixed once set.
 */
package com.ab.login.databinding;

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

import com.ab.login.R;

public final class ActivityRegisterModeSelectBinding implements ViewBinding {
  /**
   * The cast in bind makes this the layout's top element, and any other root class throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountRightArrowIv;

  @NonNull
  public final ImageView emailRightArrowIv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView modeAccountIv;

  @NonNull
  public final TextView modeAccountTitleTv;

  @NonNull
  public final ImageView modeEmailIv;

  @NonNull
  public final TextView modeEmailTitleTv;

  @NonNull
  public final ImageView modePhoneIv;

  @NonNull
  public final TextView modePhoneTitleTv;

  @NonNull
  public final ImageView phoneRightArrowIv;

  @NonNull
  public final ConstraintLayout registerModeAccount;

  @NonNull
  public final ConstraintLayout registerModeEmail;

  @NonNull
  public final ConstraintLayout registerModePhone;

  /**
   * Takes the root and the thirteen views in the order bind found them. Nothing here checks them
   * again, so it relies on bind having rejected nulls.
   */
  private ActivityRegisterModeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountRightArrowIv, @NonNull ImageView emailRightArrowIv,
      @NonNull ImageView ivLeftBack, @NonNull ImageView modeAccountIv,
      @NonNull TextView modeAccountTitleTv, @NonNull ImageView modeEmailIv,
      @NonNull TextView modeEmailTitleTv, @NonNull ImageView modePhoneIv,
      @NonNull TextView modePhoneTitleTv, @NonNull ImageView phoneRightArrowIv,
      @NonNull ConstraintLayout registerModeAccount,
      @NonNull ConstraintLayout registerModeEmail, @NonNull ConstraintLayout registerModePhone) {
    this.rootView = rootView;
    this.accountRightArrowIv = accountRightArrowIv;
    this.emailRightArrowIv = emailRightArrowIv;
    this.ivLeftBack = ivLeftBack;
    this.modeAccountIv = modeAccountIv;
    this.modeAccountTitleTv = modeAccountTitleTv;
    this.modeEmailIv = modeEmailIv;
    this.modeEmailTitleTv = modeEmailTitleTv;
    this.modePhoneIv = modePhoneIv;
    this.modePhoneTitleTv = modePhoneTitleTv;
    this.phoneRightArrowIv = phoneRightArrowIv;
    this.registerModeAccount = registerModeAccount;
    this.registerModeEmail = registerModeEmail;
    this.registerModePhone = registerModePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only shapes the layout
    // params, and the explicit addView below does the attaching, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_register_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Ids are tried in this fixed order, so with both mode_email_iv and register_mode_phone
    // absent, only mode_email_iv is reported.
    missingId: {
      id = R.id.account_right_arrow_iv;
      // findChildViewById is generic, so its result is cast to this local's type. A view with this
      // id but of an unrelated class throws ClassCastException here rather than being reported as
      // missing.
      ImageView accountRightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (accountRightArrowIv == null) {
        break missingId;
      }

      id = R.id.email_right_arrow_iv;
      ImageView emailRightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (emailRightArrowIv == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.mode_account_iv;
      ImageView modeAccountIv = ViewBindings.findChildViewById(rootView, id);
      if (modeAccountIv == null) {
        break missingId;
      }

      id = R.id.mode_account_title_tv;
      TextView modeAccountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (modeAccountTitleTv == null) {
        break missingId;
      }

      id = R.id.mode_email_iv;
      ImageView modeEmailIv = ViewBindings.findChildViewById(rootView, id);
      if (modeEmailIv == null) {
        break missingId;
      }

      id = R.id.mode_email_title_tv;
      TextView modeEmailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (modeEmailTitleTv == null) {
        break missingId;
      }

      id = R.id.mode_phone_iv;
      ImageView modePhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (modePhoneIv == null) {
        break missingId;
      }

      id = R.id.mode_phone_title_tv;
      TextView modePhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (modePhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_right_arrow_iv;
      ImageView phoneRightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneRightArrowIv == null) {
        break missingId;
      }

      id = R.id.register_mode_account;
      // bind checks only that each id exists somewhere under the root. It does not check that the
      // icon, title and arrow sit inside the matching ConstraintLayout.
      ConstraintLayout registerModeAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerModeAccount == null) {
        break missingId;
      }

      id = R.id.register_mode_email;
      ConstraintLayout registerModeEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerModeEmail == null) {
        break missingId;
      }

      id = R.id.register_mode_phone;
      ConstraintLayout registerModePhone = ViewBindings.findChildViewById(rootView, id);
      if (registerModePhone == null) {
        break missingId;
      }

      return new ActivityRegisterModeSelectBinding((LinearLayout) rootView, accountRightArrowIv,
          emailRightArrowIv, ivLeftBack, modeAccountIv, modeAccountTitleTv, modeEmailIv,
          modeEmailTitleTv, modePhoneIv, modePhoneTitleTv, phoneRightArrowIv, registerModeAccount,
          registerModeEmail, registerModePhone);
    }
    // With the id left by the break, for example phone_right_arrow_iv, the message ends with
    // id/phone_right_arrow_iv preceded by the app package. The NullPointerException stops
    // creation, so no partly filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
