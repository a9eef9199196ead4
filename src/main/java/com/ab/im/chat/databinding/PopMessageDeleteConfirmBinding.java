/*
 * Holds typed references to the views of the message-delete confirmation layout so callers need no
 * findViewById calls. Either inflate overload builds the view tree from
 * R.layout.pop_message_delete_confirm and hands it to bind, or a caller passes an inflated root to
 * bind directly. bind looks up the five child views and either builds an instance or throws. Every
 * view field is final and set once in the private constructor, so an instance always refers to one
 * fixed view tree.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

/**
 * 消息删除确认
 */
public final class PopMessageDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox popMessageDeleteCheckBox;

  @NonNull
  public final TextView popMessageDeleteContentCancelTv;

  @NonNull
  public final TextView popMessageDeleteContentSureTv;

  @NonNull
  public final TextView popMessageDeleteContentTv;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopMessageDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox popMessageDeleteCheckBox,
      @NonNull TextView popMessageDeleteContentCancelTv,
      @NonNull TextView popMessageDeleteContentSureTv, @NonNull TextView popMessageDeleteContentTv,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.popMessageDeleteCheckBox = popMessageDeleteCheckBox;
    this.popMessageDeleteContentCancelTv = popMessageDeleteContentCancelTv;
    this.popMessageDeleteContentSureTv = popMessageDeleteContentSureTv;
    this.popMessageDeleteContentTv = popMessageDeleteContentTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from that
    // parent, and the addView below then attaches it. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_message_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageDeleteConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. Only the
    // first missing view in this order is reported: if both the cancel and sure text views are
    // absent, the message names only the cancel id.
    missingId: {
      id = R.id.pop_message_delete_checkBox;
      CheckBox popMessageDeleteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (popMessageDeleteCheckBox == null) {
        break missingId;
      }

      id = R.id.pop_message_delete_content_cancel_tv;
      TextView popMessageDeleteContentCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageDeleteContentCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_message_delete_content_sure_tv;
      TextView popMessageDeleteContentSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageDeleteContentSureTv == null) {
        break missingId;
      }

      id = R.id.pop_message_delete_content_tv;
      TextView popMessageDeleteContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageDeleteContentTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new PopMessageDeleteConfirmBinding((ConstraintLayout) rootView,
          popMessageDeleteCheckBox, popMessageDeleteContentCancelTv, popMessageDeleteContentSureTv,
          popMessageDeleteContentTv, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
