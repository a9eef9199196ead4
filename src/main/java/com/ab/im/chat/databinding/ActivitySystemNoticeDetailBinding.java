/*
 * Binds the activity_system_notice_detail layout to three fields: content_tv, detail_iv and the
 * included action bar as a nested ActionBarBinding. inflate builds the tree and calls bind, which
 * looks the views up in that order. bind builds an instance only when all three are present, with
 * the root cast to ConstraintLayout. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;

public final class ActivitySystemNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView detailIv;

  @NonNull
  public final ActionBarBinding flActionBar;

  private ActivitySystemNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView detailIv,
      @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.detailIv = detailIv;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root,
    // which bind needs. The explicit addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means one lookup failed, and id then holds that view's id; for
    // example R.id.detail_iv if content_tv was found but detail_iv was not.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.detail_iv;
      ImageView detailIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      return new ActivitySystemNoticeDetailBinding((ConstraintLayout) rootView, contentTv,
          detailIv, binding_flActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
