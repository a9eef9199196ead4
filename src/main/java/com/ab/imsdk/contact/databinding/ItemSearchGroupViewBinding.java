/*
 * Binds the item_search_group_view layout: a LinearLayout root whose container, RecyclerView and
 * text view are looked up once and kept in final fields. Callers create it through inflate, which
 * passes the new tree to bind, or they call bind on an existing root. Either way, a layout missing
 * any of the three views fails at once instead of producing null fields.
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

public final class ItemSearchGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchGroupLl;

  @NonNull
  public final RecyclerView searchGroupRv;

  @NonNull
  public final TextView searchMoreGroupTv;

  private ItemSearchGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat searchGroupLl, @NonNull RecyclerView searchGroupRv,
      @NonNull TextView searchMoreGroupTv) {
    this.rootView = rootView;
    this.searchGroupLl = searchGroupLl;
    this.searchGroupRv = searchGroupRv;
    this.searchMoreGroupTv = searchMoreGroupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit. Each null lookup breaks out with id still set to
    // the missing view. For example, a layout lacking search_group_rv breaks at the second check,
    // after searchGroupLl was found.
    missingId: {
      id = R.id.search_group_ll;
      LinearLayoutCompat searchGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLl == null) {
        break missingId;
      }

      id = R.id.search_group_rv;
      RecyclerView searchGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupRv == null) {
        break missingId;
      }

      id = R.id.search_more_group_tv;
      TextView searchMoreGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreGroupTv == null) {
        break missingId;
      }

      return new ItemSearchGroupViewBinding((LinearLayout) rootView, searchGroupLl, searchGroupRv,
          searchMoreGroupTv);
    }
    // Reached only through a break, so id here is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
