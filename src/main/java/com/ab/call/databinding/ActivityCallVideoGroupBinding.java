/*
 * Holds typed references to the views of the activity_call_video_group layout: the camera, mic,
 * switch and hangup buttons, the hangup request area, and the answer and hangup containers. Unlike
 * ActivityCallVideoBinding, it has no video area fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given. A concrete
 * subclass resolves the views and passes them once to the constructor.
 */
package com.ab.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ab.call.R;

public abstract class ActivityCallVideoGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaRequestHangup;

  @NonNull
  public final ImageView btCamera;

  @NonNull
  public final ImageView btHangup;

  @NonNull
  public final ImageView btMic;

  @NonNull
  public final ImageView btSwitch;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llHangupAnswer;

  @NonNull
  public final LinearLayout llHangupWhite;

  /**
   * Stores views already resolved by the subclass; _localFieldCount goes to ViewDataBinding, and
   * the subclass passes 0.
   */
  public ActivityCallVideoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout areaRequestHangup, ImageView btCamera, ImageView btHangup,
      ImageView btMic, ImageView btSwitch, LinearLayout llAnswer, LinearLayout llHangupAnswer,
      LinearLayout llHangupWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRequestHangup = areaRequestHangup;
    this.btCamera = btCamera;
    this.btHangup = btHangup;
    this.btMic = btMic;
    this.btSwitch = btSwitch;
    this.llAnswer = llAnswer;
    this.llHangupAnswer = llHangupAnswer;
    this.llHangupWhite = llHangupWhite;
  }

  @NonNull
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component form, which inflates with a null parent and attachToRoot false,
    // so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallVideoGroupBinding>inflateInternal(inflater, R.layout.activity_call_video_group, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallVideoGroupBinding>inflateInternal(inflater, R.layout.activity_call_video_group, root, attachToRoot, component);
  }

  public static ActivityCallVideoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallVideoGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_call_video_group layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityCallVideoGroupBinding)bind(component, view, R.layout.activity_call_video_group);
  }
}
