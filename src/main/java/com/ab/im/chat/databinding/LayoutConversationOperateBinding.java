/*
 * Wraps the conversation operations layout, a ConstraintLayout holding seven sets of controls
 * named clear unread, delete, marked unread, mute off, mute on, top cancel and top set, each made
 * of a Group, an ImageView, a TextView and a View. Callers get an instance from either inflate
 * overload or from bind on a view that is already inflated, and both inflate overloads end in
 * bind. bind looks up all twenty-eight children by id in a fixed order, and the private
 * constructor only stores what bind found, so a returned instance has every field set. The fields
 * are final, so one instance stays tied to one view tree for its whole life.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class LayoutConversationOperateBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned by getRoot. Every public field below is a
   * descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Group is a ConstraintLayout helper, so changing its visibility changes the visibility of
   * every view it references in the layout. One call can therefore show or hide a whole set of
   * controls.
   */
  @NonNull
  public final Group groupClearUnread;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final Group groupMarkedUnread;

  @NonNull
  public final Group groupMuteOff;

  @NonNull
  public final Group groupMuteOn;

  @NonNull
  public final Group groupTopCancel;

  @NonNull
  public final Group groupTopSet;

  /**
   * The ImageView, TextView and View fields below use the same seven names as the groups, with one
   * of each per set.
   */
  @NonNull
  public final ImageView ivClearUnread;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMarkedUnread;

  @NonNull
  public final ImageView ivMuteOff;

  @NonNull
  public final ImageView ivMuteOn;

  @NonNull
  public final ImageView ivTopCancel;

  @NonNull
  public final ImageView ivTopSet;

  @NonNull
  public final TextView tvClearUnread;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMarkedUnread;

  @NonNull
  public final TextView tvMuteOff;

  @NonNull
  public final TextView tvMuteOn;

  @NonNull
  public final TextView tvTopCancel;

  @NonNull
  public final TextView tvTopSet;

  @NonNull
  public final View viewClearUnread;

  @NonNull
  public final View viewDelete;

  @NonNull
  public final View viewMarkedUnread;

  @NonNull
  public final View viewMuteOff;

  @NonNull
  public final View viewMuteOn;

  @NonNull
  public final View viewTopCancel;

  @NonNull
  public final View viewTopSet;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument here is null. It does
   * no checks of its own.
   */
  private LayoutConversationOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupClearUnread, @NonNull Group groupDelete,
      @NonNull Group groupMarkedUnread, @NonNull Group groupMuteOff, @NonNull Group groupMuteOn,
      @NonNull Group groupTopCancel, @NonNull Group groupTopSet, @NonNull ImageView ivClearUnread,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMarkedUnread, @NonNull ImageView ivMuteOff,
      @NonNull ImageView ivMuteOn, @NonNull ImageView ivTopCancel, @NonNull ImageView ivTopSet,
      @NonNull TextView tvClearUnread, @NonNull TextView tvDelete, @NonNull TextView tvMarkedUnread,
      @NonNull TextView tvMuteOff, @NonNull TextView tvMuteOn, @NonNull TextView tvTopCancel,
      @NonNull TextView tvTopSet, @NonNull View viewClearUnread, @NonNull View viewDelete,
      @NonNull View viewMarkedUnread, @NonNull View viewMuteOff, @NonNull View viewMuteOn,
      @NonNull View viewTopCancel, @NonNull View viewTopSet) {
    this.rootView = rootView;
    this.groupClearUnread = groupClearUnread;
    this.groupDelete = groupDelete;
    this.groupMarkedUnread = groupMarkedUnread;
    this.groupMuteOff = groupMuteOff;
    this.groupMuteOn = groupMuteOn;
    this.groupTopCancel = groupTopCancel;
    this.groupTopSet = groupTopSet;
    this.ivClearUnread = ivClearUnread;
    this.ivDelete = ivDelete;
    this.ivMarkedUnread = ivMarkedUnread;
    this.ivMuteOff = ivMuteOff;
    this.ivMuteOn = ivMuteOn;
    this.ivTopCancel = ivTopCancel;
    this.ivTopSet = ivTopSet;
    this.tvClearUnread = tvClearUnread;
    this.tvDelete = tvDelete;
    this.tvMarkedUnread = tvMarkedUnread;
    this.tvMuteOff = tvMuteOff;
    this.tvMuteOn = tvMuteOn;
    this.tvTopCancel = tvTopCancel;
    this.tvTopSet = tvTopSet;
    this.viewClearUnread = viewClearUnread;
    this.viewDelete = viewDelete;
    this.viewMarkedUnread = viewMarkedUnread;
    this.viewMuteOff = viewMuteOff;
    this.viewMuteOn = viewMuteOn;
    this.viewTopCancel = viewTopCancel;
    this.viewTopSet = viewTopSet;
  }

  /**
   * Returns the same root view that bind received, already typed as ConstraintLayout. This is the
   * view to add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until something adds it.
   */
  @NonNull
  public static LayoutConversationOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the root needs layout params that match parent. A true attachToParent
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutConversationOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below. This way the inflater
    // returns the layout root itself rather than parent, and the layout root is what bind needs.
    View root = inflater.inflate(R.layout.layout_conversation_operate, parent, false);
    // The view is added before bind runs, so if bind throws on a missing id, the view is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the view tree against the expected ids and stops at the first one that is absent. A
   * root that is not a ConstraintLayout makes the cast at the end throw ClassCastException.
   */
  @NonNull
  public static LayoutConversationOperateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so when a lookup
    // fails it still names that exact id for the error below.
    int id;
    // Labeled block: any failed lookup breaks out of it, which skips the return and falls through
    // to the throw. When every lookup succeeds, the method returns from inside the block.
    missingId: {
      // Lookups run in a fixed order, and the first missing id wins. For example, if
      // group_clear_unread is found but group_delete is not, the block exits with id set to
      // R.id.group_delete and no later id is checked. findChildViewById searches only below
      // rootView, not rootView itself.
      id = R.id.group_clear_unread;
      Group groupClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (groupClearUnread == null) {
        break missingId;
      }

      id = R.id.group_delete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.group_marked_unread;
      Group groupMarkedUnread = ViewBindings.findChildViewById(rootView, id);
      if (groupMarkedUnread == null) {
        break missingId;
      }

      id = R.id.group_mute_off;
      Group groupMuteOff = ViewBindings.findChildViewById(rootView, id);
      if (groupMuteOff == null) {
        break missingId;
      }

      id = R.id.group_mute_on;
      Group groupMuteOn = ViewBindings.findChildViewById(rootView, id);
      if (groupMuteOn == null) {
        break missingId;
      }

      id = R.id.group_top_cancel;
      Group groupTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupTopCancel == null) {
        break missingId;
      }

      id = R.id.group_top_set;
      Group groupTopSet = ViewBindings.findChildViewById(rootView, id);
      if (groupTopSet == null) {
        break missingId;
      }

      id = R.id.iv_clear_unread;
      ImageView ivClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUnread == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_marked_unread;
      ImageView ivMarkedUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkedUnread == null) {
        break missingId;
      }

      id = R.id.iv_mute_off;
      ImageView ivMuteOff = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteOff == null) {
        break missingId;
      }

      id = R.id.iv_mute_on;
      ImageView ivMuteOn = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteOn == null) {
        break missingId;
      }

      id = R.id.iv_top_cancel;
      ImageView ivTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCancel == null) {
        break missingId;
      }

      id = R.id.iv_top_set;
      ImageView ivTopSet = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSet == null) {
        break missingId;
      }

      id = R.id.tv_clear_unread;
      TextView tvClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvClearUnread == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_marked_unread;
      TextView tvMarkedUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedUnread == null) {
        break missingId;
      }

      id = R.id.tv_mute_off;
      TextView tvMuteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteOff == null) {
        break missingId;
      }

      id = R.id.tv_mute_on;
      TextView tvMuteOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteOn == null) {
        break missingId;
      }

      id = R.id.tv_top_cancel;
      TextView tvTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCancel == null) {
        break missingId;
      }

      id = R.id.tv_top_set;
      TextView tvTopSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSet == null) {
        break missingId;
      }

      id = R.id.view_clear_unread;
      View viewClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewClearUnread == null) {
        break missingId;
      }

      id = R.id.view_delete;
      View viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_marked_unread;
      View viewMarkedUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkedUnread == null) {
        break missingId;
      }

      id = R.id.view_mute_off;
      View viewMuteOff = ViewBindings.findChildViewById(rootView, id);
      if (viewMuteOff == null) {
        break missingId;
      }

      id = R.id.view_mute_on;
      View viewMuteOn = ViewBindings.findChildViewById(rootView, id);
      if (viewMuteOn == null) {
        break missingId;
      }

      id = R.id.view_top_cancel;
      View viewTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCancel == null) {
        break missingId;
      }

      id = R.id.view_top_set;
      View viewTopSet = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a wrong
      // root type shows up at this point and not earlier.
      return new LayoutConversationOperateBinding((ConstraintLayout) rootView, groupClearUnread,
          groupDelete, groupMarkedUnread, groupMuteOff, groupMuteOn, groupTopCancel, groupTopSet,
          ivClearUnread, ivDelete, ivMarkedUnread, ivMuteOff, ivMuteOn, ivTopCancel, ivTopSet,
          tvClearUnread, tvDelete, tvMarkedUnread, tvMuteOff, tvMuteOn, tvTopCancel, tvTopSet,
          viewClearUnread, viewDelete, viewMarkedUnread, viewMuteOff, viewMuteOn, viewTopCancel,
          viewTopSet);
    }
    // Turns the numeric id into its resource name through Resources.getResourceName, so the
    // message names the missing child, for example ending in id/group_delete, instead of giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, although the cause is a child missing from the inflated
    // layout and not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
