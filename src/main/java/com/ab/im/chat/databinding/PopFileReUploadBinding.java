/*
 * Binds the pop_file_re_upload layout to typed fields for its cancel and re-upload text views
 * under a LinearLayout root. Inflation always funnels into bind, which resolves both children by
 * ID and throws a NullPointerException naming the first one missing.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class PopFileReUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btReUpload;

  private PopFileReUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btReUpload) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btReUpload = btReUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileReUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileReUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching
    // happens separately, so bind gets that root.
    View root = inflater.inflate(R.layout.pop_file_re_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileReUploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If bt_cancel is found but bt_re_upload is not, the break leaves id at R.id.bt_re_upload, and
    // the exception reports that resource name.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_re_upload;
      TextView btReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btReUpload == null) {
        break missingId;
      }

      return new PopFileReUploadBinding((LinearLayout) rootView, btCancel, btReUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
