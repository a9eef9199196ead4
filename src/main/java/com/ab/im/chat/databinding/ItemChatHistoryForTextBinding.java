/*
 * Holds typed references to the four views of a text chat-history row: a circular avatar plus
 * content, name and time labels under a ConstraintLayout root. Rows come from inflate, which
 * delegates to bind, or from bind called on an already inflated root. bind resolves the children
 * one by one and either returns a complete holder or throws. Callers therefore never see a partly
 * bound instance.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatHistoryForTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemChatHistoryAvatar;

  @NonNull
  public final TextView itemChatHistoryContentTv;

  @NonNull
  public final TextView itemChatHistoryNameTv;

  @NonNull
  public final TextView itemChatHistoryTimeTv;

  private ItemChatHistoryForTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemChatHistoryAvatar,
      @NonNull TextView itemChatHistoryContentTv, @NonNull TextView itemChatHistoryNameTv,
      @NonNull TextView itemChatHistoryTimeTv) {
    this.rootView = rootView;
    this.itemChatHistoryAvatar = itemChatHistoryAvatar;
    this.itemChatHistoryContentTv = itemChatHistoryContentTv;
    this.itemChatHistoryNameTv = itemChatHistoryNameTv;
    this.itemChatHistoryTimeTv = itemChatHistoryTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryForTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryForTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching waits until
    // the layout is inflated, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_history_for_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryForTextBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. id is reassigned before
    // each lookup, so after a jump it still identifies the view that was not found. For example,
    // if the first three views are present, the exception names the time label.
    missingId: {
      id = R.id.item_chat_history_avatar;
      CircleImageView itemChatHistoryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatHistoryAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_history_content_tv;
      TextView itemChatHistoryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatHistoryContentTv == null) {
        break missingId;
      }

      id = R.id.item_chat_history_name_tv;
      TextView itemChatHistoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatHistoryNameTv == null) {
        break missingId;
      }

      id = R.id.item_chat_history_time_tv;
      TextView itemChatHistoryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatHistoryTimeTv == null) {
        break missingId;
      }

      return new ItemChatHistoryForTextBinding((ConstraintLayout) rootView, itemChatHistoryAvatar,
          itemChatHistoryContentTv, itemChatHistoryNameTv, itemChatHistoryTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
