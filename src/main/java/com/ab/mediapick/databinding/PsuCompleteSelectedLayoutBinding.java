/*
 * Binds the psu_complete_selected_layout layout, whose two MediumBoldTextView children are
 * inflated into a caller-supplied parent. That parent then becomes the binding root. inflate
 * attaches first and binds parent second. bind throws a NullPointerException naming the first of
 * the two IDs it cannot find.
 */
package com.ab.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.mediapick.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

/**
 * ViewBinding interface for View psu_complete_selected_layout.xml.
 */
public final class PsuCompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  private PsuCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsuCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the annotation alone does not prevent it and the
    // views need a container to be attached to and searched in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.psu_complete_selected_layout, parent);
    // parent, not the inflated view, is bound, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static PsuCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID being searched, so if ps_tv_complete is missing the message names it and
      // ps_tv_select_num is not looked up.
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type is accepted.
      return new PsuCompleteSelectedLayoutBinding(rootView, psTvComplete, psTvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
