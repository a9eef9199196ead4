/*
 * Binds the item_conversation layout, a swipe-menu row, to typed fields for its avatar and content
 * areas, name, content, time, unread tip, role name, online marker and topping image. inflate
 * inflates the layout without attaching it, adds the root to the parent when asked, and then hands
 * it to bind. bind resolves every field once, and the binding keeps those view references for as
 * long as the caller holds it. The root SwipeMenuLayout is exposed twice, through getRoot and
 * through the sml field.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ab.im.R;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as SwipeMenuLayout rather than
   * plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout areaAvatar;

  @NonNull
  public final ConstraintLayout areaContent;

  @NonNull
  public final ImageView imgTopping;

  @NonNull
  public final CircleImageView itemConversationAvatar;

  @NonNull
  public final TextView itemConversationContentTv;

  @NonNull
  public final TextView itemConversationNameTv;

  @NonNull
  public final TextView itemConversationTimeTv;

  @NonNull
  public final TextView itemConversationUnreadTipTv;

  /**
   * Typed as plain View, so bind accepts any view class under the iv_online ID.
   */
  @NonNull
  public final View ivOnline;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvRoleName;

  private ItemConversationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout areaAvatar, @NonNull ConstraintLayout areaContent,
      @NonNull ImageView imgTopping, @NonNull CircleImageView itemConversationAvatar,
      @NonNull TextView itemConversationContentTv, @NonNull TextView itemConversationNameTv,
      @NonNull TextView itemConversationTimeTv, @NonNull TextView itemConversationUnreadTipTv,
      @NonNull View ivOnline, @NonNull SwipeMenuLayout sml, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.areaAvatar = areaAvatar;
    this.areaContent = areaContent;
    this.imgTopping = imgTopping;
    this.itemConversationAvatar = itemConversationAvatar;
    this.itemConversationContentTv = itemConversationContentTv;
    this.itemConversationNameTv = itemConversationNameTv;
    this.itemConversationTimeTv = itemConversationTimeTv;
    this.itemConversationUnreadTipTv = itemConversationUnreadTipTv;
    this.ivOnline = ivOnline;
    this.sml = sml;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the parent's layout params on the root and leaves attaching
    // to the explicit check below; the inflated view is returned, not the parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // first view that was not found. For example, if area_avatar and area_content resolve but
    // img_topping does not, the exception names img_topping and no later lookup runs.
    missingId: {
      id = R.id.area_avatar;
      FrameLayout areaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (areaAvatar == null) {
        break missingId;
      }

      id = R.id.area_content;
      ConstraintLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.img_topping;
      ImageView imgTopping = ViewBindings.findChildViewById(rootView, id);
      if (imgTopping == null) {
        break missingId;
      }

      id = R.id.item_conversation_avatar;
      CircleImageView itemConversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationAvatar == null) {
        break missingId;
      }

      id = R.id.item_conversation_content_tv;
      TextView itemConversationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationContentTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_name_tv;
      TextView itemConversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationNameTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_time_tv;
      TextView itemConversationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTimeTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_unread_tip_tv;
      TextView itemConversationUnreadTipTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUnreadTipTv == null) {
        break missingId;
      }

      id = R.id.iv_online;
      View ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // The root itself is cast, with no lookup; a root that is not a SwipeMenuLayout fails with
      // ClassCastException before tv_role_name is checked.
      SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when all ten child lookups found a view; the root cast is repeated for the
      // private rootView field.
      return new ItemConversationBinding((SwipeMenuLayout) rootView, areaAvatar, areaContent,
          imgTopping, itemConversationAvatar, itemConversationContentTv, itemConversationNameTv,
          itemConversationTimeTv, itemConversationUnreadTipTv, ivOnline, sml, tvRoleName);
    }
    // getResourceName turns the numeric ID into its package-qualified type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
