/*
 * Wraps the group notice layout, whose ConstraintLayout root also fills chatGroupNoticeLayout,
 * plus a notice text, an arrow image and a title. inflate builds the tree from the layout resource
 * and hands it to bind. bind finds the three children in order and throws on the first missing id,
 * so a returned binding has all fields set.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class LayoutChatGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout chatGroupNoticeLayout;

  @NonNull
  public final AppCompatTextView groupNotice;

  @NonNull
  public final AppCompatImageView groupNoticeArrow;

  /**
   * Declared as a plain TextView, unlike groupNotice, so any TextView subclass under this id
   * satisfies the lookup.
   */
  @NonNull
  public final TextView groupNoticeTitle;

  private LayoutChatGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatGroupNoticeLayout, @NonNull AppCompatTextView groupNotice,
      @NonNull AppCompatImageView groupNoticeArrow, @NonNull TextView groupNoticeTitle) {
    this.rootView = rootView;
    this.chatGroupNoticeLayout = chatGroupNoticeLayout;
    this.groupNotice = groupNotice;
    this.groupNoticeArrow = groupNoticeArrow;
    this.groupNoticeTitle = groupNoticeTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach the returned root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent only shapes the root's layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_chat_group_notice, parent, false);
    // Setting the flag while passing a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, before
      // the id checks run.
      ConstraintLayout chatGroupNoticeLayout = (ConstraintLayout) rootView;

      id = R.id.group_notice;
      AppCompatTextView groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_notice_arrow;
      AppCompatImageView groupNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeArrow == null) {
        break missingId;
      }

      id = R.id.group_notice_title;
      TextView groupNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeTitle == null) {
        break missingId;
      }

      return new LayoutChatGroupNoticeBinding((ConstraintLayout) rootView, chatGroupNoticeLayout,
          groupNotice, groupNoticeArrow, groupNoticeTitle);
    }
    // Example: if group_notice exists but group_notice_arrow does not, the message names
    // group_notice_arrow, and group_notice_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
