/*
 * Ties the pop_boot_error layout to typed fields. inflate builds the view tree from
 * R.layout.pop_boot_error, can add it to a parent, and then passes the root to bind. bind looks up
 * one ImageView and three TextViews by id and wraps them with the ConstraintLayout root. If any of
 * those ids is absent, bind throws, so a binding it returns holds four non-null child views.
 */
package com.ab.base.databinding;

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

import com.ab.base.R;

public final class PopBootErrorBinding implements ViewBinding {
  /**
   * This is the object getRoot() returns; it is set once in the constructor and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popBootErrorIv;

  @NonNull
  public final TextView popBootErrorReenterTv;

  @NonNull
  public final TextView popBootErrorRetryTv;

  @NonNull
  public final TextView popBootErrorTipTv;

  private PopBootErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView popBootErrorIv,
      @NonNull TextView popBootErrorReenterTv, @NonNull TextView popBootErrorRetryTv,
      @NonNull TextView popBootErrorTipTv) {
    this.rootView = rootView;
    this.popBootErrorIv = popBootErrorIv;
    this.popBootErrorReenterTv = popBootErrorReenterTv;
    this.popBootErrorRetryTv = popBootErrorRetryTv;
    this.popBootErrorTipTv = popBootErrorTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static PopBootErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBootErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the add happens only in the branch below.
    View root = inflater.inflate(R.layout.pop_boot_error, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBootErrorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a null lookup breaks out of this block with id naming
    // the first missing view.
    missingId: {
      id = R.id.pop_boot_error_iv;
      ImageView popBootErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorIv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_reenter_tv;
      TextView popBootErrorReenterTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorReenterTv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_retry_tv;
      TextView popBootErrorRetryTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorRetryTv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_tip_tv;
      TextView popBootErrorTipTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorTipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // four children were found.
      return new PopBootErrorBinding((ConstraintLayout) rootView, popBootErrorIv,
          popBootErrorReenterTv, popBootErrorRetryTv, popBootErrorTipTv);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
