/*
 * Binds the item_team_member layout, a ConstraintLayout row with an avatar, name and time text
 * views and a vLine view. Both inflate overloads end in bind, which looks up those four IDs in
 * turn. It returns a binding only if each one is found; otherwise it throws a NullPointerException
 * naming the missing ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView teamMemberAvatar;

  @NonNull
  public final TextView teamMemberNameTv;

  @NonNull
  public final TextView teamMemberTimeTv;

  /**
   * Declared as plain View, so the layout may use any view class for v_line.
   */
  @NonNull
  public final View vLine;

  private ItemTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView teamMemberAvatar, @NonNull TextView teamMemberNameTv,
      @NonNull TextView teamMemberTimeTv, @NonNull View vLine) {
    this.rootView = rootView;
    this.teamMemberAvatar = teamMemberAvatar;
    this.teamMemberNameTv = teamMemberNameTv;
    this.teamMemberTimeTv = teamMemberTimeTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params; attachToParent decides whether
    // addView then attaches the view.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null: if team_member_name_tv is missing, time and v_line are never
    // searched and the message names team_member_name_tv.
    missingId: {
      id = R.id.team_member_avatar;
      CircleImageView teamMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberAvatar == null) {
        break missingId;
      }

      id = R.id.team_member_name_tv;
      TextView teamMemberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberNameTv == null) {
        break missingId;
      }

      id = R.id.team_member_time_tv;
      TextView teamMemberTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberTimeTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ItemTeamMemberBinding((ConstraintLayout) rootView, teamMemberAvatar,
          teamMemberNameTv, teamMemberTimeTv, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
