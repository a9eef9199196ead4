/*
 * Binds the ps_window_folder layout: a RelativeLayout root containing a RecyclerView and two
 * further children looked up by ID. The root is exposed twice, privately through getRoot and
 * publicly as the rootView field, and both refer to the same object. inflate passes its new root
 * to bind, which reports the first missing child ID in a NullPointerException.
 */
package com.ab.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.mediapick.R;
import com.luck.picture.lib.widget.RoundCornerRelativeLayout;

/**
 * ViewBinding interface for View ps_window_folder.xml.
 */
public final class PsWindowFolderBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as the public rootView field; naming this field root keeps the
   * two names distinct.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View rootViewBg;

  @NonNull
  public final RoundCornerRelativeLayout roundGroup;

  private PsWindowFolderBinding(@NonNull RelativeLayout root, @NonNull RecyclerView folderList,
      @NonNull RelativeLayout rootView, @NonNull View rootViewBg,
      @NonNull RoundCornerRelativeLayout roundGroup) {
    this.root = root;
    this.folderList = folderList;
    this.rootView = rootView;
    this.rootViewBg = rootViewBg;
    this.roundGroup = roundGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PsWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies its layout params. Attaching happens
    // next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ps_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsWindowFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block for the exception code below, with id still set to the ID that
    // was not found.
    missingId: {
      id = R.id.folder_list;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      // The root is taken from the argument and cast rather than looked up by ID. The cast runs
      // only after folder_list is found, so a root of the wrong type fails here with
      // ClassCastException and not with the missing-ID message. The trailing underscore keeps this
      // local apart from the rootView parameter.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // If rootViewBg is missing, the error names it even though folder_list was already found,
      // because id was just reassigned.
      id = R.id.rootViewBg;
      View rootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      id = R.id.round_group;
      RoundCornerRelativeLayout roundGroup = ViewBindings.findChildViewById(rootView, id);
      if (roundGroup == null) {
        break missingId;
      }

      // rootView_ fills both the root and the rootView slots.
      return new PsWindowFolderBinding(rootView_, folderList, rootView_, rootViewBg, roundGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
