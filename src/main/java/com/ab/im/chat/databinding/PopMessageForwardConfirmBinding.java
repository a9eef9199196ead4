/*
 * Holds typed references to the eleven child views of the message-forward confirmation layout plus
 * its ConstraintLayout root. Control enters through either inflate overload, which builds the tree
 * from R.layout.pop_message_forward_confirm and passes it to bind, or through bind with a root the
 * caller already has. bind resolves each id in turn under the root and constructs the binding only
 * when all are present. Otherwise it throws, naming the first absent id. Fields are final and
 * public, so callers read views straight off the instance, and getRoot returns the container to
 * show or attach.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;

/**
 * 消息转发确认
 */
public final class PopMessageForwardConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popMessageForwardContentCancelTv;

  @NonNull
  public final TextView popMessageForwardContentDurationTv;

  /**
   * Typed as the project's own rounded image class rather than a platform view, so the layout must
   * declare that class for this id or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView popMessageForwardContentIv;

  @NonNull
  public final ConstraintLayout popMessageForwardContentLayout;

  @NonNull
  public final ImageView popMessageForwardContentPlayIv;

  @NonNull
  public final TextView popMessageForwardContentSureTv;

  @NonNull
  public final TextView popMessageForwardContentTv;

  /**
   * A ConstraintLayout Group; setting its visibility changes the visibility of every view it
   * references, so callers can show or hide those views with one call.
   */
  @NonNull
  public final Group popMessageForwardContentVideo;

  @NonNull
  public final RecyclerView popMessageForwardRv;

  @NonNull
  public final TextView popMessageForwardTitle;

  @NonNull
  public final View vLine;

  /**
   * Argument order must match the call at the end of bind. Several neighbouring parameters share
   * the type TextView, so a swap would still compile but bind the wrong views.
   */
  private PopMessageForwardConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popMessageForwardContentCancelTv,
      @NonNull TextView popMessageForwardContentDurationTv,
      @NonNull RoundedImageView popMessageForwardContentIv,
      @NonNull ConstraintLayout popMessageForwardContentLayout,
      @NonNull ImageView popMessageForwardContentPlayIv,
      @NonNull TextView popMessageForwardContentSureTv, @NonNull TextView popMessageForwardContentTv,
      @NonNull Group popMessageForwardContentVideo, @NonNull RecyclerView popMessageForwardRv,
      @NonNull TextView popMessageForwardTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.popMessageForwardContentCancelTv = popMessageForwardContentCancelTv;
    this.popMessageForwardContentDurationTv = popMessageForwardContentDurationTv;
    this.popMessageForwardContentIv = popMessageForwardContentIv;
    this.popMessageForwardContentLayout = popMessageForwardContentLayout;
    this.popMessageForwardContentPlayIv = popMessageForwardContentPlayIv;
    this.popMessageForwardContentSureTv = popMessageForwardContentSureTv;
    this.popMessageForwardContentTv = popMessageForwardContentTv;
    this.popMessageForwardContentVideo = popMessageForwardContentVideo;
    this.popMessageForwardRv = popMessageForwardRv;
    this.popMessageForwardTitle = popMessageForwardTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageForwardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageForwardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to create layout params here; it is attached by addView below. A
    // null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.pop_message_forward_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageForwardConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if the duration text
    // view is absent, the cancel lookup succeeds, id is then set to the duration id, the null
    // check breaks out, and the message names that id; later views are never looked up.
    missingId: {
      id = R.id.pop_message_forward_content_cancel_tv;
      TextView popMessageForwardContentCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardContentCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_content_duration_tv;
      TextView popMessageForwardContentDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardContentDurationTv == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_content_iv;
      RoundedImageView popMessageForwardContentIv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardContentIv == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_content_layout;
      // Found among the root's descendants; the root itself is not matched by this lookup, so this
      // is a separate nested layout.
      ConstraintLayout popMessageForwardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardContentLayout == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_content_play_iv;
      ImageView popMessageForwardContentPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardContentPlayIv == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_content_sure_tv;
      TextView popMessageForwardContentSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardContentSureTv == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_content_tv;
      TextView popMessageForwardContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardContentTv == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_content_video;
      Group popMessageForwardContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardContentVideo == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_rv;
      RecyclerView popMessageForwardRv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardRv == null) {
        break missingId;
      }

      id = R.id.pop_message_forward_title;
      TextView popMessageForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (popMessageForwardTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new PopMessageForwardConfirmBinding((ConstraintLayout) rootView,
          popMessageForwardContentCancelTv, popMessageForwardContentDurationTv,
          popMessageForwardContentIv, popMessageForwardContentLayout, popMessageForwardContentPlayIv,
          popMessageForwardContentSureTv, popMessageForwardContentTv, popMessageForwardContentVideo,
          popMessageForwardRv, popMessageForwardTitle, vLine);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
