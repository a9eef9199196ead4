/*
 * Declares the typed view fields of the system-complaint form and the static factories that return
 * its binding. The data-binding runtime supplies the concrete implementation registered for
 * fragment_system_complain. The overloads without a component pass DataBindingUtil's default
 * component. inflate ends in inflateInternal, and bind ends in ViewDataBinding.bind. The subclass
 * constructor fills the seven view fields in mapped order.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.R;

/**
 * Data-binding base for fragment_system_complain: the complaint type, content with its counter,
 * picture count and grid, e-mail and the submit button.
 */
public abstract class FragmentSystemComplainBinding extends ViewDataBinding {
  @NonNull
  public final EditText systemComplainContentEdt;

  @NonNull
  public final TextView systemComplainContentNumTv;

  @NonNull
  public final EditText systemComplainEmailEdt;

  @NonNull
  public final TextView systemComplainPhotoNumTv;

  @NonNull
  public final RecyclerView systemComplainPhotoRv;

  @NonNull
  public final TextView systemComplainSubmitBtn;

  @NonNull
  public final TextView systemComplainTypeTv;

  /**
   * Public so the implementation class can call it. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  public FragmentSystemComplainBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText systemComplainContentEdt,
      TextView systemComplainContentNumTv,
      EditText systemComplainEmailEdt,
      TextView systemComplainPhotoNumTv,
      RecyclerView systemComplainPhotoRv,
      TextView systemComplainSubmitBtn,
      TextView systemComplainTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemComplainContentEdt = systemComplainContentEdt;
    this.systemComplainContentNumTv = systemComplainContentNumTv;
    this.systemComplainEmailEdt = systemComplainEmailEdt;
    this.systemComplainPhotoNumTv = systemComplainPhotoNumTv;
    this.systemComplainPhotoRv = systemComplainPhotoRv;
    this.systemComplainSubmitBtn = systemComplainSubmitBtn;
    this.systemComplainTypeTv = systemComplainTypeTv;
  }

  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_system_complain and returns the runtime's binding for it.
    // With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<FragmentSystemComplainBinding>inflateInternal(inflater, R.layout.fragment_system_complain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSystemComplainBinding>inflateInternal(inflater, R.layout.fragment_system_complain, null, false, component);
  }

  public static FragmentSystemComplainBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_system_complain.
    return (FragmentSystemComplainBinding)bind(component, view, R.layout.fragment_system_complain);
  }
}
