/*
 * Gives typed access to one contact row of the item_contact layout: an avatar container and image,
 * an online marker and three text views. inflate creates the row and hands it to bind. bind looks
 * up six children by id in a fixed order. It returns a binding only when all six exist. Otherwise
 * it throws, naming the first id missing. Unlike layouts that expose their root under a second
 * name, every field here except rootView comes from a lookup.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout areaAvatar;

  @NonNull
  public final CircleImageView contactItemAvatar;

  @NonNull
  public final View ivOnline;

  @NonNull
  public final TextView tvContactItemName;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvRoleName;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout areaAvatar,
      @NonNull CircleImageView contactItemAvatar, @NonNull View ivOnline,
      @NonNull TextView tvContactItemName, @NonNull TextView tvKey, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.areaAvatar = areaAvatar;
    this.contactItemAvatar = contactItemAvatar;
    this.ivOnline = ivOnline;
    this.tvContactItemName = tvContactItemName;
    this.tvKey = tvKey;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row view itself is bound; a parent is used for
    // layout params and is added to only when attachToParent is true, in which case it must be
    // non-null.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Records the id of each lookup in turn, so after a break it names the view that was absent.
    int id;
    missingId: {
      // areaAvatar is found by id like the other children, so a layout lacking it fails the bind
      // even though the avatar may sit inside it.
      id = R.id.area_avatar;
      FrameLayout areaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (areaAvatar == null) {
        break missingId;
      }

      id = R.id.contact_item_avatar;
      CircleImageView contactItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_online;
      // ivOnline is kept as a plain View, so only View members are available without a cast.
      View ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_contact_item_name;
      TextView tvContactItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactItemName == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new ItemContactBinding((LinearLayout) rootView, areaAvatar, contactItemAvatar,
          ivOnline, tvContactItemName, tvKey, tvRoleName);
    }
    // Maps the failing id to its resource name, for example the name behind R.id.tv_key when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
