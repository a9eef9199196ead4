/*
 * Binds the group notice layout, made of an action bar, a notice input with its title and counter,
 * and a translation section with channel and language rows and two action texts. The inflate
 * methods create the tree and pass its root to bind. bind finds all eleven required children by id
 * in a fixed order and builds the binding only after each one is found. Because the first absent
 * view stops the search with an exception, a binding never carries a null field, and callers can
 * use every view without checks.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.chat.R;
import com.ab.im.chat.view.ChatInputEditText;

public final class ActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included action bar, reached through its own fields rather than as a
   * plain view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Three LinearLayout rows share the translate prefix and are looked up one after another in
   * bind.
   */
  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final LinearLayout llTranslateChannel;

  @NonNull
  public final LinearLayout llTranslateLanguage;

  @NonNull
  public final TextView noticeCount;

  /**
   * Typed as the app's ChatInputEditText, so bind returns that subclass without a cast.
   */
  @NonNull
  public final ChatInputEditText noticeInput;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPublishOriginal;

  @NonNull
  public final TextView tvSubmitTranslate;

  /**
   * Private and reached only from bind, which passes all eleven views after confirming none is
   * null.
   */
  private ActivityGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llTranslate,
      @NonNull LinearLayout llTranslateChannel, @NonNull LinearLayout llTranslateLanguage,
      @NonNull TextView noticeCount, @NonNull ChatInputEditText noticeInput,
      @NonNull TextView noticeTitle, @NonNull TextView tvChannel, @NonNull TextView tvLanguage,
      @NonNull TextView tvPublishOriginal, @NonNull TextView tvSubmitTranslate) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llTranslate = llTranslate;
    this.llTranslateChannel = llTranslateChannel;
    this.llTranslateLanguage = llTranslateLanguage;
    this.noticeCount = noticeCount;
    this.noticeInput = noticeInput;
    this.noticeTitle = noticeTitle;
    this.tvChannel = tvChannel;
    this.tvLanguage = tvLanguage;
    this.tvPublishOriginal = tvPublishOriginal;
    this.tvSubmitTranslate = tvSubmitTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which callers use as the content view.
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and attachToParent decides whether addView attaches the
    // root; true with a null parent cannot attach.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups follow field order, so when several views are missing, the one reported is the
    // earliest; for example, with both ll_translate and tv_channel absent, the exception names
    // ll_translate, because the block is left at that first null.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Built right after the action bar lookup, so an action bar missing its own children fails
      // inside this call before the other views are searched.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.ll_translate_channel;
      LinearLayout llTranslateChannel = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateChannel == null) {
        break missingId;
      }

      id = R.id.ll_translate_language;
      LinearLayout llTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateLanguage == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.notice_input;
      ChatInputEditText noticeInput = ViewBindings.findChildViewById(rootView, id);
      if (noticeInput == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // The channel and language texts are searched separately from their enclosing rows, so each
      // id must be present in the layout.
      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_publish_original;
      TextView tvPublishOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishOriginal == null) {
        break missingId;
      }

      id = R.id.tv_submit_translate;
      TextView tvSubmitTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTranslate == null) {
        break missingId;
      }

      // Only a pass with no null reaches this; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityGroupNoticeBinding((ConstraintLayout) rootView, binding_flActionBar,
          llTranslate, llTranslateChannel, llTranslateLanguage, noticeCount, noticeInput,
          noticeTitle, tvChannel, tvLanguage, tvPublishOriginal, tvSubmitTranslate);
    }
    // Uses the id left by the failed lookup to give the message a readable resource name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
