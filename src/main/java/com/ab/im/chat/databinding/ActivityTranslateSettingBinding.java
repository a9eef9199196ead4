/*
 * Binds the activity_translate_setting layout: the included action bar, six LinearLayout rows, two
 * SwitchButton toggles and four TextViews. inflate creates the tree, and bind resolves these
 * thirteen views in a fixed order, wrapping the include in ActionBarBinding before the rest are
 * searched. bind calls the private constructor only when every lookup succeeds, with the root cast
 * to ConstraintLayout, so a built instance has no null field. The first missing view makes bind
 * throw a NullPointerException carrying its resource name.
 */
package com.ab.im.chat.databinding;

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
import com.ab.im.chat.R;

public final class ActivityTranslateSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts its argument to ConstraintLayout, a tree with a
   * different root type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View. Its views come from the layout included under
   * fl_action_bar.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llSwitchRealtime;

  @NonNull
  public final LinearLayout llTranslateSettingChannel;

  @NonNull
  public final LinearLayout llTranslateSettingChannelSend;

  @NonNull
  public final LinearLayout llTranslateSettingLanguage;

  @NonNull
  public final LinearLayout llTranslateSettingLanguageSend;

  @NonNull
  public final SwitchButton sbAutoTranslate;

  @NonNull
  public final SwitchButton sbAutoTranslateRealtime;

  @NonNull
  public final TextView tvTranslateSettingChannel;

  @NonNull
  public final TextView tvTranslateSettingChannelSend;

  @NonNull
  public final TextView tvTranslateSettingLanguage;

  @NonNull
  public final TextView tvTranslateSettingLanguageSend;

  /**
   * Private, so every instance passes through bind's checks first; it only copies the thirteen
   * references and the root.
   */
  private ActivityTranslateSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llSwitch,
      @NonNull LinearLayout llSwitchRealtime, @NonNull LinearLayout llTranslateSettingChannel,
      @NonNull LinearLayout llTranslateSettingChannelSend,
      @NonNull LinearLayout llTranslateSettingLanguage,
      @NonNull LinearLayout llTranslateSettingLanguageSend,
      @NonNull SwitchButton sbAutoTranslate, @NonNull SwitchButton sbAutoTranslateRealtime,
      @NonNull TextView tvTranslateSettingChannel,
      @NonNull TextView tvTranslateSettingChannelSend,
      @NonNull TextView tvTranslateSettingLanguage,
      @NonNull TextView tvTranslateSettingLanguageSend) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llSwitch = llSwitch;
    this.llSwitchRealtime = llSwitchRealtime;
    this.llTranslateSettingChannel = llTranslateSettingChannel;
    this.llTranslateSettingChannelSend = llTranslateSettingChannelSend;
    this.llTranslateSettingLanguage = llTranslateSettingLanguage;
    this.llTranslateSettingLanguageSend = llTranslateSettingLanguageSend;
    this.sbAutoTranslate = sbAutoTranslate;
    this.sbAutoTranslateRealtime = sbAutoTranslateRealtime;
    this.tvTranslateSettingChannel = tvTranslateSettingChannel;
    this.tvTranslateSettingChannelSend = tvTranslateSettingChannelSend;
    this.tvTranslateSettingLanguage = tvTranslateSettingLanguage;
    this.tvTranslateSettingLanguageSend = tvTranslateSettingLanguageSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the caller is left to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's root
    // instead of the parent, and bind searches the right tree. The parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_translate_setting, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view not found, and
    // nothing after it is searched. Example: if ll_switch is found but ll_switch_realtime is not,
    // the error names ll_switch_realtime.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The include is bound right after its root is found and before the other lookups. If
      // fl_action_bar is missing, the error names it and no other view is searched.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_switch_realtime;
      LinearLayout llSwitchRealtime = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchRealtime == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_channel;
      LinearLayout llTranslateSettingChannel = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingChannel == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_channel_send;
      LinearLayout llTranslateSettingChannelSend = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingChannelSend == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_language;
      LinearLayout llTranslateSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingLanguage == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_language_send;
      LinearLayout llTranslateSettingLanguageSend = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingLanguageSend == null) {
        break missingId;
      }

      id = R.id.sb_auto_translate;
      SwitchButton sbAutoTranslate = ViewBindings.findChildViewById(rootView, id);
      if (sbAutoTranslate == null) {
        break missingId;
      }

      id = R.id.sb_auto_translate_realtime;
      SwitchButton sbAutoTranslateRealtime = ViewBindings.findChildViewById(rootView, id);
      if (sbAutoTranslateRealtime == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_channel;
      TextView tvTranslateSettingChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingChannel == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_channel_send;
      TextView tvTranslateSettingChannelSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingChannelSend == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_language;
      TextView tvTranslateSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingLanguage == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_language_send;
      TextView tvTranslateSettingLanguageSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingLanguageSend == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found.
      return new ActivityTranslateSettingBinding((ConstraintLayout) rootView, binding_flActionBar,
          llSwitch, llSwitchRealtime, llTranslateSettingChannel, llTranslateSettingChannelSend,
          llTranslateSettingLanguage, llTranslateSettingLanguageSend, sbAutoTranslate,
          sbAutoTranslateRealtime, tvTranslateSettingChannel, tvTranslateSettingChannelSend,
          tvTranslateSettingLanguage, tvTranslateSettingLanguageSend);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, because callers rely on every field being present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
