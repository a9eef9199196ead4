/*
 * Loads, shows and edits the logged-in user's default translation settings, which are a channel
 * and a target language for sending and another pair for receiving. initView reads the user's UID
 * and loadConfig fetches the saved config; a non-null reply replaces the shared config field,
 * fills the four text views and caches the config as JSON in MMKV under "TranslateDefaultConfig_"
 * plus the UID. Each of the four rows opens TranslatSelectPopup, and its callback writes the
 * choice into config and the views, then calls uploadConfig. uploadConfig sends every field and
 * re-caches only on success. A language row asks for a channel first when none is set.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.adapter.TranslateModifyRvAdapter;
import com.ab.im.chat.pop.TranslatSelectPopup;
import com.ab.im.mine.R;
import com.ab.im.mine.api.GetDefaultTranslateConfigApi;
import com.ab.im.mine.api.UploadTranslateDefaultConfigApi;
import com.ab.im.mine.bean.DefaultTranslateConfigBean;
import com.ab.im.mine.databinding.ActivityTranslateDefaultSettingBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.hjq.gson.factory.GsonFactory;
import com.lxj.xpopup.XPopup;
import com.owen.im.utils.MMKVUtil;

import java.util.List;

public class TranslateDefaultSettingActivity extends BaseActivity<ActivityTranslateDefaultSettingBinding> {

    /**
     * UID of the logged-in user, or empty when no login info is stored; it scopes both the
     * requests and the MMKV cache key.
     */
    public String userUid;

    /**
     * Starts as an empty bean so the row handlers can read it before loadConfig answers; it is
     * later replaced by server data and changed in place by popup selections.
     */
    public DefaultTranslateConfigBean config = new DefaultTranslateConfigBean();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TranslateDefaultSettingActivity.class));
    }

    /**
     * With no send channel yet, the popup opens in channel mode with an empty id and a hint toast;
     * otherwise it opens in language mode for the current send channel id.
     */
    private void onSendLanguageClick(View view) {
        if (TextUtils.isEmpty(config.getSendChannel())) {
            showSelectPopup(true, true, "");
            ToastUtil.show(getString(R.string.chat_translate_setting_tips1_2));
        } else {
            showSelectPopup(true, false, config.getSendChannel());
        }
    }

    /**
     * Channel rows always open channel mode with an empty id, whatever channel is already set.
     */
    private void onSendChannelClick(View view) {
        showSelectPopup(true, true, "");
    }

    private void onReceiveLanguageClick(View view) {
        if (TextUtils.isEmpty(config.getReceiveChannel())) {
            showSelectPopup(false, true, "");
            ToastUtil.show(getString(R.string.chat_translate_setting_tips1));
        } else {
            showSelectPopup(false, false, config.getReceiveChannel());
        }
    }


    private void onReceiveChannelClick(View view) {
        showSelectPopup(false, true, "");
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.mine_translate_manager));
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // The empty fallback makes loadConfig return at once, so nothing is fetched without a
        // login.
        this.userUid = loginModel != null ? loginModel.getUserUID() : "";
        loadConfig();
    }

    @Override
    public void onEvent() {
        click(mBinding.llTranslateSettingChannel, (View v) -> {
            onReceiveChannelClick(v);
        });
        click(mBinding.llTranslateSettingLanguage, (View v) -> {
            onReceiveLanguageClick(v);
        });
        click(mBinding.llTranslateSettingChannelSend, (View v) -> {
            onSendChannelClick(v);
        });
        click(mBinding.llTranslateSettingLanguageSend, (View v) -> {
            onSendLanguageClick(v);
        });
    }


    public final void loadConfig() {
        // With no UID, config stays the empty default and the views keep their layout text.
        if (TextUtils.isEmpty(this.userUid)) {
            return;
        }
        HttpEngine.postWithOwner(this, new GetDefaultTranslateConfigApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<DefaultTranslateConfigBean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                e.getMessage();
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<DefaultTranslateConfigBean> result) {
                // A null reply or null data leaves the current config and views untouched.
                if (result == null || result.getData() == null) {
                    return;
                }
                // The field must be assigned before updateViews, because updateViews caches
                // this.config rather than its parameter.
                config = result.getData();
                updateViews(config);
            }
        });
    }


    /**
     * Shows the given bean but serialises the config field for the cache, so callers are expected
     * to pass that field.
     */
    public final void updateViews(DefaultTranslateConfigBean config) {
        mBinding.tvTranslateSettingChannelSend.setText(config.getSendChannelName());
        mBinding.tvTranslateSettingLanguageSend.setText(config.getSendTargetLangName());
        mBinding.tvTranslateSettingChannel.setText(config.getReceiveChannelName());
        mBinding.tvTranslateSettingLanguage.setText(config.getReceiveTargetLangName());
        //存储到本地
        com.owen.im.utils.MMKVUtil.getInstance().putString("TranslateDefaultConfig_" + userUid, GsonFactory.getSingletonGson().toJson(this.config));
    }

    public final void uploadConfig() {
        if (config == null) {
            return;
        }
        HttpEngine.postWithOwner(this, new UploadTranslateDefaultConfigApi()
                .setUserUid(userUid)
                .setSendChannel(config.getSendChannel())
                .setSendChannelName(config.getSendChannelName())
                .setSendTargetLang(config.getSendTargetLang())
                .setSendTargetLangName(config.getSendTargetLangName())
                .setReceiveChannel(config.getReceiveChannel())
                .setReceiveChannelName(config.getReceiveChannelName())
                .setReceiveTargetLang(config.getReceiveTargetLang())
                .setReceiveTargetLangName(config.getReceiveTargetLangName()),
                new SimpleHttpCallback<HttpData<List<String>>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // Appending "" turns a null message into the text "null" instead of
                        // passing null to the toast.
                        ToastUtil.show(e.getMessage() + "");
                    }

                    @Override
                    public void onSucceed(HttpData<List<String>> result) {
                        // The cache is written only after the server accepts the upload, so it
                        // mirrors the last accepted config.
                        MMKVUtil.getInstance().putString("TranslateDefaultConfig_" + userUid, GsonFactory.getSingletonGson().toJson(config));
                        ToastUtil.show(TranslateDefaultSettingActivity.this.getString(R.string.pattern_lock_set_success));
                    }
                });
    }


    /**
     * isSendTranslate picks the send or the receive fields; isSelectChannel and channelId are
     * handed to the popup to choose its mode and the channel whose languages it lists.
     */
    public void showSelectPopup(boolean isSendTranslate, boolean isSelectChannel, String channelId) {
        //显示翻译渠道/语言选择弹框
        TranslatSelectPopup popup = new TranslatSelectPopup(this, userUid, isSelectChannel, channelId, new TranslatSelectPopup.OnSelectListener() {
            @Override
            public void onSelect(TranslateModifyRvAdapter.ModifyVO selectedChannel, TranslateModifyRvAdapter.ModifyVO selectedLanguage) {
                if (isSendTranslate) {
                    // A new channel clears the target language, since the old language belonged to
                    // the old channel. If the same callback also returns a language, the next
                    // block fills it in. For example, channel A with language L gives A/L, while
                    // channel A alone gives A with a blank language.
                    if (selectedChannel != null) {
                        config.setSendChannel(selectedChannel.getId());
                        config.setSendChannelName(selectedChannel.getContent());
                        mBinding.tvTranslateSettingChannelSend.setText(selectedChannel.getContent());
                        config.setSendTargetLang("");
                        config.setSendTargetLangName("");
                        mBinding.tvTranslateSettingLanguageSend.setText("");
                    }
                    if (selectedLanguage != null) {
                        config.setSendTargetLang(selectedLanguage.getId());
                        config.setSendTargetLangName(selectedLanguage.getContent());
                        mBinding.tvTranslateSettingLanguageSend.setText(selectedLanguage.getContent());
                    }
                } else {
                    // The receive side mirrors the send branch: a new channel clears the receive
                    // language before any returned language is applied.
                    if (selectedChannel != null) {
                        config.setReceiveChannel(selectedChannel.getId());
                        config.setReceiveChannelName(selectedChannel.getContent());
                        mBinding.tvTranslateSettingChannel.setText(selectedChannel.getContent());
                        config.setReceiveTargetLang("");
                        config.setReceiveTargetLangName("");
                        mBinding.tvTranslateSettingLanguage.setText("");
                    }
                    if (selectedLanguage != null) {
                        config.setReceiveTargetLang(selectedLanguage.getId());
                        config.setReceiveTargetLangName(selectedLanguage.getContent());
                        mBinding.tvTranslateSettingLanguage.setText(selectedLanguage.getContent());
                    }
                }
                // Uploads after every callback, even when both selections are null.
                uploadConfig();//选择后上传配置
            }
        });
        // Keeps the popup from shifting up with the keyboard and shows it without a navigation
        // bar.
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .hasNavigationBar(false)
                .asCustom(popup)
                .show();
    }
}
