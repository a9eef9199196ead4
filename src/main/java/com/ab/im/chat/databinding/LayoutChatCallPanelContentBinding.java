/*
 * Wraps the call panel content layout and exposes its root LinearLayout, a join TextView and a
 * RecyclerView as typed fields. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id and either returns a binding holding all of them or
 * throws, naming the first id it could not find.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class LayoutChatCallPanelContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout areaCallContent;

  @NonNull
  public final TextView btCallContentJoin;

  @NonNull
  public final RecyclerView rvCallContent;

  private LayoutChatCallPanelContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCallContent, @NonNull TextView btCallContentJoin,
      @NonNull RecyclerView rvCallContent) {
    this.rootView = rootView;
    this.areaCallContent = areaCallContent;
    this.btCallContentJoin = btCallContentJoin;
    this.rvCallContent = rvCallContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's own layout_ attributes have no parent to resolve
    // against, so the caller must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is always done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_chat_call_panel_content, parent, false);
    // If the flag is true and parent is null, this call throws a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout areaCallContent = (LinearLayout) rootView;

      id = R.id.bt_call_content_join;
      TextView btCallContentJoin = ViewBindings.findChildViewById(rootView, id);
      if (btCallContentJoin == null) {
        break missingId;
      }

      id = R.id.rv_call_content;
      RecyclerView rvCallContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCallContent == null) {
        break missingId;
      }

      return new LayoutChatCallPanelContentBinding((LinearLayout) rootView, areaCallContent,
          btCallContentJoin, rvCallContent);
    }
    // id still holds the lookup that failed. If both children are absent, the message names
    // bt_call_content_join, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
