/*
 * Gives typed access to the file-selector screen's included header, a send text view and a
 * RecyclerView, from a fresh inflation or an existing tree. bind returns only when all three ids
 * are found and otherwise throws naming the first one missing.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ActivityFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header view; header_bt_send is looked up separately under the
   * same root.
   */
  @NonNull
  public final HeaderFileSelectorBinding areaHeader;

  @NonNull
  public final TextView headerBtSend;

  @NonNull
  public final RecyclerView rv;

  private ActivityFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderFileSelectorBinding areaHeader, @NonNull TextView headerBtSend,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.areaHeader = areaHeader;
    this.headerBtSend = headerBtSend;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is added before bind, so it
    // stays added if bind throws.
    View root = inflater.inflate(R.layout.activity_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // If header_bt_send is missing, area_header passes and is already wrapped, then the break
    // leaves id at R.id.header_bt_send and rv is never checked.
    missingId: {
      id = R.id.area_header;
      View areaHeader = ViewBindings.findChildViewById(rootView, id);
      if (areaHeader == null) {
        break missingId;
      }
      HeaderFileSelectorBinding binding_areaHeader = HeaderFileSelectorBinding.bind(areaHeader);

      id = R.id.header_bt_send;
      TextView headerBtSend = ViewBindings.findChildViewById(rootView, id);
      if (headerBtSend == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise it throws ClassCastException rather than the
      // missing-view message.
      return new ActivityFileSelectorBinding((LinearLayout) rootView, binding_areaHeader,
          headerBtSend, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
