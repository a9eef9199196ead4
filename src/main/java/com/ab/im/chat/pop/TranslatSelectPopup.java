/*
 * Shows a bottom sheet where the user picks either a translation channel or a language within one
 * channel, then reports the pick through a callback. The constructor fixes the mode and the title.
 * onCreate binds the views and wires close, confirm and search, then builds only the adapter for
 * that mode and sends one request to fill it. Each response keeps the full result in channelItems
 * or languageItems, and the search box filters that copy by substring into the adapter. Confirm
 * reads the adapter's current selection, passes it to the listener and dismisses the sheet.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.TranslateModifyRvAdapter;
import com.ab.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslatSelectPopup extends BottomPopupView {

    public TextView titleView;
    public View closeButton;
    public View confirmButton;
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public TranslateModifyRvAdapter channelAdapter;
    public TranslateModifyRvAdapter languageAdapter;

    public String title = "";
    public String sourceId = "";
    /**
     * True shows channels and false shows languages. The constructor sets it once, and onCreate,
     * the search handler, filterItems and confirm all read it to choose which adapter and list to
     * use.
     */
    public boolean channelMode;
    /**
     * In language mode this is the id of the channel whose languages are listed; getLanguageList
     * matches it against the ids in the response.
     */
    public String languageCode;
    /**
     * These are the full, unfiltered lists. Each response replaces the list with a plain ArrayList
     * holding what that request returned. Search always filters from these lists, never from what
     * the adapter is currently showing.
     */
    public List<TranslateModifyRvAdapter.ModifyVO> channelItems = new CopyOnWriteArrayList<>();
    public List<TranslateModifyRvAdapter.ModifyVO> languageItems = new CopyOnWriteArrayList<>();
    /**
     * This may be null; confirm then only dismisses the sheet.
     */
    public OnSelectListener selectListener;

    public TranslatSelectPopup(@NonNull Context context,
                               String sourceId,
                               boolean channelMode,
                               String languageCode,
                               OnSelectListener selectListener) {
        super(context);
        this.channelMode = channelMode;
        this.languageCode = languageCode;
        if (channelMode) {
            title = context.getString(R.string.chat_ac_content_translate_bt_translate_channel);
        }else {
            title = context.getString(R.string.chat_translate_title_language);
        }
        this.sourceId = sourceId;
        this.selectListener = selectListener;

        channelItems.clear();
        languageItems.clear();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_translat_select;
    }

    @Override
    public int getPopupHeight() {
        // The sheet takes 90% of the screen height, truncated to an int; for example, a 2400 px
        // screen gives 2160 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.9);
    }

    /**
     * Builds the channel adapter with an empty list; the request fills it later. A tap marks the
     * tapped row as the adapter's selection, which confirm reads later. getItemOrNull returns null
     * for a position with no item, and that tap is ignored.
     */
    public final void initChannelAdapter() {
        channelAdapter = new TranslateModifyRvAdapter(new ArrayList<>());
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                TranslateModifyRvAdapter.ModifyVO item = channelAdapter.getItemOrNull(i);
                if (item == null) {
                    return;
                }
                channelAdapter.setSelected(item);
            }
        });
    }

    /**
     * This is the language-mode counterpart of initChannelAdapter. A tap records the selection on
     * languageAdapter for confirm to read.
     */
    public final void initLanguageAdapter() {
        languageAdapter = new TranslateModifyRvAdapter(new ArrayList<>());
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                TranslateModifyRvAdapter.ModifyVO item = languageAdapter.getItemOrNull(i);
                if (item == null) {
                    return;
                }
                languageAdapter.setSelected(item);
            }
        });
    }

    /**
     * Sends the same channel-and-language request as getChannelList but keeps only the languages
     * of the channel whose id equals languageCode. The channel is found by calling indexOf with a
     * probe Response that holds only that id, so the match goes through Response.equals. If no
     * channel matches, or the data is null, the list becomes empty.
     */
    private void getLanguageList() {

        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi()
                        .setUserUid(sourceId)
                , new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>() {
                    @Override
                    public void onFail(Exception e) {
                        // On failure the exception message is shown as a toast, and both the
                        // adapter and the stored list keep their previous contents.
                        ToastUtil.show(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        List<TranslateModifyRvAdapter.ModifyVO> items = new ArrayList<>();
                        if (result.getData() != null) {
                            TranslateGetChannelAndLanguageListApi.Response tmp = new TranslateGetChannelAndLanguageListApi.Response();
                            tmp.setId(languageCode);

                            TranslateGetChannelAndLanguageListApi.Response currChannel;
                            int index = result.getData().indexOf(tmp);
                            if (index >= 0) {
                                currChannel = result.getData().get(index);
                                // Each language of the matched channel becomes one row, built from
                                // its slug and its name, in server order.
                                for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO langTableDTO : currChannel.getLangTable()) {
                                    items.add(new TranslateModifyRvAdapter.ModifyVO(langTableDTO.getSlug(), langTableDTO.getName()));
                                }
                            }
                        }
                        // The full copy is replaced before it is displayed, so later searches
                        // filter the new data rather than the old.
                        languageItems = items;
                        languageAdapter.setList(items);

                    }
                }) {
                });

    }

    /**
     * Builds one row per channel from its id and name, in server order. Null data gives an empty
     * list.
     */
    private void getChannelList() {

        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi()
                        .setUserUid(sourceId)
                , new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>() {
                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.show(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        List<TranslateModifyRvAdapter.ModifyVO> items = new ArrayList<>();
                        if (result.getData() != null) {
                            for (TranslateGetChannelAndLanguageListApi.Response channel : result.getData()) {
                                items.add(new TranslateModifyRvAdapter.ModifyVO(channel.getId(), channel.getName()));
                            }
                        }

                        channelItems = items;
                        channelAdapter.setList(items);
                    }
                }) {
                });


    }

    /**
     * Keeps the items whose content contains filterStr, case-sensitively; for example, "Eng" keeps
     * "English" but not "english". It filters the stored full list for the current mode and shows
     * the result without changing that list. If the list is null, nothing happens.
     */
    public final void filterItems(String filterStr) {

        List<TranslateModifyRvAdapter.ModifyVO> items = new ArrayList<>();
        if (channelMode) {
            if (channelItems == null) {
                return;
            }
            for (TranslateModifyRvAdapter.ModifyVO item : channelItems) {
                if (item.getContent().contains(filterStr)) {
                    items.add(item);
                }
            }
            channelAdapter.setList(items);
        }else {
            if (languageItems == null) {
                return;
            }
            for (TranslateModifyRvAdapter.ModifyVO item : languageItems) {
                if (item.getContent().contains(filterStr)) {
                    items.add(item);
                }
            }
            languageAdapter.setList(items);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.bt_close);
        confirmButton = findViewById(R.id.bt_confirm);
        searchEdit = findViewById(R.id.edt_search);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);
        titleView.setText(title);

        // Single-debouncing drops rapid repeated taps, so a double tap runs the handler once.
        ClickUtils.applySingleDebouncing(closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(confirmButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the value for the current mode is read; the other stays null. The listener
                // therefore gets (channel, null) or (null, language), and the selected value
                // itself can be null if no row was tapped.
                TranslateModifyRvAdapter.ModifyVO channel = null;
                TranslateModifyRvAdapter.ModifyVO language = null;
                if (channelMode) {
                    channel = channelAdapter.getSelected();
                }else {
                    language = languageAdapter.getSelected();
                }
                if (selectListener != null) {
                    selectListener.onSelect(channel, language);
                }
                dismiss();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text restores the full stored list for the mode. Any other text goes
                // through filterItems, which filters that same list again each time.
                if (channelMode) {
                    if (s.length() == 0) {
                        channelAdapter.setList(channelItems != null ? channelItems : new ArrayList<>());
                    } else {
                        filterItems(s.toString());
                    }
                }else {
                    if (s.length() == 0) {
                        languageAdapter.setList(languageItems != null ? languageItems : new ArrayList<>());
                    } else {
                        filterItems(s.toString());
                    }
                }
            }
        });

        // The adapter must exist and be attached before the request starts, because the response
        // callback calls setList on it. Only the adapter for the current mode is ever created; the
        // other field stays null.
        if (channelMode) {
            initChannelAdapter();
            recyclerView.setAdapter(channelAdapter);
            getChannelList();
        }else {
            initLanguageAdapter();
            recyclerView.setAdapter(languageAdapter);
            getLanguageList();
        }
    }

    /**
     * Receives the result of confirm. In the current mode at most one argument is non-null.
     */
    public interface OnSelectListener{
        void onSelect(TranslateModifyRvAdapter.ModifyVO channel, TranslateModifyRvAdapter.ModifyVO language);
    }
}
