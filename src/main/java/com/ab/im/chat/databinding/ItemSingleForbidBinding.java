/*
 * Wraps the item_single_forbid layout as final fields: a ConstraintLayout root with a circular
 * avatar, name and role-name texts, a forbid-time text and a stop-forbid text. inflate creates the
 * tree unattached, attaches it only when asked, and hands it to bind. bind resolves all five
 * children in a fixed order while remembering the id being tried. It either returns a holder with
 * every field set or throws, naming the first missing id.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSingleForbidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final AppCompatTextView tvForbidTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final AppCompatTextView tvStopForbid;

  private ItemSingleForbidBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull AppCompatTextView tvForbidTime,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvRoleName,
      @NonNull AppCompatTextView tvStopForbid) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.tvForbidTime = tvForbidTime;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
    this.tvStopForbid = tvStopForbid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleForbidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_forbid, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleForbidBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so that id names the missing one.
    int id;
    missingId: {
      id = R.id.image_avatar;
      // The avatar is looked up first, so its id is the one reported when it and any later child
      // are all missing.
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_forbid_time;
      // Three of the texts are typed AppCompatTextView and tvRoleName only TextView. A plain
      // TextView under one of the AppCompat ids therefore throws ClassCastException at its
      // assignment.
      AppCompatTextView tvForbidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_stop_forbid;
      AppCompatTextView tvStopForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvStopForbid == null) {
        break missingId;
      }

      // Every lookup passed, so all five fields are non-null. A root that is not a
      // ConstraintLayout still throws ClassCastException.
      return new ItemSingleForbidBinding((ConstraintLayout) rootView, imageAvatar, tvForbidTime,
          tvName, tvRoleName, tvStopForbid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
