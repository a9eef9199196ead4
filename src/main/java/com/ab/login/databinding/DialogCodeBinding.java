/*
 * Binds the dialog_code layout: a RelativeLayout root holding a CaptchaView, an EditText, two
 * ImageViews and four TextViews, all stored in final fields. inflate builds the view tree and
 * passes its root to bind. bind looks each child up by id in declaration order. The first id not
 * found stops the search and is reported in a NullPointerException, so no binding with a null
 * field is ever returned.
 */
package com.ab.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.login.R;
import com.ab.login.view.CaptchaView;

public final class DialogCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView changeCode;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final EditText etCode;

  /**
   * Typed with the module's own CaptchaView class, so the layout must declare that class, or a
   * subclass, for this id or bind throws a ClassCastException.
   */
  @NonNull
  public final CaptchaView imCode;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView sure;

  private DialogCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView changeCode, @NonNull TextView codeTitle, @NonNull EditText etCode,
      @NonNull CaptchaView imCode, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.changeCode = changeCode;
    this.codeTitle = codeTitle;
    this.etCode = etCode;
    this.imCode = imCode;
    this.line1 = line1;
    this.line2 = line2;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes yield no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog's root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_code, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first missing
    // view. If imCode is absent, for example, the three lookups after it never run.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.changeCode;
      TextView changeCode = ViewBindings.findChildViewById(rootView, id);
      if (changeCode == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imCode;
      CaptchaView imCode = ViewBindings.findChildViewById(rootView, id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogCodeBinding((RelativeLayout) rootView, cancel, changeCode, codeTitle, etCode,
          imCode, line1, line2, sure);
    }
    // Turns the stored id into its resource name for the exception message, so the failure names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
