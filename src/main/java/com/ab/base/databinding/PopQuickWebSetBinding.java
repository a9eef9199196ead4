/*
 * Binds the pop_quick_web_set layout to typed public fields: three EditTexts, a circular avatar
 * image, a SwitchButton and several TextViews on a LinearLayout root. inflate creates the view
 * tree and passes its root to bind, which looks up eleven child IDs in a fixed order and
 * constructs the holder only when all are present. Beyond these lookups and the optional attach to
 * a parent, the class adds no behavior; every field is final and set once in the private
 * constructor.
 */
package com.ab.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.R;
import com.ab.base.view.custom.button.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopQuickWebSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etUrl;

  /**
   * Kept as CircleImageView rather than a plain ImageView, so callers can use that library's API
   * without casting.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final SwitchButton sbPsw;

  @NonNull
  public final TextView tvAvatarSet;

  @NonNull
  public final TextView tvAvatarSetTips;

  @NonNull
  public final TextView tvPswSetTitle;

  @NonNull
  public final TextView tvTitle;

  private PopQuickWebSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSave, @NonNull EditText etName, @NonNull EditText etPsw,
      @NonNull EditText etUrl, @NonNull CircleImageView ivAvatar, @NonNull SwitchButton sbPsw,
      @NonNull TextView tvAvatarSet, @NonNull TextView tvAvatarSetTips,
      @NonNull TextView tvPswSetTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etName = etName;
    this.etPsw = etPsw;
    this.etUrl = etUrl;
    this.ivAvatar = ivAvatar;
    this.sbPsw = sbPsw;
    this.tvAvatarSet = tvAvatarSet;
    this.tvAvatarSetTips = tvAvatarSetTips;
    this.tvPswSetTitle = tvPswSetTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_quick_web_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebSetBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in alphabetical ID order from bt_cancel to tv_title, and the first null
    // breaks out with id still set to that view's ID. For example, if et_psw is missing,
    // bt_cancel, bt_save and et_name succeed, the exception names et_psw, and the seven later
    // lookups never run.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sb_psw;
      SwitchButton sbPsw = ViewBindings.findChildViewById(rootView, id);
      if (sbPsw == null) {
        break missingId;
      }

      id = R.id.tv_avatar_set;
      TextView tvAvatarSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarSet == null) {
        break missingId;
      }

      id = R.id.tv_avatar_set_tips;
      TextView tvAvatarSetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarSetTips == null) {
        break missingId;
      }

      id = R.id.tv_psw_set_title;
      TextView tvPswSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPswSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new PopQuickWebSetBinding((LinearLayout) rootView, btCancel, btSave, etName, etPsw,
          etUrl, ivAvatar, sbPsw, tvAvatarSet, tvAvatarSetTips, tvPswSetTitle, tvTitle);
    }
    // Only reachable through a break, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
