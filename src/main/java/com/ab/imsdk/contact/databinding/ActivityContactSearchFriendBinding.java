/*
 * Holds typed references to eleven views of the contact search-friend screen from layout
 * activity_contact_search_friend, so callers do not repeat id lookups. Both inflate methods end in
 * bind, which can also be handed a tree that is already inflated. bind looks the views up in a
 * fixed order and builds an instance only when every one of them is found. The action bar comes
 * back as a nested ActionBarBinding rather than as a plain view.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.imsdk.contact.R;

/**
 * 联系人-搜索添加好友
 *
 */
public final class ActivityContactSearchFriendBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed only through getRoot, which returns it
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactSearchFriendDeleteIv;

  @NonNull
  public final EditText contactSearchFriendEdt;

  @NonNull
  public final LinearLayout contactSearchFriendLl;

  @NonNull
  public final RecyclerView contactSearchFriendRv;

  @NonNull
  public final TextView contactSearchFriendUserIsMeTv;

  @NonNull
  public final TextView contactSearchFriendUserNotExistTv;

  /**
   * Holds a binding for an included layout, not a View; the action bar's own child views are
   * reached through this object.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has found
   * it.
   */
  private ActivityContactSearchFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactSearchFriendDeleteIv, @NonNull EditText contactSearchFriendEdt,
      @NonNull LinearLayout contactSearchFriendLl, @NonNull RecyclerView contactSearchFriendRv,
      @NonNull TextView contactSearchFriendUserIsMeTv,
      @NonNull TextView contactSearchFriendUserNotExistTv, @NonNull ActionBarBinding flActionBar,
      @NonNull ImageView imgCode, @NonNull LinearLayout llCode, @NonNull ImageView searchIv,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.contactSearchFriendDeleteIv = contactSearchFriendDeleteIv;
    this.contactSearchFriendEdt = contactSearchFriendEdt;
    this.contactSearchFriendLl = contactSearchFriendLl;
    this.contactSearchFriendRv = contactSearchFriendRv;
    this.contactSearchFriendUserIsMeTv = contactSearchFriendUserIsMeTv;
    this.contactSearchFriendUserNotExistTv = contactSearchFriendUserNotExistTv;
    this.flActionBar = flActionBar;
    this.imgCode = imgCode;
    this.llCode = llCode;
    this.searchIv = searchIv;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent; attaching it by hand afterwards keeps bind working on the right tree.
    View root = inflater.inflate(R.layout.activity_contact_search_friend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSearchFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order; for example, if only the edit text is absent, id is
    // R.id.contact_search_friend_edt and the exception names that view.
    missingId: {
      id = R.id.contact_search_friend_delete_iv;
      ImageView contactSearchFriendDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendDeleteIv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_edt;
      EditText contactSearchFriendEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendEdt == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_ll;
      LinearLayout contactSearchFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendLl == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_rv;
      RecyclerView contactSearchFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendRv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_user_is_me_tv;
      TextView contactSearchFriendUserIsMeTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendUserIsMeTv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_user_not_exist_tv;
      TextView contactSearchFriendUserNotExistTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendUserNotExistTv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Binds the included layout's views; this runs only once the include itself has been found.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityContactSearchFriendBinding((ConstraintLayout) rootView,
          contactSearchFriendDeleteIv, contactSearchFriendEdt, contactSearchFriendLl,
          contactSearchFriendRv, contactSearchFriendUserIsMeTv, contactSearchFriendUserNotExistTv,
          binding_flActionBar, imgCode, llCode, searchIv, tvUserId);
    }
    // Reached only through a break; it turns the numeric id into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
