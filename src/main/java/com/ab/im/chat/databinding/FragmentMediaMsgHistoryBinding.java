/*
 * Gives typed access to the views of the fragment_media_msg_history layout. Callers either inflate
 * the layout or bind a view already inflated from it. The non-deprecated methods fill in the
 * default binding component and fall through to overloads that hand the layout id to
 * ViewDataBinding. The view fields are set once, by the concrete subclass's constructor, and never
 * change afterwards.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentMediaMsgHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatHistoryMediaRv;

  @NonNull
  public final CircleImageView ivArrow;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTipsMore;

  /**
   * Because the class is abstract, this is reachable only through a subclass's super call. Each
   * argument must already be the matching view from the inflated tree, and _localFieldCount tells
   * the base class how many observable fields to watch.
   */
  public FragmentMediaMsgHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatHistoryMediaRv, CircleImageView ivArrow,
      LinearLayout llFilter, LinearLayout llSelectUser, SmartRefreshLayout srlRefresh,
      TextView tvReset, TextView tvTipsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryMediaRv = chatHistoryMediaRv;
    this.ivArrow = ivArrow;
    this.llFilter = llFilter;
    this.llSelectUser = llSelectUser;
    this.srlRefresh = srlRefresh;
    this.tvReset = tvReset;
    this.tvTipsMore = tvTipsMore;
  }

  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaMsgHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_msg_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_msg_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaMsgHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from fragment_media_msg_history; the layout id tells the
    // base class which binding to build.
    return (FragmentMediaMsgHistoryBinding)bind(component, view, R.layout.fragment_media_msg_history);
  }
}
