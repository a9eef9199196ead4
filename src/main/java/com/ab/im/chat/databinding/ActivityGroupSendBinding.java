/*
 * Looks up the views of the activity_group_send layout once and keeps them as typed final fields,
 * so callers reach each widget without calling findViewById themselves. An instance comes from
 * bind, either directly on an existing tree or through an inflate overload. The inflate overloads
 * inflate the layout and hand the new tree to bind. bind checks all twenty-four child ids in a
 * fixed order and throws on the first one it cannot find. So an instance only exists when every
 * field is non-null. The layout's root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;

public final class ActivityGroupSendBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAttachIv;

  @NonNull
  public final LinearLayout addAttachLl;

  @NonNull
  public final RoundedImageView attachIv;

  @NonNull
  public final RadioButton attachRb;

  @NonNull
  public final TextView attachReselect;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView fileIv;

  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileSuffixTv;

  /**
   * Holds the nested binding for the included action bar, not the included View itself; the views
   * inside the include are reached through this binding's own fields.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RelativeLayout imageVideoLayout;

  @NonNull
  public final TextView inputNumTv;

  @NonNull
  public final EditText labelEdt;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final EditText textEdt;

  @NonNull
  public final RadioButton textRb;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final RoundedImageView videoPlayIv;

  private ActivityGroupSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAttachIv, @NonNull LinearLayout addAttachLl,
      @NonNull RoundedImageView attachIv, @NonNull RadioButton attachRb,
      @NonNull TextView attachReselect, @NonNull LinearLayout contentLl, @NonNull ImageView fileIv,
      @NonNull ConstraintLayout fileLayout, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull TextView fileSuffixTv,
      @NonNull ActionBarBinding flActionBar, @NonNull RelativeLayout imageVideoLayout,
      @NonNull TextView inputNumTv, @NonNull EditText labelEdt, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopTip, @NonNull RecyclerView memberRv,
      @NonNull LinearLayout remarkLayout, @NonNull TextView sendTv, @NonNull EditText textEdt,
      @NonNull RadioButton textRb, @NonNull RadioGroup typeRg,
      @NonNull RoundedImageView videoPlayIv) {
    this.rootView = rootView;
    this.addAttachIv = addAttachIv;
    this.addAttachLl = addAttachLl;
    this.attachIv = attachIv;
    this.attachRb = attachRb;
    this.attachReselect = attachReselect;
    this.contentLl = contentLl;
    this.fileIv = fileIv;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileSuffixTv = fileSuffixTv;
    this.flActionBar = flActionBar;
    this.imageVideoLayout = imageVideoLayout;
    this.inputNumTv = inputNumTv;
    this.labelEdt = labelEdt;
    this.llTop = llTop;
    this.llTopTip = llTopTip;
    this.memberRv = memberRv;
    this.remarkLayout = remarkLayout;
    this.sendTv = sendTv;
    this.textEdt = textEdt;
    this.textRb = textRb;
    this.typeRg = typeRg;
    this.videoPlayIv = videoPlayIv;
  }

  /**
   * Returns the same outermost view that was passed to bind; this is the view to attach to a
   * window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater gives the root no
   * layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on parent directly;
   * passing true with null fails with a NullPointerException.
   */
  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent.
    // parent is still passed so that the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_group_send, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's root, which bind
      // needs. Inflating with attachToRoot true would return parent instead.
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws while the new view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout, so callers that got the view elsewhere can
   * bind it without inflating again. Each lookup searches the descendants of rootView by id.
   */
  @NonNull
  public static ActivityGroupSendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // Every step writes its id into id before searching, so at any break id holds exactly the id
    // that was not found. For example, if add_attach_iv is present but add_attach_ll is not, the
    // second check breaks with id set to R.id.add_attach_ll.
    missingId: {
      id = R.id.add_attach_iv;
      // The found view is cast to the declared type on assignment. A view with the right id but a
      // different class throws ClassCastException here instead of breaking out.
      ImageView addAttachIv = ViewBindings.findChildViewById(rootView, id);
      if (addAttachIv == null) {
        break missingId;
      }

      id = R.id.add_attach_ll;
      LinearLayout addAttachLl = ViewBindings.findChildViewById(rootView, id);
      if (addAttachLl == null) {
        break missingId;
      }

      id = R.id.attach_iv;
      RoundedImageView attachIv = ViewBindings.findChildViewById(rootView, id);
      if (attachIv == null) {
        break missingId;
      }

      id = R.id.attach_rb;
      RadioButton attachRb = ViewBindings.findChildViewById(rootView, id);
      if (attachRb == null) {
        break missingId;
      }

      id = R.id.attach_reselect;
      TextView attachReselect = ViewBindings.findChildViewById(rootView, id);
      if (attachReselect == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.file_iv;
      ImageView fileIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIv == null) {
        break missingId;
      }

      id = R.id.file_layout;
      ConstraintLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_suffix_tv;
      TextView fileSuffixTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSuffixTv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // Looked up as a plain View because it is the root of an included layout; the typed views
      // inside it are resolved by ActionBarBinding.bind.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The include is bound here, before the remaining lookups, so any exception from
      // ActionBarBinding.bind is raised before the later ids are checked.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.image_video_layout;
      RelativeLayout imageVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoLayout == null) {
        break missingId;
      }

      id = R.id.input_num_tv;
      TextView inputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inputNumTv == null) {
        break missingId;
      }

      id = R.id.label_edt;
      EditText labelEdt = ViewBindings.findChildViewById(rootView, id);
      if (labelEdt == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      LinearLayout llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.text_edt;
      EditText textEdt = ViewBindings.findChildViewById(rootView, id);
      if (textEdt == null) {
        break missingId;
      }

      id = R.id.text_rb;
      RadioButton textRb = ViewBindings.findChildViewById(rootView, id);
      if (textRb == null) {
        break missingId;
      }

      id = R.id.type_rg;
      // The RadioGroup and the two RadioButtons before it are separate fields, so each button can
      // be handled directly without going through the group.
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      RoundedImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityGroupSendBinding((ConstraintLayout) rootView, addAttachIv, addAttachLl,
          attachIv, attachRb, attachReselect, contentLl, fileIv, fileLayout, fileNameTv, fileSizeTv,
          fileSuffixTv, binding_flActionBar, imageVideoLayout, inputNumTv, labelEdt, llTop,
          llTopTip, memberRv, remarkLayout, sendTv, textEdt, textRb, typeRg, videoPlayIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw integer. It throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
