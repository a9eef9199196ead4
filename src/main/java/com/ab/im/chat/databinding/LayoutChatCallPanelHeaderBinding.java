/*
 * Wraps the call panel header layout and exposes its root LinearLayout, an arrow ImageView and two
 * TextViews as typed fields. inflate builds the tree from the layout resource and hands it to
 * bind. bind resolves the three children in a fixed order and throws on the first one absent, so a
 * returned binding always has every field set.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class LayoutChatCallPanelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, cast by bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout areaCallHeader;

  @NonNull
  public final ImageView ivCallHeaderArrow;

  /**
   * This field is declared as a TextView, so the view carrying this id in the layout must be a
   * TextView or a subclass. Otherwise the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView ivCallHeaderMode;

  @NonNull
  public final TextView tvCallHeaderContent;

  private LayoutChatCallPanelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCallHeader, @NonNull ImageView ivCallHeaderArrow,
      @NonNull TextView ivCallHeaderMode, @NonNull TextView tvCallHeaderContent) {
    this.rootView = rootView;
    this.areaCallHeader = areaCallHeader;
    this.ivCallHeaderArrow = ivCallHeaderArrow;
    this.ivCallHeaderMode = ivCallHeaderMode;
    this.tvCallHeaderContent = tvCallHeaderContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller owns adding the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing the parent here only sizes the
    // root with the parent's layout params.
    View root = inflater.inflate(R.layout.layout_chat_call_panel_header, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // The cast comes first, so a non-LinearLayout root fails with ClassCastException before any
      // id is checked.
      LinearLayout areaCallHeader = (LinearLayout) rootView;

      id = R.id.iv_call_header_arrow;
      ImageView ivCallHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHeaderArrow == null) {
        break missingId;
      }

      id = R.id.iv_call_header_mode;
      TextView ivCallHeaderMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHeaderMode == null) {
        break missingId;
      }

      id = R.id.tv_call_header_content;
      TextView tvCallHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHeaderContent == null) {
        break missingId;
      }

      return new LayoutChatCallPanelHeaderBinding((LinearLayout) rootView, areaCallHeader,
          ivCallHeaderArrow, ivCallHeaderMode, tvCallHeaderContent);
    }
    // With every child missing, id still holds iv_call_header_arrow, so that is the name reported.
    // Only the first gap is ever reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
