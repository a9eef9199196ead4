/*
 * Ties the pop_offline layout to a ConstraintLayout root with three TextViews: content, an action
 * button and a title. inflate creates the tree, may add it to a parent, and then calls bind. bind
 * checks the ids pop_content, pop_offline_btn and pop_title in that order and throws on the first
 * absent one.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;

public final class PopOfflineBinding implements ViewBinding {
  /**
   * This ConstraintLayout is returned unchanged by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popContent;

  /**
   * The button is held as a TextView, so click handling is attached to a TextView.
   */
  @NonNull
  public final TextView popOfflineBtn;

  @NonNull
  public final TextView popTitle;

  private PopOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popContent,
      @NonNull TextView popOfflineBtn, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popContent = popContent;
    this.popOfflineBtn = popOfflineBtn;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without adding it, which
    // is left to the check below.
    View root = inflater.inflate(R.layout.pop_offline, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflineBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits this labeled block early, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.pop_content;
      TextView popContent = ViewBindings.findChildViewById(rootView, id);
      if (popContent == null) {
        break missingId;
      }

      id = R.id.pop_offline_btn;
      TextView popOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (popOfflineBtn == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // This is reached only when all three children exist; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new PopOfflineBinding((ConstraintLayout) rootView, popContent, popOfflineBtn,
          popTitle);
    }
    // The failing int id is turned into its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
