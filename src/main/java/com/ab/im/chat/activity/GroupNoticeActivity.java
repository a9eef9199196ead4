/*
 * Edits and publishes a group notice, with an optional step that sends the text off for
 * translation. initView reads the group id, role, notice JSON and notice id from the Intent. It
 * turns the notice into the text to show, and for roles other than 0 it sets up the editor and
 * preloads the translation channel and languages. onEvent wires the buttons and relies on
 * groupNotice already holding that text. The publish path deletes, creates or modifies the notice
 * through ChatBusinessTaskUtils, then posts "updateGroupNotice" on LiveDataBus and finishes. The
 * translate path hands the text and the chosen languages to GroupNoticeTranslateActivity.
 */
package com.ab.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.DimenUtils;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.ab.im.chat.databinding.ActivityGroupNoticeBinding;
import com.ab.im.chat.pop.GroupNoticeActionPop;
import com.ab.im.chat.pop.NoticeTranslatePopup;
import com.ab.im.chat.utils.ChatBusinessTaskUtils;
import com.ab.im.chat.utils.TranslateLanguageHelper;
import com.ab.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 编辑群公告
 */
public class GroupNoticeActivity extends BaseActivity<ActivityGroupNoticeBinding> {

    /**
     * Group id from the "chatId" extra; every notice create, modify and delete call and the
     * translate screen are keyed by it.
     */
    public String chatId;
    /**
     * Role from the Intent, defaulting to 0; role 0 gets a hidden, disabled editor and sees a
     * localized notice, and any other role edits the original text.
     */
    public int groupRole;
    /**
     * Holds the raw notice JSON only until initView replaces it with the parsed display text, or
     * "" when there was none; a non-empty value later means an existing notice to modify or delete
     * rather than create.
     */
    public String groupNotice;
    public String noticeId;
    /**
     * Label text built by the last loadLanguages call.
     */
    public String languageText;
    /**
     * Selected translation channel id, first read from the notice's stored translations, then
     * replaced whenever the user picks a channel.
     */
    public String channelId;
    public String channelIdCache;
    /**
     * Built lazily on first open and reused afterwards, so the channel list keeps its state
     * between openings.
     */
    public NoticeTranslatePopup channelPopup;
    public NoticeTranslatePopup languagePopup;
    /**
     * Languages currently chosen for translation; reassigned wholesale by updateLanguageText and
     * loadLanguages, and cleared when the channel changes.
     */
    public List<TranslateModifyRvNoticeAdapter.ModifyVO> selectedLanguages = new ArrayList<>();
    public CustomRightPrimaryPopup rightPopup = null;
    /**
     * Map from language slug to translated notice text, plus a "channelId" entry, parsed from the
     * notice's translate content; null or empty when the notice has no usable translations.
     */
    public LinkedTreeMap<String, String> translateContentMap;

    private void onBackClick(View view) {
        finish();
    }

    private void onPublishClick(View view) {
        // The text is not trimmed here, so whitespace-only input still reaches the action popup
        // instead of the delete branch.
        showNoticeActions(mBinding.noticeInput.getText().toString());
    }

    private void showChannelPopup(View view) {
        // The listener is attached only once, when the popup is first built, so later openings
        // keep reacting through the same callbacks.
        if (null == channelPopup) {
            channelPopup = new NoticeTranslatePopup(this, true, channelId, null);
            channelPopup.setOnClickListener(new NoticeTranslatePopup.OnClickListener() {
                @Override
                public void onItemSelected(final TranslateModifyRvNoticeAdapter.ModifyVO item) {
                    channelId = item.getId();
                    mBinding.tvChannel.setText("" +item.getContent());
                    //切换通道需要清空选择的语言
                    mBinding.tvLanguage.setText("");
                    // Languages belong to a channel, so both the label and the list are reset
                    // before the new channel's languages are offered.
                    selectedLanguages.clear();
                    // An existing language popup is just told the new channel; otherwise the
                    // language list is fetched with isEditMode false, which preselects only the
                    // "en" entry.
                    if (null != languagePopup) {
                        languagePopup.setChannelId(channelId);
                    } else {
                        loadLanguages(false);
                    }
                }

                @Override
                public void onLanguagesSelected(List<TranslateModifyRvNoticeAdapter.ModifyVO> items) {

                }

            });
        }

        new XPopup.Builder(this)
                .hasNavigationBar(false).hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .atView(mBinding.llTranslateChannel)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(channelPopup)
                .show();
    }

    private void showLanguagePopup(View view) {
        // The check reads the channel label, not channelId, so a channel id with no resolved name
        // still blocks the language picker.
        if (TextUtils.isEmpty(mBinding.tvChannel.getText())) {
            ToastUtil.show(getString(R.string.chat_notice_select_channel_first));
            return;
        }

        if (null == languagePopup) {
            // The stored translation map is handed over only when this popup is first built; later
            // changes to translateContentMap do not reach an already created popup.
            languagePopup = new NoticeTranslatePopup(this, false, channelId, translateContentMap);
            languagePopup.setOnClickListener(new NoticeTranslatePopup.OnClickListener() {
                @Override
                public void onItemSelected(final TranslateModifyRvNoticeAdapter.ModifyVO item) {

                }

                @Override
                public void onLanguagesSelected(List<TranslateModifyRvNoticeAdapter.ModifyVO> items) {
                    // The chosen list replaces selectedLanguages and refreshes the label, both
                    // inside updateLanguageText.
                    updateLanguageText(items);
                }

            });
        }

        new XPopup.Builder(this)
                .hasNavigationBar(false).hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .atView(mBinding.llTranslateLanguage)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(languagePopup)
                .show();
    }

    private void onSubmitTranslate(View view) {
        if (TextUtils.isEmpty(mBinding.noticeInput.getText().toString().trim())) {
            ToastUtil.show(getString(R.string.chat_notice_translate_tips));
            return;
        }
        // Both a channel and at least one language are required; goTranslate then checks the
        // language label as well.
        if (TextUtils.isEmpty(channelId) || selectedLanguages == null || selectedLanguages.size() == 0) {
            ToastUtil.show(getString(R.string.chat_notice_translate_setting_title));
            return;
        }
        goTranslate();
    }

    public static void start(Context context, String groupId, int groupRole, String groupNotice, String noticeId) {
        Intent starter = new Intent(context, GroupNoticeActivity.class);
        starter.putExtra("chatId", groupId);
        starter.putExtra("groupRole", groupRole);
        starter.putExtra("groupNotice", groupNotice);
        starter.putExtra("noticeId", noticeId);
        context.startActivity(starter);
    }

    /**
     * Same extras as start, but launched with request code 107, which the caller receives back in
     * onActivityResult.
     */
    public static void startForResult(Activity context, String groupId, int groupRole, String groupNotice,String noticeId) {
        Intent starter = new Intent(context, GroupNoticeActivity.class);
        starter.putExtra("chatId", groupId);
        starter.putExtra("groupRole", groupRole);
        starter.putExtra("groupNotice", groupNotice);
        starter.putExtra("noticeId", noticeId);
        context.startActivityForResult(starter, 107);
    }

    public final void loadChannelName() {
        // Fetches every channel with its language table for the current user, then shows only the
        // name of the channel matching channelId.
        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()),
                new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        if (null != result.getData()) {
                            TranslateGetChannelAndLanguageListApi.Response response = new TranslateGetChannelAndLanguageListApi.Response();
                            response.setId(channelId);
                            // The probe Response carries only channelId, so the match depends on
                            // how Response defines equals; with no match the label stays empty.
                            int channelIndex = result.getData().indexOf(response);
                            if (channelIndex >= 0) {
                                TranslateGetChannelAndLanguageListApi.Response channel = result.getData().get(channelIndex);
                                mBinding.tvChannel.setText("" + channel.getName());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.show(e.getMessage());
                    }
                });
    }

    /**
     * Resolves channelId in the channel list and fills selectedLanguages from its language table.
     * In edit mode a language is chosen when translateContentMap has non-empty text under its
     * slug; otherwise only the "en" slug is chosen. If the call succeeds without data or the
     * channel is missing, the selection becomes an empty list.
     */
    public final void loadLanguages(boolean isEditMode) {
        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()),
                new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        List<TranslateModifyRvNoticeAdapter.ModifyVO> defaultSelectedLanguages = new ArrayList<>();
                        if (null != result.getData()) {
                            TranslateGetChannelAndLanguageListApi.Response response = new TranslateGetChannelAndLanguageListApi.Response();
                            response.setId(channelId);
                            int channelIndex = result.getData().indexOf(response);
                            if (channelIndex >= 0) {
                                TranslateGetChannelAndLanguageListApi.Response channel = result.getData().get(channelIndex);
                                for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO languageItem : channel.getLangTable()) {
                                    if (isEditMode) {
                                        // Example: with a map holding non-empty "en" and "fr"
                                        // texts and a channel offering en, fr and de, only en and
                                        // fr end up selected.
                                        if ((null != translateContentMap) && !TextUtils.isEmpty(translateContentMap.get(languageItem.getSlug()))) {
                                            TranslateModifyRvNoticeAdapter.ModifyVO vo = new TranslateModifyRvNoticeAdapter.ModifyVO(languageItem.getSlug(),
                                                    languageItem.getName(),
                                                    true);
                                            defaultSelectedLanguages.add(vo);
                                        }
                                    } else {
                                        if ("en".equals(languageItem.getSlug())) {
                                            TranslateModifyRvNoticeAdapter.ModifyVO vo = new TranslateModifyRvNoticeAdapter.ModifyVO(languageItem.getSlug(),
                                                    languageItem.getName(),
                                                    true);
                                            defaultSelectedLanguages.add(vo);
                                        }
                                    }
                                }
                            }
                        }
                        // The new list is stored here and again inside updateLanguageText, which
                        // also writes the label.
                        selectedLanguages = defaultSelectedLanguages;
                        languageText = updateLanguageText(selectedLanguages);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.show(e.getMessage());
                    }
                });
    }


    /**
     * Joins the items' content with "、" between entries and none after the last; for example
     * ["English", "French"] gives "English、French", and an empty list gives "". It also stores the
     * list as selectedLanguages and writes the text to tvLanguage.
     */
    public final String updateLanguageText(List<TranslateModifyRvNoticeAdapter.ModifyVO> items) {
        String text = "";
        for (int i = 0; i < items.size(); i++) {
            if (i != (items.size() - 1)) {
                text += items.get(i).getContent() + "、";
            } else {
                text += items.get(i).getContent();
            }
        }

        selectedLanguages = items;
        mBinding.tvLanguage.setText(text);
        return text;
    }

    /**
     * Returns the text to show for a notice and, as a side effect, loads translateContentMap and
     * channelId from its translate content. It reads groupRole, so groupRole must already be set,
     * as initView does before calling it.
     */
    public final String parseNoticeContent(GroupEntity.GroupNoticeDTO notice) {
        if (null == notice) {
            return "";
        }

        // Starts with an empty map so that malformed JSON, which throws before the assignment
        // below, leaves an empty map rather than null.
        translateContentMap = new LinkedTreeMap<>();
        String content = notice.getContent();
        try {
            String translateContent = notice.getTranslateContent();
            // Gson returns null for null or empty JSON, so the next line then throws and the catch
            // leaves translateContentMap null and channelId unchanged.
            translateContentMap = new Gson().fromJson(translateContent, new TypeToken<LinkedTreeMap<String, Object>>() {
            }.getType());
            channelId = translateContentMap.get("channelId");
            channelIdCache = translateContentMap.get("channelId");
        } catch (Exception e) {
            e.getMessage();
        }

        // Non-zero roles edit the original, so they always get the untranslated content, as does
        // any notice without translate content.
        if (groupRole != 0 || TextUtils.isEmpty(notice.getTranslateContent())) {
            return notice.getContent();
        }

        if (translateContentMap != null) {
            String country = Locale.getDefault().getCountry();
            String language = Locale.getDefault().getLanguage();
            String languageSlug = TranslateLanguageHelper.getSlug(country, language);
            // For "zh" the slug is looked up by a symbol taken from the language tag instead. A
            // tag such as "zh-CN" has length 5, so it is cut to its first two characters, "zh"; a
            // tag shorter than 4 characters is used as is.
            if ("zh".equals(language)) {
                String languageSymbol = Locale.getDefault().toLanguageTag();
                if (languageSymbol.length() >= 4) {
                    languageSymbol = languageSymbol.substring(0, 2);
                }
                languageSlug = TranslateLanguageHelper.getSlugBySymbol(languageSymbol);
            }
            if (!TextUtils.isEmpty(languageSlug)) {
                content = translateContentMap.get(languageSlug);
                // For the "lb" and "no" slugs an empty lookup is retried under "lbb" and "nor"
                // before the English fallback below.
                switch (languageSlug) {
                    case "lb":
                        if (TextUtils.isEmpty(content)) {
                            content = translateContentMap.get("lbb");
                        }
                        break;
                    case "no":
                        if (TextUtils.isEmpty(content)) {
                            content = translateContentMap.get("nor");
                        }
                        break;
                }
            }
            // English is the last fallback. If there is no English entry either, content falls
            // back to the original text.
            if (TextUtils.isEmpty(content)) {
                content = TextUtils.isEmpty(translateContentMap.get("en")) ? notice.getContent() : translateContentMap.get("en");
            }
        }
        return content;
    }

    public final void onPublishSuccess(String content, String message) {
        // Delete, create and modify all end here, so every success shows the toast, signals
        // listeners through the "updateGroupNotice" key and closes the screen.
        ToastUtil.show(message);
        LiveDataBus.get().with("updateGroupNotice").setValue(true);
        finish();
    }

    public final void publishNotice(String text, boolean createChat, boolean setTop) {
        // Empty text is ignored here; deleting is handled by showNoticeActions before this is
        // reached.
        if (!TextUtils.isEmpty(text)) {
            // A non-empty groupNotice means a notice already exists, so it is modified by
            // noticeId; otherwise a new one is created. Both calls pass "" as the translation
            // argument.
            if (!TextUtils.isEmpty(groupNotice)) {
                ChatBusinessTaskUtils.getInstance().modifyGroupNotice(chatId, noticeId, text, "", createChat, setTop, new GroupOperateListener() {
                    @Override
                    public void onSuccess() {
                        onPublishSuccess(text, getString(R.string.publish_success));
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        ToastUtil.show(BusinessCodeManager.getInstance().getMessage(code, desc));
                    }
                });
            } else {
                ChatBusinessTaskUtils.getInstance().createGroupNotice(chatId, text, "", createChat, setTop, new GroupNoticeCreateListener() {
                    @Override
                    public void onSuccess(String noticeId) {
                        onPublishSuccess(text, getString(R.string.publish_success));
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        ToastUtil.show(BusinessCodeManager.getInstance().getMessage(code, desc));
                    }
                });
            }
        }
    }

    public final void showNoticeActions(String text) {
        if (TextUtils.isEmpty(text)) {
            // Empty text means delete, but only when a notice already exists; with no existing
            // notice nothing happens and the screen stays open.
            if (!TextUtils.isEmpty(groupNotice)) {
                ChatBusinessTaskUtils.getInstance().deleteGroupNotice(chatId, noticeId, new GroupOperateListener() {
                    @Override
                    public void onSuccess() {
                        onPublishSuccess("", getString(R.string.publish_delete_success));
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        ToastUtil.show(BusinessCodeManager.getInstance().getMessage(code, desc));
                    }
                });
            }
            return;
        }

        // Each of the three actions publishes the same text with its own flags: set top only
        // (false, true), send to chat and set top (true, true), send to chat only (true, false).
        GroupNoticeActionPop groupNoticeActionPop = new GroupNoticeActionPop(this).setActionListener(new GroupNoticeActionPop.OnActionListener() {
            @Override
            public void onSetTop() {
                publishNotice(text, false, true);
            }

            @Override
            public void onSendChatAndSetTop() {
                publishNotice(text, true, true);
            }

            @Override
            public void onSendChat() {
                publishNotice(text, true, false);
            }
        });
        // Status bar and popup theme follow the system dark mode, with a light status bar only
        // when dark mode is off.
        new XPopup.Builder(this)
                .isLightStatusBar(UiModeUtil.isDarkMode(this) ? false : true)
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isDarkMode(this) ? true : false)
                .asCustom(groupNoticeActionPop)
                .show();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_notice));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        groupNotice = getIntent().getStringExtra("groupNotice");
        // A missing extra leaves groupNotice as "", which later sends publishing down the create
        // path; otherwise the JSON is parsed, and a literal "null" gives a null notice and
        // therefore "".
        if (groupNotice == null) {
            groupNotice = "";
        } else {
            GroupEntity.GroupNoticeDTO notice = GsonUtils.getGson().fromJson(groupNotice, GroupEntity.GroupNoticeDTO.class);
            groupNotice = parseNoticeContent(notice);
        }
        noticeId = getIntent().getStringExtra("noticeId");
        // Role 0 collapses the input to zero height and hides every translation and publish
        // control, so the screen only shows the title.
        if (groupRole == 0) {
            mBinding.noticeInput.getLayoutParams().height = 0;
            mBinding.noticeInput.setEnabled(false);
            mBinding.llTranslate.setVisibility(View.GONE);
            mBinding.tvSubmitTranslate.setVisibility(View.GONE);
            mBinding.tvPublishOriginal.setVisibility(View.GONE);
        } else {
            mBinding.noticeInput.getLayoutParams().height = DimenUtils.dp2px(268.0F);
            mBinding.noticeInput.setEnabled(true);
            mBinding.llTranslate.setVisibility(View.VISIBLE);
            // Channel name and languages are preloaded only when the existing notice carried a
            // translation map; loadLanguages(true) then preselects every language that already has
            // translated text.
            if (null != groupNotice && null != translateContentMap) {
                loadChannelName();
                loadLanguages(true);
            }
            mBinding.tvSubmitTranslate.setVisibility(View.VISIBLE);
            mBinding.tvPublishOriginal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> onBackClick(v));
        click(mBinding.tvPublishOriginal, v -> onPublishClick(v));
        click(mBinding.llTranslateChannel, v -> showChannelPopup(v));
        click(mBinding.llTranslateLanguage, v -> showLanguagePopup(v));
        click(mBinding.tvSubmitTranslate, v -> onSubmitTranslate(v));
        // The counter shows the current length against 1000; that limit is only passed into the
        // label text here, not applied to the input.
        if (!TextUtils.isEmpty(groupNotice) && (groupNotice.length() > 0)) {
            mBinding.noticeInput.setText(groupNotice);
            mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count, "" + groupNotice.length(), "1000"));
        } else {
            mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count, "0", "1000"));
        }
        mBinding.noticeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The counter becomes visible once the input first gains focus and is never
                    // hidden again here.
                    if (mBinding.noticeCount.getVisibility() != View.VISIBLE) {
                        mBinding.noticeCount.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mBinding.noticeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is taken from the full new text each time, so pasting or deleting
                // blocks keeps it accurate.
                int contentCount = s.toString().length();
                mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count, "" + contentCount, "1000"));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Passes the group notice text, the trimmed input and the selected languages as JSON to the
     * translate screen. This screen stays open, so closing it is left to the translate screen or
     * the user.
     */
    public final void goTranslate() {
        // The label can be empty while selectedLanguages is not, such as right after a channel
        // switch cleared it, so the label is checked separately here.
        if (TextUtils.isEmpty(mBinding.tvLanguage.getText().toString())) {
            ToastUtil.show(getString(R.string.chat_notice_translate_setting_title));
            return;
        }

        GroupNoticeTranslateActivity.launch(this,
                chatId,
                groupNotice,
                noticeId,
                channelId,
                mBinding.noticeInput.getText().toString().trim(),
                GsonUtils.getGson().toJson(selectedLanguages));
    }

}
