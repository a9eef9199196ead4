/*
 * Binds the activity_register_with_mode layout, a registration form with account, phone, email,
 * verification-code, password, confirm-password and invite-code inputs plus their text views, line
 * views and buttons, to typed fields. inflate builds the tree, and bind resolves twenty-nine views
 * by id, including three custom view classes from the base and login packages, before calling the
 * private constructor with all of them. bind makes no per-mode choice: every id must be present in
 * the layout whatever mode the screen later shows. The first absent id aborts with a
 * NullPointerException carrying its resource name, so the final fields are never null.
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
import com.ab.login.view.SpecialTextView;

public final class ActivityRegisterWithModeBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, which bind obtains by casting the inflated root, so a
   * root of another class throws ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaEtPhone;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout btPhoneCode;

  /**
   * Typed as ClearEditText, so the view under et_account must be that class or a subclass. A plain
   * EditText there passes the null check but fails the cast in bind.
   */
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etInviteCode;

  @NonNull
  public final ClearEditText etMail;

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
  public final TextView registerModeTitle;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final NestedScrollView svView;

  @NonNull
  public final TextView tvAcountTips;

  @NonNull
  public final SpecialTextView tvAgree;

  @NonNull
  public final TextView tvInvalidPwd;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final SpecialTextView tvRegister;

  @NonNull
  public final TextView tvTipsPwd;

  @NonNull
  public final TextView tvVersion;

  /**
   * The five v_line fields are typed as plain View, so any view class with these ids is accepted,
   * and only their absence can make bind fail.
   */
  @NonNull
  public final View vLineAccount;

  @NonNull
  public final View vLineCode;

  @NonNull
  public final View vLineMail;

  @NonNull
  public final View vLinePass;

  @NonNull
  public final View vLinePassConfirm;

  @NonNull
  public final LinearLayout verificationCodeLl;

  /**
   * Thirty parameters in the same order as the fields, which bind passes positionally. Swapping
   * two of the same type, such as etMail and etPhone, still compiles but binds each field to the
   * other's view, so the field list, this signature and the call in bind must change together.
   */
  private ActivityRegisterWithModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaEtPhone, @NonNull TextView btNext,
      @NonNull LinearLayout btPhoneCode, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etInviteCode, @NonNull ClearEditText etMail,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etVerificationCode,
      @NonNull EditTextShowAndHideBtn inputPass, @NonNull EditTextShowAndHideBtn inputPassConfirm,
      @NonNull ImageView ivLeftBack, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout phoneOrEmailLl, @NonNull TextView registerModeTitle,
      @NonNull TextView sendCodeBtn, @NonNull NestedScrollView svView,
      @NonNull TextView tvAcountTips, @NonNull SpecialTextView tvAgree,
      @NonNull TextView tvInvalidPwd, @NonNull TextView tvPhoneCode,
      @NonNull SpecialTextView tvRegister, @NonNull TextView tvTipsPwd, @NonNull TextView tvVersion,
      @NonNull View vLineAccount, @NonNull View vLineCode, @NonNull View vLineMail,
      @NonNull View vLinePass, @NonNull View vLinePassConfirm,
      @NonNull LinearLayout verificationCodeLl) {
    this.rootView = rootView;
    this.areaEtPhone = areaEtPhone;
    this.btNext = btNext;
    this.btPhoneCode = btPhoneCode;
    this.etAccount = etAccount;
    this.etInviteCode = etInviteCode;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.inputPass = inputPass;
    this.inputPassConfirm = inputPassConfirm;
    this.ivLeftBack = ivLeftBack;
    this.llPwd = llPwd;
    this.phoneOrEmailLl = phoneOrEmailLl;
    this.registerModeTitle = registerModeTitle;
    this.sendCodeBtn = sendCodeBtn;
    this.svView = svView;
    this.tvAcountTips = tvAcountTips;
    this.tvAgree = tvAgree;
    this.tvInvalidPwd = tvInvalidPwd;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRegister = tvRegister;
    this.tvTipsPwd = tvTipsPwd;
    this.tvVersion = tvVersion;
    this.vLineAccount = vLineAccount;
    this.vLineCode = vLineCode;
    this.vLineMail = vLineMail;
    this.vLinePass = vLinePass;
    this.vLinePassConfirm = vLinePassConfirm;
    this.verificationCodeLl = verificationCodeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container params, and the binding's
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent only shape the layout params. Attaching is
    // done by addView below, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_register_with_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWithModeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The twenty-nine lookups run in this fixed order and stop at the first gap. If et_mail and
    // tv_version are both absent, only et_mail is named, and tv_version is reported only after
    // et_mail is restored.
    missingId: {
      id = R.id.area_et_phone;
      LinearLayout areaEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPhone == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_phone_code;
      LinearLayout btPhoneCode = ViewBindings.findChildViewById(rootView, id);
      // bt_phone_code is bound as a LinearLayout while bt_next is a TextView, so the two cannot be
      // handled alike through these fields.
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      ClearEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_mail;
      ClearEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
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

      id = R.id.register_mode_title;
      TextView registerModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerModeTitle == null) {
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

      id = R.id.tv_acount_tips;
      TextView tvAcountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAcountTips == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      // tv_agree and tv_register must be SpecialTextView instances. The lookup itself is untyped,
      // so a wrong class surfaces as ClassCastException at this assignment, not as the
      // missing-view message.
      SpecialTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      id = R.id.tv_register;
      SpecialTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tips_pwd;
      TextView tvTipsPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPwd == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_line_account;
      // findChildViewById returns the first view under the root with this id, so if the id repeats
      // in the layout, only that first match is bound.
      View vLineAccount = ViewBindings.findChildViewById(rootView, id);
      if (vLineAccount == null) {
        break missingId;
      }

      id = R.id.v_line_code;
      View vLineCode = ViewBindings.findChildViewById(rootView, id);
      if (vLineCode == null) {
        break missingId;
      }

      id = R.id.v_line_mail;
      View vLineMail = ViewBindings.findChildViewById(rootView, id);
      if (vLineMail == null) {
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

      // The root cast happens only here, so the root's class is checked only after all twenty-nine
      // views were found.
      return new ActivityRegisterWithModeBinding((LinearLayout) rootView, areaEtPhone, btNext,
          btPhoneCode, etAccount, etInviteCode, etMail, etPhone, etVerificationCode, inputPass,
          inputPassConfirm, ivLeftBack, llPwd, phoneOrEmailLl, registerModeTitle, sendCodeBtn,
          svView, tvAcountTips, tvAgree, tvInvalidPwd, tvPhoneCode, tvRegister, tvTipsPwd,
          tvVersion, vLineAccount, vLineCode, vLineMail, vLinePass, vLinePassConfirm,
          verificationCodeLl);
    }
    // getResourceName maps the int id back to its full name, so a missing verification_code_ll
    // yields a message ending in id/verification_code_ll. Callers get either a complete binding or
    // an exception, never null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
