/*
 * Binds the item_team layout, a FrameLayout row holding the team name, detail, member-count label
 * and count text views. The inflate overloads inflate without attaching, add the root to the
 * parent when asked, and defer to bind. bind checks the four text view IDs in order and throws an
 * exception naming the first one that is absent.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ab.im.R;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root: bind assigns it by casting the root view instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout frParent;

  @NonNull
  public final TextView itemTeamDetailTv;

  @NonNull
  public final TextView itemTeamNameTv;

  @NonNull
  public final TextView itemTeamNumLabelTv;

  @NonNull
  public final TextView itemTeamNumTv;

  private ItemTeamBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frParent,
      @NonNull TextView itemTeamDetailTv, @NonNull TextView itemTeamNameTv,
      @NonNull TextView itemTeamNumLabelTv, @NonNull TextView itemTeamNumTv) {
    this.rootView = rootView;
    this.frParent = frParent;
    this.itemTeamDetailTv = itemTeamDetailTv;
    this.itemTeamNameTv = itemTeamNameTv;
    this.itemTeamNumLabelTv = itemTeamNumLabelTv;
    this.itemTeamNumTv = itemTeamNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the parent only supplies
    // layout params; the addView below is the single place the view is attached.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException before any ID is checked.
      FrameLayout frParent = (FrameLayout) rootView;

      id = R.id.item_team_detail_tv;
      TextView itemTeamDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamDetailTv == null) {
        break missingId;
      }

      id = R.id.item_team_name_tv;
      TextView itemTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamNameTv == null) {
        break missingId;
      }

      id = R.id.item_team_num_label_tv;
      TextView itemTeamNumLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamNumLabelTv == null) {
        break missingId;
      }

      id = R.id.item_team_num_tv;
      TextView itemTeamNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamNumTv == null) {
        break missingId;
      }

      return new ItemTeamBinding((FrameLayout) rootView, frParent, itemTeamDetailTv, itemTeamNameTv,
          itemTeamNumLabelTv, itemTeamNumTv);
    }
    // id still holds the ID assigned just before the failed lookup, for example
    // item_team_num_label_tv when the detail and name views were found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
