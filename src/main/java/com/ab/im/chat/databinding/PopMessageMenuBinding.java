/*
 * Binds the message menu layout, whose root is a RelativeLayout, to a list view and two spacer
 * views. inflate creates the tree from R.layout.pop_message_menu and delegates to bind. bind looks
 * up bottom_space, rv and top_space in that order and fails with a NullPointerException naming the
 * first one that is absent.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class PopMessageMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View topSpace;

  private PopMessageMenuBinding(@NonNull RelativeLayout rootView, @NonNull View bottomSpace,
      @NonNull RecyclerView rv, @NonNull View topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.rv = rv;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent then
    // adds it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_message_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Only the first missing id is reported: if rv and top_space are both absent, the message
    // names rv, since the break happens before top_space is looked up.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopMessageMenuBinding((RelativeLayout) rootView, bottomSpace, rv, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
