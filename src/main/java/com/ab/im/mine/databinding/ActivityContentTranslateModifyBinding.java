/*
 * Inflates or binds the layout activity_content_translate_modify and exposes its action bar, as a
 * nested ActionBarBinding, and its RecyclerView as final fields. Both inflate overloads lead into
 * bind, which looks up each view by id. It then either builds the binding through the private
 * constructor or throws, naming the first view it could not find.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.mine.R;

/**
 * Instances exist only through bind, so a held binding always has every field set to a found view.
 */
public final class ActivityContentTranslateModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView rv;

  private ActivityContentTranslateModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so a non-null parent only supplies
    // LayoutParams and the add below decides attaching on its own. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_content_translate_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new ActivityContentTranslateModifyBinding((ConstraintLayout) rootView,
          binding_flActionBar, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
