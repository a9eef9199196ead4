/*
 * Holds the root LinearLayout of the item_search_friend_view layout together with its three
 * required child views, each found once. Both inflate overloads build the view tree and pass it to
 * bind. bind does all the lookups and constructs the instance. bind can also be called on a view
 * that was inflated elsewhere.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

public final class ItemSearchFriendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchFriendLl;

  @NonNull
  public final RecyclerView searchFriendRv;

  @NonNull
  public final TextView searchMoreFriendTv;

  private ItemSearchFriendViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat searchFriendLl, @NonNull RecyclerView searchFriendRv,
      @NonNull TextView searchMoreFriendTv) {
    this.rootView = rootView;
    this.searchFriendLl = searchFriendLl;
    this.searchFriendRv = searchFriendRv;
    this.searchMoreFriendTv = searchMoreFriendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params. Attaching happens in the addView call
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_search_friend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendViewBinding bind(@NonNull View rootView) {
    int id;
    // After each assignment, id names the lookup in progress, so a break leaves it pointing at the
    // first absent child. The lookups stop at that first miss.
    missingId: {
      id = R.id.search_friend_ll;
      LinearLayoutCompat searchFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendLl == null) {
        break missingId;
      }

      id = R.id.search_friend_rv;
      RecyclerView searchFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendRv == null) {
        break missingId;
      }

      id = R.id.search_more_friend_tv;
      TextView searchMoreFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreFriendTv == null) {
        break missingId;
      }

      // This line is reached only when all three children exist. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemSearchFriendViewBinding((LinearLayout) rootView, searchFriendLl,
          searchFriendRv, searchMoreFriendTv);
    }
    // Turns the numeric ID into its resource name, for example package:id/search_friend_rv, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
