/*
 * Binds the system settings screen's layout, rooted in a ConstraintLayout, to sixteen typed child
 * references: the included action bar, three SwitchButtons, and a set of TextViews and
 * LinearLayouts. inflate builds R.layout.activity_system_setting and delegates to bind. bind
 * resolves each child in ID-name order and throws on the first absent one, so the private
 * constructor only receives non-null views. guideTv and unsubscribeTv are LinearLayouts, not
 * TextViews, so the field type, not the suffix, shows what can be called on them.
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
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.mine.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the sign-in screens, so getRoot
   * returns a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandGuideTip;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * A nested binding wrapping the view under fl_action_bar, not a view itself.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView guideTipTv;

  /**
   * Declared as a LinearLayout despite the Tv suffix, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout guideTv;

  /**
   * The three switches are assigned to SwitchButton variables in bind. A different widget class
   * under these IDs would fail there with a ClassCastException.
   */
  @NonNull
  public final SwitchButton mineNotifySwitch;

  @NonNull
  public final SwitchButton mineShockSwitch;

  @NonNull
  public final SwitchButton mineVoiceSwitch;

  @NonNull
  public final TextView systemSettingAboutUsTv;

  @NonNull
  public final TextView systemSettingCacheSizeTv;

  @NonNull
  public final LinearLayout systemSettingClearCacheLayout;

  @NonNull
  public final TextView systemSettingLogoutTv;

  @NonNull
  public final TextView systemSettingMultilingualTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView unsubscribeTipTv;

  /**
   * Also a LinearLayout despite its name.
   */
  @NonNull
  public final LinearLayout unsubscribeTv;

  /**
   * Called only from bind after all sixteen lookups succeed; it stores the references without
   * checks.
   */
  private ActivitySystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandGuideTip, @NonNull LinearLayout centerLayout,
      @NonNull ActionBarBinding flActionBar, @NonNull TextView guideTipTv,
      @NonNull LinearLayout guideTv, @NonNull SwitchButton mineNotifySwitch,
      @NonNull SwitchButton mineShockSwitch, @NonNull SwitchButton mineVoiceSwitch,
      @NonNull TextView systemSettingAboutUsTv, @NonNull TextView systemSettingCacheSizeTv,
      @NonNull LinearLayout systemSettingClearCacheLayout, @NonNull TextView systemSettingLogoutTv,
      @NonNull TextView systemSettingMultilingualTv, @NonNull LinearLayout topLl,
      @NonNull TextView unsubscribeTipTv, @NonNull LinearLayout unsubscribeTv) {
    this.rootView = rootView;
    this.brandGuideTip = brandGuideTip;
    this.centerLayout = centerLayout;
    this.flActionBar = flActionBar;
    this.guideTipTv = guideTipTv;
    this.guideTv = guideTv;
    this.mineNotifySwitch = mineNotifySwitch;
    this.mineShockSwitch = mineShockSwitch;
    this.mineVoiceSwitch = mineVoiceSwitch;
    this.systemSettingAboutUsTv = systemSettingAboutUsTv;
    this.systemSettingCacheSizeTv = systemSettingCacheSizeTv;
    this.systemSettingClearCacheLayout = systemSettingClearCacheLayout;
    this.systemSettingLogoutTv = systemSettingLogoutTv;
    this.systemSettingMultilingualTv = systemSettingMultilingualTv;
    this.topLl = topLl;
    this.unsubscribeTipTv = unsubscribeTipTv;
    this.unsubscribeTv = unsubscribeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent applies layout params to the root and the caller attaches
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the inflated ConstraintLayout rather than parent,
    // which LayoutInflater would return if it attached the view itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, and ClassCastException if rootView is not a
   * ConstraintLayout or a child has an unexpected type.
   */
  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both guide_tv and unsubscribe_tv are absent, only guide_tv is reported, because the break
    // fires at the first failure while id still holds that ID.
    missingId: {
      id = R.id.brand_guide_tip;
      TextView brandGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (brandGuideTip == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Wraps the included action bar in its own binding before the later lookups run; an
      // exception from that bind stops this method immediately.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.guide_tip_tv;
      TextView guideTipTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTipTv == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      LinearLayout guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.mine_notify_switch;
      SwitchButton mineNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineNotifySwitch == null) {
        break missingId;
      }

      id = R.id.mine_shock_switch;
      SwitchButton mineShockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineShockSwitch == null) {
        break missingId;
      }

      id = R.id.mine_voice_switch;
      SwitchButton mineVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.system_setting_about_us_tv;
      TextView systemSettingAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingAboutUsTv == null) {
        break missingId;
      }

      id = R.id.system_setting_cache_size_tv;
      TextView systemSettingCacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingCacheSizeTv == null) {
        break missingId;
      }

      id = R.id.system_setting_clear_cache_layout;
      LinearLayout systemSettingClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingClearCacheLayout == null) {
        break missingId;
      }

      id = R.id.system_setting_logout_tv;
      TextView systemSettingLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingLogoutTv == null) {
        break missingId;
      }

      id = R.id.system_setting_multilingual_tv;
      TextView systemSettingMultilingualTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingMultilingualTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.unsubscribe_tip_tv;
      TextView unsubscribeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTipTv == null) {
        break missingId;
      }

      id = R.id.unsubscribe_tv;
      LinearLayout unsubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTv == null) {
        break missingId;
      }

      return new ActivitySystemSettingBinding((ConstraintLayout) rootView, brandGuideTip,
          centerLayout, binding_flActionBar, guideTipTv, guideTv, mineNotifySwitch, mineShockSwitch,
          mineVoiceSwitch, systemSettingAboutUsTv, systemSettingCacheSizeTv,
          systemSettingClearCacheLayout, systemSettingLogoutTv, systemSettingMultilingualTv, topLl,
          unsubscribeTipTv, unsubscribeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:id/name form from getResourceName; for
    // example, it ends in id/top_ll when top_ll is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
