/*
 * Holds typed references to the avatar and four text views of one row inflated from
 * item_ac_sign_in_record_rv. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order. It either returns a binding holding all five views plus the LinearLayout root, or
 * throws with the resource name of the first id it could not find.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.im.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and is only called at the end of bind after every lookup succeeded,
 * so each public field always refers to a view that was found.
 */
public final class ItemAcSignInRecordRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPointBonus;

  @NonNull
  public final TextView tvPointToday;

  @NonNull
  public final TextView tvPointTodayTotal;

  private ItemAcSignInRecordRvBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iv,
      @NonNull TextView tvDate, @NonNull TextView tvPointBonus, @NonNull TextView tvPointToday,
      @NonNull TextView tvPointTodayTotal) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvPointBonus = tvPointBonus;
    this.tvPointToday = tvPointToday;
    this.tvPointTodayTotal = tvPointTodayTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcSignInRecordRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcSignInRecordRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching happens
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ac_sign_in_record_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcSignInRecordRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      id = R.id.iv;
      // findChildViewById searches the children of rootView; a null result breaks out of the block
      // past the return, leaving id set to the view that was not found.
      CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_point_bonus;
      TextView tvPointBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBonus == null) {
        break missingId;
      }

      id = R.id.tv_point_today;
      TextView tvPointToday = ViewBindings.findChildViewById(rootView, id);
      if (tvPointToday == null) {
        break missingId;
      }

      id = R.id.tv_point_today_total;
      TextView tvPointTodayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTodayTotal == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemAcSignInRecordRvBinding((LinearLayout) rootView, iv, tvDate, tvPointBonus,
          tvPointToday, tvPointTodayTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
