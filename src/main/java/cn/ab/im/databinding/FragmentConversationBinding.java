/*
 * Declares the view fields of the conversation screen's data binding and the static entry points
 * that create it, while FragmentConversationBindingImpl fills the fields. Every inflate path goes
 * through ViewDataBinding.inflateInternal with R.layout.fragment_conversation, and every bind path
 * goes through the mapper lookup for that same layout, so both end at the mapper's tag check. The
 * overloads without a component pass DataBindingUtil's default component; the overloads that take
 * one are marked deprecated.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ab.im.R;

import com.ab.im.view.layoutmanager.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.fragment_conversation: title bar, connection state line, refresh layout with
 * the conversation list and the back-to-top button.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  /**
   * This is the root LinearLayout itself, which the Impl fills from bindings slot 0.
   */
  @NonNull
  public final LinearLayout conversationRoot;

  @NonNull
  public final ImageView fragmentConversationAddIv;

  @NonNull
  public final CircleImageView fragmentConversationAvatar;

  @NonNull
  public final TextView fragmentConversationNameTv;

  @NonNull
  public final CustomRecyclerView fragmentConversationRv;

  @NonNull
  public final ImageView fragmentConversationScrollTopIv;

  @NonNull
  public final ImageView fragmentConversationSearchIv;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvLoadingFirst;

  /**
   * Typed as a plain View, so the layout may place any view type at v_point_loading.
   */
  @NonNull
  public final View vPointLoading;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conversationRoot, ImageView fragmentConversationAddIv,
      CircleImageView fragmentConversationAvatar, TextView fragmentConversationNameTv,
      CustomRecyclerView fragmentConversationRv, ImageView fragmentConversationScrollTopIv,
      ImageView fragmentConversationSearchIv, LinearLayout llLoading, SmartRefreshLayout srl,
      TextView tvLoadingFirst, View vPointLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationRoot = conversationRoot;
    this.fragmentConversationAddIv = fragmentConversationAddIv;
    this.fragmentConversationAvatar = fragmentConversationAvatar;
    this.fragmentConversationNameTv = fragmentConversationNameTv;
    this.fragmentConversationRv = fragmentConversationRv;
    this.fragmentConversationScrollTopIv = fragmentConversationScrollTopIv;
    this.fragmentConversationSearchIv = fragmentConversationSearchIv;
    this.llLoading = llLoading;
    this.srl = srl;
    this.tvLoadingFirst = tvLoadingFirst;
    this.vPointLoading = vPointLoading;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, and the layout's root tag is then checked by the mapper.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root, but the binding still wraps the layout's
    // own root, not root.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, bindingComponent);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    // The view must carry the fragment_conversation tag; any other tag makes the mapper throw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static bind in ViewDataBinding resolves the binding through the mapper chain by layout
    // id and the view's tag.
    return (FragmentConversationBinding)bind(bindingComponent, view, R.layout.fragment_conversation);
  }
}
