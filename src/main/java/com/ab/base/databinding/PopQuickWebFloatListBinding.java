/*
 * Holds typed references into the pop_quick_web_float_list layout. inflate creates the view tree,
 * and bind checks that the four required children exist before building the holder. The root
 * LinearLayout is exposed both through getRoot and as area, and every field is fixed once bind
 * succeeds.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;

public final class PopQuickWebFloatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final TextView btClear;

  @NonNull
  public final TextView btClearConfirm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout subarea;

  private PopQuickWebFloatListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull TextView btClear, @NonNull TextView btClearConfirm, @NonNull RecyclerView rv,
      @NonNull LinearLayout subarea) {
    this.rootView = rootView;
    this.area = area;
    this.btClear = btClear;
    this.btClearConfirm = btClearConfirm;
    this.rv = rv;
    this.subarea = subarea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebFloatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebFloatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_quick_web_float_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebFloatListBinding bind(@NonNull View rootView) {
    LinearLayout area = (LinearLayout) rootView;

    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first view not found.
    // For example, if rv is absent, bt_clear and bt_clear_confirm pass, id is R.id.rv, and subarea
    // is never looked up.
    missingId: {
      id = R.id.bt_clear;
      TextView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_clear_confirm;
      TextView btClearConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btClearConfirm == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subarea;
      LinearLayout subarea = ViewBindings.findChildViewById(rootView, id);
      if (subarea == null) {
        break missingId;
      }

      return new PopQuickWebFloatListBinding((LinearLayout) rootView, area, btClear, btClearConfirm,
          rv, subarea);
    }
    // Reached only through a break, since the block ends in a return; the resource name turns the
    // numeric ID into a readable message before the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
