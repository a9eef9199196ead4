/*
 * Binds the layout that lists translations of a group notice: an action bar, an original-text row
 * with its label, a publish text and a RecyclerView. The inflate methods build the tree and
 * forward its root to bind. bind resolves each child by id in turn and creates the binding only if
 * all of them exist. Otherwise it throws, naming the first missing id.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;

public final class ActivityGroupNoticeTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included action bar, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llOriginal;

  /**
   * Held as an AppCompatTextView rather than a plain TextView, so the found view must be of that
   * type or a subclass.
   */
  @NonNull
  public final AppCompatTextView noticePublish;

  /**
   * Only the list view is bound here; its adapter and items are set up by whoever uses this
   * binding.
   */
  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvOriginal;

  /**
   * Only bind constructs this, with every argument already checked for null.
   */
  private ActivityGroupNoticeTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llOriginal,
      @NonNull AppCompatTextView noticePublish, @NonNull RecyclerView recList,
      @NonNull TextView tvOriginal) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llOriginal = llOriginal;
    this.noticePublish = noticePublish;
    this.recList = recList;
    this.tvOriginal = tvOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_notice_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeTranslateBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block, and id then names the view that was
    // not found.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested binding for the action bar is created before the other lookups continue.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.notice_publish;
      AppCompatTextView noticePublish = ViewBindings.findChildViewById(rootView, id);
      if (noticePublish == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ActivityGroupNoticeTranslateBinding((ConstraintLayout) rootView,
          binding_flActionBar, llOriginal, noticePublish, recList, tvOriginal);
    }
    // The resource name is built from the id left by the failed lookup, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
