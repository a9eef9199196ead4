/*
 * Holds the views of the activity_web_view layout: a LinearLayout root whose children include
 * close and more buttons, a back image, a FrameLayout, a progress bar and a centered title.
 * inflate creates the tree, and bind resolves each child by ID before building the instance, so no
 * field is ever null. The ll field is not looked up; it is the root itself, so ll and getRoot()
 * return one object.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final LinearLayout btMore;

  /**
   * This binding holds only the FrameLayout container, not any view placed inside it.
   */
  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * Takes the root twice, as rootView and as ll, since both refer to the same LinearLayout.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btClose,
      @NonNull LinearLayout btMore, @NonNull FrameLayout flWebView,
      @NonNull ImageView ivLeftBack, @NonNull LinearLayout ll, @NonNull LinearLayout llRight,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rl,
      @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btMore = btMore;
    this.flWebView = flWebView;
    this.ivLeftBack = ivLeftBack;
    this.ll = ll;
    this.llRight = llRight;
    this.progressBar = progressBar;
    this.rl = rl;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, leaving that to the addView call. With
    // attachToParent true, a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_close;
      LinearLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_more;
      LinearLayout btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.fl_web_view;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      // Assigned without touching id, so a failure after this point still names ll_right or a
      // later view, never the root.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // The cast repeats the one made for ll, so a non-LinearLayout root would already have failed
      // above.
      return new ActivityWebViewBinding((LinearLayout) rootView, btClose, btMore, flWebView,
          ivLeftBack, ll, llRight, progressBar, rl, tvCenterTitle);
    }
    // For instance, a tree with every view except tv_center_title passes eight checks and leaves
    // the block with id equal to R.id.tv_center_title. The exception message then ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
