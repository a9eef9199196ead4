/*
 * Binds the group nickname layout: an action bar, a text input and two text views. Either inflate
 * method creates the tree and passes its root to bind, which looks each child up by id and builds
 * the binding only when all of them exist. A missing view ends the lookup at once with an
 * exception naming its id.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;
import com.ab.im.chat.view.ChatInputEditText;

public final class ActivityGroupNickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Typed as the app's ChatInputEditText, so the lookup hands back that subclass and callers need
   * no cast.
   */
  @NonNull
  public final ChatInputEditText nicknameInput;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Only bind calls this, after every argument was found.
   */
  private ActivityGroupNickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull ChatInputEditText nicknameInput,
      @NonNull TextView noticeCount, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.nicknameInput = nicknameInput;
    this.noticeCount = noticeCount;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached and without a parent, so any layout params on the root come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNickBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still pointing at that
    // view.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The included action bar is wrapped in its own binding before the text views are checked.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.nickname_input;
      ChatInputEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityGroupNickBinding((ConstraintLayout) rootView, binding_flActionBar,
          nicknameInput, noticeCount, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
