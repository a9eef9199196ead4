/*
 * Binds the views of the activity_ver_pass layout, rooted in a LinearLayout, to typed, non-null
 * fields. These are two TextViews, an EditTextShowAndHideBtn, and the action bar wrapped in its
 * own ActionBarBinding. inflate inflates the layout and passes its root to bind. bind looks the
 * four children up by id in order and throws a NullPointerException naming the first one not
 * found.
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

public final class ActivityVerPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Typed as the custom EditTextShowAndHideBtn, so the view with id ver_pwd_edt must be of that
   * class or the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final EditTextShowAndHideBtn verPwdEdt;

  @NonNull
  public final TextView verPwdLabel;

  private ActivityVerPassBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull ActionBarBinding flActionBar, @NonNull EditTextShowAndHideBtn verPwdEdt,
      @NonNull TextView verPwdLabel) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.flActionBar = flActionBar;
    this.verPwdEdt = verPwdEdt;
    this.verPwdLabel = verPwdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's root; the root is added to parent by
    // hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ver_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerPassBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar view is wrapped before ver_pwd_edt and ver_pwd_label are looked up, and
      // only the wrapper is stored.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ver_pwd_edt;
      EditTextShowAndHideBtn verPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (verPwdEdt == null) {
        break missingId;
      }

      id = R.id.ver_pwd_label;
      TextView verPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (verPwdLabel == null) {
        break missingId;
      }

      return new ActivityVerPassBinding((LinearLayout) rootView, btNext, binding_flActionBar,
          verPwdEdt, verPwdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
