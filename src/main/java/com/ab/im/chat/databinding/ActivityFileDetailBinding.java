/*
 * Gives typed access to the file-detail screen's views: two FrameLayouts, two LinearLayouts, a
 * ProgressBar, seven text views and an included title bar. bind resolves the thirteen ids in a
 * fixed order under the root and wraps the title bar in its own binding. It either returns a
 * binding with every field set or throws naming the first id it could not find. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ActivityFileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaTvProgress;

  @NonNull
  public final FrameLayout btDownload;

  /**
   * Typed as a FrameLayout, not an ImageView, so ImageView methods are not available on this
   * field.
   */
  @NonNull
  public final FrameLayout ivThumbFile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  /**
   * Nested binding for the included title bar; its root view comes from its own getRoot().
   */
  @NonNull
  public final HeaderFileDetailBinding titleBar;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvFileExtension;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvNotSupport;

  @NonNull
  public final TextView tvProgressSize;

  @NonNull
  public final TextView tvProgressTotal;

  private ActivityFileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaTvProgress, @NonNull FrameLayout btDownload,
      @NonNull FrameLayout ivThumbFile, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar pbDownloadProgress, @NonNull HeaderFileDetailBinding titleBar,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvFileExtension,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvNotSupport,
      @NonNull TextView tvProgressSize, @NonNull TextView tvProgressTotal) {
    this.rootView = rootView;
    this.areaTvProgress = areaTvProgress;
    this.btDownload = btDownload;
    this.ivThumbFile = ivThumbFile;
    this.linearLayout = linearLayout;
    this.pbDownloadProgress = pbDownloadProgress;
    this.titleBar = titleBar;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvFileExtension = tvFileExtension;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvNotSupport = tvNotSupport;
    this.tvProgressSize = tvProgressSize;
    this.tvProgressTotal = tvProgressTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; addView happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // If tv_file_size is missing, the nine lookups before it succeed, title_bar included, then the
    // break leaves id at R.id.tv_file_size and the three later ids are never checked.
    missingId: {
      id = R.id.area_tv_progress;
      LinearLayout areaTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (areaTvProgress == null) {
        break missingId;
      }

      id = R.id.bt_download;
      FrameLayout btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.iv_thumb_file;
      FrameLayout ivThumbFile = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbFile == null) {
        break missingId;
      }

      // This id is looked up and null-checked like the others, and the view found must be a
      // LinearLayout, or the assignment throws ClassCastException.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pb_download_progress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title bar is wrapped in a binding here; the null check above means bind is never
      // handed null.
      HeaderFileDetailBinding binding_titleBar = HeaderFileDetailBinding.bind(titleBar);

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_extension;
      TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExtension == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_not_support;
      TextView tvNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupport == null) {
        break missingId;
      }

      id = R.id.tv_progress_size;
      TextView tvProgressSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSize == null) {
        break missingId;
      }

      id = R.id.tv_progress_total;
      TextView tvProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      // Fourteen arguments go in constructor order, and the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityFileDetailBinding((ConstraintLayout) rootView, areaTvProgress, btDownload,
          ivThumbFile, linearLayout, pbDownloadProgress, binding_titleBar, tvDownloadProgress,
          tvFileExtension, tvFileName, tvFileSize, tvNotSupport, tvProgressSize, tvProgressTotal);
    }
    // id is assigned on every path that reaches this line, since each break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
