/*
 * Declares the data-binding type for the fragment_contact_tab_subset layout. It exposes a loading
 * view, the FrameLayout root and a RecyclerView named rvGroup, all assigned by a subclass through
 * the constructor. Each inflate and bind overload forwards to ViewDataBinding with
 * R.layout.fragment_contact_tab_subset. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.view.custom.LoadingView;
import com.ab.imsdk.contact.R;

public abstract class FragmentContactTabSubsetBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView contentLoading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Views arrive in the order loading view, root, list. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  public FragmentContactTabSubsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView contentLoading, FrameLayout root, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.root = root;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred over the deprecated four-argument overload, which this forwards to with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactTabSubsetBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_subset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached to any parent.
    return ViewDataBinding.<FragmentContactTabSubsetBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_subset, null, false, component);
  }

  public static FragmentContactTabSubsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabSubsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_contact_tab_subset layout.
    return (FragmentContactTabSubsetBinding)bind(component, view, R.layout.fragment_contact_tab_subset);
  }
}
