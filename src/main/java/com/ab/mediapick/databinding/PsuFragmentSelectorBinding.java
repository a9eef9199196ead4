/*
 * Builds a typed view holder for R.layout.psu_fragment_selector, made of a ConstraintLayout root
 * and six children found by id. The inflate overloads create the hierarchy and pass it to bind,
 * while bind alone works on a root that already exists. Either way, the private constructor runs
 * only once every child was found, and the final fields stay fixed for the object's life.
 */
package com.ab.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.mediapick.R;
import com.luck.picture.lib.widget.BottomNavBarCustom;
import com.luck.picture.lib.widget.CompleteSelectViewCustom;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBarCustom;

public final class PsuFragmentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavBarCustom bottomNarBar;

  @NonNull
  public final CompleteSelectViewCustom psCompleteSelect;

  @NonNull
  public final RecyclerPreloadView recycler;

  @NonNull
  public final TitleBarCustom titleBar;

  @NonNull
  public final MediumBoldTextView tvCurrentDataTime;

  @NonNull
  public final MediumBoldTextView tvDataEmpty;

  private PsuFragmentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavBarCustom bottomNarBar, @NonNull CompleteSelectViewCustom psCompleteSelect,
      @NonNull RecyclerPreloadView recycler, @NonNull TitleBarCustom titleBar,
      @NonNull MediumBoldTextView tvCurrentDataTime, @NonNull MediumBoldTextView tvDataEmpty) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.psCompleteSelect = psCompleteSelect;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvCurrentDataTime = tvCurrentDataTime;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsuFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the new root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsuFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.psu_fragment_selector, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsuFragmentSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be named in the exception.
    int id;
    // The order of lookups decides which id the error reports: id is set before each search and
    // the block is left at the first null, so if recycler and tv_data_empty are both absent, the
    // message names recycler.
    missingId: {
      id = R.id.bottom_nar_bar;
      BottomNavBarCustom bottomNarBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectViewCustom psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerPreloadView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarCustom titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_data_time;
      MediumBoldTextView tvCurrentDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDataTime == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      MediumBoldTextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new PsuFragmentSelectorBinding((ConstraintLayout) rootView, bottomNarBar,
          psCompleteSelect, recycler, titleBar, tvCurrentDataTime, tvDataEmpty);
    }
    // getResourceName gives the full resource name of the first missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
