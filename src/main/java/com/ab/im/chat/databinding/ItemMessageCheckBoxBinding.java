/*
 * Wraps a layout whose root view is itself a CheckBox: inflate builds
 * R.layout.item_message_check_box and hands the root to bind, which casts it and stores it twice,
 * so getRoot and checkBox return the same object.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ab.im.chat.R;

/**
 * 消息复选框布局，根视图即复选框
 */
public final class ItemMessageCheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private ItemMessageCheckBoxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; adding happens separately
    // below, and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_message_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCheckBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not a CheckBox fails this cast with
    // ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new ItemMessageCheckBoxBinding((CheckBox) rootView, checkBox);
  }
}
