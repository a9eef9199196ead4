/*
 * Binds the item_group_send_list layout, whose root is a SwipeMenuLayout, to an object exposing
 * its views as final fields. These cover dividers, image and text views for content and file
 * entries, a ConstraintLayout Group, a label container, and text views for recipients and send
 * status. The inflate overloads route into bind, which checks each child id in turn and stops at
 * the first one absent. swipeLayout and the private rootView are the same object, so callers can
 * use that field or getRoot interchangeably.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemGroupSendListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Typed as plain View, as are contentTopDivider and fileView, so any view class under that id
   * satisfies the lookup.
   */
  @NonNull
  public final View contentBottomDivider;

  @NonNull
  public final ImageView contentFileIv;

  @NonNull
  public final TextView contentFileSuffixTv;

  @NonNull
  public final RoundedImageView contentIv;

  @NonNull
  public final View contentTopDivider;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView errorListTv;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * fileGroup's visibility changes those views together. It is found by id like any other child.
   */
  @NonNull
  public final Group fileGroup;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final View fileView;

  @NonNull
  public final TextView itemLabelTv;

  @NonNull
  public final LinearLayout labelLl;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView recipientsAllTv;

  @NonNull
  public final TextView recipientsNumTv;

  @NonNull
  public final TextView recipientsTv;

  @NonNull
  public final TextView sendAgainTv;

  @NonNull
  public final TextView sendErrorTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Holds the root itself, not a child. bind assigns it from rootView, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call at the end of bind, because most parameters share a
   * type and a swap would not fail to compile.
   */
  private ItemGroupSendListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View contentBottomDivider, @NonNull ImageView contentFileIv,
      @NonNull TextView contentFileSuffixTv, @NonNull RoundedImageView contentIv,
      @NonNull View contentTopDivider, @NonNull TextView contentTv, @NonNull TextView errorListTv,
      @NonNull Group fileGroup, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull View fileView, @NonNull TextView itemLabelTv, @NonNull LinearLayout labelLl,
      @NonNull ImageView playerIv, @NonNull TextView recipientsAllTv,
      @NonNull TextView recipientsNumTv, @NonNull TextView recipientsTv,
      @NonNull TextView sendAgainTv, @NonNull TextView sendErrorTv, @NonNull TextView statusTv,
      @NonNull SwipeMenuLayout swipeLayout) {
    this.rootView = rootView;
    this.contentBottomDivider = contentBottomDivider;
    this.contentFileIv = contentFileIv;
    this.contentFileSuffixTv = contentFileSuffixTv;
    this.contentIv = contentIv;
    this.contentTopDivider = contentTopDivider;
    this.contentTv = contentTv;
    this.errorListTv = errorListTv;
    this.fileGroup = fileGroup;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileView = fileView;
    this.itemLabelTv = itemLabelTv;
    this.labelLl = labelLl;
    this.playerIv = playerIv;
    this.recipientsAllTv = recipientsAllTv;
    this.recipientsNumTv = recipientsNumTv;
    this.recipientsTv = recipientsTv;
    this.sendAgainTv = sendAgainTv;
    this.sendErrorTv = sendErrorTv;
    this.statusTv = statusTv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params during inflation only. Attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_send_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSendListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field declaration order. Each one assigns id before searching, so whichever
    // lookup fails leaves its own id for the message after the block.
    missingId: {
      id = R.id.content_bottom_divider;
      View contentBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomDivider == null) {
        break missingId;
      }

      id = R.id.content_file_iv;
      // The typed lookups cast to the declared class. A view of another class under
      // content_file_iv throws ClassCastException here rather than a missing-view error.
      ImageView contentFileIv = ViewBindings.findChildViewById(rootView, id);
      if (contentFileIv == null) {
        break missingId;
      }

      id = R.id.content_file_suffix_tv;
      TextView contentFileSuffixTv = ViewBindings.findChildViewById(rootView, id);
      if (contentFileSuffixTv == null) {
        break missingId;
      }

      id = R.id.content_iv;
      RoundedImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.content_top_divider;
      View contentTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentTopDivider == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.error_list_tv;
      TextView errorListTv = ViewBindings.findChildViewById(rootView, id);
      if (errorListTv == null) {
        break missingId;
      }

      id = R.id.file_group;
      // Group is a View subclass, so findChildViewById can return it even though it draws nothing
      // itself.
      Group fileGroup = ViewBindings.findChildViewById(rootView, id);
      if (fileGroup == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_view;
      View fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.item_label_tv;
      TextView itemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelTv == null) {
        break missingId;
      }

      id = R.id.label_ll;
      LinearLayout labelLl = ViewBindings.findChildViewById(rootView, id);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.recipients_all_tv;
      TextView recipientsAllTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientsAllTv == null) {
        break missingId;
      }

      id = R.id.recipients_num_tv;
      TextView recipientsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientsNumTv == null) {
        break missingId;
      }

      id = R.id.recipients_tv;
      TextView recipientsTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientsTv == null) {
        break missingId;
      }

      id = R.id.send_again_tv;
      TextView sendAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTv == null) {
        break missingId;
      }

      id = R.id.send_error_tv;
      TextView sendErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (sendErrorTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast comes after every child lookup. A root that is not a SwipeMenuLayout therefore
      // throws ClassCastException only once all children have been found.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      // rootView is passed twice, once as the private root and once as swipeLayout, which is why
      // the two are always identical.
      return new ItemGroupSendListBinding((SwipeMenuLayout) rootView, contentBottomDivider,
          contentFileIv, contentFileSuffixTv, contentIv, contentTopDivider, contentTv, errorListTv,
          fileGroup, fileNameTv, fileSizeTv, fileView, itemLabelTv, labelLl, playerIv,
          recipientsAllTv, recipientsNumTv, recipientsTv, sendAgainTv, sendErrorTv, statusTv,
          swipeLayout);
    }
    // If send_error_tv is absent, id holds R.id.send_error_tv when the block is left. The
    // exception then reads "Missing required view with ID: " followed by its
    // package:id/send_error_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
