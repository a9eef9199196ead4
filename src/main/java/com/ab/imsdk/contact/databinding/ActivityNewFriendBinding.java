/*
 * Binds the new-friend screen from layout activity_new_friend: an included action bar, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and passes its root to bind,
 * which looks up the three ids in order and builds the instance only if all of them are present.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.imsdk.contact.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 联系人-新好友
 */
public final class ActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView rvContactNewFriend;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityNewFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView rvContactNewFriend,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.rvContactNewFriend = rvContactNewFriend;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind receives this layout's own root; the view is added to parent
    // afterwards only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a failed lookup leaves id pointing at the view that
    // was missing.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The included action bar is wrapped in its own binding before the remaining lookups run.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.rv_contact_new_friend;
      RecyclerView rvContactNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvContactNewFriend == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout.
      return new ActivityNewFriendBinding((ConstraintLayout) rootView, binding_flActionBar,
          rvContactNewFriend, srlRefresh);
    }
    // Resolves the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
