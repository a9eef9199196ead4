/*
 * Ties the pop_custom_input layout to a ConstraintLayout root with cancel, confirm and title
 * TextViews, an EditText for content, and two line Views. inflate creates the view tree,
 * optionally attaches it, and passes the root to bind. bind looks up the six children in order and
 * throws on the first id it cannot find. The ids pop_cancel_tv, pop_sure_tv, pop_title and v_line
 * are the same ones PopCustomBinding resolves. This layout adds pop_content_edt and v_line_hor.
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

public final class PopCustomInputBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout that getRoot() hands back, assigned once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  /**
   * This field is an EditText, unlike the TextView that PopCustomBinding keeps for pop_content_tv,
   * so callers can read typed input from it.
   */
  @NonNull
  public final EditText popContentEdt;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final View vLine;

  /**
   * This second line View is checked after v_line, so it is the last id bind resolves.
   */
  @NonNull
  public final View vLineHor;

  private PopCustomInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popCancelTv,
      @NonNull EditText popContentEdt, @NonNull TextView popSureTv, @NonNull TextView popTitle,
      @NonNull View vLine, @NonNull View vLineHor) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popContentEdt = popContentEdt;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
    this.vLine = vLine;
    this.vLineHor = vLineHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so layout params come from
    // parent while the add is controlled by attachToParent.
    View root = inflater.inflate(R.layout.pop_custom_input, parent, false);
    // Calling with attachToParent true and a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a null result breaks out with id identifying the first
    // missing child.
    missingId: {
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_edt;
      // findChildViewById is generic, so the result is typed to the EditText variable; a view of
      // another class under this id would throw ClassCastException.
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

      id = R.id.v_line_hor;
      View vLineHor = ViewBindings.findChildViewById(rootView, id);
      if (vLineHor == null) {
        break missingId;
      }

      // Six non-null children are passed here; the ConstraintLayout cast throws if the inflated
      // root has another type.
      return new PopCustomInputBinding((ConstraintLayout) rootView, popCancelTv, popContentEdt,
          popSureTv, popTitle, vLine, vLineHor);
    }
    // The id left from the failed lookup becomes a resource name for the message, such as the name
    // of v_line_hor when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
