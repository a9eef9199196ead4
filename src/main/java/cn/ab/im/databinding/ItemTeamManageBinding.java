/*
 * Binds the item_team_manage layout, a ConstraintLayout row with name, manage, delete, total-label
 * and total text views. inflate inflates without attaching, optionally adds the root to the given
 * parent, and then calls bind. bind resolves the five text views by ID in declaration order and
 * casts the root for itemTeamManageRoot. On the first missing view it throws with that view's
 * resource name.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ab.im.R;

public final class ItemTeamManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTeamDeleteTv;

  @NonNull
  public final TextView itemTeamManageNameTv;

  /**
   * Points at the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemTeamManageRoot;

  @NonNull
  public final TextView itemTeamManageTv;

  @NonNull
  public final TextView itemTeamTotalLabel;

  @NonNull
  public final TextView itemTeamTotalTv;

  private ItemTeamManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTeamDeleteTv, @NonNull TextView itemTeamManageNameTv,
      @NonNull ConstraintLayout itemTeamManageRoot, @NonNull TextView itemTeamManageTv,
      @NonNull TextView itemTeamTotalLabel, @NonNull TextView itemTeamTotalTv) {
    this.rootView = rootView;
    this.itemTeamDeleteTv = itemTeamDeleteTv;
    this.itemTeamManageNameTv = itemTeamManageNameTv;
    this.itemTeamManageRoot = itemTeamManageRoot;
    this.itemTeamManageTv = itemTeamManageTv;
    this.itemTeamTotalLabel = itemTeamTotalLabel;
    this.itemTeamTotalTv = itemTeamTotalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, for a row the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching happens only through the explicit
    // addView, and bind still works on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.item_team_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw below, with
    // id set to the last ID tried.
    missingId: {
      id = R.id.item_team_delete_tv;
      TextView itemTeamDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamDeleteTv == null) {
        break missingId;
      }

      id = R.id.item_team_manage_name_tv;
      TextView itemTeamManageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamManageNameTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a wrong root type the delete and name lookups have
      // already run when the ClassCastException is thrown.
      ConstraintLayout itemTeamManageRoot = (ConstraintLayout) rootView;

      id = R.id.item_team_manage_tv;
      TextView itemTeamManageTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamManageTv == null) {
        break missingId;
      }

      id = R.id.item_team_total_label;
      TextView itemTeamTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamTotalLabel == null) {
        break missingId;
      }

      id = R.id.item_team_total_tv;
      TextView itemTeamTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamTotalTv == null) {
        break missingId;
      }

      return new ItemTeamManageBinding((ConstraintLayout) rootView, itemTeamDeleteTv,
          itemTeamManageNameTv, itemTeamManageRoot, itemTeamManageTv, itemTeamTotalLabel,
          itemTeamTotalTv);
    }
    // Only reached through a break, so id is always assigned here; getResourceName gives the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
