/*
 * Binds the pop_quick_web_verify_psw layout to public fields: a ConstraintLayout root with a
 * title, one EditText, cancel and confirm TextViews and a divider View. inflate builds the tree,
 * and bind resolves the five children in turn, returning a holder or throwing when any one is
 * absent.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;

public final class PopQuickWebVerifyPswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  /**
   * Typed as EditText, whereas the content slot in PopRightBlueBinding is a plain TextView.
   */
  @NonNull
  public final EditText popContentEdt;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  /**
   * Held as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View vLine;

  private PopQuickWebVerifyPswBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popCancelTv, @NonNull EditText popContentEdt, @NonNull TextView popSureTv,
      @NonNull TextView popTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popContentEdt = popContentEdt;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebVerifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebVerifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_quick_web_verify_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebVerifyPswBinding bind(@NonNull View rootView) {
    int id;
    // If pop_sure_tv is absent, the first two lookups succeed, id becomes R.id.pop_sure_tv, and
    // the break jumps past the return straight to the exception, so pop_title and v_line are never
    // looked up.
    missingId: {
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_edt;
      EditText popContentEdt = ViewBindings.findChildViewById(rootView, id);
      if (popContentEdt == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all children are found; a root of another
      // type would throw ClassCastException here.
      return new PopQuickWebVerifyPswBinding((ConstraintLayout) rootView, popCancelTv, popContentEdt,
          popSureTv, popTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
