/*
 * Binds the media item of the chat history list: a ConstraintLayout root holding a duration label
 * and an image. inflate builds the layout and passes the root to bind. bind looks up both
 * children, throws naming the first one not found, and otherwise builds the holder.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class ItemChatHistoryForMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatHistDurationTv;

  @NonNull
  public final ImageView chatHistoryIv;

  private ItemChatHistoryForMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatHistDurationTv, @NonNull ImageView chatHistoryIv) {
    this.rootView = rootView;
    this.chatHistDurationTv = chatHistDurationTv;
    this.chatHistoryIv = chatHistoryIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryForMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryForMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the row root is returned rather than the parent. The row is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_history_for_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryForMediaBinding bind(@NonNull View rootView) {
    int id;
    // The duration label is looked up first, then the image. If both are missing, the exception
    // names only the duration label, because the first break wins.
    missingId: {
      id = R.id.chat_hist_duration_tv;
      TextView chatHistDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (chatHistDurationTv == null) {
        break missingId;
      }

      id = R.id.chat_history_iv;
      ImageView chatHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryIv == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed, so a root of another type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new ItemChatHistoryForMediaBinding((ConstraintLayout) rootView, chatHistDurationTv,
          chatHistoryIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
