/*
 * Declares the data-binding type for the fragment_contact layout. Its public fields expose the
 * action bar, title text, search and right icons, outer list and root, and a subclass supplies
 * them through the constructor. Every static inflate and bind overload routes to ViewDataBinding
 * with this layout's id. Unless the caller passes a component, they use the default binding
 * component from DataBindingUtil. Callers obtain instances only through these factories, typed as
 * this abstract class.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.view.OuterRecyclerView;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final ConstraintLayout flActionBar;

  @NonNull
  public final OuterRecyclerView fragmentRecyclerView;

  @NonNull
  public final ConstraintLayout friendRoot;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView titleRightIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentContactBindingImpl passes 0. The view references are stored exactly as the subclass
   * hands them over.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitleTv, ConstraintLayout flActionBar, OuterRecyclerView fragmentRecyclerView,
      ConstraintLayout friendRoot, ImageView imgSearch, ImageView titleRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitleTv = centerTitleTv;
    this.flActionBar = flActionBar;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.friendRoot = friendRoot;
    this.imgSearch = imgSearch;
    this.titleRightIcon = titleRightIcon;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_contact and returns its binding. root and
    // attachToRoot are used in the same way as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches: it forwards a null root and false, so the caller places
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id. The cast relies on view being
    // the root of an inflated fragment_contact layout.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
