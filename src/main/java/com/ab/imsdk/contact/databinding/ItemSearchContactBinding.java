/*
 * Binds a contact search row with a ConstraintLayout root to a circular head image and role-name,
 * account and name TextViews. inflate creates the tree and hands it to bind, which looks up the
 * four children in order. The holder is built only when each child is found; otherwise bind throws
 * NullPointerException with the missing ID's resource name.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imSearchHead;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSearchAccount;

  @NonNull
  public final TextView tvSearchName;

  private ItemSearchContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imSearchHead, @NonNull TextView tvRoleName,
      @NonNull TextView tvSearchAccount, @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.imSearchHead = imSearchHead;
    this.tvRoleName = tvRoleName;
    this.tvSearchAccount = tvSearchAccount;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is the separate addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContactBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Lookup order is head, role name, account, then name. For example, with tv_search_account
    // missing, the first two succeed and the message names tv_search_account.
    missingId: {
      id = R.id.im_search_head;
      CircleImageView imSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (imSearchHead == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_search_account;
      TextView tvSearchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAccount == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSearchContactBinding((ConstraintLayout) rootView, imSearchHead, tvRoleName,
          tvSearchAccount, tvSearchName);
    }
    // Only a break reaches here, so id is the first ID that findChildViewById could not resolve
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
