/*
 * Binds the ps_remind_dialog layout: a LinearLayout root with three children found by ID, one
 * plain View and two MediumBoldTextViews. Both inflate overloads funnel into bind. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.ab.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.mediapick.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

/**
 * ViewBinding interface for View ps_remind_dialog.xml.
 */
public final class PsRemindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MediumBoldTextView btnOk;

  @NonNull
  public final MediumBoldTextView tvContent;

  private PsRemindDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull MediumBoldTextView btnOk, @NonNull MediumBoldTextView tvContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ps_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsRemindDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bottom_line, btnOk, tv_content. id tracks the current one, so a break reports
      // exactly the ID that failed; for example, a missing btnOk means tv_content is never
      // searched.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MediumBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MediumBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException once
      // all three children are found.
      return new PsRemindDialogBinding((LinearLayout) rootView, bottomLine, btnOk, tvContent);
    }
    // The resource name of the failed ID, not its integer value, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
