/*
 * Holds typed references to the views of the fragment_group_aid_all layout and offers two ways to
 * obtain them: inflating the layout afresh, or binding a view already inflated from it. The three
 * non-deprecated methods add DataBindingUtil's default component and pass the call to a deprecated
 * overload that names the layout resource. ViewDataBinding then builds the concrete binding, whose
 * constructor fills the final view fields once.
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

public abstract class FragmentGroupAidAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final View divider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final RecyclerView rv;

  /**
   * Because the class is abstract, this runs only through a subclass's super call, and each
   * argument must already be the matching view from the inflated tree. _localFieldCount tells the
   * base class how many observable fields to watch. The fields are final, so these references
   * cannot be swapped later.
   */
  public FragmentGroupAidAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeBtn, LinearLayout bottomLl, TextView checkBox, LinearLayout checkboxLl,
      View divider, SmartRefreshLayout refreshLayout, TextView refuseBtn, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.bottomLl = bottomLl;
    this.checkBox = checkBox;
    this.checkboxLl = checkboxLl;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.refuseBtn = refuseBtn;
    this.rv = rv;
  }

  @NonNull
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated root is added to it, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupAidAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAidAllBinding>inflateInternal(inflater, R.layout.fragment_group_aid_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAidAllBinding>inflateInternal(inflater, R.layout.fragment_group_aid_all, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAidAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupAidAllBinding)bind(component, view, R.layout.fragment_group_aid_all);
  }
}
