/*
 * Binds the pop_group_notice_action layout to typed fields for four text views, btCancel,
 * btSendChat, btSendChatAndSetTop and btSetTop, under a LinearLayout root. Each inflate path
 * builds the tree and passes it to bind. bind resolves the children by ID and throws a
 * NullPointerException naming the first absent one, so no instance exists with a missing child.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class PopGroupNoticeActionBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSendChat;

  @NonNull
  public final TextView btSendChatAndSetTop;

  @NonNull
  public final TextView btSetTop;

  private PopGroupNoticeActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSendChat, @NonNull TextView btSendChatAndSetTop,
      @NonNull TextView btSetTop) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSendChat = btSendChat;
    this.btSendChatAndSetTop = btSendChatAndSetTop;
    this.btSetTop = btSetTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupNoticeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupNoticeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; addView below handles attachment
    // instead.
    View root = inflater.inflate(R.layout.pop_group_notice_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupNoticeActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if bt_send_chat is absent, id holds R.id.bt_send_chat at the break, so
    // bt_send_chat_and_set_top and bt_set_top are never looked up.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_send_chat;
      TextView btSendChat = ViewBindings.findChildViewById(rootView, id);
      if (btSendChat == null) {
        break missingId;
      }

      id = R.id.bt_send_chat_and_set_top;
      TextView btSendChatAndSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSendChatAndSetTop == null) {
        break missingId;
      }

      id = R.id.bt_set_top;
      TextView btSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSetTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException if not.
      return new PopGroupNoticeActionBinding((LinearLayout) rootView, btCancel, btSendChat,
          btSendChatAndSetTop, btSetTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
