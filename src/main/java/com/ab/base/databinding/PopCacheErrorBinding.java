/*
 * Ties the pop_cache_error layout to typed fields: a LinearLayout root, close and copy TextViews,
 * a content TextView and a title TextView. inflate creates the tree, optionally attaches it, and
 * calls bind. bind looks up four children by id. It does not look up flParent at all but sets it
 * to the root itself, so flParent and getRoot() return the same object.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;

public final class PopCacheErrorBinding implements ViewBinding {
  /**
   * This is the object returned by getRoot(); it is the same instance stored in flParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btCopy;

  /**
   * This field is not found by id: bind fills it with the root view, so changes made through it
   * apply to the whole popup root.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopCacheErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btCopy, @NonNull LinearLayout flParent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btCopy = btCopy;
    this.flParent = flParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCacheErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCacheErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the view is added to parent separately, only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.pop_cache_error, parent, false);
    // This branch calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCacheErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out on a null result leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_copy;
      TextView btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      // The root is cast here, after bt_close and bt_copy are found but before tv_content is
      // checked, so a non-LinearLayout root throws ClassCastException at this point.
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root argument and flParent refer to the same LinearLayout.
      return new PopCacheErrorBinding((LinearLayout) rootView, btClose, btCopy, flParent, tvContent,
          tvTitle);
    }
    // The failing id is resolved to its resource name, giving a message that names the layout
    // child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
