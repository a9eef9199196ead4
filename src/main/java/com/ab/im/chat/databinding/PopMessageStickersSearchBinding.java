/*
 * Binds the sticker search layout to its nine child views under a LinearLayout root. These are a
 * search field, a cancel icon, a title, a more button, a refreshable list and a group of views
 * under areaNoSearch. Either inflate overload builds the tree from
 * R.layout.pop_message_stickers_search and passes it to bind. bind resolves each id in a fixed
 * order and constructs the binding only when all are present; otherwise it throws naming the first
 * absent id. All view fields are final, so one instance stays tied to one inflated tree.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopMessageStickersSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so the view with this id must be a LinearLayout or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout areaNoSearch;

  @NonNull
  public final TextView btMore;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivNoSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the refresh layout class from the imported third-party library, so the layout must
   * use that class for this id.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNoSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind. Parameter order matters because adjacent arguments share
   * types, such as two ImageViews and two TextViews, and a swap would not be caught by the
   * compiler.
   */
  private PopMessageStickersSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaNoSearch, @NonNull TextView btMore, @NonNull EditText etSearch,
      @NonNull ImageView ivCancel, @NonNull ImageView ivNoSearch, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvNoSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.areaNoSearch = areaNoSearch;
    this.btMore = btMore;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.ivNoSearch = ivNoSearch;
    this.rv = rv;
    this.srl = srl;
    this.tvNoSearch = tvNoSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageStickersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageStickersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params; the
    // explicit addView then attaches it, which fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_message_stickers_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageStickersSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in order, and the first null one breaks out with id still set. If rv and
    // tv_title are both missing, the thrown message names rv, and tv_title is never looked up.
    missingId: {
      id = R.id.area_no_search;
      LinearLayout areaNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (areaNoSearch == null) {
        break missingId;
      }

      id = R.id.bt_more;
      TextView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_no_search;
      ImageView ivNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_no_search;
      TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // throws a ClassCastException here.
      return new PopMessageStickersSearchBinding((LinearLayout) rootView, areaNoSearch, btMore,
          etSearch, ivCancel, ivNoSearch, rv, srl, tvNoSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
