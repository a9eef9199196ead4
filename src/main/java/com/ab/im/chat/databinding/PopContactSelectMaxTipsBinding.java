/*
 * Wraps the pop_contact_select_max_tips layout: a LinearLayout holding a content TextView, an OK
 * TextView and a separator View. bind looks up the three children in order and returns a binding
 * holding them all. If one is missing, it throws an error naming that child. Both inflate
 * overloads end in bind.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.chat.R;

public final class PopContactSelectMaxTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private PopContactSelectMaxTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btOk,
      @NonNull TextView tvContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. parent is used only for
    // layout params and for the optional addView below.
    View root = inflater.inflate(R.layout.pop_contact_select_max_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is bt_ok, tv_content, v_line. For example, if only v_line is absent, the
      // first two lookups pass and the error names v_line.
      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error.
      return new PopContactSelectMaxTipsBinding((LinearLayout) rootView, btOk, tvContent, vLine);
    }
    // getResourceName yields the full name of the id, so the message identifies the missing child
    // by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
