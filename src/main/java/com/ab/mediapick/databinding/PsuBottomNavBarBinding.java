/*
 * Binds the psu_bottom_nav_bar layout, which is inflated straight into a caller's container that
 * then serves as the binding root. The only inflate takes a required parent: it attaches the views
 * to parent and then binds parent itself. bind finds five children by ID in a fixed order: a
 * CheckBox, two MediumBoldTextViews and two TextViews. It throws a NullPointerException naming the
 * first ID it cannot resolve.
 */
package com.ab.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.mediapick.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

/**
 * ViewBinding interface for View psu_bottom_nav_bar.xml.
 */
public final class PsuBottomNavBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final MediumBoldTextView psTvEditor;

  @NonNull
  public final MediumBoldTextView psTvPreview;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendNum;

  private PsuBottomNavBarBinding(@NonNull View rootView, @NonNull CheckBox cbOriginal,
      @NonNull MediumBoldTextView psTvEditor, @NonNull MediumBoldTextView psTvPreview,
      @NonNull TextView tvSend, @NonNull TextView tvSendNum) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.psTvEditor = psTvEditor;
    this.psTvPreview = psTvPreview;
    this.tvSend = tvSend;
    this.tvSendNum = tvSendNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsuBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before the inflater is used, because the non-null annotation does not
    // stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent here, since bind will search parent for them.
    inflater.inflate(R.layout.psu_bottom_nav_bar, parent);
    // Binding parent makes getRoot return the caller's container. Lookups search all of parent's
    // children, so a same-ID view earlier in child order would be found first.
    return bind(parent);
  }

  @NonNull
  public static PsuBottomNavBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cb_original, ps_tv_editor, ps_tv_preview, tv_send, tv_send_num. For
      // example, a missing tv_send stops the search there, and tv_send_num is never checked.
      id = R.id.cb_original;
      CheckBox cbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.ps_tv_editor;
      MediumBoldTextView psTvEditor = ViewBindings.findChildViewById(rootView, id);
      if (psTvEditor == null) {
        break missingId;
      }

      id = R.id.ps_tv_preview;
      MediumBoldTextView psTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (psTvPreview == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any ViewGroup passed as parent can
      // serve as root.
      return new PsuBottomNavBarBinding(rootView, cbOriginal, psTvEditor, psTvPreview, tvSend,
          tvSendNum);
    }
    // The failed ID is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
