/*
 * Binds activity_group_set_manager under a ConstraintLayout root. Its fields are an admin
 * RecyclerView, two plain Views, a ConstraintLayout Group, two TextViews and the included action
 * bar. The inflate overloads inflate this layout and pass the tree to bind. bind checks seven ids
 * in a fixed order and throws on the first one missing, naming it in the message. So a returned
 * instance always has every field set.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;

public final class ActivityGroupSetManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adminRv;

  /**
   * Typed as a plain View, so only View methods such as setVisibility and setOnClickListener are
   * available on it without a cast.
   */
  @NonNull
  public final View bgAdminLayout;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, and the layout file decides which views those are.
   */
  @NonNull
  public final Group groupAdminList;

  /**
   * Held as a TextView, so callers can set text and click handling directly on it.
   */
  @NonNull
  public final TextView groupChangeAdminLayout;

  @NonNull
  public final TextView groupChangeMasterLayout;

  /**
   * Another plain View with no narrower type, like bgAdminLayout.
   */
  @NonNull
  public final View line;

  private ActivityGroupSetManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adminRv, @NonNull View bgAdminLayout,
      @NonNull ActionBarBinding flActionBar, @NonNull Group groupAdminList,
      @NonNull TextView groupChangeAdminLayout, @NonNull TextView groupChangeMasterLayout,
      @NonNull View line) {
    this.rootView = rootView;
    this.adminRv = adminRv;
    this.bgAdminLayout = bgAdminLayout;
    this.flActionBar = flActionBar;
    this.groupAdminList = groupAdminList;
    this.groupChangeAdminLayout = groupChangeAdminLayout;
    this.groupChangeMasterLayout = groupChangeMasterLayout;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back for bind; parent only
    // supplies layout parameters. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_group_set_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // The lookups run in the same order as the fields. The first null result breaks out with id
    // set to the missing view's id, so the error message names exactly that view.
    missingId: {
      id = R.id.admin_rv;
      RecyclerView adminRv = ViewBindings.findChildViewById(rootView, id);
      if (adminRv == null) {
        break missingId;
      }

      id = R.id.bg_admin_layout;
      // findChildViewById returns a View here with no cast to a narrower type, so any view class
      // with this id is accepted.
      View bgAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgAdminLayout == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the Group and TextView lookups.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_admin_list;
      // If a view with this id is not a Group, the assignment throws ClassCastException rather
      // than breaking out as a missing view.
      Group groupAdminList = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminList == null) {
        break missingId;
      }

      id = R.id.group_change_admin_layout;
      TextView groupChangeAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeAdminLayout == null) {
        break missingId;
      }

      id = R.id.group_change_master_layout;
      TextView groupChangeMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeMasterLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityGroupSetManagerBinding((ConstraintLayout) rootView, adminRv,
          bgAdminLayout, binding_flActionBar, groupAdminList, groupChangeAdminLayout,
          groupChangeMasterLayout, line);
    }
    // The id of the failed lookup is resolved to its resource name and thrown as a
    // NullPointerException. bind therefore never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
