/*
 * Shows a centred form for adding or editing one chat link, made of a name and a URL. When no link
 * is passed in, it creates a new entry; otherwise it edits the given one. onCreate fills the
 * fields, and the save button runs save. save validates the input, shows the host activity's
 * loading dialog, and posts either a create or an update request. On success the resulting link
 * goes to the OnSaveListener and the popup closes; on failure the popup closes and the error goes
 * to HttpExceptionHandler.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.NetUtils;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.api.ChatLinkCreateApi;
import com.ab.im.chat.api.ChatLinkGetListApi;
import com.ab.im.chat.api.ChatLinkUpdateApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.utils.StringUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drasano.Logger;
import com.lxj.xpopup.core.CenterPopupView;

public class ChatLinkModifyPopup extends CenterPopupView {

    public TextView titleView;
    public EditText nameEdit;
    public EditText urlEdit;
    public View cancelButton;
    public View saveButton;

    /**
     * The target chat and whether it is a group go into both requests, with isGroupChat mapped to
     * tag type 2 for a group and 1 otherwise.
     */
    public String chatId;
    public boolean isGroupChat;
    /**
     * save overwrites both with the field text; until then url holds the prefill value passed to
     * the constructor.
     */
    public String name;
    public String url;
    /**
     * Null means add mode and non-null means edit mode; this choice drives the title, the
     * prefilled fields and which request save sends.
     */
    public ChatLinkGetListApi.ChatLinkDTO link;
    public OnSaveListener saveListener;

    public ChatLinkModifyPopup(@NonNull Context context, String chatId, boolean isGroupChat, ChatLinkGetListApi.ChatLinkDTO link, String url) {
        super(context);
        this.chatId = chatId;
        this.isGroupChat = isGroupChat;
        this.link = link;
        this.url = url;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_link_modify;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        nameEdit = findViewById(R.id.et_name);
        urlEdit = findViewById(R.id.et_url);
        cancelButton = findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);

        titleView.setText(link == null ? R.string.chat_link_tv_add : R.string.chat_link_tv_modify);

        if (link != null) {
            nameEdit.setText(link.getTagName());
            nameEdit.setSelection(nameEdit.getText().toString().length());
            urlEdit.setText(link.getTagUrl());
        } else {
            // The url argument only prefills in add mode, and a null value becomes an empty field.
            urlEdit.setText(url == null ? "" : url);
        }

        // Single debouncing drops rapid repeat taps on both buttons.
        ClickUtils.applySingleDebouncing(cancelButton, v -> dismiss());
        ClickUtils.applySingleDebouncing(saveButton, v -> {
            save();
        });
    }

    public final void save() {
        KeyboardUtils.hideSoftInput(this);
        name = nameEdit.getText().toString();
        // A name of only spaces is rejected, but the name is kept untrimmed, so " a " is sent with
        // its spaces.
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtil.show(R.string.chat_link_toast_name_empty);
            return;
        }
        url = urlEdit.getText().toString();
        // The URL is checked as typed, without trimming, first for emptiness and then by
        // StringUtils.isUrl; each failure shows its own toast and returns before any request.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(R.string.chat_link_toast_url_empty);
            return;
        }
        if (!StringUtils.isUrl(url)) {
            ToastUtil.show(R.string.chat_link_toast_url_invalid);
            return;
        }

        url = NetUtils.formatUrl(url);

        // The loading dialog shown here is hidden in every success and failure callback of both
        // requests.
        showLoading();
        if (link == null) {
            // 添加
            createLink(name, url);
        } else {
            // 编辑
            updateLink(name, url);
        }
    }

    /**
     * 创建
     */
    public final void createLink(String name, String url) {
        // Sends the current user, chat, name, URL and tag type, and the response carries the
        // created link.
        HttpEngine.post(
                new ChatLinkCreateApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setDialog(chatId)
                        .setTagName(name)
                        .setTagUrl(url)
                        .setTagType(isGroupChat ? 2 : 1),
                new SimpleHttpCallback<HttpData<ChatLinkGetListApi.ChatLinkDTO>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<ChatLinkGetListApi.ChatLinkDTO> data) {
                        hideLoading();
                        // The listener is told only when the response holds a link, yet the popup
                        // closes and the toast shows either way; link is null on this path, so the
                        // add message is used.
                        if (data != null && data.getData() != null) {
                            Logger.logDefault("创建聊天链接成功");
                            if (saveListener != null) {
                                saveListener.onSave(data.getData());
                            }
                        }
                        dismiss();
                        ToastUtil.show(link == null ? R.string.chat_link_toast_add_success : R.string.chat_link_toast_modify_success);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure also closes the popup, so the typed input is not kept.
                        super.onFail(e);
                        hideLoading();
                        dismiss();
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    /**
     * 更新
     */
    public final void updateLink(String name, String url) {
        // Uses the same fields as createLink plus the tag id of the edited link, and the response
        // holds a Boolean.
        HttpEngine.post(
                new ChatLinkUpdateApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setDialog(chatId)
                        .setTagId(link.getTagId())
                        .setTagName(name)
                        .setTagUrl(url)
                        .setTagType(isGroupChat ? 2 : 1),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        hideLoading();
                        // A null result in a non-null response is treated like false.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Logger.logDefault("创建聊天链接成功");
                            // The edited DTO is changed in place, so the caller's object sees the
                            // new name and URL, and that same instance goes to the listener.
                            link.setTagName(name);
                            link.setTagUrl(url);
                            if (saveListener != null) {
                                saveListener.onSave(link);
                            }
                            // Only a true result closes the popup; any other answer leaves it open
                            // after hiding the loading dialog. link is non-null here, so the
                            // modify message shows.
                            dismiss();
                            ToastUtil.show(link == null ? R.string.chat_link_toast_add_success : R.string.chat_link_toast_modify_success);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideLoading();
                        dismiss();
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    /**
     * Loading feedback appears only when the host activity is a BaseActivity; otherwise both this
     * method and hideLoading do nothing.
     */
    public final void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    public void setOnSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Receives the created link, or in edit mode the updated original instance.
     */
    public interface OnSaveListener {
        void onSave(ChatLinkGetListApi.ChatLinkDTO link);
    }
}
