/*
 * Binds the activity_origin_pwd layout: an action bar, one password field with a show/hide
 * control, and its label. inflate creates the views and passes the root to bind, or a caller uses
 * bind on an existing root. bind checks the three required ids in order and either returns the
 * filled instance or throws for the first one that is absent.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.base.view.custom.EditTextShowAndHideBtn;
import com.ab.im.mine.R;

public final class ActivityOriginPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditTextShowAndHideBtn originPwdEdt;

  @NonNull
  public final TextView originPwdLabel;

  private ActivityOriginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull EditTextShowAndHideBtn originPwdEdt,
      @NonNull TextView originPwdLabel) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.originPwdEdt = originPwdEdt;
    this.originPwdLabel = originPwdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the layout's own root; it is added
    // to parent by hand only when asked, and a null parent then fails.
    View root = inflater.inflate(R.layout.activity_origin_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from any check jumps past the return to the exception. With only three lookups, the
    // reported id is whichever of fl_action_bar, origin_pwd_edt and origin_pwd_label is missing
    // first in that order.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.origin_pwd_edt;
      EditTextShowAndHideBtn originPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (originPwdEdt == null) {
        break missingId;
      }

      id = R.id.origin_pwd_label;
      TextView originPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (originPwdLabel == null) {
        break missingId;
      }

      return new ActivityOriginPwdBinding((ConstraintLayout) rootView, binding_flActionBar,
          originPwdEdt, originPwdLabel);
    }
    // Reached only through a break, so id still holds the resource id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
