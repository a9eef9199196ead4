/*
 * Binds the activity_scan_login layout: a ConstraintLayout root with two text buttons, an image, a
 * text view and an included action bar. bind looks up each child by ID. For the action bar, it
 * takes the included root as a plain View, passes it to ActionBarBinding.bind, and stores the
 * resulting nested binding rather than the view. Any missing child stops bind before the
 * constructor runs.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  /**
   * A nested binding, not a view; the included action bar's own views are reached through it.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView textTv;

  private ActivityScanLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btConfirm,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView imgIv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.flActionBar = flActionBar;
    this.imgIv = imgIv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches, if requested, only after inflation, so bind always sees the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // Typed only as View because it is handed on to ActionBarBinding.bind instead of being
      // stored directly.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Runs before img_iv and text_tv are checked, so any exception thrown by
      // ActionBarBinding.bind escapes here ahead of a report about those later views.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind was given a view of
      // another type.
      return new ActivityScanLoginBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          binding_flActionBar, imgIv, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
