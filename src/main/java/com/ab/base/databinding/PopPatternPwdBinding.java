/*
 * Ties the pop_pattern_pwd layout to a LinearLayout root with a next TextView, an
 * EditTextShowAndHideBtn password field and a title TextView. inflate builds the tree and can
 * attach it, and bind resolves the three children by id in a fixed order. bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;
import com.ab.base.view.custom.EditTextShowAndHideBtn;

public final class PopPatternPwdBinding implements ViewBinding {
  /**
   * This LinearLayout root is what getRoot() returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * This is typed as the custom EditTextShowAndHideBtn, so the view under pwd_edt must be of that
   * class or a subclass.
   */
  @NonNull
  public final EditTextShowAndHideBtn pwdEdt;

  @NonNull
  public final TextView titleTv;

  private PopPatternPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull EditTextShowAndHideBtn pwdEdt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.pwdEdt = pwdEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPatternPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPatternPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only in the branch below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.pop_pattern_pwd, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPatternPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the missing child for the
    // message below.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      EditTextShowAndHideBtn pwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after bt_next, pwd_edt and title_tv are all
      // found.
      return new PopPatternPwdBinding((LinearLayout) rootView, btNext, pwdEdt, titleTv);
    }
    // This is reached only by a break; the resource name of the failing id is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
