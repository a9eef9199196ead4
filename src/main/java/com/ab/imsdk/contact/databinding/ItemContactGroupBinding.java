/*
 * Binds the item_contact_group layout, a LinearLayout root holding a circular avatar and a name
 * text view, to final fields. Both inflate methods end in bind, and bind can also take a root
 * inflated elsewhere. bind checks every required child, so a constructed binding never has a null
 * field.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemContactGroupAvatar;

  @NonNull
  public final TextView itemContactGroupNameTv;

  private ItemContactGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemContactGroupAvatar, @NonNull TextView itemContactGroupNameTv) {
    this.rootView = rootView;
    this.itemContactGroupAvatar = itemContactGroupAvatar;
    this.itemContactGroupNameTv = itemContactGroupNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attach false so that bind receives the item root rather than the parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_contact_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.item_contact_group_avatar;
      CircleImageView itemContactGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactGroupAvatar == null) {
        break missingId;
      }

      id = R.id.item_contact_group_name_tv;
      TextView itemContactGroupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactGroupNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemContactGroupBinding((LinearLayout) rootView, itemContactGroupAvatar,
          itemContactGroupNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
