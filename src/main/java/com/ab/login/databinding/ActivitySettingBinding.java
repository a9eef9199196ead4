/*
 * Binds the activity_setting layout: a ConstraintLayout root, an included action bar wrapped in
 * its own ActionBarBinding, and two TextViews. inflate builds the view tree and hands its root to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first missing id.
 */
package com.ab.login.databinding;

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
import com.ab.login.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view with id fl_action_bar, not that view itself, so the
   * bar's inner views are reached through this object.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView settingAboutTv;

  @NonNull
  public final TextView settingMultiTv;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull TextView settingAboutTv,
      @NonNull TextView settingMultiTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.settingAboutTv = settingAboutTv;
    this.settingMultiTv = settingMultiTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by addView afterwards; attachToParent
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      // Looked up as a plain View because only its presence is checked here; the
      // ActionBarBinding.bind call that follows handles the views inside it.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Runs before the two TextView lookups, so the bar is bound even when a later view turns out
      // to be missing and the whole call throws.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.setting_about_tv;
      TextView settingAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutTv == null) {
        break missingId;
      }

      id = R.id.setting_multi_tv;
      TextView settingMultiTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMultiTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_flActionBar,
          settingAboutTv, settingMultiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
