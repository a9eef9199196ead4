/*
 * Declares the data-binding type for the fragment_contact_tab_group layout, exposing only its
 * FrameLayout root and a RecyclerView. A subclass assigns both fields through the constructor. The
 * inflate and bind overloads forward to ViewDataBinding with this layout's id, and the
 * component-less forms fill in DataBindingUtil's default component.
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

import com.ab.imsdk.contact.R;

public abstract class FragmentContactTabGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * The root field is the layout's top FrameLayout and is separate from the _root view handed to
   * the base class; the subclass passes the same view as both.
   */
  public FragmentContactTabGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate. Passing true with a null root
    // leaves nothing to attach to.
    return ViewDataBinding.<FragmentContactTabGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always returns an unattached tree.
    return ViewDataBinding.<FragmentContactTabGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_group, null, false, component);
  }

  public static FragmentContactTabGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from fragment_contact_tab_group.
    return (FragmentContactTabGroupBinding)bind(component, view, R.layout.fragment_contact_tab_group);
  }
}
