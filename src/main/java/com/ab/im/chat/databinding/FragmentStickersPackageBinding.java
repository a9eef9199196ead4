/*
 * Holds the four views of the fragment_stickers_package layout in final fields and provides the
 * static ways to get a binding for it, either by inflating the layout or by binding an already
 * inflated root. Each non-deprecated method adds DataBindingUtil's default component and calls an
 * overload that names R.layout.fragment_stickers_package. ViewDataBinding does the actual work and
 * picks the concrete subclass.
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

public abstract class FragmentStickersPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the views handed over by a subclass and does no lookup itself, so
   * the arguments must match the layout's views in type and in parameter order.
   */
  public FragmentStickersPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btDelete, RecyclerView rv, SmartRefreshLayout srl,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickersPackageBinding bind(@NonNull View view) {
    // view is expected to be the layout's root, not a child inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickersPackageBinding>inflateInternal(inflater, R.layout.fragment_stickers_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStickersPackageBinding>inflateInternal(inflater, R.layout.fragment_stickers_package, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStickersPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStickersPackageBinding)bind(component, view, R.layout.fragment_stickers_package);
  }
}
