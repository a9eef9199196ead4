/*
 * Lets the user pick the app language from eighteen rows, one of which follows the system setting.
 * The choice is applied only when the confirm button in the title bar is tapped. Each row maps to
 * a fixed index from 0 (follow system) to 17, kept in selectedLanguage. refreshSelection maps the
 * current index back to its check icon, and showSelectedIcon hides every check icon before showing
 * one. Saving passes the index to MultiLanguageUtil, closes the open activities and launches
 * either the main screen or a URL settings screen, depending on the isLogin extra.
 */
package com.ab.im.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.IntentUtil;
import com.ab.im.mine.R;
import com.ab.im.mine.databinding.ActivityLanguageSelectBinding;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

public class LanguageSelectActivity extends BaseActivity<ActivityLanguageSelectBinding> {
    /**
     * Chooses which screen is launched after saving; it is read from the "isLogin" extra and is
     * true when that extra is absent, which is the case for intents built by start.
     */
    public boolean fromLogin;
    /**
     * Index of the chosen language: 0 means follow the system and 1 to 17 map to the rows in the
     * order they are wired in onEvent; it is -1 only until initView loads the current type.
     */
    public int selectedLanguage = -1;

    /**
     * Starts the screen without the "isLogin" extra, so fromLogin is true and saving leads to the
     * main screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        fromLogin = getIntent().getBooleanExtra("isLogin", true);

        setTitle(getString(R.string.mine_multilingual));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_sure));
        setRightTvTextSize(14);

        // Starts from the language type MultiLanguageUtil reports, so the screen opens with that
        // row checked; an index outside 1 to 17 falls back to the follow-system row.
        selectedLanguage = MultiLanguageUtil.getInstance().getLanguageType();
        refreshSelection();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onEvent() {
        // Row taps only move the check mark and set selectedLanguage; nothing is applied until
        // this title-bar button calls onSaveClick.
        click(mTvRightSubTitle, this::onSaveClick);
        click(mBinding.followLl, this::selectFollowSystem);
        click(mBinding.simplifiedLl, this::selectSimplified);
        click(mBinding.traditionalLl, this::selectTraditional);
        click(mBinding.englishLl, this::selectEnglish);
        click(mBinding.russianLl, this::selectRussian);
        click(mBinding.arabiaLl, this::selectArabia);
        click(mBinding.frenchLl, this::selectFrench);
        click(mBinding.gilgisLl, this::selectGilgis);
        click(mBinding.uzbekLl, this::selectUzbek);
        click(mBinding.persianLl, this::selectPersian);
        click(mBinding.hindiLl, this::selectHindi);
        click(mBinding.spanishLl, this::selectSpanish);
        click(mBinding.turkishLl, this::selectTurkish);
        click(mBinding.bengaliLl, this::selectBengali);
        click(mBinding.indonesiaLl, this::selectIndonesia);
        click(mBinding.portugueseLl, this::selectPortuguese);
        click(mBinding.vietnamLl, this::selectVietnam);
        click(mBinding.koreaLl, this::selectKorea);
    }

    private void onSaveClick(View v) {
        // Applies the pending index; if no row was tapped, this re-applies the type read in
        // initView.
        MultiLanguageUtil.getInstance().updateLanguage(this, selectedLanguage);

        Intent intent;
        // When fromLogin is true, the alias of the contact with id "100002" is set from a string
        // resource before the main screen is chosen; otherwise only the URL settings screen is
        // chosen.
        if (fromLogin) {
            // 修改系统语言后，方便修改联系人名称
            DbManager.getInstance().getContactManager().updateAlias(
                    "100002", StringUtils.getString(R.string.contact_file_helper));
            intent = IntentUtil.createActionIntent("com.ab.im.MainActivity");
        } else {
            intent = IntentUtil.createActionIntent("com.ab.login.activity.UrlSettingActivity");
        }
        // Activities tracked by ActivityUtils, this one included, are finished before the target
        // is started with the clear-top and clear-task flags.
        ActivityUtils.finishAllActivities();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Each row handler follows the same two steps: move the check icon, then store the row's
     * index. The numbers in these handlers must agree with the mapping in refreshSelection.
     */
    private void selectFollowSystem(View v) {
        showSelectedIcon(mBinding.followCheckedIv);
        selectedLanguage = 0;
    }

    private void selectSimplified(View v) {
        showSelectedIcon(mBinding.simplifiedCheckedIv);
        selectedLanguage = 1;
    }

    private void selectTraditional(View v) {
        showSelectedIcon(mBinding.traditionalCheckedIv);
        selectedLanguage = 2;
    }

    private void selectEnglish(View v) {
        showSelectedIcon(mBinding.englishCheckedIv);
        selectedLanguage = 3;
    }

    private void selectRussian(View v) {
        showSelectedIcon(mBinding.russianCheckedIv);
        selectedLanguage = 4;
    }

    private void selectArabia(View v) {
        showSelectedIcon(mBinding.arabiaCheckedIv);
        selectedLanguage = 5;
    }

    private void selectFrench(View v) {
        showSelectedIcon(mBinding.frenchCheckedIv);
        selectedLanguage = 6;
    }

    private void selectGilgis(View v) {
        showSelectedIcon(mBinding.gilgisCheckedIv);
        selectedLanguage = 7;
    }

    private void selectUzbek(View v) {
        showSelectedIcon(mBinding.uzbekCheckedIv);
        selectedLanguage = 8;
    }

    private void selectPersian(View v) {
        showSelectedIcon(mBinding.persianCheckedIv);
        selectedLanguage = 9;
    }

    private void selectHindi(View v) {
        showSelectedIcon(mBinding.hindiCheckedIv);
        selectedLanguage = 10;
    }

    private void selectSpanish(View v) {
        showSelectedIcon(mBinding.spanishCheckedIv);
        selectedLanguage = 11;
    }

    private void selectTurkish(View v) {
        showSelectedIcon(mBinding.turkishCheckedIv);
        selectedLanguage = 12;
    }

    private void selectBengali(View v) {
        showSelectedIcon(mBinding.bengaliCheckedIv);
        selectedLanguage = 13;
    }

    private void selectIndonesia(View v) {
        showSelectedIcon(mBinding.indonesiaCheckedIv);
        selectedLanguage = 14;
    }

    private void selectPortuguese(View v) {
        showSelectedIcon(mBinding.portugueseCheckedIv);
        selectedLanguage = 15;
    }

    private void selectVietnam(View v) {
        showSelectedIcon(mBinding.vietnamCheckedIv);
        selectedLanguage = 16;
    }

    private void selectKorea(View v) {
        showSelectedIcon(mBinding.koreaCheckedIv);
        selectedLanguage = 17;
    }

    /**
     * Maps selectedLanguage to its check icon by comparing it against 1 to 17. The icon starts as
     * the follow-system one, so 0, -1 or any other value such as 18 leaves that row checked.
     */
    public final void refreshSelection() {
        ImageView checkedIv = mBinding.followCheckedIv;
        if (selectedLanguage == 1) {
            checkedIv = mBinding.simplifiedCheckedIv;
        } else if (selectedLanguage == 2) {
            checkedIv = mBinding.traditionalCheckedIv;
        } else if (selectedLanguage == 3) {
            checkedIv = mBinding.englishCheckedIv;
        } else if (selectedLanguage == 4) {
            checkedIv = mBinding.russianCheckedIv;
        } else if (selectedLanguage == 5) {
            checkedIv = mBinding.arabiaCheckedIv;
        } else if (selectedLanguage == 6) {
            checkedIv = mBinding.frenchCheckedIv;
        } else if (selectedLanguage == 7) {
            checkedIv = mBinding.gilgisCheckedIv;
        } else if (selectedLanguage == 8) {
            checkedIv = mBinding.uzbekCheckedIv;
        } else if (selectedLanguage == 9) {
            checkedIv = mBinding.persianCheckedIv;
        } else if (selectedLanguage == 10) {
            checkedIv = mBinding.hindiCheckedIv;
        } else if (selectedLanguage == 11) {
            checkedIv = mBinding.spanishCheckedIv;
        } else if (selectedLanguage == 12) {
            checkedIv = mBinding.turkishCheckedIv;
        } else if (selectedLanguage == 13) {
            checkedIv = mBinding.bengaliCheckedIv;
        } else if (selectedLanguage == 14) {
            checkedIv = mBinding.indonesiaCheckedIv;
        } else if (selectedLanguage == 15) {
            checkedIv = mBinding.portugueseCheckedIv;
        } else if (selectedLanguage == 16) {
            checkedIv = mBinding.vietnamCheckedIv;
        } else if (selectedLanguage == 17) {
            checkedIv = mBinding.koreaCheckedIv;
        }
        // In the code here this runs only from initView; after that the row handlers call
        // showSelectedIcon directly.
        showSelectedIcon(checkedIv);
    }

    public final void showSelectedIcon(ImageView showIconIv) {
        // All eighteen check icons are hidden first, so the previous mark disappears whichever row
        // held it.
        hideIcons(mBinding.followCheckedIv,
                mBinding.simplifiedCheckedIv,
                mBinding.traditionalCheckedIv,
                mBinding.englishCheckedIv,
                mBinding.russianCheckedIv,
                mBinding.arabiaCheckedIv,
                mBinding.frenchCheckedIv,
                mBinding.gilgisCheckedIv,
                mBinding.uzbekCheckedIv,
                mBinding.persianCheckedIv,
                mBinding.hindiCheckedIv,
                mBinding.spanishCheckedIv,
                mBinding.turkishCheckedIv,
                mBinding.bengaliCheckedIv,
                mBinding.indonesiaCheckedIv,
                mBinding.portugueseCheckedIv,
                mBinding.vietnamCheckedIv,
                mBinding.koreaCheckedIv
        );
        // Shown after the hide pass, so when the argument is one of the eighteen icons it ends up
        // as the only visible one.
        showIconIv.setVisibility(View.VISIBLE);
    }

    /**
     * Hides each icon passed in; with no arguments the loop does nothing.
     */
    public void hideIcons(ImageView ...icons) {
        for (ImageView iconIv : icons) {
            iconIv.setVisibility(View.GONE);
        }
    }
}
