/*
 * Wraps the item_system_notice layout as final fields: a ConstraintLayout root holding a checkBox
 * view, a content image, and title, content and time texts. inflate builds the tree without
 * attaching it, adds it to the parent only on request, and then calls bind. bind tries the five
 * ids in a fixed order and stops at the first one it cannot find. It turns that id into the name
 * shown in a NullPointerException message.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ItemSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final ImageView itemSystemNoticeContentIv;

  @NonNull
  public final TextView itemSystemNoticeContentTv;

  @NonNull
  public final TextView itemSystemNoticeTimeTv;

  @NonNull
  public final TextView itemSystemNoticeTitleTv;

  private ItemSystemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkBox,
      @NonNull ImageView itemSystemNoticeContentIv,
      @NonNull TextView itemSystemNoticeContentTv, @NonNull TextView itemSystemNoticeTimeTv,
      @NonNull TextView itemSystemNoticeTitleTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemSystemNoticeContentIv = itemSystemNoticeContentIv;
    this.itemSystemNoticeContentTv = itemSystemNoticeContentTv;
    this.itemSystemNoticeTimeTv = itemSystemNoticeTimeTv;
    this.itemSystemNoticeTitleTv = itemSystemNoticeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_notice, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException. Inflation itself
    // never attaches the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so that id names the missing one.
    int id;
    missingId: {
      id = R.id.checkBox;
      // The checkBox id is typed as a TextView here, so the view under that id must be a TextView
      // or a subclass. Otherwise the assignment throws ClassCastException.
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_system_notice_content_iv;
      ImageView itemSystemNoticeContentIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemNoticeContentIv == null) {
        break missingId;
      }

      id = R.id.item_system_notice_content_tv;
      TextView itemSystemNoticeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemNoticeContentTv == null) {
        break missingId;
      }

      id = R.id.item_system_notice_time_tv;
      TextView itemSystemNoticeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemNoticeTimeTv == null) {
        break missingId;
      }

      id = R.id.item_system_notice_title_tv;
      // This is the last lookup. Reaching the return below proves all five children exist, so
      // every field of the holder is non-null.
      TextView itemSystemNoticeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemNoticeTitleTv == null) {
        break missingId;
      }

      return new ItemSystemNoticeBinding((ConstraintLayout) rootView, checkBox,
          itemSystemNoticeContentIv, itemSystemNoticeContentTv, itemSystemNoticeTimeTv,
          itemSystemNoticeTitleTv);
    }
    // Example: if only the content image is missing, id still holds item_system_notice_content_iv
    // from its failed lookup. getResourceName turns that id into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
