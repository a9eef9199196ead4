/*
 * Binds a search-result row with a RelativeLayout root to a circular head image, an inner
 * RelativeLayout and three TextViews. inflate creates the tree and hands it to bind, which finds
 * the five children in a fixed order. The holder is built only when every child is present. The
 * first missing one ends the search and is named in a NullPointerException.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imSearchHead;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchName1;

  @NonNull
  public final TextView tvSearchName2;

  private ItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imSearchHead, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvSearchName, @NonNull TextView tvSearchName1,
      @NonNull TextView tvSearchName2) {
    this.rootView = rootView;
    this.imSearchHead = imSearchHead;
    this.rlSearch = rlSearch;
    this.tvSearchName = tvSearchName;
    this.tvSearchName1 = tvSearchName1;
    this.tvSearchName2 = tvSearchName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // For example, when tv_search_name1 is missing, im_search_head, rlSearch and tv_search_name
    // resolve first. The break then leaves id at R.id.tv_search_name1, and tv_search_name2 is
    // skipped.
    missingId: {
      id = R.id.im_search_head;
      CircleImageView imSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (imSearchHead == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_search_name1;
      TextView tvSearchName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName1 == null) {
        break missingId;
      }

      id = R.id.tv_search_name2;
      TextView tvSearchName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName2 == null) {
        break missingId;
      }

      // The root and rlSearch are both RelativeLayouts: the root comes from the cast, and rlSearch
      // from the ID lookup. The cast throws ClassCastException for any other root type.
      return new ItemSearchBinding((RelativeLayout) rootView, imSearchHead, rlSearch, tvSearchName,
          tvSearchName1, tvSearchName2);
    }
    // Runs only after a break, so id names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
