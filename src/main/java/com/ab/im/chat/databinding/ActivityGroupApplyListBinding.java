/*
 * Binds the activity_group_apply_list layout to a holder of eight required child views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds each child by
 * ID and hands them all to the private constructor. Callers then read the public fields, which
 * include a SmartRefreshLayout, a RecyclerView, and the included action bar kept as a nested
 * ActionBarBinding.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupApplyListBinding implements ViewBinding {
  /**
   * Returned from getRoot; its ConstraintLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Declared as TextView, so code using this field gets only TextView methods and no checked state
   * of its own.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Stored as SmartRefreshLayout rather than View, so that library's refresh methods can be called
   * on it without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; bind calls it only after confirming that all eight views exist.
   */
  private ActivityGroupApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeBtn, @NonNull LinearLayout bottomLl, @NonNull TextView checkBox,
      @NonNull LinearLayout checkboxLl, @NonNull ActionBarBinding flActionBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView refuseBtn,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bottomLl = bottomLl;
    this.checkBox = checkBox;
    this.checkboxLl = checkboxLl;
    this.flActionBar = flActionBar;
    this.refreshLayout = refreshLayout;
    this.refuseBtn = refuseBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment is done below and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupApplyListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checked in the order written. If checkbox_ll and rv are both absent, id is
      // R.id.checkbox_ll when the block is left, so that is the name reported.
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      // R.id.checkBox and R.id.checkbox_ll are separate IDs, so a layout element carrying only one
      // of them still fails the other's lookup.
      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_ll;
      LinearLayout checkboxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLl == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested binding is built before refresh_layout, refuse_btn and rv are checked, so an
      // exception from ActionBarBinding.bind surfaces ahead of any later missing view.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; every other argument is
      // known to be non-null at this point.
      return new ActivityGroupApplyListBinding((ConstraintLayout) rootView, agreeBtn, bottomLl,
          checkBox, checkboxLl, binding_flActionBar, refreshLayout, refuseBtn, rv);
    }
    // Only reached after a break, so id is the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
