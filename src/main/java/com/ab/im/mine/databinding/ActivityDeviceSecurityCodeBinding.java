/*
 * Binds the views of activity_device_security_code, a LinearLayout root holding two
 * EditTextShowAndHideBtn views, an included action bar and two TextViews, into public final
 * fields. inflate builds the hierarchy without letting the inflater attach it and hands the root
 * to bind. bind checks the five ids in a fixed order and returns a binding only when all of them
 * are present.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.base.view.custom.EditTextShowAndHideBtn;
import com.ab.im.mine.R;

public final class ActivityDeviceSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtAgainCode;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView tvConsistentTips;

  @NonNull
  public final TextView tvRuleTips;

  private ActivityDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtAgainCode, @NonNull EditTextShowAndHideBtn edtCode,
      @NonNull ActionBarBinding flActionBar, @NonNull TextView tvConsistentTips,
      @NonNull TextView tvRuleTips) {
    this.rootView = rootView;
    this.edtAgainCode = edtAgainCode;
    this.edtCode = edtCode;
    this.flActionBar = flActionBar;
    this.tvConsistentTips = tvConsistentTips;
    this.tvRuleTips = tvRuleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams, and the
    // new tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order below, and the first null stops them. If both edt_code and
      // tv_rule_tips are absent, id still holds R.id.edt_code at the break, so only edt_code is
      // reported.
      id = R.id.edt_again_code;
      EditTextShowAndHideBtn edtAgainCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainCode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The found action bar view is wrapped in its own ActionBarBinding, so its child views are
      // reached through flActionBar rather than through fields of this class.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.tv_consistent_tips;
      TextView tvConsistentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConsistentTips == null) {
        break missingId;
      }

      id = R.id.tv_rule_tips;
      TextView tvRuleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTips == null) {
        break missingId;
      }

      return new ActivityDeviceSecurityCodeBinding((LinearLayout) rootView, edtAgainCode, edtCode,
          binding_flActionBar, tvConsistentTips, tvRuleTips);
    }
    // This is reached only through a break. getResourceName turns the stored int id into the
    // resource's full name, such as one ending in id/tv_consistent_tips, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
