/*
 * Lets the user pick a translation channel and then a target language, and saves the pair as the
 * user's default translation settings. The same activity runs as one of two steps, chosen by the
 * isTranslateChannel extra. The channel step lists channels, and its right-hand button reopens the
 * activity for the language step with the chosen channel; the language step lists that channel's
 * languages and saves the choice. Both steps fetch the same channel-and-language list, then
 * applyList preselects the saved value when it appears, and the button stays hidden until a row is
 * selected.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.message.MessageTranslateManage;
import com.ab.base.translate.TranslateEntity;
import com.ab.base.translate.TranslateManager;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.adapter.TranslateModifyRvAdapter;
import com.ab.im.mine.R;
import com.ab.im.mine.databinding.ActivityContentTranslateModifyBinding;
import com.ab.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentTranslateModifyActivity extends BaseActivity<ActivityContentTranslateModifyBinding> {

    public TranslateModifyRvAdapter adapter;

    public String userUid;

    /**
     * True for the channel step, false for the language step.
     */
    public boolean translateChannelMode;
    /**
     * In the language step, the channel whose languages are listed and which is saved together
     * with the chosen language.
     */
    public String channelId;
    public String channelName;
    /**
     * When true, saving also switches translation on; the flag is carried from the channel step
     * into the language step.
     */
    public boolean autoOpen;

    /**
     * Always opens the language step, because the channel flag is put as false.
     */
    public static void start(Context context, String channelId, String channelName, boolean autoOpen) {
        Intent intent = new Intent(context, ContentTranslateModifyActivity.class);
        intent.putExtra("isTranslateChannel", false);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelName", channelName);
        intent.putExtra("openAuto", autoOpen);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        translateChannelMode = getIntent().getBooleanExtra("isTranslateChannel", false);
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        autoOpen = getIntent().getBooleanExtra("openAuto", false);
        // Title and button text follow the step: the channel step shows "next", the language step
        // shows "sure".
        setTitle(getString(translateChannelMode ? R.string.mine_ac_content_translate_bt_translate_channel : R.string.mine_ac_content_translate_bt_translate_to));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        setRightTvText(getString(translateChannelMode ? R.string.mine_next : R.string.mine_sure));
        setRightTvTextSize(16);
        // Hidden until a row is selected, either by a tap or by applyList's preselection.
        gone(vsRightTvMenu);

        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // Falls back to an empty uid when no login info is stored.
        userUid = loginModel != null ? loginModel.getUserUID() : "";

        initAdapter();
        loadChannelList();
    }

    public final void initAdapter() {
        adapter = new TranslateModifyRvAdapter(new ArrayList<>());
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, view -> {
            onSaveClick(view);
        });
    }

    /**
     * Marks the tapped row as selected and reveals the button.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TranslateModifyRvAdapter.ModifyVO item = this.adapter.getItemOrNull(position);
        if (item == null) {
            return;
        }

        this.adapter.setSelected(item);
        visible(vsRightTvMenu);
    }

    /**
     * Both branches call the same API. On failure, the default handling runs and then an empty
     * list is shown.
     */
    public final void loadChannelList() {
        if (translateChannelMode) {
            HttpEngine.postWithOwner(this,
                    new TranslateGetChannelAndLanguageListApi()
                            .setUserUid(userUid),
                    new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                            List<TranslateModifyRvAdapter.ModifyVO> group = new ArrayList<>();
                            if (result.getData() != null) {
                                for (TranslateGetChannelAndLanguageListApi.Response channel : result.getData()) {
                                    // In the channel step each row is keyed by the channel id.
                                    group.add(new TranslateModifyRvAdapter.ModifyVO(channel.getId(), channel.getName()));
                                }
                            }
                            applyList(group);
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            applyList(new ArrayList<>());
                        }
                    });
        } else {
            HttpEngine.postWithOwner(this,
                    new TranslateGetChannelAndLanguageListApi()
                            .setUserUid(userUid),
                    new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                            List<TranslateModifyRvAdapter.ModifyVO> group = new ArrayList<>();
                            if (result.getData() != null) {
                                // A probe holding only channelId is matched with indexOf, so the
                                // lookup depends on how Response defines equality; if no channel
                                // matches, the list stays empty.
                                TranslateGetChannelAndLanguageListApi.Response cacheItem = new TranslateGetChannelAndLanguageListApi.Response();
                                cacheItem.setId(channelId);
                                int index = result.getData().indexOf(cacheItem);
                                if (index >= 0) {
                                    List<TranslateGetChannelAndLanguageListApi.Response.LangTableDTO> languages = result.getData().get(index).getLangTable();
                                    for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO language : languages) {
                                        // Each language row is keyed by its slug, which is what
                                        // saveSelection stores as the language code.
                                        group.add(new TranslateModifyRvAdapter.ModifyVO(language.getSlug(), language.getName()));
                                    }
                                }
                            }

                            applyList(group);
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            applyList(new ArrayList<>());
                        }
                    });
        }
    }

    /**
     * Shows the list, then preselects the stored choice only when its code and name are both set,
     * it belongs to this step, and the list contains an equal row.
     */
    public final void applyList(List<TranslateModifyRvAdapter.ModifyVO> list) {
        adapter.setList(list);

        TranslateEntity entity = TranslateManager.getInstance().getSavedTranslateEntity(userUid, "");
        if (entity == null) {
            return;
        }

        TranslateModifyRvAdapter.ModifyVO vo;
        if (translateChannelMode) {
            if (TextUtils.isEmpty(entity.getTranslateChannelCode()) || TextUtils.isEmpty(entity.getTranslateChannelName())) {
                return;
            }

            vo = new TranslateModifyRvAdapter.ModifyVO(entity.getTranslateChannelCode(), entity.getTranslateChannelName());

        } else {
            if (TextUtils.isEmpty(entity.getTranslateLanguageCode()) || TextUtils.isEmpty(entity.getTranslateLanguageName())) {
                return;
            }

            // A saved language is preselected only when it was saved under the channel being
            // shown. For example, a language saved under channel A leaves nothing selected while
            // browsing channel B.
            if (!channelId.equals(entity.getTranslateChannelCode())) {
                return;
            }

            vo = new TranslateModifyRvAdapter.ModifyVO(entity.getTranslateLanguageCode(), entity.getTranslateLanguageName());
        }

        if (!list.contains(vo)) {
            return;
        }

        adapter.setSelected(vo);

        visible(vsRightTvMenu);
    }

    private void onSaveClick(View view) {

        // Nothing happens until a row is selected.
        TranslateModifyRvAdapter.ModifyVO item = adapter.getSelected();
        if (item == null) {
            return;
        }

        saveSelection(item);
    }

    /**
     * In the channel step this only opens the next step; nothing is saved until a language is
     * chosen.
     */
    public final void saveSelection(TranslateModifyRvAdapter.ModifyVO item) {
        if (translateChannelMode) {
            ContentTranslateModifyActivity.start(this, item.getId(), item.getContent(), autoOpen);
        } else {
            // Starts from the saved entity, or a new one, so fields not set here keep their stored
            // values.
            TranslateEntity entity = TranslateManager.getInstance().getSavedTranslateEntity(userUid, "");
            if (entity == null) {
                entity = new TranslateEntity();
            }

            // autoOpen only switches translation on; when false, the saved on/off state is left as
            // it was.
            if (autoOpen) {
                entity.setOpenTranslate(true);
            }
            entity.setTranslateChannelCode(channelId);
            entity.setTranslateChannelName(channelName);
            entity.setTranslateLanguageCode(item.getId());
            entity.setTranslateLanguageName(item.getContent());
            TranslateManager.getInstance().saveTranslateEntity(userUid, "", entity);

            //sync to memory
            MessageTranslateManage.getInstance().loadTranslateEntity(userUid, "");

            ToastUtil.showRes(R.string.set_success);
            // Finishing by class closes every open instance, so the channel step behind this one
            // closes too.
            ActivityUtils.finishActivity(ContentTranslateModifyActivity.class);
        }
    }
}
