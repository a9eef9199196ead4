/*
 * Holds typed references to the child views of the item_message_quote_from layout, so that callers
 * can reach each child without doing their own ID lookups. An instance is obtained through
 * inflate, which inflates the layout detached, optionally adds it to the given parent, and hands
 * the root to bind. bind can also be called directly on a view that was already inflated. It looks
 * up each required child by ID in a fixed order and passes all of them to the private constructor,
 * or throws naming the first ID it could not find. Once built, every field is final and non-null,
 * and getRoot returns the ConstraintLayout root.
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
 * Instances can only come from bind, because the constructor is private, and the view fields are
 * public final so that callers read them directly.
 */
public final class ItemMessageQuoteFromBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to ConstraintLayout, so
   * a layout whose root is another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here this is a LinearLayout, while the sibling binding for the other message side declares the
   * same ID as a ConstraintLayout. Code shared between the two must treat it only as a View.
   */
  @NonNull
  public final LinearLayout areaLongClick;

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

  @NonNull
  public final TextView icQuoteVideoContentMask;

  /**
   * findChildViewById is generic, so the cast to CircleImageView happens at the assignment in
   * bind. If the layout declares a different view class under this ID, bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final TextView itemMessageTextContentTv;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final View ivForwardLine;

  @NonNull
  public final ImageView ivQuoteImage;

  /**
   * This uses the project's own RoundedImageView, so the same cast rule as the avatar applies to
   * the view declared under iv_quote_video.
   */
  @NonNull
  public final RoundedImageView ivQuoteVideo;

  @NonNull
  public final View ivQuoteVideoMask;

  @NonNull
  public final ImageView ivTranslateLoading;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final LinearLayout llContentTranslation;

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
   * Only assigns fields and checks nothing. It relies on bind having already rejected every null
   * lookup.
   */
  private ItemMessageQuoteFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaLongClick, @NonNull ConstraintLayout areaQuoteVideo,
      @NonNull View bgItem, @NonNull LinearLayout btTranslateFailed,
      @NonNull ImageView btTranslateMenu, @NonNull LinearLayout btTranslateReload,
      @NonNull TextView icQuoteVideoContentMask, @NonNull CircleImageView itemMessageTextAvatar,
      @NonNull TextView itemMessageTextContentTv, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull TextView itemMessageTextTimeTv,
      @NonNull View ivForwardLine, @NonNull ImageView ivQuoteImage,
      @NonNull RoundedImageView ivQuoteVideo, @NonNull View ivQuoteVideoMask,
      @NonNull ImageView ivTranslateLoading, @NonNull LinearLayout leftLl,
      @NonNull LinearLayout llContentTranslation, @NonNull TextView tvQuoteName,
      @NonNull TextView tvQuoteText, @NonNull TextView tvRoleName, @NonNull TextView tvTime,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.areaLongClick = areaLongClick;
    this.areaQuoteVideo = areaQuoteVideo;
    this.bgItem = bgItem;
    this.btTranslateFailed = btTranslateFailed;
    this.btTranslateMenu = btTranslateMenu;
    this.btTranslateReload = btTranslateReload;
    this.icQuoteVideoContentMask = icQuoteVideoContentMask;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextContentTv = itemMessageTextContentTv;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.ivForwardLine = ivForwardLine;
    this.ivQuoteImage = ivQuoteImage;
    this.ivQuoteVideo = ivQuoteVideo;
    this.ivQuoteVideoMask = ivQuoteVideoMask;
    this.ivTranslateLoading = ivTranslateLoading;
    this.leftLl = leftLl;
    this.llContentTranslation = llContentTranslation;
    this.tvQuoteName = tvQuoteName;
    this.tvQuoteText = tvQuoteText;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Returns the same root instance on every call, as the ViewBinding contract requires. The child
   * fields are all descendants of this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQuoteFromBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no parent from which to build the root's layout
    // params. The root's layout_ attributes in the XML therefore do not take effect until some
    // container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQuoteFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the value returned here is the
    // inflated root itself and not the parent. Passing the parent still lets its layout params be
    // generated for the root.
    View root = inflater.inflate(R.layout.item_message_quote_from, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException. Callers
    // must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID under rootView with ViewBindings.findChildViewById. The order of the lookups
   * decides which ID is reported when several are absent.
   */
  @NonNull
  public static ItemMessageQuoteFromBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure path. Any null lookup breaks out with id still
    // holding the ID that failed, which skips the constructor call.
    missingId: {
      // For example, if the layout lacks bg_item, the first two lookups succeed, id becomes
      // R.id.bg_item, and the break leads to an exception that names bg_item.
      id = R.id.area_long_click;
      LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.ll_content_translation;
      LinearLayout llContentTranslation = ViewBindings.findChildViewById(rootView, id);
      if (llContentTranslation == null) {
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

      // The cast here is the only place where the root's type is checked.
      return new ItemMessageQuoteFromBinding((ConstraintLayout) rootView, areaLongClick,
          areaQuoteVideo, bgItem, btTranslateFailed, btTranslateMenu, btTranslateReload,
          icQuoteVideoContentMask, itemMessageTextAvatar, itemMessageTextContentTv,
          itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextTimeTv, ivForwardLine,
          ivQuoteImage, ivQuoteVideo, ivQuoteVideoMask, ivTranslateLoading, leftLl,
          llContentTranslation, tvQuoteName, tvQuoteText, tvRoleName, tvTime, tvTranslate);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message is
    // readable without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never gets a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
