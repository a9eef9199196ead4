/*
 * Binds the pop_call_request_receive layout: a LinearLayout root, also exposed as area, and six
 * required child views found by id, among them the btAnswer and btHangup image views. inflate
 * produces the root and hands it to bind, which checks the children in a fixed order. bind builds
 * the binding only when all six are present; otherwise it throws a NullPointerException naming the
 * first absent id. The fields are final and public, so callers read the views straight from them.
 */
package com.ab.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.call.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopCallRequestReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final LinearLayout areaInfo;

  @NonNull
  public final ImageView btAnswer;

  @NonNull
  public final ImageView btHangup;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private: bind is the only caller, after every child lookup has returned a non-null view.
   */
  private PopCallRequestReceiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull LinearLayout areaInfo, @NonNull ImageView btAnswer, @NonNull ImageView btHangup,
      @NonNull CircleImageView ivHead, @NonNull TextView tvMode, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.area = area;
    this.areaInfo = areaInfo;
    this.btAnswer = btAnswer;
    this.btHangup = btHangup;
    this.ivHead = ivHead;
    this.tvMode = tvMode;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCallRequestReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCallRequestReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachment happens below when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.pop_call_request_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCallRequestReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as area without a lookup, so the block searches only for the six
      // children; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout area = (LinearLayout) rootView;

      id = R.id.area_info;
      LinearLayout areaInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaInfo == null) {
        break missingId;
      }

      id = R.id.bt_answer;
      ImageView btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      id = R.id.bt_hangup;
      ImageView btHangup = ViewBindings.findChildViewById(rootView, id);
      if (btHangup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field receives a non-null view, matching the @NonNull
      // declarations.
      return new PopCallRequestReceiveBinding((LinearLayout) rootView, area, areaInfo, btAnswer,
          btHangup, ivHead, tvMode, tvNickname);
    }
    // id still holds the value set just before the failing lookup; for example, a layout lacking
    // only bt_hangup reports that name after area_info and bt_answer were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
