/*
 * Shows a drop-down list for notice translation that works in one of two modes fixed at
 * construction: picking a single channel, or picking several target languages for the current
 * channel. onCreate builds only the adapter for the active mode, and both modes fetch the same
 * channel-and-language list from the server. Channel mode reports its choice on tap and closes at
 * once. Language mode lets taps toggle rows and reports the checked set when the popup is
 * dismissed.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.ab.im.chat.adapter.TranslateModifyRvNoticeAdapter.ModifyVO;
import com.ab.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.internal.LinkedTreeMap;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class NoticeTranslatePopup extends PartShadowPopupView {
    public Context context;
    /**
     * Read in onCreate to pick the adapter and request, and in onDismiss to decide whether to
     * report languages.
     */
    public boolean isChannelMode;
    /**
     * In channel mode this marks which row starts checked. In language mode it picks whose
     * language table is listed.
     */
    public String channelId;
    public RecyclerView recyclerView;
    public TranslateModifyRvNoticeAdapter channelAdapter;
    public TranslateModifyRvNoticeAdapter languageAdapter;
    public OnClickListener clickListener;
    /**
     * Both lists start empty so the handlers have a list before the first load. Each successful
     * load replaces the field with the ArrayList built in the callback.
     */
    public List<ModifyVO> channels = new CopyOnWriteArrayList<>();
    public List<ModifyVO> languages = new CopyOnWriteArrayList<>();
    /**
     * Earlier language choice, keyed by slug; a slug counts as selected when its value is
     * non-empty. Null or empty means there was no earlier choice, which triggers the English
     * default.
     */
    public LinkedTreeMap<String, String> selectedLanguages;
    /**
     * Set to true by setChannelId when the channel is replaced after construction.
     */
    public boolean channelChanged;

    public NoticeTranslatePopup(@NonNull Context context, boolean isChannelMode, String channelId, LinkedTreeMap<String, String> selectedLanguages) {
        super(context);
        this.context = context;
        this.isChannelMode = isChannelMode;
        this.channelId = channelId;
        this.selectedLanguages = selectedLanguages;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_notice_translate_setting;
    }

    /**
     * A tap unchecks every channel, checks the tapped one, redraws, reports it through
     * onItemSelected and closes the popup.
     */
    public final void initChannelAdapter() {
        channelAdapter = new TranslateModifyRvNoticeAdapter(true);
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every flag first leaves exactly one channel checked after the tap.
                channels.forEach((ModifyVO m) -> {
                    m.setChecked(false);
                });
                channels.get(position).setChecked(true);
                channelAdapter.notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.onItemSelected(channels.get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * A tap toggles one language, with at most 15 rows checked at a time.
     */
    public final void initLanguageAdapter() {
        languageAdapter = new TranslateModifyRvNoticeAdapter(false);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Prevent selecting more than 15 languages
                AtomicInteger count = new AtomicInteger();
                // The counter is an AtomicInteger only because the lambda cannot reassign a local
                // int. The count is taken before the tapped row changes.
                languages.forEach((ModifyVO m) -> {
                    if (m.isChecked()) {
                        count.getAndIncrement();
                    }
                });

                // English is never toggled, so it keeps the state the load gave it. A tap on it
                // changes nothing but still refreshes that row.
                if (!"en".equals(languages.get(position).getId())) {
                    if (languages.get(position).isChecked()) {
                        languages.get(position).setChecked(false);
                    } else {
                        // The count is taken before checking, so with 14 checked a fifteenth is
                        // accepted, while with 15 checked the tap only shows the limit toast.
                        // Unchecking is always allowed.
                        if (count.get() < 15) {
                            languages.get(position).setChecked(true);
                        } else {
                            ToastUtil.show(getContext().getString(R.string.chat_notice_select_language_max));
                        }
                    }
                }
                languageAdapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);

        // Only the adapter for the active mode is created, so the other adapter field stays null.
        if (isChannelMode) {
            initChannelAdapter();
            recyclerView.setAdapter(channelAdapter);
            getChannelList();
        } else {
            initLanguageAdapter();
            recyclerView.setAdapter(languageAdapter);
            getLanguageList();
        }
    }

    /**
     * Get channel and language list, compare current channelId, show the result
     */
    private void getChannelList() {
        // The request is tied to this popup through postWithOwner. On success it builds one row
        // per channel and checks the row whose id equals channelId.
        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()),
                new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<ModifyVO> list = new ArrayList<>();
                // A null payload leaves an empty list, which still replaces the adapter contents.
                if (data.getData() != null) {
                    for (TranslateGetChannelAndLanguageListApi.Response r : data.getData()) {
                        if (r.getId().equals(channelId)) {
                            list.add(new ModifyVO(r.getId(), r.getName(), true));
                        } else {
                            list.add(new ModifyVO(r.getId(), r.getName()));
                        }
                    }
                }

                channels = list;
                channelAdapter.setList(channels);
            }

            @Override
            public void onFail(Exception e) {
                // A failure only shows the exception message, and the rows keep their previous
                // contents.
                ToastUtil.show(e.getMessage());
            }
        });
    }

    /**
     * Sends the same request as getChannelList but lists the language table of the one channel
     * matching channelId.
     */
    private void getLanguageList() {
        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()),
                new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<ModifyVO> list = new ArrayList<>();
                if (data.getData() != null) {
                    // The channel is found with a probe Response carrying only channelId, so the
                    // match depends on how Response.equals compares entries. No match (pos of -1)
                    // leaves the list empty.
                    TranslateGetChannelAndLanguageListApi.Response res = new TranslateGetChannelAndLanguageListApi.Response();
                    res.setId(channelId);
                    int pos = data.getData().indexOf(res);

                    if (pos >= 0) {
                        for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO t : data.getData().get(pos).getLangTable()) {
                            // With no earlier choice, English is checked and reported at once
                            // through onLanguagesSelected, so the listener gets a default before
                            // the popup closes. Every other slug starts unchecked.
                            if (selectedLanguages == null || selectedLanguages.size() == 0) {
                                // If first time to enter language setting and select nothing, by default select English
                                if ("en".equals(t.getSlug())) {
                                    ModifyVO currentItem = new ModifyVO(t.getSlug(), t.getName(), true);
                                    list.add(currentItem);
                                    List<ModifyVO> selected = new ArrayList<>();
                                    selected.add(currentItem);
                                    if (clickListener != null) {
                                        clickListener.onLanguagesSelected(selected);
                                    }
                                } else {
                                    list.add(new ModifyVO(t.getSlug(), t.getName()));
                                }
                            } else {
                                // Not first time to enter language setting, recover the previous select
                                if (!TextUtils.isEmpty(selectedLanguages.get(t.getSlug()))) {
                                    // A slug is restored as checked only when the saved map holds
                                    // a non-empty value for it.
                                    list.add(new ModifyVO(t.getSlug(), t.getName(), true));
                                } else {
                                    list.add(new ModifyVO(t.getSlug(), t.getName()));
                                }
                            }
                        }
                    }
                }

                // Replacing the field keeps the click handler's positions in line with the rows
                // just given to the adapter.
                languages = list;
                languageAdapter.setList(languages);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.show(e.getMessage());
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Language mode reports the checked set on every close, even an empty list if nothing
        // loaded. Channel mode has already reported from its click handler.
        if (!isChannelMode && languages != null) {
            List<ModifyVO> list = new ArrayList<>();
            languages.forEach((ModifyVO m) -> {
                if (m.isChecked()) {
                    list.add(m);
                }
            });

            if (clickListener != null) {
                clickListener.onLanguagesSelected(list);
            }
        }
    }

    /**
     * onItemSelected fires on a channel tap. onLanguagesSelected fires for the English default and
     * for the set reported on dismiss.
     */
    public interface OnClickListener {
        void onItemSelected(ModifyVO item);
        void onLanguagesSelected(List<ModifyVO> selected);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Switches the channel and reloads its languages without the earlier selection, so the reload
     * falls back to English only. The popup must be in language mode with onCreate already run,
     * because the success callback calls setList on languageAdapter.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
        this.channelChanged = true;
        this.selectedLanguages = null;
        getLanguageList();
    }

}
