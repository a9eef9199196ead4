/*
 * Holds typed references to the views of the activity_call_video layout, so callers can reach the
 * video areas, the camera, mic, switch and hangup buttons and the answer and hangup containers
 * without looking them up. The two video areas are bindings of included layouts rather than plain
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in ViewDataBinding.bind. When no component is given, DataBindingUtil's
 * default component is used. The fields are final and are filled once, by the constructor, from
 * views that a concrete subclass has already resolved.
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

public abstract class ActivityCallVideoBinding extends ViewDataBinding {
  @NonNull
  public final ItemVideoSingleBinding areaLarge;

  @NonNull
  public final LinearLayout areaRequestHangup;

  @NonNull
  public final ItemVideoSingleSmallBinding areaSmall;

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
   * Receives views the subclass has already found and stores them unchanged. _localFieldCount goes
   * to ViewDataBinding, and the subclass passes 0 because it observes no fields.
   */
  public ActivityCallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemVideoSingleBinding areaLarge, LinearLayout areaRequestHangup,
      ItemVideoSingleSmallBinding areaSmall, ImageView btCamera, ImageView btHangup,
      ImageView btMic, ImageView btSwitch, LinearLayout llAnswer, LinearLayout llHangupAnswer,
      LinearLayout llHangupWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLarge = areaLarge;
    this.areaRequestHangup = areaRequestHangup;
    this.areaSmall = areaSmall;
    this.btCamera = btCamera;
    this.btHangup = btHangup;
    this.btMic = btMic;
    this.btSwitch = btSwitch;
    this.llAnswer = llAnswer;
    this.llHangupAnswer = llHangupAnswer;
    this.llHangupWhite = llHangupWhite;
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component form, which inflates with a null parent and attachToRoot false,
    // so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallVideoBinding>inflateInternal(inflater, R.layout.activity_call_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallVideoBinding>inflateInternal(inflater, R.layout.activity_call_video, root, attachToRoot, component);
  }

  public static ActivityCallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_call_video layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityCallVideoBinding)bind(component, view, R.layout.activity_call_video);
  }
}
