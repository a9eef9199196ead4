/*
 * Holds typed references to the views of fragment_navigation_tab: a RadioGroup, three RadioButtons
 * and three count TextViews. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ab.im.R;

/**
 * Abstract, so a subclass must find the seven views and pass them to the constructor.
 */
public abstract class FragmentNavigationTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNum;

  @NonNull
  public final TextView meNum;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final RadioButton rbContact;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * The arguments are stored unchanged in the order given. Subclasses must pass the views in
   * exactly this parameter order.
   */
  public FragmentNavigationTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactNum, TextView meNum, TextView msgNum, RadioButton rbContact,
      RadioButton rbMine, RadioButton rbMsg, RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNum = contactNum;
    this.meNum = meNum;
    this.msgNum = msgNum;
    this.rbContact = rbContact;
    this.rbMine = rbMine;
    this.rbMsg = rbMsg;
    this.rgTab = rgTab;
  }

  @NonNull
  public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached, with no parent
    // layout parameters.
    return ViewDataBinding.<FragmentNavigationTabBinding>inflateInternal(inflater, R.layout.fragment_navigation_tab, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the view is added to root. A non-null root also supplies layout
    // parameters.
    return ViewDataBinding.<FragmentNavigationTabBinding>inflateInternal(inflater, R.layout.fragment_navigation_tab, root, attachToRoot, bindingComponent);
  }

  public static FragmentNavigationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding belongs to the view. The cast assumes the view
    // came from fragment_navigation_tab.
    return (FragmentNavigationTabBinding)bind(bindingComponent, view, R.layout.fragment_navigation_tab);
  }
}
