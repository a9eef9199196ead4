/*
 * Holds typed references to the views of the activity_new_pwd layout: two password entry rows with
 * their labels, two text views for tips and invalid input, and a nested action-bar binding. A
 * caller gets an instance from inflate, which inflates the layout and passes its root to bind, or
 * calls bind directly on a root that is already inflated. bind looks up each required view by id
 * in a fixed order. It either builds the immutable instance or throws, naming the first id it
 * could not find. The screen content is reached through getRoot.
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
import com.ab.base.view.custom.EditTextShowAndHideBtn;
import com.ab.im.mine.R;

public final class ActivityNewPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of ActionBarBinding.bind on the view found under fl_action_bar, not that raw
   * view itself.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llNewPwdAgain;

  @NonNull
  public final LinearLayout llNewPwdEdt;

  @NonNull
  public final EditTextShowAndHideBtn newPwdAgainEdt;

  @NonNull
  public final TextView newPwdAgainLabel;

  @NonNull
  public final EditTextShowAndHideBtn newPwdEdt;

  @NonNull
  public final TextView newPwdLabel;

  @NonNull
  public final TextView tvInvalidPwd;

  @NonNull
  public final TextView tvTipsPwd;

  private ActivityNewPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding flActionBar,
      @NonNull LinearLayout llNewPwdAgain, @NonNull LinearLayout llNewPwdEdt,
      @NonNull EditTextShowAndHideBtn newPwdAgainEdt, @NonNull TextView newPwdAgainLabel,
      @NonNull EditTextShowAndHideBtn newPwdEdt, @NonNull TextView newPwdLabel,
      @NonNull TextView tvInvalidPwd, @NonNull TextView tvTipsPwd) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llNewPwdAgain = llNewPwdAgain;
    this.llNewPwdEdt = llNewPwdEdt;
    this.newPwdAgainEdt = newPwdAgainEdt;
    this.newPwdAgainLabel = newPwdAgainLabel;
    this.newPwdEdt = newPwdEdt;
    this.newPwdLabel = newPwdLabel;
    this.tvInvalidPwd = tvInvalidPwd;
    this.tvTipsPwd = tvTipsPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated root. The parent is still passed so the root's layout params come from it, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and only a full run
    // reaches the return inside it. Because the lookups run in this order, a layout missing both
    // new_pwd_edt and tv_tips_pwd stops at new_pwd_edt, and that is the id reported.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar is bound as soon as its view is found; if a later lookup fails, this nested
      // binding is simply dropped.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_new_pwd_again;
      LinearLayout llNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_new_pwd_edt;
      LinearLayout llNewPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_again_edt;
      EditTextShowAndHideBtn newPwdAgainEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdAgainEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_again_label;
      TextView newPwdAgainLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPwdAgainLabel == null) {
        break missingId;
      }

      id = R.id.new_pwd_edt;
      EditTextShowAndHideBtn newPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_label;
      TextView newPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPwdLabel == null) {
        break missingId;
      }

      id = R.id.tv_invalid_pwd;
      TextView tvInvalidPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPwd == null) {
        break missingId;
      }

      id = R.id.tv_tips_pwd;
      TextView tvTipsPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPwd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityNewPwdBinding((ConstraintLayout) rootView, binding_flActionBar,
          llNewPwdAgain, llNewPwdEdt, newPwdAgainEdt, newPwdAgainLabel, newPwdEdt, newPwdLabel,
          tvInvalidPwd, tvTipsPwd);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the layout id's
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
