/*
 * Binds the activity_privacy_setting layout: a LinearLayout root holding an action bar, one
 * SwitchButton and a tips title. inflate creates the tree and passes it to bind. bind finds the
 * three required views by id and returns an immutable holder, or throws naming the first id that
 * is absent.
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
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.mine.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * The switch is found by the id mine_online_switch and typed as the project's SwitchButton, so
   * the layout must declare that view class under this id.
   */
  @NonNull
  public final SwitchButton mineOnlineSwitch;

  @NonNull
  public final TextView tvTipsTitle;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull SwitchButton mineOnlineSwitch,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.mineOnlineSwitch = mineOnlineSwitch;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back; a true
    // attachToParent adds it to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A missing view at any step breaks to the throw, and the checks go action bar, switch, then
    // title. So with both the switch and the title absent, only mine_online_switch is reported.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.mine_online_switch;
      SwitchButton mineOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that is the layout's root type; any other root throws
      // ClassCastException.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, binding_flActionBar,
          mineOnlineSwitch, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
