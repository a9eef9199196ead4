/*
 * Binds activity_modify_account, a ConstraintLayout root, to typed fields: an ImageView, an
 * EditText, two TextViews, an inner ConstraintLayout and an included action bar. The static
 * inflate overloads build the view tree and pass its root to bind. bind resolves the six ids one
 * after another and calls the private constructor only when every lookup succeeded; otherwise it
 * throws, naming the first missing id.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.mine.R;

public final class ActivityModifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountClearIv;

  @NonNull
  public final EditText accountEdt;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountLengthTv;

  /**
   * A ConstraintLayout found below the root by cl_content, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Each argument is stored unchanged. The constructor is private, so every instance comes from
   * bind with six non-null views.
   */
  private ActivityModifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountClearIv, @NonNull EditText accountEdt,
      @NonNull TextView accountLabel, @NonNull TextView accountLengthTv,
      @NonNull ConstraintLayout clContent, @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.accountClearIv = accountClearIv;
    this.accountEdt = accountEdt;
    this.accountLabel = accountLabel;
    this.accountLengthTv = accountLengthTv;
    this.clContent = clContent;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. Adding the root
    // is left to the check below, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.activity_modify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.account_clear_iv;
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // ids must sit on a child view of the layout.
      ImageView accountClearIv = ViewBindings.findChildViewById(rootView, id);
      if (accountClearIv == null) {
        break missingId;
      }

      // Example: if account_edt is absent, the break at its null check leaves id as
      // R.id.account_edt and skips the four later lookups, so the exception names account_edt.
      id = R.id.account_edt;
      EditText accountEdt = ViewBindings.findChildViewById(rootView, id);
      if (accountEdt == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.account_length_tv;
      TextView accountLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (accountLengthTv == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      return new ActivityModifyAccountBinding((ConstraintLayout) rootView, accountClearIv,
          accountEdt, accountLabel, accountLengthTv, clContent, binding_flActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
