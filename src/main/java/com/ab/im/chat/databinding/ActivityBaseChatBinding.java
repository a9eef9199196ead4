/*
 * Gives typed access to each view of the activity_base_chat layout that has an id: the header,
 * link bar, message list with pull-to-refresh, group notice, call panel, multi-select bar and
 * bottom input bar. Instances come only from the static inflate or bind methods. Those methods
 * pass the layout resource to ViewDataBinding, which builds the concrete
 * ActivityBaseChatBindingImpl and supplies the views to the constructor.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.view.custom.LoadingView;
import com.ab.base.view.custom.expandablelayout.ExpandableLayout;
import com.ab.im.chat.R;
import com.ab.im.chat.view.ChatBottomBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This class is abstract, and the concrete subclass supplies the views it finds in the inflated
 * layout. Code that uses the binding works only with these fields.
 */
public abstract class ActivityBaseChatBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout areaCallPanel;

  @NonNull
  public final LinearLayout areaGroupNotice;

  @NonNull
  public final LinearLayout areaLink;

  @NonNull
  public final LinearLayout bottomMultiLl;

  @NonNull
  public final ImageView btGroupNoticeClose;

  @NonNull
  public final ImageView btLinkAdd;

  @NonNull
  public final ImageView btLinkSetting;

  @NonNull
  public final ChatBottomBar chatBottomBar;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final FrameLayout flMultiple;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final ImageView ivChatSchedule;

  @NonNull
  public final ImageView ivChatSetting;

  @NonNull
  public final ImageView ivGroupNotice;

  @NonNull
  public final View ivOnline;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llTopButton;

  @NonNull
  public final LinearLayout llTopName;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView mergeForwardTv;

  @NonNull
  public final ConstraintLayout rlChatContentListRoot;

  @NonNull
  public final RecyclerView rvLink;

  @NonNull
  public final RecyclerView rvMsgData;

  @NonNull
  public final CardView scrollBottomIv;

  @NonNull
  public final TextView singleForwardTv;

  @NonNull
  public final SmartRefreshLayout srlMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * The view parameters come in the same order as the fields, alphabetical by name. Each subclass
   * call must pass them in this order, and a swap between two views of the same type would not
   * fail to compile. _localFieldCount is the number of observable fields the binding tracks.
   */
  public ActivityBaseChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout areaCallPanel, LinearLayout areaGroupNotice, LinearLayout areaLink,
      LinearLayout bottomMultiLl, ImageView btGroupNoticeClose, ImageView btLinkAdd,
      ImageView btLinkSetting, ChatBottomBar chatBottomBar, TextView deleteTv,
      FrameLayout flMultiple, ImageView headerLeftBackIv, ImageView ivChatSchedule,
      ImageView ivChatSetting, ImageView ivGroupNotice, View ivOnline, LinearLayout llManage,
      LinearLayout llTopButton, LinearLayout llTopName, LoadingView loadingView,
      TextView mergeForwardTv, ConstraintLayout rlChatContentListRoot, RecyclerView rvLink,
      RecyclerView rvMsgData, CardView scrollBottomIv, TextView singleForwardTv,
      SmartRefreshLayout srlMsg, TextView tvCancel, TextView tvGroupNotice, TextView tvIp,
      TextView tvMultiple, TextView tvNickname, TextView tvTips, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCallPanel = areaCallPanel;
    this.areaGroupNotice = areaGroupNotice;
    this.areaLink = areaLink;
    this.bottomMultiLl = bottomMultiLl;
    this.btGroupNoticeClose = btGroupNoticeClose;
    this.btLinkAdd = btLinkAdd;
    this.btLinkSetting = btLinkSetting;
    this.chatBottomBar = chatBottomBar;
    this.deleteTv = deleteTv;
    this.flMultiple = flMultiple;
    this.headerLeftBackIv = headerLeftBackIv;
    this.ivChatSchedule = ivChatSchedule;
    this.ivChatSetting = ivChatSetting;
    this.ivGroupNotice = ivGroupNotice;
    this.ivOnline = ivOnline;
    this.llManage = llManage;
    this.llTopButton = llTopButton;
    this.llTopName = llTopName;
    this.loadingView = loadingView;
    this.mergeForwardTv = mergeForwardTv;
    this.rlChatContentListRoot = rlChatContentListRoot;
    this.rvLink = rvLink;
    this.rvMsgData = rvMsgData;
    this.scrollBottomIv = scrollBottomIv;
    this.singleForwardTv = singleForwardTv;
    this.srlMsg = srlMsg;
    this.tvCancel = tvCancel;
    this.tvGroupNotice = tvGroupNotice;
    this.tvIp = tvIp;
    this.tvMultiple = tvMultiple;
    this.tvNickname = tvNickname;
    this.tvTips = tvTips;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * Uses the application-wide default DataBindingComponent. When attachToRoot is true, the new
   * root view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's layout parameters from XML are not resolved
   * against a container until the caller adds the view.
   */
  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_base_chat. The view must be that layout's root, or
   * the bind call cannot map it to this binding.
   */
  public static ActivityBaseChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource id to inflateInternal, which inflates the layout and returns the
   * matching generated binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseChatBinding>inflateInternal(inflater, R.layout.activity_base_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityBaseChatBinding>inflateInternal(inflater, R.layout.activity_base_chat, null, false, component);
  }

  @Deprecated
  public static ActivityBaseChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding created for
    // R.layout.activity_base_chat. A view from another layout would not yield this type.
    return (ActivityBaseChatBinding)bind(component, view, R.layout.activity_base_chat);
  }
}
