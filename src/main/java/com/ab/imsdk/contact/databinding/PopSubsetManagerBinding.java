/*
 * Binds the views of the `pop_subset_manager` layout: a cancel text view and a manager text view
 * inside a LinearLayout root. `inflate` builds the layout and then passes its root to `bind`.
 * `bind` finds both children by ID and fails fast if either one is absent.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

/**
 * Each field is final and set only in the private constructor, so a binding always refers to one
 * fully resolved view tree.
 */
public final class PopSubsetManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btManager;

  private PopSubsetManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btManager) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btManager = btManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubsetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubsetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against `parent` so it gets matching layout params, but it is added
    // to the parent only when `attachToParent` is true.
    View root = inflater.inflate(R.layout.pop_subset_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubsetManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID before searching, so breaking out leaves `id` naming the first
    // child not found: `bt_cancel` is checked before `bt_manager`.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_manager;
      TextView btManager = ViewBindings.findChildViewById(rootView, id);
      if (btManager == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout, matching the layout's top-level
      // element.
      return new PopSubsetManagerBinding((LinearLayout) rootView, btCancel, btManager);
    }
    // The resource name of the unresolved ID goes into the NullPointerException message, which
    // makes a mismatched layout easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
