/*
 * Holds typed, final references to the views of the fragment_me layout, so callers use fields
 * instead of ID lookups. The static inflate overloads inflate R.layout.fragment_me through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * then delegates to the deprecated overload that takes one. A subclass locates the views and
 * passes them to the constructor, which stores each one exactly once.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ab.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances only come from a subclass that finds the views and hands them to the
 * constructor.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout fragmentMeAboutLl;

  @NonNull
  public final TextView fragmentMeAboutTv;

  @NonNull
  public final TextView fragmentMeAccountTv;

  @NonNull
  public final CircleImageView fragmentMeAvatar;

  @NonNull
  public final LinearLayout fragmentMeBlackCollectLl;

  @NonNull
  public final TextView fragmentMeBlacklistTv;

  @NonNull
  public final ImageView fragmentMeBtSignIn;

  @NonNull
  public final TextView fragmentMeCollectTv;

  @NonNull
  public final TextView fragmentMeComplainTv;

  @NonNull
  public final ImageView fragmentMeCopyIv;

  @NonNull
  public final TextView fragmentMeCurrentLanTv;

  @NonNull
  public final TextView fragmentMeInviteTv;

  @NonNull
  public final LinearLayout fragmentMeMultiLl;

  @NonNull
  public final TextView fragmentMeMultiTv;

  @NonNull
  public final TextView fragmentMeNicknameTv;

  @NonNull
  public final TextView fragmentMePrivacyTv;

  @NonNull
  public final ImageView fragmentMeQrIv;

  @NonNull
  public final TextView fragmentMeSecurityTv;

  /**
   * Declared as ImageView despite its name, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView fragmentMeSystemTv;

  @NonNull
  public final LinearLayout fragmentMeTeamLl;

  @NonNull
  public final TextView fragmentMeTeamManageTv;

  @NonNull
  public final TextView fragmentMeTranslateManagerTv;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Typed as a plain View, so callers can use only View methods such as visibility.
   */
  @NonNull
  public final View ivHasUpdate;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Also a plain View, with no widget-specific behaviour.
   */
  @NonNull
  public final View vStatus;

  /**
   * The parameter order is what subclasses must follow, and it is not the order the views appear
   * in the layout. Each argument is stored as given, with no null check of its own.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, LinearLayout contentLl, LinearLayout fragmentMeAboutLl,
      TextView fragmentMeAboutTv, TextView fragmentMeAccountTv, CircleImageView fragmentMeAvatar,
      LinearLayout fragmentMeBlackCollectLl, TextView fragmentMeBlacklistTv,
      ImageView fragmentMeBtSignIn, TextView fragmentMeCollectTv, TextView fragmentMeComplainTv,
      ImageView fragmentMeCopyIv, TextView fragmentMeCurrentLanTv, TextView fragmentMeInviteTv,
      LinearLayout fragmentMeMultiLl, TextView fragmentMeMultiTv, TextView fragmentMeNicknameTv,
      TextView fragmentMePrivacyTv, ImageView fragmentMeQrIv, TextView fragmentMeSecurityTv,
      ImageView fragmentMeSystemTv, LinearLayout fragmentMeTeamLl,
      TextView fragmentMeTeamManageTv, TextView fragmentMeTranslateManagerTv, ImageView imgEdit,
      View ivHasUpdate, LinearLayout llCount, TextView tvRoleName, View vStatus) {
    // The superclass must be set up first. It records the binding component and the root view, and
    // keeps the local field count for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.contentLl = contentLl;
    this.fragmentMeAboutLl = fragmentMeAboutLl;
    this.fragmentMeAboutTv = fragmentMeAboutTv;
    this.fragmentMeAccountTv = fragmentMeAccountTv;
    this.fragmentMeAvatar = fragmentMeAvatar;
    this.fragmentMeBlackCollectLl = fragmentMeBlackCollectLl;
    this.fragmentMeBlacklistTv = fragmentMeBlacklistTv;
    this.fragmentMeBtSignIn = fragmentMeBtSignIn;
    this.fragmentMeCollectTv = fragmentMeCollectTv;
    this.fragmentMeComplainTv = fragmentMeComplainTv;
    this.fragmentMeCopyIv = fragmentMeCopyIv;
    this.fragmentMeCurrentLanTv = fragmentMeCurrentLanTv;
    this.fragmentMeInviteTv = fragmentMeInviteTv;
    this.fragmentMeMultiLl = fragmentMeMultiLl;
    this.fragmentMeMultiTv = fragmentMeMultiTv;
    this.fragmentMeNicknameTv = fragmentMeNicknameTv;
    this.fragmentMePrivacyTv = fragmentMePrivacyTv;
    this.fragmentMeQrIv = fragmentMeQrIv;
    this.fragmentMeSecurityTv = fragmentMeSecurityTv;
    this.fragmentMeSystemTv = fragmentMeSystemTv;
    this.fragmentMeTeamLl = fragmentMeTeamLl;
    this.fragmentMeTeamManageTv = fragmentMeTeamManageTv;
    this.fragmentMeTranslateManagerTv = fragmentMeTranslateManagerTv;
    this.imgEdit = imgEdit;
    this.ivHasUpdate = ivHasUpdate;
    this.llCount = llCount;
    this.tvRoleName = tvRoleName;
    this.vStatus = vStatus;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no parent supplies layout parameters. The root's
    // own XML layout attributes are therefore not turned into LayoutParams.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout parameters, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library looks up the binding for this view by layout id. The cast assumes the view was
    // inflated from fragment_me.
    return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
  }
}
