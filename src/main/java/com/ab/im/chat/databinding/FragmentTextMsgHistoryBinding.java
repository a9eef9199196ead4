/*
 * Holds typed references to the eleven child views of the text-message-history fragment layout and
 * provides the static entry points that inflate or bind it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_text_msg_history. Each bind overload goes
 * through ViewDataBinding's bind with the same layout ID. The data-binding runtime builds the
 * concrete object, and a subclass constructor fills the final view fields. Beyond those fields,
 * this class keeps no state of its own.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentTextMsgHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatHistorySearchEdt;

  @NonNull
  public final RecyclerView chatHistoryTextRv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final CircleImageView ivArrow;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTipsMore;

  /**
   * A subclass passes in the views it has already found in the inflated layout. Each field is
   * final and is assigned exactly once here, so a binding can never be pointed at other views
   * later.
   */
  public FragmentTextMsgHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chatHistorySearchEdt, RecyclerView chatHistoryTextRv, ImageView clearIv,
      CircleImageView ivArrow, LinearLayout llFilter, LinearLayout llSearch,
      LinearLayout llSelectUser, ImageView searchIv, SmartRefreshLayout srlRefresh, TextView tvReset,
      TextView tvTipsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistorySearchEdt = chatHistorySearchEdt;
    this.chatHistoryTextRv = chatHistoryTextRv;
    this.clearIv = clearIv;
    this.ivArrow = ivArrow;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSelectUser = llSelectUser;
    this.searchIv = searchIv;
    this.srlRefresh = srlRefresh;
    this.tvReset = tvReset;
    this.tvTipsMore = tvTipsMore;
  }

  @NonNull
  public static FragmentTextMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed, so every binding made through these overloads is for
    // fragment_text_msg_history, whatever component is passed.
    return ViewDataBinding.<FragmentTextMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_text_msg_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentTextMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_text_msg_history, null, false, component);
  }

  public static FragmentTextMsgHistoryBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextMsgHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_text_msg_history for
    // the cast to hold.
    return (FragmentTextMsgHistoryBinding)bind(component, view, R.layout.fragment_text_msg_history);
  }
}
