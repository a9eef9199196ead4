/*
 * Holds typed references to the views of the language selection layout, so callers can reach each
 * one through a field instead of looking it up by id. Instances come only from bind, and both
 * inflate overloads end there after inflating R.layout.activity_language_select. bind resolves
 * every required id below the root view and then either hands all results to the private
 * constructor or stops at the first missing one and throws a NullPointerException that names it.
 * The action bar is kept as its own ActionBarBinding rather than as a bare view. Once built, the
 * object only returns the stored references; it keeps no other state and does no work of its own.
 */
package com.ab.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ab.base.databinding.ActionBarBinding;
import com.ab.im.mine.R;

/**
 * Implementing ViewBinding lets code that only knows the interface ask for the root through
 * getRoot; every other view is reached through the public fields below.
 */
public final class ActivityLanguageSelectBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reachable only through getRoot. bind casts the view it is
   * given to LinearLayout, so a layout whose root is another type fails with a ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in groups named after the same entry, such as arabiaCheckedIv, arabiaLl,
   * languageArabia and languageArabiaLabel: one ImageView, one LinearLayout and two TextViews per
   * group, 18 groups in all, plus flActionBar. All are public final and are set once in the
   * constructor, so callers can read them but can never replace one.
   */
  @NonNull
  public final ImageView arabiaCheckedIv;

  /**
   * Fields ending in Ll are typed LinearLayout, and bind assigns each lookup to a local of that
   * same type. Changing a row's view type in the layout therefore means changing the field, the
   * constructor parameter and the local in bind together; if any of them is missed, a
   * ClassCastException is thrown during bind.
   */
  @NonNull
  public final LinearLayout arabiaLl;

  @NonNull
  public final ImageView bengaliCheckedIv;

  @NonNull
  public final LinearLayout bengaliLl;

  @NonNull
  public final ImageView englishCheckedIv;

  @NonNull
  public final LinearLayout englishLl;

  /**
   * Unlike every other field, this one holds a nested binding, not a view. Its root is the view
   * found under R.id.fl_action_bar, and the views inside it are reached through ActionBarBinding
   * rather than through this class.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView followCheckedIv;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final ImageView frenchCheckedIv;

  @NonNull
  public final LinearLayout frenchLl;

  @NonNull
  public final ImageView gilgisCheckedIv;

  @NonNull
  public final LinearLayout gilgisLl;

  @NonNull
  public final ImageView hindiCheckedIv;

  @NonNull
  public final LinearLayout hindiLl;

  @NonNull
  public final ImageView indonesiaCheckedIv;

  @NonNull
  public final LinearLayout indonesiaLl;

  @NonNull
  public final ImageView koreaCheckedIv;

  @NonNull
  public final LinearLayout koreaLl;

  /**
   * Each group has two TextViews, one of them ending in Label. This class never sets text or
   * listeners on either one; it only stores them for callers.
   */
  @NonNull
  public final TextView languageArabia;

  @NonNull
  public final TextView languageArabiaLabel;

  @NonNull
  public final TextView languageBengali;

  @NonNull
  public final TextView languageBengaliLabel;

  @NonNull
  public final TextView languageEnglish;

  @NonNull
  public final TextView languageEnglishLabel;

  /**
   * The follow group departs from the naming used elsewhere: its second TextView is
   * languageFollowSystem rather than languageFollow, matching R.id.language_follow_system.
   */
  @NonNull
  public final TextView languageFollowLabel;

  @NonNull
  public final TextView languageFollowSystem;

  @NonNull
  public final TextView languageFrench;

  @NonNull
  public final TextView languageFrenchLabel;

  @NonNull
  public final TextView languageGilgis;

  @NonNull
  public final TextView languageGilgisLabel;

  @NonNull
  public final TextView languageHindi;

  @NonNull
  public final TextView languageHindiLabel;

  @NonNull
  public final TextView languageIndonesia;

  @NonNull
  public final TextView languageIndonesiaLabel;

  @NonNull
  public final TextView languageKorea;

  @NonNull
  public final TextView languageKoreaLabel;

  @NonNull
  public final TextView languagePersian;

  @NonNull
  public final TextView languagePersianLabel;

  @NonNull
  public final TextView languagePortuguese;

  @NonNull
  public final TextView languagePortugueseLabel;

  @NonNull
  public final TextView languageRussian;

  @NonNull
  public final TextView languageRussianLabel;

  /**
   * The two Chinese groups also differ from the pattern: their main TextViews carry Chinese in the
   * name while their labels do not, so languageSimplifiedChinese pairs with
   * languageSimplifiedLabel.
   */
  @NonNull
  public final TextView languageSimplifiedChinese;

  @NonNull
  public final TextView languageSimplifiedLabel;

  @NonNull
  public final TextView languageSpanish;

  @NonNull
  public final TextView languageSpanishLabel;

  @NonNull
  public final TextView languageTraditionalChinese;

  /**
   * The field name follows R.id.language_trditional_label letter for letter. Renaming the id in
   * the layout means updating the R.id reference in bind, or that lookup no longer compiles; the
   * field, parameter and local names would stay as they are unless they are changed by hand.
   */
  @NonNull
  public final TextView languageTrditionalLabel;

  @NonNull
  public final TextView languageTurkish;

  @NonNull
  public final TextView languageTurkishLabel;

  @NonNull
  public final TextView languageUzbek;

  @NonNull
  public final TextView languageUzbekLabel;

  @NonNull
  public final TextView languageVietnam;

  @NonNull
  public final TextView languageVietnamLabel;

  /**
   * The later ImageView and LinearLayout pairs, from persian to vietnam, are declared after the
   * TextViews because all fields sort by name and these names come after language.
   */
  @NonNull
  public final ImageView persianCheckedIv;

  @NonNull
  public final LinearLayout persianLl;

  @NonNull
  public final ImageView portugueseCheckedIv;

  @NonNull
  public final LinearLayout portugueseLl;

  @NonNull
  public final ImageView russianCheckedIv;

  @NonNull
  public final LinearLayout russianLl;

  @NonNull
  public final ImageView simplifiedCheckedIv;

  @NonNull
  public final LinearLayout simplifiedLl;

  @NonNull
  public final ImageView spanishCheckedIv;

  @NonNull
  public final LinearLayout spanishLl;

  @NonNull
  public final ImageView traditionalCheckedIv;

  @NonNull
  public final LinearLayout traditionalLl;

  @NonNull
  public final ImageView turkishCheckedIv;

  @NonNull
  public final LinearLayout turkishLl;

  @NonNull
  public final ImageView uzbekCheckedIv;

  @NonNull
  public final LinearLayout uzbekLl;

  @NonNull
  public final ImageView vietnamCheckedIv;

  @NonNull
  public final LinearLayout vietnamLl;

  /**
   * Private, so the only instances are the ones bind builds after all 73 lookups succeed.
   * Parameters come in the same order as the field declarations. Because many neighbouring
   * parameters share a type, swapping two of them would still compile and would quietly store a
   * view under the wrong name.
   */
  private ActivityLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arabiaCheckedIv, @NonNull LinearLayout arabiaLl,
      @NonNull ImageView bengaliCheckedIv, @NonNull LinearLayout bengaliLl,
      @NonNull ImageView englishCheckedIv, @NonNull LinearLayout englishLl,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView followCheckedIv,
      @NonNull LinearLayout followLl, @NonNull ImageView frenchCheckedIv,
      @NonNull LinearLayout frenchLl, @NonNull ImageView gilgisCheckedIv,
      @NonNull LinearLayout gilgisLl, @NonNull ImageView hindiCheckedIv,
      @NonNull LinearLayout hindiLl, @NonNull ImageView indonesiaCheckedIv,
      @NonNull LinearLayout indonesiaLl, @NonNull ImageView koreaCheckedIv,
      @NonNull LinearLayout koreaLl, @NonNull TextView languageArabia,
      @NonNull TextView languageArabiaLabel, @NonNull TextView languageBengali,
      @NonNull TextView languageBengaliLabel, @NonNull TextView languageEnglish,
      @NonNull TextView languageEnglishLabel, @NonNull TextView languageFollowLabel,
      @NonNull TextView languageFollowSystem, @NonNull TextView languageFrench,
      @NonNull TextView languageFrenchLabel, @NonNull TextView languageGilgis,
      @NonNull TextView languageGilgisLabel, @NonNull TextView languageHindi,
      @NonNull TextView languageHindiLabel, @NonNull TextView languageIndonesia,
      @NonNull TextView languageIndonesiaLabel, @NonNull TextView languageKorea,
      @NonNull TextView languageKoreaLabel, @NonNull TextView languagePersian,
      @NonNull TextView languagePersianLabel, @NonNull TextView languagePortuguese,
      @NonNull TextView languagePortugueseLabel, @NonNull TextView languageRussian,
      @NonNull TextView languageRussianLabel, @NonNull TextView languageSimplifiedChinese,
      @NonNull TextView languageSimplifiedLabel, @NonNull TextView languageSpanish,
      @NonNull TextView languageSpanishLabel, @NonNull TextView languageTraditionalChinese,
      @NonNull TextView languageTrditionalLabel, @NonNull TextView languageTurkish,
      @NonNull TextView languageTurkishLabel, @NonNull TextView languageUzbek,
      @NonNull TextView languageUzbekLabel, @NonNull TextView languageVietnam,
      @NonNull TextView languageVietnamLabel, @NonNull ImageView persianCheckedIv,
      @NonNull LinearLayout persianLl, @NonNull ImageView portugueseCheckedIv,
      @NonNull LinearLayout portugueseLl, @NonNull ImageView russianCheckedIv,
      @NonNull LinearLayout russianLl, @NonNull ImageView simplifiedCheckedIv,
      @NonNull LinearLayout simplifiedLl, @NonNull ImageView spanishCheckedIv,
      @NonNull LinearLayout spanishLl, @NonNull ImageView traditionalCheckedIv,
      @NonNull LinearLayout traditionalLl, @NonNull ImageView turkishCheckedIv,
      @NonNull LinearLayout turkishLl, @NonNull ImageView uzbekCheckedIv,
      @NonNull LinearLayout uzbekLl, @NonNull ImageView vietnamCheckedIv,
      @NonNull LinearLayout vietnamLl) {
    // These are plain stores with no checks; the non-null promise made by every @NonNull field
    // rests entirely on the null checks in bind.
    this.rootView = rootView;
    this.arabiaCheckedIv = arabiaCheckedIv;
    this.arabiaLl = arabiaLl;
    this.bengaliCheckedIv = bengaliCheckedIv;
    this.bengaliLl = bengaliLl;
    this.englishCheckedIv = englishCheckedIv;
    this.englishLl = englishLl;
    // Receives the nested binding that bind built from R.id.fl_action_bar, not the raw view found
    // under that id.
    this.flActionBar = flActionBar;
    this.followCheckedIv = followCheckedIv;
    this.followLl = followLl;
    this.frenchCheckedIv = frenchCheckedIv;
    this.frenchLl = frenchLl;
    this.gilgisCheckedIv = gilgisCheckedIv;
    this.gilgisLl = gilgisLl;
    this.hindiCheckedIv = hindiCheckedIv;
    this.hindiLl = hindiLl;
    this.indonesiaCheckedIv = indonesiaCheckedIv;
    this.indonesiaLl = indonesiaLl;
    this.koreaCheckedIv = koreaCheckedIv;
    this.koreaLl = koreaLl;
    this.languageArabia = languageArabia;
    this.languageArabiaLabel = languageArabiaLabel;
    this.languageBengali = languageBengali;
    this.languageBengaliLabel = languageBengaliLabel;
    this.languageEnglish = languageEnglish;
    this.languageEnglishLabel = languageEnglishLabel;
    this.languageFollowLabel = languageFollowLabel;
    this.languageFollowSystem = languageFollowSystem;
    this.languageFrench = languageFrench;
    this.languageFrenchLabel = languageFrenchLabel;
    this.languageGilgis = languageGilgis;
    this.languageGilgisLabel = languageGilgisLabel;
    this.languageHindi = languageHindi;
    this.languageHindiLabel = languageHindiLabel;
    this.languageIndonesia = languageIndonesia;
    this.languageIndonesiaLabel = languageIndonesiaLabel;
    this.languageKorea = languageKorea;
    this.languageKoreaLabel = languageKoreaLabel;
    this.languagePersian = languagePersian;
    this.languagePersianLabel = languagePersianLabel;
    this.languagePortuguese = languagePortuguese;
    this.languagePortugueseLabel = languagePortugueseLabel;
    this.languageRussian = languageRussian;
    this.languageRussianLabel = languageRussianLabel;
    this.languageSimplifiedChinese = languageSimplifiedChinese;
    this.languageSimplifiedLabel = languageSimplifiedLabel;
    this.languageSpanish = languageSpanish;
    this.languageSpanishLabel = languageSpanishLabel;
    this.languageTraditionalChinese = languageTraditionalChinese;
    this.languageTrditionalLabel = languageTrditionalLabel;
    this.languageTurkish = languageTurkish;
    this.languageTurkishLabel = languageTurkishLabel;
    this.languageUzbek = languageUzbek;
    this.languageUzbekLabel = languageUzbekLabel;
    this.languageVietnam = languageVietnam;
    this.languageVietnamLabel = languageVietnamLabel;
    this.persianCheckedIv = persianCheckedIv;
    this.persianLl = persianLl;
    this.portugueseCheckedIv = portugueseCheckedIv;
    this.portugueseLl = portugueseLl;
    this.russianCheckedIv = russianCheckedIv;
    this.russianLl = russianLl;
    this.simplifiedCheckedIv = simplifiedCheckedIv;
    this.simplifiedLl = simplifiedLl;
    this.spanishCheckedIv = spanishCheckedIv;
    this.spanishLl = spanishLl;
    this.traditionalCheckedIv = traditionalCheckedIv;
    this.traditionalLl = traditionalLl;
    this.turkishCheckedIv = turkishCheckedIv;
    this.turkishLl = turkishLl;
    this.uzbekCheckedIv = uzbekCheckedIv;
    this.uzbekLl = uzbekLl;
    this.vietnamCheckedIv = vietnamCheckedIv;
    this.vietnamLl = vietnamLl;
  }

  /**
   * Returns the stored root with its concrete LinearLayout type, which narrows the View return
   * type declared by ViewBinding, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that produces a view with no parent.
   */
  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout parameters from, so layout
    // attributes on the root element are dropped and a later addView falls back to the parent's
    // default parameters.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException before bind is ever reached.
   */
  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches the view itself, and bind needs the
    // layout's own root. Passing parent still lets the root's layout attributes be resolved into
    // parameters for that parent.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    // Attaching is done by hand after inflation. The view goes at the end of parent's children and
    // keeps the layout parameters computed during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is therefore thrown
    // while the inflated view is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose subtree holds all required ids, whether it came from inflate
   * or was inflated elsewhere. It only reads views and changes nothing in the hierarchy.
   */
  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit. Every null check breaks out of it and skips
    // all later lookups, while a complete run returns from inside the block, so control reaches
    // the code after the block only when a view is missing.
    missingId: {
      // Lookups run in alphabetical order of the id names, and that order decides which id is
      // reported. For example, if both arabia_ll and vietnam_ll are missing, the check for
      // arabia_ll breaks first and vietnam_ll is never looked up.
      id = R.id.arabia_checked_iv;
      // findChildViewById searches below rootView and yields null when no view carries the id. The
      // result is cast to the local's declared type, so a view of a different type under this id
      // throws a ClassCastException here rather than the NullPointerException below.
      ImageView arabiaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (arabiaCheckedIv == null) {
        break missingId;
      }

      id = R.id.arabia_ll;
      LinearLayout arabiaLl = ViewBindings.findChildViewById(rootView, id);
      if (arabiaLl == null) {
        break missingId;
      }

      id = R.id.bengali_checked_iv;
      ImageView bengaliCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (bengaliCheckedIv == null) {
        break missingId;
      }

      id = R.id.bengali_ll;
      LinearLayout bengaliLl = ViewBindings.findChildViewById(rootView, id);
      if (bengaliLl == null) {
        break missingId;
      }

      id = R.id.english_checked_iv;
      ImageView englishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (englishCheckedIv == null) {
        break missingId;
      }

      id = R.id.english_ll;
      LinearLayout englishLl = ViewBindings.findChildViewById(rootView, id);
      if (englishLl == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // Taken as a plain View because only the presence of this id is checked here; its concrete
      // type is left to ActionBarBinding.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The wrapping runs straight after the null check, so anything ActionBarBinding.bind throws
      // leaves this method at once, before any of the later lookups are tried.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.follow_checked_iv;
      ImageView followCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (followCheckedIv == null) {
        break missingId;
      }

      id = R.id.follow_ll;
      LinearLayout followLl = ViewBindings.findChildViewById(rootView, id);
      if (followLl == null) {
        break missingId;
      }

      id = R.id.french_checked_iv;
      ImageView frenchCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (frenchCheckedIv == null) {
        break missingId;
      }

      id = R.id.french_ll;
      LinearLayout frenchLl = ViewBindings.findChildViewById(rootView, id);
      if (frenchLl == null) {
        break missingId;
      }

      id = R.id.gilgis_checked_iv;
      ImageView gilgisCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (gilgisCheckedIv == null) {
        break missingId;
      }

      id = R.id.gilgis_ll;
      LinearLayout gilgisLl = ViewBindings.findChildViewById(rootView, id);
      if (gilgisLl == null) {
        break missingId;
      }

      id = R.id.hindi_checked_iv;
      ImageView hindiCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (hindiCheckedIv == null) {
        break missingId;
      }

      id = R.id.hindi_ll;
      LinearLayout hindiLl = ViewBindings.findChildViewById(rootView, id);
      if (hindiLl == null) {
        break missingId;
      }

      id = R.id.indonesia_checked_iv;
      ImageView indonesiaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (indonesiaCheckedIv == null) {
        break missingId;
      }

      id = R.id.indonesia_ll;
      LinearLayout indonesiaLl = ViewBindings.findChildViewById(rootView, id);
      if (indonesiaLl == null) {
        break missingId;
      }

      id = R.id.korea_checked_iv;
      ImageView koreaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (koreaCheckedIv == null) {
        break missingId;
      }

      id = R.id.korea_ll;
      LinearLayout koreaLl = ViewBindings.findChildViewById(rootView, id);
      if (koreaLl == null) {
        break missingId;
      }

      // The TextView lookups start here, two per group. Adding a view means adding its own set of
      // id assignment, lookup and null check in alphabetical position, plus a field, a constructor
      // parameter and an argument in the constructor call.
      id = R.id.language_arabia;
      TextView languageArabia = ViewBindings.findChildViewById(rootView, id);
      if (languageArabia == null) {
        break missingId;
      }

      id = R.id.language_arabia_label;
      TextView languageArabiaLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageArabiaLabel == null) {
        break missingId;
      }

      id = R.id.language_bengali;
      TextView languageBengali = ViewBindings.findChildViewById(rootView, id);
      if (languageBengali == null) {
        break missingId;
      }

      id = R.id.language_bengali_label;
      TextView languageBengaliLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageBengaliLabel == null) {
        break missingId;
      }

      id = R.id.language_english;
      TextView languageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglish == null) {
        break missingId;
      }

      id = R.id.language_english_label;
      TextView languageEnglishLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglishLabel == null) {
        break missingId;
      }

      id = R.id.language_follow_label;
      TextView languageFollowLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageFollowLabel == null) {
        break missingId;
      }

      id = R.id.language_follow_system;
      TextView languageFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (languageFollowSystem == null) {
        break missingId;
      }

      id = R.id.language_french;
      TextView languageFrench = ViewBindings.findChildViewById(rootView, id);
      if (languageFrench == null) {
        break missingId;
      }

      id = R.id.language_french_label;
      TextView languageFrenchLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageFrenchLabel == null) {
        break missingId;
      }

      id = R.id.language_gilgis;
      TextView languageGilgis = ViewBindings.findChildViewById(rootView, id);
      if (languageGilgis == null) {
        break missingId;
      }

      id = R.id.language_gilgis_label;
      TextView languageGilgisLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageGilgisLabel == null) {
        break missingId;
      }

      id = R.id.language_hindi;
      TextView languageHindi = ViewBindings.findChildViewById(rootView, id);
      if (languageHindi == null) {
        break missingId;
      }

      id = R.id.language_hindi_label;
      TextView languageHindiLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageHindiLabel == null) {
        break missingId;
      }

      id = R.id.language_indonesia;
      TextView languageIndonesia = ViewBindings.findChildViewById(rootView, id);
      if (languageIndonesia == null) {
        break missingId;
      }

      id = R.id.language_indonesia_label;
      TextView languageIndonesiaLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageIndonesiaLabel == null) {
        break missingId;
      }

      id = R.id.language_korea;
      TextView languageKorea = ViewBindings.findChildViewById(rootView, id);
      if (languageKorea == null) {
        break missingId;
      }

      id = R.id.language_korea_label;
      TextView languageKoreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageKoreaLabel == null) {
        break missingId;
      }

      id = R.id.language_persian;
      TextView languagePersian = ViewBindings.findChildViewById(rootView, id);
      if (languagePersian == null) {
        break missingId;
      }

      id = R.id.language_persian_label;
      TextView languagePersianLabel = ViewBindings.findChildViewById(rootView, id);
      if (languagePersianLabel == null) {
        break missingId;
      }

      id = R.id.language_portuguese;
      TextView languagePortuguese = ViewBindings.findChildViewById(rootView, id);
      if (languagePortuguese == null) {
        break missingId;
      }

      id = R.id.language_portuguese_label;
      TextView languagePortugueseLabel = ViewBindings.findChildViewById(rootView, id);
      if (languagePortugueseLabel == null) {
        break missingId;
      }

      id = R.id.language_russian;
      TextView languageRussian = ViewBindings.findChildViewById(rootView, id);
      if (languageRussian == null) {
        break missingId;
      }

      id = R.id.language_russian_label;
      TextView languageRussianLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageRussianLabel == null) {
        break missingId;
      }

      id = R.id.language_simplified_chinese;
      TextView languageSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (languageSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.language_simplified_label;
      TextView languageSimplifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageSimplifiedLabel == null) {
        break missingId;
      }

      id = R.id.language_spanish;
      TextView languageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (languageSpanish == null) {
        break missingId;
      }

      id = R.id.language_spanish_label;
      TextView languageSpanishLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageSpanishLabel == null) {
        break missingId;
      }

      id = R.id.language_traditional_chinese;
      TextView languageTraditionalChinese = ViewBindings.findChildViewById(rootView, id);
      if (languageTraditionalChinese == null) {
        break missingId;
      }

      id = R.id.language_trditional_label;
      TextView languageTrditionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageTrditionalLabel == null) {
        break missingId;
      }

      id = R.id.language_turkish;
      TextView languageTurkish = ViewBindings.findChildViewById(rootView, id);
      if (languageTurkish == null) {
        break missingId;
      }

      id = R.id.language_turkish_label;
      TextView languageTurkishLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageTurkishLabel == null) {
        break missingId;
      }

      id = R.id.language_uzbek;
      TextView languageUzbek = ViewBindings.findChildViewById(rootView, id);
      if (languageUzbek == null) {
        break missingId;
      }

      id = R.id.language_uzbek_label;
      TextView languageUzbekLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageUzbekLabel == null) {
        break missingId;
      }

      id = R.id.language_vietnam;
      TextView languageVietnam = ViewBindings.findChildViewById(rootView, id);
      if (languageVietnam == null) {
        break missingId;
      }

      id = R.id.language_vietnam_label;
      TextView languageVietnamLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageVietnamLabel == null) {
        break missingId;
      }

      // The remaining ImageView and LinearLayout pairs resume here, still in alphabetical order by
      // id, running from persian to vietnam.
      id = R.id.persian_checked_iv;
      ImageView persianCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (persianCheckedIv == null) {
        break missingId;
      }

      id = R.id.persian_ll;
      LinearLayout persianLl = ViewBindings.findChildViewById(rootView, id);
      if (persianLl == null) {
        break missingId;
      }

      id = R.id.portuguese_checked_iv;
      ImageView portugueseCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (portugueseCheckedIv == null) {
        break missingId;
      }

      id = R.id.portuguese_ll;
      LinearLayout portugueseLl = ViewBindings.findChildViewById(rootView, id);
      if (portugueseLl == null) {
        break missingId;
      }

      id = R.id.russian_checked_iv;
      ImageView russianCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (russianCheckedIv == null) {
        break missingId;
      }

      id = R.id.russian_ll;
      LinearLayout russianLl = ViewBindings.findChildViewById(rootView, id);
      if (russianLl == null) {
        break missingId;
      }

      id = R.id.simplified_checked_iv;
      ImageView simplifiedCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedCheckedIv == null) {
        break missingId;
      }

      id = R.id.simplified_ll;
      LinearLayout simplifiedLl = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedLl == null) {
        break missingId;
      }

      id = R.id.spanish_checked_iv;
      ImageView spanishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (spanishCheckedIv == null) {
        break missingId;
      }

      id = R.id.spanish_ll;
      LinearLayout spanishLl = ViewBindings.findChildViewById(rootView, id);
      if (spanishLl == null) {
        break missingId;
      }

      id = R.id.traditional_checked_iv;
      ImageView traditionalCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (traditionalCheckedIv == null) {
        break missingId;
      }

      id = R.id.traditional_ll;
      LinearLayout traditionalLl = ViewBindings.findChildViewById(rootView, id);
      if (traditionalLl == null) {
        break missingId;
      }

      id = R.id.turkish_checked_iv;
      ImageView turkishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (turkishCheckedIv == null) {
        break missingId;
      }

      id = R.id.turkish_ll;
      LinearLayout turkishLl = ViewBindings.findChildViewById(rootView, id);
      if (turkishLl == null) {
        break missingId;
      }

      id = R.id.uzbek_checked_iv;
      ImageView uzbekCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (uzbekCheckedIv == null) {
        break missingId;
      }

      id = R.id.uzbek_ll;
      LinearLayout uzbekLl = ViewBindings.findChildViewById(rootView, id);
      if (uzbekLl == null) {
        break missingId;
      }

      id = R.id.vietnam_checked_iv;
      ImageView vietnamCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (vietnamCheckedIv == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means all 73 required ids were found.
      id = R.id.vietnam_ll;
      LinearLayout vietnamLl = ViewBindings.findChildViewById(rootView, id);
      if (vietnamLl == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with binding_flActionBar standing
      // where the raw view would be. The cast of rootView happens only at this point, so a root
      // that is not a LinearLayout throws a ClassCastException after every lookup has already
      // passed.
      return new ActivityLanguageSelectBinding((LinearLayout) rootView, arabiaCheckedIv, arabiaLl,
          bengaliCheckedIv, bengaliLl, englishCheckedIv, englishLl, binding_flActionBar,
          followCheckedIv, followLl, frenchCheckedIv, frenchLl, gilgisCheckedIv, gilgisLl,
          hindiCheckedIv, hindiLl, indonesiaCheckedIv, indonesiaLl, koreaCheckedIv, koreaLl,
          languageArabia, languageArabiaLabel, languageBengali, languageBengaliLabel, languageEnglish,
          languageEnglishLabel, languageFollowLabel, languageFollowSystem, languageFrench,
          languageFrenchLabel, languageGilgis, languageGilgisLabel, languageHindi, languageHindiLabel,
          languageIndonesia, languageIndonesiaLabel, languageKorea, languageKoreaLabel, languagePersian,
          languagePersianLabel, languagePortuguese, languagePortugueseLabel, languageRussian,
          languageRussianLabel, languageSimplifiedChinese, languageSimplifiedLabel, languageSpanish,
          languageSpanishLabel, languageTraditionalChinese, languageTrditionalLabel, languageTurkish,
          languageTurkishLabel, languageUzbek, languageUzbekLabel, languageVietnam, languageVietnamLabel,
          persianCheckedIv, persianLl, portugueseCheckedIv, portugueseLl, russianCheckedIv, russianLl,
          simplifiedCheckedIv, simplifiedLl, spanishCheckedIv, spanishLl, traditionalCheckedIv,
          traditionalLl, turkishCheckedIv, turkishLl, uzbekCheckedIv, uzbekLl, vietnamCheckedIv,
          vietnamLl);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into a package:type/entry string whose entry part would be,
    // for example, arabia_ll, and throws Resources.NotFoundException instead if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause; its message is the
    // fixed prefix followed by the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
