/*
 * Binds the views of the activity_translate_default_setting layout, whose root is a
 * ConstraintLayout, to typed, non-null fields. inflate inflates the layout and passes its root to
 * bind, which may also be called on a root inflated elsewhere. bind finds nine children by id in a
 * fixed order. The action bar child is wrapped in its own ActionBarBinding, and the rest are
 * stored as plain views. If any lookup returns null, no object is built and a NullPointerException
 * names the first missing id.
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

public final class ActivityTranslateDefaultSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ActionBarBinding built from the fl_action_bar view, not that view itself; the raw
   * view is not kept in a field of its own here.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llTranslateSettingChannel;

  @NonNull
  public final LinearLayout llTranslateSettingChannelSend;

  @NonNull
  public final LinearLayout llTranslateSettingLanguage;

  @NonNull
  public final LinearLayout llTranslateSettingLanguageSend;

  @NonNull
  public final TextView tvTranslateSettingChannel;

  @NonNull
  public final TextView tvTranslateSettingChannelSend;

  @NonNull
  public final TextView tvTranslateSettingLanguage;

  @NonNull
  public final TextView tvTranslateSettingLanguageSend;

  private ActivityTranslateDefaultSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llTranslateSettingChannel,
      @NonNull LinearLayout llTranslateSettingChannelSend,
      @NonNull LinearLayout llTranslateSettingLanguage,
      @NonNull LinearLayout llTranslateSettingLanguageSend,
      @NonNull TextView tvTranslateSettingChannel,
      @NonNull TextView tvTranslateSettingChannelSend,
      @NonNull TextView tvTranslateSettingLanguage, @NonNull TextView tvTranslateSettingLanguageSend) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llTranslateSettingChannel = llTranslateSettingChannel;
    this.llTranslateSettingChannelSend = llTranslateSettingChannelSend;
    this.llTranslateSettingLanguage = llTranslateSettingLanguage;
    this.llTranslateSettingLanguageSend = llTranslateSettingLanguageSend;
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
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which bind
    // then casts to ConstraintLayout; parent still shapes the root's layout params. With
    // attachToParent true, parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_translate_default_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup first stores its id, so breaking out of this block on a null result leaves id
    // at the failing view and jumps straight to the throw. For example, if
    // ll_translate_setting_language is missing, the action bar and both channel rows were already
    // found, and the message names ll_translate_setting_language.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The found view is handed to ActionBarBinding.bind before the later lookups run, and the
      // resulting object is what the constructor receives.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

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

      return new ActivityTranslateDefaultSettingBinding((ConstraintLayout) rootView,
          binding_flActionBar, llTranslateSettingChannel, llTranslateSettingChannelSend,
          llTranslateSettingLanguage, llTranslateSettingLanguageSend, tvTranslateSettingChannel,
          tvTranslateSettingChannelSend, tvTranslateSettingLanguage,
          tvTranslateSettingLanguageSend);
    }
    // The id is turned into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
