/*
 * Wraps the emoji panel layout, whose root LinearLayout holds a search icon, a bottom
 * LinearLayout, a RecyclerView and a ViewPager2. Both inflate overloads build the view and hand it
 * to bind, which finds the four children by id and throws an error naming the first one that is
 * missing.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ab.im.chat.R;

public final class LayoutEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout emojiPanelLl;

  @NonNull
  public final ImageView emojiSearchIv;

  @NonNull
  public final LinearLayout llEmojiBottom;

  @NonNull
  public final RecyclerView rvEmojiNav;

  @NonNull
  public final ViewPager2 vp;

  private LayoutEmojiPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emojiPanelLl, @NonNull ImageView emojiSearchIv,
      @NonNull LinearLayout llEmojiBottom, @NonNull RecyclerView rvEmojiNav,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.emojiPanelLl = emojiPanelLl;
    this.emojiSearchIv = emojiSearchIv;
    this.llEmojiBottom = llEmojiBottom;
    this.rvEmojiNav = rvEmojiNav;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root, and parent, if given,
    // only supplies layout params. The addView call below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the panel layout, and findChildViewById does not look at the root, so
      // the root is taken by cast instead of by lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before any id is checked.
      LinearLayout emojiPanelLl = (LinearLayout) rootView;

      // Ids are checked in this order: emoji_search_iv, ll_emoji_bottom, rv_emoji_nav, vp. The
      // first one not found is left in id and reported below.
      id = R.id.emoji_search_iv;
      ImageView emojiSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchIv == null) {
        break missingId;
      }

      id = R.id.ll_emoji_bottom;
      LinearLayout llEmojiBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiBottom == null) {
        break missingId;
      }

      id = R.id.rv_emoji_nav;
      RecyclerView rvEmojiNav = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiNav == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new LayoutEmojiPanelBinding((LinearLayout) rootView, emojiPanelLl, emojiSearchIv,
          llEmojiBottom, rvEmojiNav, vp);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
