/*
 * Binds the pop_forward_error layout to typed fields for a close image, three
 * pop_message_withdraw_content text views, a tips text view and a line view, all under a
 * ConstraintLayout root. Creation goes from inflate to bind to the private constructor. bind looks
 * up the six children by ID in the order of its code and throws a NullPointerException naming the
 * first missing one, so a returned instance never holds a null child.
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

public final class PopForwardErrorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose type is narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView popMessageWithdrawContentCancelTv;

  @NonNull
  public final TextView popMessageWithdrawContentSureTv;

  @NonNull
  public final TextView popMessageWithdrawContentTv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vLine;

  private PopForwardErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView popMessageWithdrawContentCancelTv,
      @NonNull TextView popMessageWithdrawContentSureTv,
      @NonNull TextView popMessageWithdrawContentTv, @NonNull TextView tvTips, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popMessageWithdrawContentCancelTv = popMessageWithdrawContentCancelTv;
    this.popMessageWithdrawContentSureTv = popMessageWithdrawContentSureTv;
    this.popMessageWithdrawContentTv = popMessageWithdrawContentTv;
    this.tvTips = tvTips;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopForwardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent means no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopForwardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root itself, which is what
    // bind must receive; attaching happens afterward through addView.
    View root = inflater.inflate(R.layout.pop_forward_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopForwardErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: with iv_close and the cancel and sure text views present but
    // pop_message_withdraw_content_tv absent, the break exits with id at that ID, and the lookups
    // for tv_tips and v_line never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_cancel_tv;
      TextView popMessageWithdrawContentCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_sure_tv;
      TextView popMessageWithdrawContentSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentSureTv == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_tv;
      TextView popMessageWithdrawContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentTv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new PopForwardErrorBinding((ConstraintLayout) rootView, ivClose,
          popMessageWithdrawContentCancelTv, popMessageWithdrawContentSureTv,
          popMessageWithdrawContentTv, tvTips, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
