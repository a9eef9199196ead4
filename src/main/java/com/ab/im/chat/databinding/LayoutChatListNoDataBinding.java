/*
 * Wraps the empty-state layout for the chat list: a ConstraintLayout root with an ImageView and a
 * TextView. inflate builds the tree from the layout resource and hands it to bind. bind finds both
 * children by id or throws, naming the first absent one.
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

public final class LayoutChatListNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * Only bind calls this, and only after both lookups succeed, so every field ends up non-null.
   */
  private LayoutChatListNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root. The inflater never attaches
    // it.
    View root = inflater.inflate(R.layout.layout_chat_list_no_data, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatListNoDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // The ids match those of the history empty-state layout, but each lookup is limited to this
      // root's own subtree.
      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type is reported as
      // ClassCastException only after both children are found.
      return new LayoutChatListNoDataBinding((ConstraintLayout) rootView, noDataIv, noDataTv);
    }
    // Example: if no_data_iv is found but no_data_tv is not, id holds no_data_tv and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
