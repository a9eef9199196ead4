/*
 * Exposes the three views of the fragment_stickers_mall layout as final fields. Callers create the
 * binding by inflating that layout or by binding a view inflated from it. Each convenience method
 * supplies DataBindingUtil's default component and defers to a deprecated overload holding the
 * layout resource id, where ViewDataBinding does the inflating or binding and returns the concrete
 * subclass.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStickersMallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they found in the tree; because the fields are final, these
   * references stay fixed for the binding's lifetime.
   */
  public FragmentStickersMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStickersMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and in that case attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickersMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickersMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickersMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickersMallBinding>inflateInternal(inflater, R.layout.fragment_stickers_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStickersMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<FragmentStickersMallBinding>inflateInternal(inflater, R.layout.fragment_stickers_mall, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStickersMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a general binding type.
    return (FragmentStickersMallBinding)bind(component, view, R.layout.fragment_stickers_mall);
  }
}
