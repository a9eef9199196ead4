/*
 * Binds the activity_security_setting layout, a ConstraintLayout root with two clickable-looking
 * rows (device security and pattern lock), their text views, a modify text and a nested action
 * bar. inflate inflates the layout and passes the root to bind, while bind can also wrap a root
 * inflated elsewhere. bind resolves each required id in declaration order and builds the immutable
 * holder only when all are present. Otherwise it throws, reporting the first missing id.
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

public final class ActivitySecuritySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deviceSecurityLl;

  @NonNull
  public final TextView deviceSecurityTv;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout patternLockLl;

  @NonNull
  public final TextView patternLockStatusTv;

  @NonNull
  public final TextView securitySettingModifyTv;

  private ActivitySecuritySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deviceSecurityLl, @NonNull TextView deviceSecurityTv,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout patternLockLl,
      @NonNull TextView patternLockStatusTv, @NonNull TextView securitySettingModifyTv) {
    this.rootView = rootView;
    this.deviceSecurityLl = deviceSecurityLl;
    this.deviceSecurityTv = deviceSecurityTv;
    this.flActionBar = flActionBar;
    this.patternLockLl = patternLockLl;
    this.patternLockStatusTv = patternLockStatusTv;
    this.securitySettingModifyTv = securitySettingModifyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value passed to bind is the layout root itself; attaching
    // to parent is done by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The checks follow this order, so device_security_ll and device_security_tv are tested before
    // the action bar. A layout without both device_security_tv and fl_action_bar reports
    // device_security_tv. Any break skips the return and reaches the throw.
    missingId: {
      id = R.id.device_security_ll;
      LinearLayout deviceSecurityLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityLl == null) {
        break missingId;
      }

      id = R.id.device_security_tv;
      TextView deviceSecurityTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityTv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Binding the action bar here happens before the remaining lookups; if one of them then
      // fails, this nested binding is dropped along with the rest.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.pattern_lock_ll;
      LinearLayout patternLockLl = ViewBindings.findChildViewById(rootView, id);
      if (patternLockLl == null) {
        break missingId;
      }

      id = R.id.pattern_lock_status_tv;
      TextView patternLockStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (patternLockStatusTv == null) {
        break missingId;
      }

      id = R.id.security_setting_modify_tv;
      TextView securitySettingModifyTv = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingModifyTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only at this point, so a wrongly typed root fails
      // with ClassCastException after all the child views were found.
      return new ActivitySecuritySettingBinding((ConstraintLayout) rootView, deviceSecurityLl,
          deviceSecurityTv, binding_flActionBar, patternLockLl, patternLockStatusTv,
          securitySettingModifyTv);
    }
    // The id is turned into its full resource name so the exception shows which view is missing by
    // name; getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
