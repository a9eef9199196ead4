/*
 * Gives typed access to the views of the item_message_voice_from layout. Both inflate overloads
 * end in bind, which looks up thirteen descendant views by id in a fixed order. It then either
 * builds the holder or throws, naming the first id it could not find. The private constructor only
 * stores references, so a finished instance holds the root for getRoot and a non-null view in
 * every field.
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

import com.ab.im.chat.R;
import com.ab.im.chat.view.audio.AudioPlayingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageVoiceFromBinding implements ViewBinding {
  /**
   * Layout root, cast from the view passed to bind; every public field refers to one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields from here on are filled only by bind, which throws before construction if any lookup
   * fails, so none is null in a built instance.
   */
  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final View bgItem;

  @NonNull
  public final TextView itemAudioLength;

  @NonNull
  public final ImageView itemImageIcon;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final AudioPlayingView itemMessageVoice;

  @NonNull
  public final View itemUnreadIcon;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only caller; it stores the references as given without checking
   * them.
   */
  private ItemMessageVoiceFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaLongClick, @NonNull View bgItem,
      @NonNull TextView itemAudioLength, @NonNull ImageView itemImageIcon,
      @NonNull CircleImageView itemMessageTextAvatar, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull TextView itemMessageTextTimeTv,
      @NonNull AudioPlayingView itemMessageVoice, @NonNull View itemUnreadIcon,
      @NonNull LinearLayout leftLl, @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaLongClick = areaLongClick;
    this.bgItem = bgItem;
    this.itemAudioLength = itemAudioLength;
    this.itemImageIcon = itemImageIcon;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.itemMessageVoice = itemMessageVoice;
    this.itemUnreadIcon = itemUnreadIcon;
    this.leftLl = leftLl;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and stays
   * detached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ItemMessageVoiceFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach, because LayoutInflater.inflate with attachToRoot true
   * returns the parent instead of the new root, and bind needs the root. Passing parent still lets
   * the inflater build matching layout params. When attachToParent is true, parent must be
   * non-null, as addView is called on it directly.
   */
  @NonNull
  public static ItemMessageVoiceFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_voice_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all thirteen ids; the cast at
   * construction throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ItemMessageVoiceFromBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not the root itself. id is overwritten before
      // each lookup, so on break it names the failing view: if area_long_click and bg_item are
      // found but item_audio_length is not, R.id.item_audio_length is reported.
      id = R.id.area_long_click;
      LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
      if (areaLongClick == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.item_audio_length;
      TextView itemAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioLength == null) {
        break missingId;
      }

      id = R.id.item_image_icon;
      ImageView itemImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIcon == null) {
        break missingId;
      }

      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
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

      id = R.id.item_message_voice;
      AudioPlayingView itemMessageVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVoice == null) {
        break missingId;
      }

      id = R.id.item_unread_icon;
      View itemUnreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemUnreadIcon == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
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

      return new ItemMessageVoiceFromBinding((ConstraintLayout) rootView, areaLongClick, bgItem,
          itemAudioLength, itemImageIcon, itemMessageTextAvatar, itemMessageTextNicknameTv,
          itemMessageTextRole, itemMessageTextTimeTv, itemMessageVoice, itemUnreadIcon, leftLl,
          tvRoleName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; throwing instead of returning null keeps the @NonNull contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
