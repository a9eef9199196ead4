/*
 * Binds a search section with a LinearLayout root holding a RecyclerView named chatList, a
 * LinearLayoutCompat container and a TextView for more messages. inflate builds the tree and
 * delegates to bind. bind checks the three children in order and throws NullPointerException
 * naming the first absent ID.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

public final class ItemSearchChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayoutCompat searchChatLl;

  @NonNull
  public final TextView searchMoreMessageTv;

  private ItemSearchChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatList, @NonNull LinearLayoutCompat searchChatLl,
      @NonNull TextView searchMoreMessageTv) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.searchChatLl = searchChatLl;
    this.searchMoreMessageTv = searchMoreMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params, then calls addView only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChatViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // If chatList is missing, the other two children are not looked up and the message names
    // chatList's ID.
    missingId: {
      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.search_chat_ll;
      LinearLayoutCompat searchChatLl = ViewBindings.findChildViewById(rootView, id);
      if (searchChatLl == null) {
        break missingId;
      }

      id = R.id.search_more_message_tv;
      TextView searchMoreMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreMessageTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      return new ItemSearchChatViewBinding((LinearLayout) rootView, chatList, searchChatLl,
          searchMoreMessageTv);
    }
    // Reached only through a break, so id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
