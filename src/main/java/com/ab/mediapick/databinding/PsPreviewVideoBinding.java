/*
 * Binds the ps_preview_video layout, a FrameLayout root with eight child views that bind looks up
 * by ID and keeps as public final fields. inflate creates the tree and hands its root to bind.
 * bind searches in a fixed order and stops at the first ID it cannot find, reporting that ID in a
 * NullPointerException. A binding is therefore returned only when all eight children were found.
 */
package com.ab.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.mediapick.R;
import com.luck.picture.lib.widget.GifLargeImageView;

/**
 * ViewBinding interface for View ps_preview_video.xml.
 */
public final class PsPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout areaProgress;

  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final GifLargeImageView previewImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalDuration;

  private PsPreviewVideoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout areaProgress,
      @NonNull ImageView btPlay, @NonNull ImageView ivPlayVideo,
      @NonNull GifLargeImageView previewImage, @NonNull ProgressBar progress,
      @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.areaProgress = areaProgress;
    this.btPlay = btPlay;
    this.ivPlayVideo = ivPlayVideo;
    this.previewImage = previewImage;
    this.progress = progress;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, but attachToRoot stays false; attaching is
    // done by the next step. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.ps_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each break jumps past the block to
    // the exception code, while the normal path returns from inside it.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that
      // failed. For example, if area_progress and bt_play are found but iv_play_video is not, the
      // message names iv_play_video and the five later IDs are never searched.
      id = R.id.area_progress;
      LinearLayout areaProgress = ViewBindings.findChildViewById(rootView, id);
      if (areaProgress == null) {
        break missingId;
      }

      id = R.id.bt_play;
      ImageView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.preview_image;
      GifLargeImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups succeed, so a root of another
      // type fails here with ClassCastException, not with the missing-ID message.
      return new PsPreviewVideoBinding((FrameLayout) rootView, areaProgress, btPlay, ivPlayVideo,
          previewImage, progress, seekBar, tvCurrentTime, tvTotalDuration);
    }
    // getResourceName turns the integer ID into its full name, of the form package:id/entry, so
    // the message reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
