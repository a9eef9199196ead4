/*
 * Wraps the layout_audio_panel layout, whose ConstraintLayout root carries a cancel image, an
 * AudioRecorderButton, a tips text and a voice-length text. inflate builds the tree unattached,
 * attaches it only on request, and passes it to bind. bind casts the root first and then resolves
 * the four children in order. It returns a holder only when all four exist; otherwise it throws,
 * naming the first missing id.
 */
package com.ab.im.chat.databinding;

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

import com.ab.im.chat.R;
import com.ab.im.chat.view.audio.AudioRecorderButton;

/**
 * 语音输入布局
 */
public final class LayoutAudioPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioPanelLl;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AudioRecorderButton recordButton;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVoiceLength;

  private LayoutAudioPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioPanelLl, @NonNull ImageView ivCancel,
      @NonNull AudioRecorderButton recordButton, @NonNull TextView tvTips,
      @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.audioPanelLl = audioPanelLl;
    this.ivCancel = ivCancel;
    this.recordButton = recordButton;
    this.tvTips = tvTips;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_audio_panel, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPanelBinding bind(@NonNull View rootView) {
    // The root layout itself is the audio panel.
    ConstraintLayout audioPanelLl = (ConstraintLayout) rootView;

    // Each lookup leaves the block on a missing view, so that id names the missing one.
    int id;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.record_button;
      // The assignment casts to AudioRecorderButton, so a different view type under record_button
      // throws ClassCastException here.
      AudioRecorderButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // audioPanelLl and rootView are the same object, so changes made through audioPanelLl also
      // show on the view that getRoot returns.
      return new LayoutAudioPanelBinding((ConstraintLayout) rootView, audioPanelLl, ivCancel,
          recordButton, tvTips, tvVoiceLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
