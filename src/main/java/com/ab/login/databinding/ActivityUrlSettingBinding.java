/*
 * Binds the activity_url_setting layout, exposing fifteen child views as final fields under a
 * LinearLayout root. These include text fields, a TabLayout, a NestedScrollView and several
 * containers. Instances come only from inflate or bind: inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up each view by id in a fixed order. If any
 * lookup returns null, no binding is created and a NullPointerException naming that id is thrown;
 * otherwise the constructor stores every reference.
 */
package com.ab.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.view.custom.ClearEditText;
import com.ab.login.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Once constructed, every field is final and non-null, so callers can use the views without null
 * checks for as long as they keep the binding.
 */
public final class ActivityUrlSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btProxy;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final TextView help;

  @NonNull
  public final ClearEditText ipEt;

  @NonNull
  public final LinearLayout ipLayout;

  @NonNull
  public final TextView language;

  /**
   * portEt is typed as a plain EditText, unlike the ClearEditText fields, so code using it gets
   * only the EditText API.
   */
  @NonNull
  public final EditText portEt;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TextView serverExplainTv;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final TextView sure;

  @NonNull
  public final NestedScrollView svView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvNetCheck;

  @NonNull
  public final TextView tvVersion;

  private ActivityUrlSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btProxy, @NonNull ClearEditText et, @NonNull TextView help,
      @NonNull ClearEditText ipEt, @NonNull LinearLayout ipLayout, @NonNull TextView language,
      @NonNull EditText portEt, @NonNull TextView scanTv, @NonNull TextView serverExplainTv,
      @NonNull LinearLayout setting, @NonNull TextView sure, @NonNull NestedScrollView svView,
      @NonNull TabLayout tab, @NonNull TextView tvNetCheck, @NonNull TextView tvVersion) {
    // Stores references only; no view state is read or changed here.
    this.rootView = rootView;
    this.btProxy = btProxy;
    this.et = et;
    this.help = help;
    this.ipEt = ipEt;
    this.ipLayout = ipLayout;
    this.language = language;
    this.portEt = portEt;
    this.scanTv = scanTv;
    this.serverExplainTv = serverExplainTv;
    this.setting = setting;
    this.sure = sure;
    this.svView = svView;
    this.tab = tab;
    this.tvNetCheck = tvNetCheck;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root receive layout parameters from that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.activity_url_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so after a break the variable names the view that
    // was not found. A missing port_et, for example, leaves id as R.id.port_et and skips the eight
    // lookups after it.
    missingId: {
      id = R.id.bt_proxy;
      LinearLayout btProxy = ViewBindings.findChildViewById(rootView, id);
      if (btProxy == null) {
        break missingId;
      }

      id = R.id.et;
      // The found view is cast to the local's declared type, so a layout using an unrelated class
      // for this id fails with a ClassCastException rather than the missing-id exception.
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ip_et;
      ClearEditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.ip_layout;
      LinearLayout ipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.port_et;
      EditText portEt = ViewBindings.findChildViewById(rootView, id);
      if (portEt == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.server_explain_tv;
      TextView serverExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (serverExplainTv == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.sv_view;
      NestedScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_net_check;
      TextView tvNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCheck == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded; the root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityUrlSettingBinding((LinearLayout) rootView, btProxy, et, help, ipEt,
          ipLayout, language, portEt, scanTv, serverExplainTv, setting, sure, svView, tab,
          tvNetCheck, tvVersion);
    }
    // getResourceName gives the full resource name of the missing id, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
