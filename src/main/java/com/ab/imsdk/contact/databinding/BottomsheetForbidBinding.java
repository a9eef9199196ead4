/*
 * Gives typed access to the close icon, list and title of the bottomsheet_forbid layout, whose
 * root is a CoordinatorLayout. Both inflate overloads create the tree unattached and send it
 * through bind, so every creation path runs the same lookups in close, list, title order. The
 * first view not found stops the search, and its resource name goes into a NullPointerException.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

public final class BottomsheetForbidBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView forbidClose;

  @NonNull
  public final RecyclerView forbidRv;

  @NonNull
  public final AppCompatTextView forbidTitle;

  private BottomsheetForbidBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView forbidClose, @NonNull RecyclerView forbidRv,
      @NonNull AppCompatTextView forbidTitle) {
    this.rootView = rootView;
    this.forbidClose = forbidClose;
    this.forbidRv = forbidRv;
    this.forbidTitle = forbidTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout's own root. When attachToParent is
    // true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetForbidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so on break it names exactly the view that was not
    // found. Views found before that point are discarded.
    missingId: {
      id = R.id.forbid_close;
      AppCompatImageView forbidClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (forbidClose == null) {
        break missingId;
      }

      id = R.id.forbid_rv;
      RecyclerView forbidRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (forbidRv == null) {
        break missingId;
      }

      id = R.id.forbid_title;
      AppCompatTextView forbidTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (forbidTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires rootView to be the layout's
      // CoordinatorLayout root.
      return new BottomsheetForbidBinding((CoordinatorLayout) rootView, forbidClose, forbidRv,
          forbidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
