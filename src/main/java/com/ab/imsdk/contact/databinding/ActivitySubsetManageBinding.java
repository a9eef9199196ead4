/*
 * Binds the activity_subset_manage layout to typed fields: the header, the add button, the list
 * and the divider line. Both inflate overloads build the view tree unattached, add it to the
 * parent only if asked, and pass it to bind. bind looks up each required child by id and builds
 * the binding only when all four are found, wrapping the header in its own
 * HeaderSubsetManagerBinding. The first missing view stops the lookup and raises a
 * NullPointerException that names its resource.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

public final class ActivitySubsetManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderSubsetManagerBinding areaActionBar;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vLine;

  private ActivitySubsetManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderSubsetManagerBinding areaActionBar, @NonNull LinearLayout btAdd,
      @NonNull RecyclerView rv, @NonNull View vLine) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.btAdd = btAdd;
    this.rv = rv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsetManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the returned root is detached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_subset_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsetManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failed view's id. For example, if bt_add is absent, id equals R.id.bt_add and the
    // message names that resource.
    missingId: {
      id = R.id.area_action_bar;
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar == null) {
        break missingId;
      }
      HeaderSubsetManagerBinding binding_areaActionBar = HeaderSubsetManagerBinding.bind(areaActionBar);

      id = R.id.bt_add;
      LinearLayout btAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySubsetManageBinding((ConstraintLayout) rootView, binding_areaActionBar,
          btAdd, rv, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
