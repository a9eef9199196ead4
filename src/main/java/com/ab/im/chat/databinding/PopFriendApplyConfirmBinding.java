/*
 * Binds the pop_friend_apply_confirm layout to typed fields for title, content, cancel and sure
 * text views and a line view under a ConstraintLayout root. Both inflate overloads end in bind,
 * which checks the five children by ID and throws a NullPointerException with the resource name of
 * the first one not found. On success the private constructor stores them as final fields.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class PopFriendApplyConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popContentTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private PopFriendApplyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popCancelTv, @NonNull TextView popContentTv, @NonNull TextView popSureTv,
      @NonNull TextView popTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popContentTv = popContentTv;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFriendApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFriendApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater hands back the layout root, not the parent, which is what bind
    // needs; attachment, when asked for, follows via addView.
    View root = inflater.inflate(R.layout.pop_friend_apply_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFriendApplyConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups go pop_cancel_tv, pop_content_tv, pop_sure_tv, pop_title, v_line. For example, if
    // only pop_title is absent, four lookups run and the message names pop_title.
    missingId: {
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_tv;
      TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new PopFriendApplyConfirmBinding((ConstraintLayout) rootView, popCancelTv,
          popContentTv, popSureTv, popTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
