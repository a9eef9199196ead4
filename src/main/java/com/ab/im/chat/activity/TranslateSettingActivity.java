/*
 * Settings screen for one chat's two translation modes. The receive side (auto-translating
 * incoming messages) is stored through getSavedTranslateEntity and saveTranslateEntity. The send
 * side (realtime translation before sending) is stored through getTranslateEntityFromChat,
 * createChatTranslateEntity and updateOpenTranslate. initView sets the user and chat ids, then
 * loadConfig fills both sections from local storage and falls back to a per-user default config
 * cached in MMKV. Row clicks open a selection popup whose callback updates the ModifyVO fields,
 * the text views and the stored entities. uploadConfig then reads both stored entities again and
 * posts them in one request.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.UploadTranslateConfigApi;
import com.ab.base.message.MessageTranslateManage;
import com.ab.base.translate.TranslateEntity;
import com.ab.base.translate.TranslateManager;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.TranslateModifyRvAdapter;
import com.ab.im.chat.bean.DefaultTranslateConfigBean;
import com.ab.im.chat.databinding.ActivityTranslateSettingBinding;
import com.ab.im.chat.pop.TranslatSelectPopup;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.JIMSdk;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.owen.im.utils.MMKVUtil;

import java.util.List;

/**
 * 翻译设置页，分为接收翻译(收到消息自动翻译)和实时翻译(发送前翻译)两部分。
 */
public class TranslateSettingActivity extends BaseActivity<ActivityTranslateSettingBinding> {

    // ========== 接收翻译(消息自动翻译) ==========
    public TranslateModifyRvAdapter.ModifyVO receiveChannelVo;
    /**
     * With receiveChannelVo, holds the receive section's current selection: id carries the code
     * and content the display name. Either can be null or have an empty id before anything is
     * chosen, which the click handlers check before enabling translation.
     */
    public TranslateModifyRvAdapter.ModifyVO receiveLanguageVo;

    // ========== 发送翻译(实时翻译) ==========
    public TranslateModifyRvAdapter.ModifyVO sendChannelVo;
    /**
     * Send-section counterpart of the receive selection fields, kept in step with sendEntity by
     * refreshSendViews, applyDefaultConfig and the popup callback.
     */
    public TranslateModifyRvAdapter.ModifyVO sendLanguageVo;

    /**
     * Set in initView from the stored login info, or an empty string when there is none; every
     * TranslateManager lookup is keyed by it together with chatId.
     */
    public String userUid;
    /**
     * Read from the "mChatId" extra that start writes; it is null if the activity is launched
     * without that extra.
     */
    public String chatId;
    /**
     * Last receive entity read from storage; null means nothing is stored yet, and
     * applyDefaultConfig uses that to decide whether to apply defaults.
     */
    public TranslateEntity savedEntity;
    /**
     * Realtime entity, replaced by each TranslateManager call that returns one, so it reflects the
     * last stored state.
     */
    public TranslateEntity sendEntity;
    /**
     * Parsed from MMKV in applyDefaultConfig and left unchanged when the stored JSON is empty.
     */
    public DefaultTranslateConfigBean defaultConfig;

    /**
     * Passes the chat id under the same "mChatId" key that initView reads back.
     */
    public static void start(Context context, String chatId) {
        Intent intent = new Intent(context, TranslateSettingActivity.class);
        intent.putExtra("mChatId", chatId);
        context.startActivity(intent);
    }

    // ========== 接收翻译相关 ==========

    /**
     * 刷新接收翻译区域的UI
     */
    public final void refreshReceiveConfig() {
        // When nothing is stored, the method returns early and leaves the views and the receive
        // VOs untouched, so applyDefaultConfig can fill them afterwards.
        savedEntity = TranslateManager.getInstance().getSavedTranslateEntity(userUid, chatId);
        if (savedEntity == null) {
            return;
        }
        mBinding.sbAutoTranslate.setChecked(savedEntity != null && savedEntity.isOpenTranslate());
        // 接收渠道
        receiveChannelVo = new TranslateModifyRvAdapter.ModifyVO();
        // The VOs are rebuilt from the entity so later popups and switch checks see the stored
        // channel and language codes.
        receiveChannelVo.setContent(savedEntity.getTranslateChannelName());
        receiveChannelVo.setId(savedEntity.getTranslateChannelCode());
        mBinding.tvTranslateSettingChannel.setText(savedEntity.getTranslateChannelName());
        // 接收语言
        receiveLanguageVo = new TranslateModifyRvAdapter.ModifyVO();
        receiveLanguageVo.setContent(savedEntity.getTranslateLanguageName());
        receiveLanguageVo.setId(savedEntity.getTranslateLanguageCode());
        mBinding.tvTranslateSettingLanguage.setText(savedEntity.getTranslateLanguageName());
    }

    /**
     * 设置接收翻译(消息自动翻译) - loadTranslateEntity
     */
    public final void setReceiveTranslate(boolean enable) {
        // Turning off only clears the stored flag and keeps the channel and language, so turning
        // on again can reuse them.
        if (!enable) {
            TranslateManager.getInstance().setOpenTranslate(userUid, chatId, enable);
            // Reloading the entity into MessageTranslateManage after every change makes message
            // translation use the new state; the upload follows, then the UI is refreshed from
            // storage.
            MessageTranslateManage.getInstance().loadTranslateEntity(userUid, chatId);
            uploadConfig();
            refreshReceiveConfig();
            return;
        }
        // 开启接收翻译时，需要先保存接收渠道和接收语言配置
        TranslateEntity entity = TranslateManager.getInstance().getSavedTranslateEntity(userUid, chatId);
        // A new entity is filled when nothing is stored for this user and chat.
        if (entity == null) {
            entity = new TranslateEntity();
        }
        // Enabling copies both receive VOs into the entity. This relies on them being non-null,
        // which onReceiveSwitchClick checks before passing true.
        entity.setOpenTranslate(enable);
        // 保存接收渠道配置
        entity.setTranslateChannelCode(receiveChannelVo.getId());
        entity.setTranslateChannelName(receiveChannelVo.getContent());
        // 保存接收语言配置
        entity.setTranslateLanguageCode(receiveLanguageVo.getId());
        entity.setTranslateLanguageName(receiveLanguageVo.getContent());
        // Saved before loadTranslateEntity and uploadConfig, since both read the stored entity
        // rather than this local one.
        TranslateManager.getInstance().saveTranslateEntity(userUid, chatId, entity);
        // 加载接收翻译配置
        MessageTranslateManage.getInstance().loadTranslateEntity(userUid, chatId);
        uploadConfig();
        refreshReceiveConfig();
    }

    private void onReceiveChannelClick(View view) {
        // Receive channel row: popup in channel mode with no channel filter.
        showChannelPopup(false, true, "");
    }

    private void onReceiveLanguageClick(View view) {
        // The language list is requested per channel id, so without a channel the channel picker
        // opens instead, with a hint.
        if (receiveChannelVo == null || TextUtils.isEmpty(receiveChannelVo.getId())) {
            showChannelPopup(false, true, "");
            ToastUtil.showText(getString(R.string.chat_translate_setting_tips1));
            return;
        }
        showChannelPopup(false, false, receiveChannelVo.getId());
    }

    private void onReceiveSwitchClick(View view) {
        // The switch is disabled, so its checked state is the current state. Turning it on needs
        // both a channel and a language, and the picker for whichever is missing opens. Turning it
        // off skips these checks.
        if (!mBinding.sbAutoTranslate.isChecked()) {
            if (receiveChannelVo == null || TextUtils.isEmpty(receiveChannelVo.getId())) {
                showChannelPopup(false, true, "");
                ToastUtil.showText(getString(R.string.chat_translate_setting_tips2));
                return;
            }
            if (receiveLanguageVo == null || TextUtils.isEmpty(receiveLanguageVo.getId())) {
                showChannelPopup(false, false, receiveChannelVo.getId());
                ToastUtil.showText(getString(R.string.chat_translate_setting_tips2));
                return;
            }
        }
        // Requests the inverse of the current state; the switch itself changes only through
        // refreshReceiveConfig.
        setReceiveTranslate(!mBinding.sbAutoTranslate.isChecked());
    }

    // ========== 发送翻译(实时翻译) ==========

    /**
     * 获取实时翻译开关状态
     */
    public boolean isSendTranslateOpen() {
        // A null sendEntity counts as off.
        return sendEntity != null && sendEntity.isOpenTranslate();
    }

    /**
     * 设置实时翻译(发送前翻译)开关
     */
    public void setRealtimeTranslate(boolean enable) {
        // updateOpenTranslate returns the updated entity, which replaces sendEntity before the
        // views refresh and the config uploads.
        sendEntity = TranslateManager.getInstance().updateOpenTranslate(userUid, chatId, enable);
        refreshSendViews();
        uploadConfig();
    }

    private void onSendChannelClick(View view) {
        // Send channel row: popup in channel mode for the realtime section.
        showChannelPopup(true, true, "");
    }

    private void onSendLanguageClick(View view) {
        // Same channel-before-language rule as the receive side.
        if (sendChannelVo == null || TextUtils.isEmpty(sendChannelVo.getId())) {
            showChannelPopup(true, true, "");
            ToastUtil.showText(getString(R.string.chat_translate_setting_tips1));
            return;
        }
        showChannelPopup(true, false, sendChannelVo.getId());
    }

    private void onSendSwitchClick(View view) {
        // Same guard as onReceiveSwitchClick, with the realtime hint text; only the off-to-on
        // change is checked.
        if (!mBinding.sbAutoTranslateRealtime.isChecked()) {
            if (sendChannelVo == null || TextUtils.isEmpty(sendChannelVo.getId())) {
                showChannelPopup(true, true, "");
                ToastUtil.showText(getString(R.string.chat_translate_setting_tips3));
                return;
            }
            if (sendLanguageVo == null || TextUtils.isEmpty(sendLanguageVo.getId())) {
                showChannelPopup(true, false, sendChannelVo.getId());
                ToastUtil.showText(getString(R.string.chat_translate_setting_tips3));
                return;
            }
        }
        // The realtime switch is also disabled, so it only changes through refreshSendViews or the
        // popup callback.
        setRealtimeTranslate(!mBinding.sbAutoTranslateRealtime.isChecked());
    }

    // ========== 通用方法 ==========

    public final void loadConfig() {
        // The receive side is loaded first so savedEntity is set, then sendEntity.
        // applyDefaultConfig runs last because it checks both to decide which defaults to apply.
        refreshReceiveConfig();
        sendEntity = TranslateManager.getInstance().getTranslateEntityFromChat(userUid, chatId);
        refreshSendViews();
        // 本地未配置时使用默认配置
        applyDefaultConfig();
    }

    /**
     * 若本地未配置翻译，将默认配置应用到页面并上报
     */
    public final void applyDefaultConfig() {
        // The key is per user, "TranslateDefaultConfig_" plus userUid; the empty default means no
        // parse happens.
        String json = MMKVUtil.getMmkv().getString("TranslateDefaultConfig_" + userUid, "");
        if (!TextUtils.isEmpty(json)) {
            defaultConfig = new Gson().fromJson(json, DefaultTranslateConfigBean.class);
        }
        // Collects every applied default so a single upload covers them all.
        boolean needUpload = false;

        // 接收翻译：saved 为 null 时用默认值
        if (savedEntity == null && defaultConfig != null) {
            receiveChannelVo = new TranslateModifyRvAdapter.ModifyVO();
            receiveChannelVo.setContent(defaultConfig.getReceiveChannelName());
            receiveChannelVo.setId(defaultConfig.getReceiveChannel());
            mBinding.tvTranslateSettingChannel.setText(defaultConfig.getReceiveChannelName());

            receiveLanguageVo = new TranslateModifyRvAdapter.ModifyVO();
            receiveLanguageVo.setContent(defaultConfig.getReceiveTargetLangName());
            receiveLanguageVo.setId(defaultConfig.getReceiveTargetLang());
            mBinding.tvTranslateSettingLanguage.setText(defaultConfig.getReceiveTargetLangName());

            saveConfig(receiveChannelVo, receiveLanguageVo, false);
            needUpload = true;
        }
        // 接收翻译：saved 存在但语言未配置时，用默认渠道和语言
        if (savedEntity != null && TextUtils.isEmpty(savedEntity.getTranslateLanguageCode())
                && defaultConfig != null && !TextUtils.isEmpty(defaultConfig.getReceiveTargetLang())) {
            // Second receive case: a stored entity with an empty language code, when the default
            // has a language. Both channel and language are replaced, so a stored channel without
            // a language gives way to the default channel too.
            receiveChannelVo = new TranslateModifyRvAdapter.ModifyVO();
            receiveChannelVo.setContent(defaultConfig.getReceiveChannelName());
            receiveChannelVo.setId(defaultConfig.getReceiveChannel());
            mBinding.tvTranslateSettingChannel.setText(defaultConfig.getReceiveChannelName());
            receiveLanguageVo = new TranslateModifyRvAdapter.ModifyVO();
            receiveLanguageVo.setContent(defaultConfig.getReceiveTargetLangName());
            receiveLanguageVo.setId(defaultConfig.getReceiveTargetLang());
            mBinding.tvTranslateSettingLanguage.setText(defaultConfig.getReceiveTargetLangName());
            saveConfig(receiveChannelVo, receiveLanguageVo, false);
            needUpload = true;
        }

        // 发送翻译：sendEntity 为 null 或 channel 未配置时用默认值
        if ((sendEntity == null || (sendEntity != null && TextUtils.isEmpty(sendEntity.getTranslateChannelCode())))
                && defaultConfig != null && !TextUtils.isEmpty(defaultConfig.getSendChannel())) {
            // Applies when there is no realtime entity, or its channel code is empty, and the
            // default has a send channel. createChatTranslateEntity stores the default channel and
            // language and returns the entity; the open flag is not set here.
            sendEntity = TranslateManager.getInstance().createChatTranslateEntity(userUid, chatId,
                    defaultConfig.getSendChannel(), defaultConfig.getSendChannelName(),
                    defaultConfig.getSendTargetLang(), defaultConfig.getSendTargetLangName());
            sendChannelVo = new TranslateModifyRvAdapter.ModifyVO();
            sendChannelVo.setContent(defaultConfig.getSendChannelName());
            sendChannelVo.setId(defaultConfig.getSendChannel());
            mBinding.tvTranslateSettingChannelSend.setText(defaultConfig.getSendChannelName());
            sendLanguageVo = new TranslateModifyRvAdapter.ModifyVO();
            sendLanguageVo.setContent(defaultConfig.getSendTargetLangName());
            sendLanguageVo.setId(defaultConfig.getSendTargetLang());
            mBinding.tvTranslateSettingLanguageSend.setText(defaultConfig.getSendTargetLangName());
            needUpload = true;
        }
        // 发送翻译：sendEntity 存在但语言未配置时，用默认渠道和语言
        if (sendEntity != null && TextUtils.isEmpty(sendEntity.getTranslateLanguageCode())
                && defaultConfig != null && !TextUtils.isEmpty(defaultConfig.getSendTargetLang())) {
            // A realtime entity with an empty language code, when the default has a target
            // language, is recreated from the default channel and language in the same way.
            sendEntity = TranslateManager.getInstance().createChatTranslateEntity(userUid, chatId,
                    defaultConfig.getSendChannel(), defaultConfig.getSendChannelName(),
                    defaultConfig.getSendTargetLang(), defaultConfig.getSendTargetLangName());
            sendChannelVo = new TranslateModifyRvAdapter.ModifyVO();
            sendChannelVo.setContent(defaultConfig.getSendChannelName());
            sendChannelVo.setId(defaultConfig.getSendChannel());
            mBinding.tvTranslateSettingChannelSend.setText(defaultConfig.getSendChannelName());
            sendLanguageVo = new TranslateModifyRvAdapter.ModifyVO();
            sendLanguageVo.setContent(defaultConfig.getSendTargetLangName());
            sendLanguageVo.setId(defaultConfig.getSendTargetLang());
            mBinding.tvTranslateSettingLanguageSend.setText(defaultConfig.getSendTargetLangName());
            needUpload = true;
        }

        // One upload after all default branches rather than one per branch.
        if (needUpload) {
            uploadConfig();
        }
    }

    /**
     * isSend picks the section, isChannel picks a channel list or a language list, and channelId
     * is the channel whose languages are listed. The callback may deliver a channel, a language,
     * or both.
     */
    public void showChannelPopup(boolean isSend, boolean isChannel, String channelId) {
        new XPopup.Builder(this).moveUpToKeyboard(false).hasNavigationBar(false).asCustom(new TranslatSelectPopup(this, userUid, isChannel,
                channelId, new TranslatSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(TranslateModifyRvAdapter.ModifyVO channelVo,
                            TranslateModifyRvAdapter.ModifyVO languageVo) {
                        if (isSend) {
                            // 发送翻译(实时翻译)
                            if (channelVo != null) {
                                // A new channel clears the language, since languages are chosen
                                // per channel, and turns realtime translation off both in storage
                                // and in the switch.
                                sendChannelVo = channelVo;
                                mBinding.tvTranslateSettingChannelSend.setText(sendChannelVo.getContent());
                                sendLanguageVo = null;
                                mBinding.tvTranslateSettingLanguageSend.setText("");
                                // 切换渠道后重置实时翻译开关为关闭（OpenTranslate = false）
                                sendEntity = TranslateManager.getInstance().updateOpenTranslate(userUid, chatId, false);
                                mBinding.sbAutoTranslateRealtime.setChecked(false);
                            }
                            if (languageVo != null) {
                                sendLanguageVo = languageVo;
                                mBinding.tvTranslateSettingLanguageSend.setText(sendLanguageVo.getContent());
                            }
                            // The entity is stored and uploaded only once both channel and
                            // language are set. After picking only a channel, storage keeps the
                            // earlier entity with the flag off.
                            if (sendChannelVo != null && sendLanguageVo != null) {
                                sendEntity = TranslateManager.getInstance().createChatTranslateEntity(userUid,
                                        chatId, sendChannelVo.getId(), sendChannelVo.getContent(), sendLanguageVo.getId(), sendLanguageVo.getContent());
                                uploadConfig();
                                ToastUtil.showTextRes(R.string.set_success);
                            }
                        } else {
                            // 接收翻译(消息自动翻译)
                            if (channelVo != null) {
                                // A new receive channel clears the language. The stored flag is
                                // switched off and reloaded only when the switch was on; the
                                // switch is then shown off in every case.
                                receiveChannelVo = channelVo;
                                mBinding.tvTranslateSettingChannel.setText(receiveChannelVo.getContent());
                                receiveLanguageVo = null;
                                mBinding.tvTranslateSettingLanguage.setText("");
                                // 切换渠道后重置接收翻译开关为关闭
                                if (mBinding.sbAutoTranslate.isChecked()) {
                                    TranslateManager.getInstance().setOpenTranslate(userUid, chatId, false);
                                    MessageTranslateManage.getInstance().loadTranslateEntity(userUid, chatId);
                                }
                                mBinding.sbAutoTranslate.setChecked(false);
                            }
                            if (languageVo != null) {
                                receiveLanguageVo = languageVo;
                                mBinding.tvTranslateSettingLanguage.setText(receiveLanguageVo.getContent());
                            }
                            // Passing true makes saveConfig upload and show the success toast.
                            if (receiveChannelVo != null && receiveLanguageVo != null) {
                                saveConfig(receiveChannelVo, receiveLanguageVo, true);
                            }
                        }
                    }
                })).show();
    }

    public final void saveConfig(TranslateModifyRvAdapter.ModifyVO channelVo,
                            TranslateModifyRvAdapter.ModifyVO languageVo, boolean isAutoTranslate) {
        // The stored entity is reused so its open flag is kept; only the channel and language
        // change, and null VOs are stored as empty strings.
        TranslateEntity entity = TranslateManager.getInstance().getSavedTranslateEntity(userUid, chatId);
        if (entity == null) {
            entity = new TranslateEntity();
        }
        // 只保存渠道和语言配置，不改变开关状态
        entity.setTranslateChannelCode(channelVo != null ? channelVo.getId() : "");
        entity.setTranslateChannelName(channelVo != null ? channelVo.getContent() : "");
        entity.setTranslateLanguageCode(languageVo != null ? languageVo.getId() : "");
        entity.setTranslateLanguageName(languageVo != null ? languageVo.getContent() : "");

        // Stored before reloading into MessageTranslateManage, which reads from storage.
        TranslateManager.getInstance().saveTranslateEntity(userUid, chatId, entity);
        // 配置有变化，先 loadTranslateEntity
        MessageTranslateManage.getInstance().loadTranslateEntity(userUid, chatId);
        // 用户主动选择时才立即上报并提示
        if (isAutoTranslate) {
            // Only a user selection uploads here; applyDefaultConfig passes false and uploads once
            // itself.
            uploadConfig();
            ToastUtil.showTextRes(R.string.set_success);
        }
    }

    public final void refreshSendViews() {
        // With no realtime entity, the views and VOs keep their current values.
        if (sendEntity == null) {
            return;
        }
        // The switch and VOs are rebuilt from sendEntity so the page matches storage.
        mBinding.sbAutoTranslateRealtime.setChecked(isSendTranslateOpen());
        sendChannelVo = new TranslateModifyRvAdapter.ModifyVO();
        sendChannelVo.setContent(sendEntity.getTranslateChannelName());
        sendChannelVo.setId(sendEntity.getTranslateChannelCode());
        mBinding.tvTranslateSettingChannelSend.setText(sendEntity.getTranslateChannelName());
        sendLanguageVo = new TranslateModifyRvAdapter.ModifyVO();
        sendLanguageVo.setContent(sendEntity.getTranslateLanguageName());
        sendLanguageVo.setId(sendEntity.getTranslateLanguageCode());
        mBinding.tvTranslateSettingLanguageSend.setText(sendEntity.getTranslateLanguageName());
    }

    /**
     * 将接收翻译与实时翻译的配置上报到服务端
     */
    public final void uploadConfig() {
        // Both entities are read again from storage instead of the fields, so the request matches
        // what was saved.
        TranslateEntity receiveEntity = TranslateManager.getInstance().getSavedTranslateEntity(userUid, chatId);
        // 实时翻译配置
        TranslateEntity pushEntity = TranslateManager.getInstance().getTranslateEntityFromChat(userUid, chatId);

        UploadTranslateConfigApi api = new UploadTranslateConfigApi();
        // The user id comes from the SDK config manager, not the userUid field; level 1 with the
        // chat id as dialog id.
        api.setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()).setLevel(1).setDialogId(chatId);
        // 实时翻译配置
        if (pushEntity != null) {
            // Realtime settings go in the unprefixed fields, with the switch sent as 1 or 0.
            api.setChannel(pushEntity.getTranslateChannelCode())
                    .setChannelName(pushEntity.getTranslateChannelName())
                    .setId(pushEntity.getTranslateId())
                    .setTargetLangName(pushEntity.getTranslateLanguageName())
                    .setTargetLang(pushEntity.getTranslateLanguageCode())
                    .setTranslateSwitch(pushEntity.isOpenTranslate() ? 1 : 0);
        } else {
            // With no realtime entity, empty strings and switch 0 are sent, and no id is set.
            api.setChannel("").setChannelName("").setTargetLangName("").setTargetLang("").setTranslateSwitch(0);
        }
        // 接收翻译配置
        if (receiveEntity != null) {
            // Receive settings go in the receive-prefixed fields, mapped the same way as the
            // realtime fields.
            api.setReceiveChannel(receiveEntity.getTranslateChannelCode())
                    .setReceiveChannelName(receiveEntity.getTranslateChannelName())
                    .setReceiveTargetLangName(receiveEntity.getTranslateLanguageName())
                    .setReceiveTargetLang(receiveEntity.getTranslateLanguageCode())
                    .setReceiveTranslateSwitch(receiveEntity.isOpenTranslate() ? 1 : 0);
        } else {
            api.setReceiveChannel("").setReceiveChannelName("")
                    .setReceiveTargetLangName("").setReceiveTargetLang("")
                    .setReceiveTranslateSwitch(0);
        }
        // Posted with this activity as owner, using a callback for a list-of-strings response.
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<List<String>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // A failed request shows the exception message as a toast; nothing is retried.
                ToastUtil.showText(e.getMessage());
            }

            @Override
            public void onSucceed(HttpData<List<String>> result) {
                new StringBuilder().append("result").append(GsonUtils.getGson().toJson(result));
            }
        });
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_translate_setting));
        // With no stored login, userUid is an empty string, so lookups use an empty user key.
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            userUid = loginInfo.getUserUID();
        } else {
            userUid = "";
        }
        chatId = getIntent().getStringExtra("mChatId");
        // 开关直接由代码 click 回调控制，禁用 Switch 的默认点击行为
        mBinding.sbAutoTranslate.setEnabled(false);
        // Both switches are disabled so taps reach only the row handlers, which validate first and
        // then change state through code.
        mBinding.sbAutoTranslateRealtime.setEnabled(false);
        // Runs after userUid and chatId are set, since every lookup is keyed by them.
        loadConfig();
    }

    @Override
    public void onEvent() {
        // 接收翻译
        click(mBinding.llTranslateSettingChannel, this::onReceiveChannelClick);
        click(mBinding.llTranslateSettingLanguage, this::onReceiveLanguageClick);
        // The switch rows stand in for the disabled switches; the channel and language rows open
        // the popup for their section.
        click(mBinding.llSwitch, this::onReceiveSwitchClick);
        // 发送翻译(实时翻译)
        click(mBinding.llTranslateSettingChannelSend, this::onSendChannelClick);
        click(mBinding.llTranslateSettingLanguageSend, this::onSendLanguageClick);
        click(mBinding.llSwitchRealtime, this::onSendSwitchClick);
    }
}
