/*
 * Binds the seven child views of activity_modify_device_security_code under a LinearLayout root:
 * three EditTextShowAndHideBtn views, an included action bar and three TextViews. bind walks the
 * ids in a fixed order, stores each found view in a local, and builds the binding through the
 * private constructor once all seven are found. The first null result ends the walk and becomes a
 * NullPointerException carrying that view's resource name. Both inflate overloads end in bind, so
 * inflating and binding an existing view apply the same checks.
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

public final class ActivityModifyDeviceSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtAgainNewCode;

  @NonNull
  public final EditTextShowAndHideBtn edtNewCode;

  @NonNull
  public final EditTextShowAndHideBtn edtOriginalCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView tvAgainNewTips;

  @NonNull
  public final TextView tvNewTips;

  @NonNull
  public final TextView tvOriginalTips;

  /**
   * Arguments arrive in the same order as the fields. The three EditTextShowAndHideBtn parameters
   * share a type, so the compiler would not catch two of them being passed in swapped positions.
   */
  private ActivityModifyDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtAgainNewCode, @NonNull EditTextShowAndHideBtn edtNewCode,
      @NonNull EditTextShowAndHideBtn edtOriginalCode, @NonNull ActionBarBinding flActionBar,
      @NonNull TextView tvAgainNewTips, @NonNull TextView tvNewTips,
      @NonNull TextView tvOriginalTips) {
    this.rootView = rootView;
    this.edtAgainNewCode = edtAgainNewCode;
    this.edtNewCode = edtNewCode;
    this.edtOriginalCode = edtOriginalCode;
    this.flActionBar = flActionBar;
    this.tvAgainNewTips = tvAgainNewTips;
    this.tvNewTips = tvNewTips;
    this.tvOriginalTips = tvOriginalTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_device_security_code, parent, false);
    // Asking to attach with a null parent reaches addView on null and throws NullPointerException,
    // so attachToParent true requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // With seven required views, a layout missing both tv_new_tips and tv_original_tips reports
      // only tv_new_tips, because the walk stops at the sixth check.
      id = R.id.edt_again_new_code;
      EditTextShowAndHideBtn edtAgainNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainNewCode == null) {
        break missingId;
      }

      id = R.id.edt_new_code;
      EditTextShowAndHideBtn edtNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNewCode == null) {
        break missingId;
      }

      id = R.id.edt_original_code;
      EditTextShowAndHideBtn edtOriginalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtOriginalCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.tv_again_new_tips;
      TextView tvAgainNewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewTips == null) {
        break missingId;
      }

      id = R.id.tv_new_tips;
      TextView tvNewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTips == null) {
        break missingId;
      }

      id = R.id.tv_original_tips;
      TextView tvOriginalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTips == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast comes after all seven lookups, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityModifyDeviceSecurityCodeBinding((LinearLayout) rootView, edtAgainNewCode,
          edtNewCode, edtOriginalCode, binding_flActionBar, tvAgainNewTips, tvNewTips,
          tvOriginalTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
