/*
 * Binds the pop_group_notice_translate_edit layout to typed fields for an edit text, four text
 * views and a line view under a LinearLayout root. Inflation hands the new tree to bind, which
 * resolves the six children by ID in a fixed order. It throws a NullPointerException with the
 * resource name of the first missing one; on success the private constructor stores all of them as
 * final fields.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class PopGroupNoticeTranslateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  /**
   * Typed as TextView, and bind looks it up as one.
   */
  @NonNull
  public final TextView imgClose;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any subtype method needs a cast.
   */
  @NonNull
  public final View vLine;

  private PopGroupNoticeTranslateEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull TextView imgClose, @NonNull TextView noticeCount,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.noticeCount = noticeCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout root
    // that bind expects; addView does the attaching.
    View root = inflater.inflate(R.layout.pop_group_notice_translate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if edt_content, img_close and notice_count are found but tv_save is not, id is
    // R.id.tv_save at the break, and tv_title and v_line are skipped.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      TextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new PopGroupNoticeTranslateEditBinding((LinearLayout) rootView, edtContent, imgClose,
          noticeCount, tvSave, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
