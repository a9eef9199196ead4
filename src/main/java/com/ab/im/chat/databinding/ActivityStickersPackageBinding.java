/*
 * Binds the activity_stickers_package layout: bt_add, the included action bar, iv_package, rv and
 * the two package text views. Both inflate overloads end in bind, which checks the six lookups in
 * order and wraps the include in ActionBarBinding. Only then does it call the private constructor
 * with the root cast to LinearLayout. A built instance therefore never holds a null field, and a
 * layout without one of these ids fails at bind time with that id's resource name.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;

public final class ActivityStickersPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPackageDesc;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Only stores references; the null checks happen in bind, its sole caller.
   */
  private ActivityStickersPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView ivPackage,
      @NonNull RecyclerView rv, @NonNull TextView tvPackageDesc, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.flActionBar = flActionBar;
    this.ivPackage = ivPackage;
    this.rv = rv;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, so bind
    // gets the layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stickers_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if bt_add and fl_action_bar are found but iv_package is not, the error reports iv_package
    // and rv is never searched.
    missingId: {
      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_package_desc;
      TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // All six views were found. The cast requires the layout root to be a LinearLayout.
      return new ActivityStickersPackageBinding((LinearLayout) rootView, btAdd,
          binding_flActionBar, ivPackage, rv, tvPackageDesc, tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
