/*
 * Binds a footer layout made of one TextView, exposed both as the root and as searchMore. inflate
 * builds the view, and bind null-checks and casts it. There are no child IDs, so the missing-view
 * exception used elsewhere cannot occur.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ab.imsdk.contact.R;

public final class ItemSearchFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchMore;

  private ItemSearchFooterBinding(@NonNull TextView rootView, @NonNull TextView searchMore) {
    this.rootView = rootView;
    this.searchMore = searchMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the addView below attaches when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Passing textView twice makes searchMore and getRoot() the same instance.
    return new ItemSearchFooterBinding(textView, textView);
  }
}
