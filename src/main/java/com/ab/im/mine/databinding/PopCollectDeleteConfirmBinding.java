/*
 * Binds a cancel text, a confirm text and a title text inside the ConstraintLayout root of
 * pop_collect_delete_confirm. Both inflate overloads produce the root and give it to bind. bind
 * resolves bt_cancel, bt_confirm and tv_title in that order. It builds the binding only if every
 * lookup succeeds, and otherwise throws naming the first id it could not find.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.mine.R;

/**
 * The private constructor is reached only from bind after all three checks, so every field refers
 * to an existing view.
 */
public final class PopCollectDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopCollectDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_collect_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectDeleteConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break at any step leaves id pointing at the
      // missing view.
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another type throws a
      // ClassCastException.
      return new PopCollectDeleteConfirmBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          tvTitle);
    }
    // Resolves the recorded id to its full resource name, e.g. naming tv_title when only that
    // lookup failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
