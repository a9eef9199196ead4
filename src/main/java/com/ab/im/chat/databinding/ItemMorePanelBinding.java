/*
 * Gives typed access to the item_more_panel layout, whose root doubles as the moreLl field and
 * contains a RecyclerView found by id. bind performs the single lookup and builds the holder, or
 * throws naming rcv if it is absent.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ItemMorePanelBinding implements ViewBinding {
  /**
   * rootView and moreLl end up as the same object, since bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moreLl;

  @NonNull
  public final RecyclerView rcv;

  private ItemMorePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moreLl, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.moreLl = moreLl;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as moreLl by cast instead of a lookup, because findChildViewById only
      // searches below the root; a root that is not a ConstraintLayout throws ClassCastException
      // here, before rcv is sought.
      ConstraintLayout moreLl = (ConstraintLayout) rootView;

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      return new ItemMorePanelBinding((ConstraintLayout) rootView, moreLl, rcv);
    }
    // Reached only when rcv is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
