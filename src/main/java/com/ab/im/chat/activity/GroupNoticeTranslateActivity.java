/*
 * Translates a group notice into each language passed in as JSON, then publishes, modifies or
 * deletes the notice. initView parses the language list, shows the original text, disables the
 * publish button and starts one translation request per language. Each request's success or
 * failure writes into its ModifyVO and bumps translatedCount, and the publish button is enabled
 * only when that count reaches the list size. The publish button opens an action popup whose
 * choice reaches publishNotice, which sends the translated entries as a JSON map to create or
 * modify the notice; success posts an update event and closes this screen and GroupNoticeActivity.
 * A ModifyVO's sortOrder is its status: 0 means a usable translation, and any other value set here
 * records a failure (1 by default, or the server's error code).
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.TranslateToApi;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupNoticeTranslateAdapter;
import com.ab.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.ab.im.chat.databinding.ActivityGroupNoticeTranslateBinding;
import com.ab.im.chat.pop.GroupNoticeActionPop;
import com.ab.im.chat.pop.GroupNoticeTranslateEditPop;
import com.ab.im.chat.utils.ChatBusinessTaskUtils;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.callback.interfaces.GroupOperateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Screen state is filled once from the intent in initView and then updated in place by the
 * translation callbacks and row edits.
 */
public class GroupNoticeTranslateActivity extends BaseActivity<ActivityGroupNoticeTranslateBinding> {

    /**
     * chatId, noticeId and channelId identify the group, the existing notice and the translation
     * channel; groupNotice is normalized to empty so that an empty value selects create instead of
     * modify in publishNotice.
     */
    public String chatId, groupNotice, noticeId, channelId, originalText;
    /**
     * One entry per target language: getId() is the language code sent as the translation target
     * and used as the key in the published map, and getHint() holds the translation or the failure
     * text. The adapter is given the same entries, so changes to an entry show after
     * notifyItemChanged.
     */
    public List<TranslateModifyRvNoticeAdapter.ModifyVO> modifyList = new ArrayList<>();
    public GroupNoticeTranslateAdapter translateAdapter;
    /**
     * Counts finished translation requests, successful or failed; compared against
     * modifyList.size() to enable publishing.
     */
    public AtomicInteger translatedCount = new AtomicInteger();

    /**
     * jsonStrTranslate must be a JSON array of ModifyVO entries; it is read back under the
     * "languages" key, and channelId travels under "mChannelId".
     */
    public static void launch(Context context, String chatId, String groupNotice,
                              String noticeId, String channelId,
                              String originalText, String jsonStrTranslate) {
        Intent intent = new Intent(context, GroupNoticeTranslateActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupNotice", groupNotice);
        intent.putExtra("noticeId", noticeId);
        intent.putExtra("mChannelId", channelId);
        intent.putExtra("originalText", originalText);
        intent.putExtra("languages", jsonStrTranslate);
        context.startActivity(intent);
    }

    /**
     * Publishing is disabled and the list is bound to the adapter before the translations start,
     * so each result can find its row by index.
     */
    @Override
    public void initView() {
        setTitle(getString(R.string.group_notice_translate));
        chatId = getIntent().getStringExtra("chatId");
        groupNotice = getIntent().getStringExtra("groupNotice");
        noticeId = getIntent().getStringExtra("noticeId");
        if (groupNotice == null) {
            groupNotice = "";
        }
        channelId = getIntent().getStringExtra("mChannelId");
        originalText = getIntent().getStringExtra("originalText");

        modifyList = new Gson().fromJson(getIntent().getStringExtra("languages"), new TypeToken<List<TranslateModifyRvNoticeAdapter.ModifyVO>>() {
        }.getType());
        mBinding.noticePublish.setBackgroundResource(R.drawable.bg_title_right_btn_disable);
        mBinding.noticePublish.setEnabled(false);

        mBinding.tvOriginal.setText(originalText);
        mBinding.recList.setLayoutManager(new LinearLayoutManager(this));
        translateAdapter = new GroupNoticeTranslateAdapter();
        mBinding.recList.setAdapter(translateAdapter);
        translateAdapter.setList(modifyList);

        translateAll();
    }

    /**
     * Every request is fired at once without waiting, and results may arrive in any order through
     * the callbacks in requestTranslation.
     */
    public final void translateAll() {
        modifyList.forEach(this::translateOne);
    }

    private void translateOne(TranslateModifyRvNoticeAdapter.ModifyVO vo) {
        requestTranslation(vo);
    }

    /**
     * The edit area opens an editor for a row whose translation has finished, and the content area
     * retries a failed row.
     */
    @Override
    public void onEvent() {
        translateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_edit) {
                    // enabled is set only by requestTranslation's callbacks, so a row still
                    // waiting for its first result cannot be edited.
                    if (modifyList.get(position).enabled) {
                        XPopup.Builder builder = new XPopup.Builder(GroupNoticeTranslateActivity.this).hasNavigationBar(false).dismissOnTouchOutside(false);
                        builder.asCustom(new GroupNoticeTranslateEditPop(GroupNoticeTranslateActivity.this, modifyList.get(position), new GroupNoticeTranslateEditPop.onSaveListener() {
                            @Override
                            public void onSave(String text) {
                                if (!TextUtils.isEmpty(text)) {
                                    // A non-empty manual text marks the row as translated
                                    // (sortOrder 0), so publishNotice includes it even if the
                                    // request failed; saving empty text leaves the status
                                    // unchanged but still stores that empty hint.
                                    modifyList.get(position).setSortOrder(0);
                                }
                                modifyList.get(position).setHint(text);
                                translateAdapter.notifyItemChanged(position);
                            }
                        })).show();
                    }
                } else if (view.getId() == R.id.ll_content) {
                    // Retry only failed items that are not rejected with code 40422
                    if (modifyList.get(position).getSortOrder() <= 0 || modifyList.get(position).getSortOrder() == 40422) {
                        return;
                    }
                    // Example: a row that failed with sortOrder 1 is requested again, while a row
                    // with 0 already has a translation and one with 40422 was rejected, so both
                    // return above.
                    requestTranslation(modifyList.get(position));
                }
            }
        });
        click(mBinding.noticePublish, this::onPublishClick);
    }

    /**
     * The "updateGroupNotice" event lets observers reload, and GroupNoticeActivity is closed along
     * with this screen so the user returns past both.
     */
    public final void finishWithMessage(String message) {
        ToastUtil.showText(message);
        LiveDataBus.getInstance().with("updateGroupNotice").setValue(true);
        ActivityUtils.finishActivity(GroupNoticeActivity.class);
        finish();
    }

    /**
     * Publishes the original text; translations travel only as the JSON map built in
     * publishNotice.
     */
    private void onPublishClick(View v) {
        handleNoticeAction(originalText);
    }

    /**
     * isSendMessage and isTop come from the action popup choice in handleNoticeAction.
     */
    public final void publishNotice(String content, boolean isSendMessage, boolean isTop) {
        Map<String, String> map = new HashMap<>();
        map.put("channelId", channelId);
        // Set when the "en" row lacks a translation; it blocks publishing, while other failed
        // languages are simply left out of the map.
        TranslateModifyRvNoticeAdapter.ModifyVO unTranslatedVO = null;
        for (int i = 0; i < translateAdapter.getData().size(); i++) {
            // The English translation must be present before publishing
            if ("en".equals(translateAdapter.getData().get(i).getId())) {
                // Example: English failed with sortOrder 1, so publishing is blocked; English
                // edited by hand to sortOrder 0 with text passes.
                if (translateAdapter.getData().get(i).getSortOrder() > 0 || TextUtils.isEmpty(translateAdapter.getData().get(i).getHint())) {
                    unTranslatedVO = translateAdapter.getData().get(i);
                }
            }
            // Only rows marked translated are sent, giving for example {"channelId": ..., "en":
            // "...", "fr": "..."} keyed by language code.
            if (translateAdapter.getData().get(i).getSortOrder() == 0) {
                map.put(translateAdapter.getData().get(i).getId(), (translateAdapter.getData().get(i)).getHint());
            }
        }
        if (unTranslatedVO != null) {
            String emptyTips = getString(R.string.group_notice_translateing_empty_tips, unTranslatedVO.getContent());
            ToastUtil.showText(emptyTips);
            return;
        }
        // This JSON string is passed alongside the plain content to both create and modify.
        String jsonStr = new Gson().toJson(map);
        // handleNoticeAction only calls this with non-empty content; empty content goes to
        // deletion there instead.
        if (!TextUtils.isEmpty(content)) {
            // An existing notice (non-empty groupNotice) is modified by noticeId and the method
            // returns; otherwise a new notice is created.
            if (!TextUtils.isEmpty(groupNotice)) {
                ChatBusinessTaskUtils.getInstance().modifyGroupNotice(chatId, noticeId, content, jsonStr, isSendMessage, isTop, new GroupOperateListener() {
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(errorCode, errorMessage));
                    }

                    @Override
                    public void onSuccess() {
                        finishWithMessage(getString(R.string.publish_success));
                    }
                });
                return;
            }
            ChatBusinessTaskUtils.getInstance().createGroupNotice(chatId, content, jsonStr, isSendMessage, isTop, new GroupNoticeCreateListener() {
                @Override
                public void onFail(int errorCode, String errorMessage) {
                    ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(errorCode, errorMessage));
                }

                @Override
                public void onSuccess(String s) {
                    finishWithMessage(getString(R.string.publish_success));
                }
            });
        }
    }

    /**
     * With both content and groupNotice empty, neither branch acts and the screen stays open.
     */
    public final void handleNoticeAction(String content) {
        // Empty content deletes the existing notice; otherwise choose how to publish
        if (TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(groupNotice)) {
                ChatBusinessTaskUtils.getInstance().deleteGroupNotice(chatId, noticeId, new GroupOperateListener() {
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(errorCode, errorMessage));
                    }

                    @Override
                    public void onSuccess() {
                        finishWithMessage(getString(R.string.publish_delete_success));
                    }
                });
            }

        } else {
            // The three choices map to (isSendMessage, isTop): top only gives (false, true), send
            // and top gives (true, true), send only gives (true, false).
            GroupNoticeActionPop groupNoticeActionPop = new GroupNoticeActionPop(GroupNoticeTranslateActivity.this).setActionListener(new GroupNoticeActionPop.OnActionListener() {
                @Override
                public void onSetTop() {
                    publishNotice(content, false, true);
                }

                @Override
                public void onSendChatAndSetTop() {
                    publishNotice(content, true, true);
                }

                @Override
                public void onSendChat() {
                    publishNotice(content, true, false);
                }
            });
            // Status bar and popup theme follow the current dark mode setting.
            new XPopup.Builder(GroupNoticeTranslateActivity.this).isLightStatusBar(!UiModeUtil.isDarkMode(GroupNoticeTranslateActivity.this)).hasNavigationBar(false).
                    isDarkTheme(UiModeUtil.isDarkMode(GroupNoticeTranslateActivity.this)).asCustom(groupNoticeActionPop).show();
        }
    }

    /**
     * Translates originalText into vo's language through the channel under the current user's uid;
     * both callbacks update vo in place, refresh its row and count one finished request.
     */
    public final void requestTranslation(TranslateModifyRvNoticeAdapter.ModifyVO vo) {
        HttpEngine.post(new TranslateToApi().setContent(originalText)
                .setChannelCode(channelId)
                .setTo(vo.getId())
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                String hint = getString(R.string.chat_notice_translate_failed);
                // A failure still enables the row, so the user can type a translation by hand.
                vo.setEnabled(true);
                vo.setSortOrder(1);
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    if (resultException.getHttpData().getCode() == 40422) {
                        hint = getString(R.string.chat_notice_translate_failed_characters);
                    }
                    // For a server rejection the status becomes the server code, such as 40422,
                    // which the content-click handler refuses to retry; other exceptions keep
                    // status 1.
                    vo.setSortOrder(resultException.getHttpData().getCode());
                }
                vo.setHint(hint);
                // The row position comes from indexOf on the adapter data, so vo must still be in
                // that list.
                translateAdapter.notifyItemChanged(translateAdapter.getData().indexOf(vo));
                notifyItemTranslated();
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                if (data.getData() != null) {
                    vo.setHint(data.getData());
                    vo.setSortOrder(0);
                    vo.setEnabled(true);
                    translateAdapter.notifyItemChanged(translateAdapter.getData().indexOf(vo));
                    notifyItemTranslated();
                } else {
                    // A response without data is handled as an ordinary failure with status 1.
                    onFail(new IllegalArgumentException(StringUtils.getString(com.ab.base.R.string.business_code_99999)));
                }
            }
        });
    }

    // Enables publishing once every language has returned a result
    public final void notifyItemTranslated() {
        this.translatedCount.addAndGet(1);
        // Example: with three languages the button enables when the third result arrives, whatever
        // mix of successes and failures came before.
        if (translatedCount.get() == modifyList.size()) {
            mBinding.noticePublish.setBackgroundResource(R.drawable.bg_title_right_btn_enable);
            mBinding.noticePublish.setEnabled(true);
        }
    }


}
