/*
 * Wraps the item_group_notice_translate layout in one object with final typed fields. Its
 * LinearLayout root holds two image views, two inner LinearLayouts and a title and a content text
 * view. The inflate overloads inflate the layout and pass the result to bind. bind finds each
 * child by id in a fixed order and throws on the first one absent, so a returned binding always
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ItemGroupNoticeTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemGroupNoticeTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEdit, @NonNull ImageView imgRefresh, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEdit, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgRefresh = imgRefresh;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. Attachment happens
    // separately through addView, so a null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_group_notice_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are tried in field order, img_edit first and tv_title last. A layout lacking both
    // ll_edit and tv_title reports only ll_edit, because the block is left at the first null.
    missingId: {
      id = R.id.img_edit;
      // findChildViewById casts to the variable's type. A view of another class under img_edit
      // therefore throws ClassCastException at this assignment rather than producing the
      // missing-view message.
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after all the lookups succeed. A root of the wrong type therefore
      // surfaces as ClassCastException, not as a missing-view error.
      return new ItemGroupNoticeTranslateBinding((LinearLayout) rootView, imgEdit, imgRefresh,
          llContent, llEdit, tvContent, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
