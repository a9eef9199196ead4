/*
 * Binds the search screen from layout activity_search, whose root is a LinearLayoutCompat rather
 * than a ConstraintLayout. It holds nine views, including an edit text, a RecyclerView, an
 * empty-state area and a plain status View. The inflate methods build the tree and hand it to
 * bind, which finds each id in order and throws, naming the view, when one is absent.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up as a plain View, so any view type with id v_status satisfies the check.
   */
  @NonNull
  public final View vStatus;

  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView clearIv,
      @NonNull ImageView ivLeftBack, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvData, @NonNull EditText search, @NonNull ImageView searchIv,
      @NonNull TextView tvTitle, @NonNull View vStatus) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.ivLeftBack = ivLeftBack;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.rvData = rvData;
    this.search = search;
    this.searchIv = searchIv;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the layout root; when attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if only
    // tv_title is absent, id is R.id.tv_title and the exception names it.
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, clearIv, ivLeftBack, llEmpty,
          llSearch, rvData, search, searchIv, tvTitle, vStatus);
    }
    // Reached only through a break; it turns the id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
