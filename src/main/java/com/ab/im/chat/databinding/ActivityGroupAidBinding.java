/*
 * Binds the activity_group_aid layout into an object holding its ConstraintLayout root, the
 * included action bar as an ActionBarBinding, a TabLayout and a ViewPager2. inflate builds the
 * view tree and passes it to bind. bind looks up the three children in order and throws naming the
 * first one that is absent.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGroupAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TabLayout groupAidTab;

  @NonNull
  public final ViewPager2 groupAidVp;

  private ActivityGroupAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull TabLayout groupAidTab,
      @NonNull ViewPager2 groupAidVp) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.groupAidTab = groupAidTab;
    this.groupAidVp = groupAidVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAidBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar is wrapped in its own binding before the tab and pager are checked, so a
      // failure inside that nested bind surfaces first.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_aid_tab;
      TabLayout groupAidTab = ViewBindings.findChildViewById(rootView, id);
      if (groupAidTab == null) {
        break missingId;
      }

      id = R.id.group_aid_vp;
      ViewPager2 groupAidVp = ViewBindings.findChildViewById(rootView, id);
      if (groupAidVp == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a ConstraintLayout; the earlier checks
      // ensure each argument passed is non-null.
      return new ActivityGroupAidBinding((ConstraintLayout) rootView, binding_flActionBar,
          groupAidTab, groupAidVp);
    }
    // Only reached after a break. For example, if group_aid_vp is the sole missing view, id still
    // holds R.id.group_aid_vp and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
