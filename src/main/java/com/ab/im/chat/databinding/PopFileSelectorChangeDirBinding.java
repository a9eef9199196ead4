/*
 * Binds the pop_file_selector_change_dir layout to typed fields for two text views, btInApp and
 * btInFile, under a LinearLayout root. Both inflate overloads create the tree and hand it to bind,
 * which fails with a NullPointerException naming the first ID it cannot find.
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

public final class PopFileSelectorChangeDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btInApp;

  @NonNull
  public final TextView btInFile;

  private PopFileSelectorChangeDirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btInApp, @NonNull TextView btInFile) {
    this.rootView = rootView;
    this.btInApp = btInApp;
    this.btInFile = btInFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only because attachToParent is held false here. The
    // manual addView then gives the same attached result without changing what bind receives.
    View root = inflater.inflate(R.layout.pop_file_selector_change_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run bt_in_app then bt_in_file, so when both are absent the message names bt_in_app
    // alone.
    missingId: {
      id = R.id.bt_in_app;
      TextView btInApp = ViewBindings.findChildViewById(rootView, id);
      if (btInApp == null) {
        break missingId;
      }

      id = R.id.bt_in_file;
      TextView btInFile = ViewBindings.findChildViewById(rootView, id);
      if (btInFile == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs a LinearLayout root.
      return new PopFileSelectorChangeDirBinding((LinearLayout) rootView, btInApp, btInFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
