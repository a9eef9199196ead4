/*
 * Binds pop_set_remark, a ConstraintLayout root with eleven required children: two EditTexts, two
 * LinearLayouts, one ImageView and six TextViews. inflate builds the tree and hands it to bind.
 * bind looks up every child in the fixed order shown and constructs the instance only after all
 * lookups succeed. Each field is final and set once by the private constructor, so a binding
 * always refers to the same views.
 */
package com.ab.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.imsdk.contact.R;

public final class PopSetRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * The two EditText fields are bound by distinct IDs: contact_set_remarks_des_edt here and
   * contact_set_remarks_edt below. Swapping those IDs in the layout would swap the fields.
   */
  @NonNull
  public final EditText contactSetRemarksDesEdt;

  @NonNull
  public final EditText contactSetRemarksEdt;

  @NonNull
  public final TextView contactSetRemarksFinishTv;

  @NonNull
  public final TextView desInputNumTv;

  /**
   * desLayout and remarkLayout are typed as LinearLayout, so the layout must use that class or a
   * subclass for those IDs.
   */
  @NonNull
  public final LinearLayout desLayout;

  @NonNull
  public final TextView desTipsTv;

  @NonNull
  public final TextView remarkInputNumTv;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTipsTv;

  /**
   * Bound from an ID literally named textView, unlike the snake_case IDs of the other fields.
   */
  @NonNull
  public final TextView textView;

  private PopSetRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull EditText contactSetRemarksDesEdt, @NonNull EditText contactSetRemarksEdt,
      @NonNull TextView contactSetRemarksFinishTv, @NonNull TextView desInputNumTv,
      @NonNull LinearLayout desLayout, @NonNull TextView desTipsTv,
      @NonNull TextView remarkInputNumTv, @NonNull LinearLayout remarkLayout,
      @NonNull TextView remarkTipsTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contactSetRemarksDesEdt = contactSetRemarksDesEdt;
    this.contactSetRemarksEdt = contactSetRemarksEdt;
    this.contactSetRemarksFinishTv = contactSetRemarksFinishTv;
    this.desInputNumTv = desInputNumTv;
    this.desLayout = desLayout;
    this.desTipsTv = desTipsTv;
    this.remarkInputNumTv = remarkInputNumTv;
    this.remarkLayout = remarkLayout;
    this.remarkTipsTv = remarkTipsTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a container's layout params; the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root equal to the inflated
    // layout. Passing true to the inflater would return the parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.pop_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetRemarkBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups share one id variable. If the first three succeed and
    // contact_set_remarks_finish_tv is missing, the break happens at the fourth check with id
    // still equal to R.id.contact_set_remarks_finish_tv.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contact_set_remarks_des_edt;
      EditText contactSetRemarksDesEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSetRemarksDesEdt == null) {
        break missingId;
      }

      id = R.id.contact_set_remarks_edt;
      EditText contactSetRemarksEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSetRemarksEdt == null) {
        break missingId;
      }

      id = R.id.contact_set_remarks_finish_tv;
      TextView contactSetRemarksFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSetRemarksFinishTv == null) {
        break missingId;
      }

      id = R.id.des_input_num_tv;
      TextView desInputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (desInputNumTv == null) {
        break missingId;
      }

      id = R.id.des_layout;
      LinearLayout desLayout = ViewBindings.findChildViewById(rootView, id);
      if (desLayout == null) {
        break missingId;
      }

      id = R.id.des_tips_tv;
      TextView desTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (desTipsTv == null) {
        break missingId;
      }

      id = R.id.remark_input_num_tv;
      TextView remarkInputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkInputNumTv == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_tips_tv;
      TextView remarkTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTipsTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Several
      // parameters share the TextView type, so a swapped pair would still compile but bind the
      // wrong views.
      return new PopSetRemarkBinding((ConstraintLayout) rootView, cancelBtn, contactSetRemarksDesEdt,
          contactSetRemarksEdt, contactSetRemarksFinishTv, desInputNumTv, desLayout, desTipsTv,
          remarkInputNumTv, remarkLayout, remarkTipsTv, textView);
    }
    // getResourceName yields a qualified name such as package:id/remark_layout, which identifies
    // the missing view without looking up the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
