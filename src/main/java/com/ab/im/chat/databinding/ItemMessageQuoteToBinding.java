/*
 * Holds typed references to the child views of the item_message_quote_to layout, including a
 * nested ItemMessageCheckBoxBinding for the included checkbox layout. inflate inflates the layout
 * detached, optionally adds it to a parent, and hands the root to bind; bind may also be called on
 * an existing view. bind looks up every required ID in a fixed order, builds the nested binding
 * from the view found under checkBox, and passes everything to the private constructor. If any
 * lookup returns null, bind throws an exception naming that ID. The fields are final and non-null
 * for the life of the binding, and getRoot returns the ConstraintLayout root.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Compared with the binding for the other message side, this one also carries areaContent, a
 * checkbox binding, a status image, llContent and llItemName. areaLongClick is a ConstraintLayout
 * here.
 */
public final class ItemMessageQuoteToBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final ConstraintLayout areaLongClick;

  @NonNull
  public final ConstraintLayout areaQuoteVideo;

  @NonNull
  public final View bgItem;

  @NonNull
  public final LinearLayout btTranslateFailed;

  @NonNull
  public final ImageView btTranslateMenu;

  @NonNull
  public final LinearLayout btTranslateReload;

  /**
   * This is a binding object rather than a View. Its child views are reached through its own
   * fields, and its root is the view found under the checkBox ID.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

  @NonNull
  public final TextView icQuoteVideoContentMask;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final TextView itemMessageTextContentTv;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  /**
   * As with every other field, the type is checked only by the implicit cast at the assignment in
   * bind. A mismatched view class there raises ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ImageView itemMessageTextStatusIv;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final View ivForwardLine;

  @NonNull
  public final ImageView ivQuoteImage;

  @NonNull
  public final RoundedImageView ivQuoteVideo;

  @NonNull
  public final View ivQuoteVideoMask;

  @NonNull
  public final ImageView ivTranslateLoading;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentTranslation;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvQuoteName;

  @NonNull
  public final TextView tvQuoteText;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Stores the given references without validation. Non-null values are guaranteed only because
   * bind is the sole caller and rejects nulls first.
   */
  private ItemMessageQuoteToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull ConstraintLayout areaLongClick,
      @NonNull ConstraintLayout areaQuoteVideo, @NonNull View bgItem,
      @NonNull LinearLayout btTranslateFailed, @NonNull ImageView btTranslateMenu,
      @NonNull LinearLayout btTranslateReload, @NonNull ItemMessageCheckBoxBinding checkBox,
      @NonNull TextView icQuoteVideoContentMask, @NonNull CircleImageView itemMessageTextAvatar,
      @NonNull TextView itemMessageTextContentTv, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull ImageView itemMessageTextStatusIv,
      @NonNull TextView itemMessageTextTimeTv, @NonNull View ivForwardLine,
      @NonNull ImageView ivQuoteImage, @NonNull RoundedImageView ivQuoteVideo,
      @NonNull View ivQuoteVideoMask, @NonNull ImageView ivTranslateLoading,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentTranslation,
      @NonNull LinearLayout llItemName, @NonNull TextView tvQuoteName,
      @NonNull TextView tvQuoteText, @NonNull TextView tvRoleName, @NonNull TextView tvTime,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.areaLongClick = areaLongClick;
    this.areaQuoteVideo = areaQuoteVideo;
    this.bgItem = bgItem;
    this.btTranslateFailed = btTranslateFailed;
    this.btTranslateMenu = btTranslateMenu;
    this.btTranslateReload = btTranslateReload;
    this.checkBox = checkBox;
    this.icQuoteVideoContentMask = icQuoteVideoContentMask;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextContentTv = itemMessageTextContentTv;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextStatusIv = itemMessageTextStatusIv;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.ivForwardLine = ivForwardLine;
    this.ivQuoteImage = ivQuoteImage;
    this.ivQuoteVideo = ivQuoteVideo;
    this.ivQuoteVideoMask = ivQuoteVideoMask;
    this.ivTranslateLoading = ivTranslateLoading;
    this.llContent = llContent;
    this.llContentTranslation = llContentTranslation;
    this.llItemName = llItemName;
    this.tvQuoteName = tvQuoteName;
    this.tvQuoteText = tvQuoteText;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Returns the same root instance every time, and all fields, including the nested checkbox
   * binding, sit below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQuoteToBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives LayoutInflater no container from which to build the root's layout
    // params, so the XML layout_ attributes on the root wait until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQuoteToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so LayoutInflater returns the inflated root instead of the parent,
    // while the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_message_quote_to, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order against rootView's descendants. The first one that is
   * absent decides the ID reported in the exception.
   */
  @NonNull
  public static ItemMessageQuoteToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the only route to the exception. It leaves id set to
    // the lookup that failed and skips both the nested bind and the constructor.
    missingId: {
      // For example, if area_content is absent, the very first lookup fails, id stays
      // R.id.area_content, and no later view is searched at all.
      id = R.id.area_content;
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.area_long_click;
      ConstraintLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
      if (areaLongClick == null) {
        break missingId;
      }

      id = R.id.area_quote_video;
      ConstraintLayout areaQuoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (areaQuoteVideo == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.bt_translate_failed;
      LinearLayout btTranslateFailed = ViewBindings.findChildViewById(rootView, id);
      if (btTranslateFailed == null) {
        break missingId;
      }

      id = R.id.bt_translate_menu;
      ImageView btTranslateMenu = ViewBindings.findChildViewById(rootView, id);
      if (btTranslateMenu == null) {
        break missingId;
      }

      id = R.id.bt_translate_reload;
      LinearLayout btTranslateReload = ViewBindings.findChildViewById(rootView, id);
      if (btTranslateReload == null) {
        break missingId;
      }

      // The checkbox lookup is typed as a plain View because it is the root of an included layout,
      // which is bound separately below.
      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // The nested bind runs only after the checkBox view was found. Any exception it raises
      // propagates straight out of this method instead of going through the missingId path, so its
      // message comes from that class.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

      id = R.id.ic_quote_video_content_mask;
      TextView icQuoteVideoContentMask = ViewBindings.findChildViewById(rootView, id);
      if (icQuoteVideoContentMask == null) {
        break missingId;
      }

      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
        break missingId;
      }

      id = R.id.item_message_text_content_tv;
      TextView itemMessageTextContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextContentTv == null) {
        break missingId;
      }

      id = R.id.item_message_text_nickname_tv;
      TextView itemMessageTextNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextNicknameTv == null) {
        break missingId;
      }

      id = R.id.item_message_text_role;
      TextView itemMessageTextRole = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextRole == null) {
        break missingId;
      }

      id = R.id.item_message_text_status_iv;
      ImageView itemMessageTextStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextStatusIv == null) {
        break missingId;
      }

      id = R.id.item_message_text_time_tv;
      TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_forward_line;
      View ivForwardLine = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardLine == null) {
        break missingId;
      }

      id = R.id.iv_quote_image;
      ImageView ivQuoteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteImage == null) {
        break missingId;
      }

      id = R.id.iv_quote_video;
      RoundedImageView ivQuoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteVideo == null) {
        break missingId;
      }

      id = R.id.iv_quote_video_mask;
      View ivQuoteVideoMask = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteVideoMask == null) {
        break missingId;
      }

      id = R.id.iv_translate_loading;
      ImageView ivTranslateLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateLoading == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_translation;
      LinearLayout llContentTranslation = ViewBindings.findChildViewById(rootView, id);
      if (llContentTranslation == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.tv_quote_name;
      TextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteName == null) {
        break missingId;
      }

      id = R.id.tv_quote_text;
      TextView tvQuoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteText == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // All lookups have passed by this point. The cast of rootView happens only here, so a root
      // of the wrong type is detected after every child lookup has run.
      return new ItemMessageQuoteToBinding((ConstraintLayout) rootView, areaContent, areaLongClick,
          areaQuoteVideo, bgItem, btTranslateFailed, btTranslateMenu, btTranslateReload,
          binding_checkBox, icQuoteVideoContentMask, itemMessageTextAvatar, itemMessageTextContentTv,
          itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextStatusIv,
          itemMessageTextTimeTv, ivForwardLine, ivQuoteImage, ivQuoteVideo, ivQuoteVideoMask,
          ivTranslateLoading, llContent, llContentTranslation, llItemName, tvQuoteName, tvQuoteText,
          tvRoleName, tvTime, tvTranslate);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name. bind never returns null
    // and never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
