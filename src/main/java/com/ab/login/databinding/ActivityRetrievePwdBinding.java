/*
 * Holds typed references to every child view of the activity_retrieve_pwd layout under a
 * LinearLayout root. The constructor is private, so an instance comes only from inflate or bind.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind looks up
 * all nineteen child views by id in a fixed order. It stores them only when every one is found;
 * otherwise it throws a NullPointerException naming the first absent id, so a returned binding
 * never holds a null view.
 */
package com.ab.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.view.custom.ClearEditText;
import com.ab.base.view.custom.EditTextShowAndHideBtn;
import com.ab.login.R;

/**
 * Every field is final and assigned once by the private constructor, so a binding stays tied to
 * the single view tree it was built from.
 */
public final class ActivityRetrievePwdBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view found under the root by the matching id in bind. The layout must
   * declare a class assignable to the field's type, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout areaEtPhone;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final LinearLayout btPhoneCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerificationCode;

  @NonNull
  public final EditTextShowAndHideBtn inputPass;

  @NonNull
  public final EditTextShowAndHideBtn inputPassConfirm;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout phoneOrEmailLl;

  @NonNull
  public final TextView retrieveModeTitle;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final NestedScrollView svView;

  @NonNull
  public final TextView tvInvalidPwd;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvTipsPwd;

  @NonNull
  public final View vLinePass;

  @NonNull
  public final View vLinePassConfirm;

  @NonNull
  public final LinearLayout verificationCodeLl;

  private ActivityRetrievePwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaEtPhone, @NonNull TextView btLogin,
      @NonNull LinearLayout btPhoneCode, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etVerificationCode, @NonNull EditTextShowAndHideBtn inputPass,
      @NonNull EditTextShowAndHideBtn inputPassConfirm, @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout phoneOrEmailLl,
      @NonNull TextView retrieveModeTitle, @NonNull TextView sendCodeBtn,
      @NonNull NestedScrollView svView, @NonNull TextView tvInvalidPwd,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvTipsPwd, @NonNull View vLinePass,
      @NonNull View vLinePassConfirm, @NonNull LinearLayout verificationCodeLl) {
    // Plain assignment with no checks; the non-null guarantee comes from bind, which calls this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.areaEtPhone = areaEtPhone;
    this.btLogin = btLogin;
    this.btPhoneCode = btPhoneCode;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.inputPass = inputPass;
    this.inputPassConfirm = inputPassConfirm;
    this.ivLeftBack = ivLeftBack;
    this.llPwd = llPwd;
    this.phoneOrEmailLl = phoneOrEmailLl;
    this.retrieveModeTitle = retrieveModeTitle;
    this.sendCodeBtn = sendCodeBtn;
    this.svView = svView;
    this.tvInvalidPwd = tvInvalidPwd;
    this.tvPhoneCode = tvPhoneCode;
    this.tvTipsPwd = tvTipsPwd;
    this.vLinePass = vLinePass;
    this.vLinePassConfirm = vLinePassConfirm;
    this.verificationCodeLl = verificationCodeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its concrete LinearLayout type, narrowing the View return type of the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd, parent, false);
    // Attaching is done by hand; with attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, failing at the first id that cannot be found.
   */
  @NonNull
  public static ActivityRetrievePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and each miss breaks out of this labeled block, so
    // the id left behind is the one reported. If bt_login is absent, for example, id holds
    // R.id.bt_login at the break and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.area_et_phone;
      // findChildViewById returns null when no view under rootView has the id. A found view of the
      // wrong class throws a ClassCastException at this assignment instead of breaking out.
      LinearLayout areaEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPhone == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_phone_code;
      LinearLayout btPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.input_pass;
      EditTextShowAndHideBtn inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.input_pass_confirm;
      EditTextShowAndHideBtn inputPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPassConfirm == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.phone_or_email_ll;
      LinearLayout phoneOrEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrEmailLl == null) {
        break missingId;
      }

      id = R.id.retrieve_mode_title;
      TextView retrieveModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (retrieveModeTitle == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.sv_view;
      NestedScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tv_invalid_pwd;
      TextView tvInvalidPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_tips_pwd;
      TextView tvTipsPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPwd == null) {
        break missingId;
      }

      id = R.id.v_line_pass;
      View vLinePass = ViewBindings.findChildViewById(rootView, id);
      if (vLinePass == null) {
        break missingId;
      }

      id = R.id.v_line_pass_confirm;
      View vLinePassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vLinePassConfirm == null) {
        break missingId;
      }

      id = R.id.verification_code_ll;
      LinearLayout verificationCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLl == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout, otherwise it throws a ClassCastException.
      return new ActivityRetrievePwdBinding((LinearLayout) rootView, areaEtPhone, btLogin,
          btPhoneCode, etPhone, etVerificationCode, inputPass, inputPassConfirm, ivLeftBack,
          llPwd, phoneOrEmailLl, retrieveModeTitle, sendCodeBtn, svView, tvInvalidPwd, tvPhoneCode,
          tvTipsPwd, vLinePass, vLinePassConfirm, verificationCodeLl);
    }
    // Turns the numeric id into its full resource name so that the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
