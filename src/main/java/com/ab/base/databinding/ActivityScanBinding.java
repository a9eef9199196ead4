/*
 * Wraps the activity_scan layout, whose root is a ConstraintLayout, in an object exposing its nine
 * named child views, among them a ZXingView from the bingoogolapple QR code library. inflate
 * builds the tree from the layout resource and hands it to bind. bind alone validates the tree and
 * calls the constructor. The lookups run album first and zxing last, so when several views are
 * absent, only the first of them in that order is named in the error.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ab.base.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final LinearLayout flashlightLl;

  @NonNull
  public final TextView flashlightTv;

  @NonNull
  public final LinearLayout llActionBar;

  /**
   * Found through the same generic lookup as the platform widgets, so the layout must declare this
   * ID as a ZXingView or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZXingView zxing;

  /**
   * Every argument has already been checked against null by bind; the fields are final and set
   * only here.
   */
  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView album,
      @NonNull LinearLayout albumLl, @NonNull TextView albumTv, @NonNull ImageView close,
      @NonNull ImageView flashlight, @NonNull LinearLayout flashlightLl,
      @NonNull TextView flashlightTv, @NonNull LinearLayout llActionBar,
      @NonNull ZXingView zxing) {
    this.rootView = rootView;
    this.album = album;
    this.albumLl = albumLl;
    this.albumTv = albumTv;
    this.close = close;
    this.flashlight = flashlight;
    this.flashlightLl = flashlightLl;
    this.flashlightTv = flashlightTv;
    this.llActionBar = llActionBar;
    this.zxing = zxing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must place getRoot() in
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing parent only lets the root's layout params be created for
    // that container. The explicit addView below then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_ll;
      LinearLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.album_tv;
      TextView albumTv = ViewBindings.findChildViewById(rootView, id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.flashlight_ll;
      LinearLayout flashlightLl = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLl == null) {
        break missingId;
      }

      id = R.id.flashlight_tv;
      TextView flashlightTv = ViewBindings.findChildViewById(rootView, id);
      if (flashlightTv == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.zxing;
      ZXingView zxing = ViewBindings.findChildViewById(rootView, id);
      if (zxing == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the view passed to
      // bind to be a ConstraintLayout.
      return new ActivityScanBinding((ConstraintLayout) rootView, album, albumLl, albumTv, close,
          flashlight, flashlightLl, flashlightTv, llActionBar, zxing);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the view as written in the layout. It throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
