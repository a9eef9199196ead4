/*
 * Binds pop_subset_add, a ConstraintLayout root with a ClearEditText input and title, cancel and
 * confirm text views. inflate creates the tree and delegates to bind. bind finds the four views in
 * order and builds the instance; a missing view aborts with a NullPointerException that names its
 * ID.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.view.custom.ClearEditText;
import com.ab.imsdk.contact.R;

public final class PopSubsetAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ClearEditText comes from another package. The layout must declare that class for the et ID, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText et;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  private PopSubsetAddBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText et,
      @NonNull TextView popCancelTv, @NonNull TextView popSureTv, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.et = et;
    this.popCancelTv = popCancelTv;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubsetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubsetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, even though attaching waits
    // for addView below. A null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.pop_subset_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubsetAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several views are missing, the exception names et before any of the
      // text views.
      id = R.id.et;
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // All four lookups returned non-null views by this point, which is what makes the @NonNull
      // field annotations hold.
      return new PopSubsetAddBinding((ConstraintLayout) rootView, et, popCancelTv, popSureTv,
          popTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
