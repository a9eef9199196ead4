/*
 * Keeps per-user translation settings in SpManager and runs translation requests, broadcasting
 * each outcome to registered callbacks. It uses two stores: one TranslateEntity per
 * userUid_dialogId key, and, per chat id, a TranslateChatEntity map keyed by user uid. Each save
 * reads the stored JSON, changes it and writes it back. translate returns nothing; every
 * registered callback receives each outcome along with the caller's tag.
 */
package com.ab.base.translate;

import android.text.TextUtils;

import com.ab.base.R;
import com.ab.base.http.api.TranslateToApi;
import com.ab.base.http.api.UploadTranslateConfigApi;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslateManager {
    /**
     * volatile, so the double-checked getInstance publishes a fully built instance.
     */
    private static volatile TranslateManager instance;
    /**
     * Iteration runs over a snapshot, so a callback may add or remove callbacks during a notify
     * without a ConcurrentModificationException; such changes take effect from the next notify.
     */
    private List<TranslateContentCallback> mTranslateListeners = new CopyOnWriteArrayList<>();

    /**
     * Static forwarders that let the request callback in translate reach this instance's notify
     * methods.
     */
    public static void dispatchError(TranslateManager translateManager, String tag, Exception exception) {
        translateManager.notifyError(tag, exception);
    }

    public static void dispatchResultError(TranslateManager translateManager, String tag, ResultException exception) {
        translateManager.notifyResultError(tag, exception);
    }

    public static void dispatchSuccess(TranslateManager translateManager, String tag, String result) {
        translateManager.notifySuccess(tag, result);
    }

    public static TranslateManager getInstance() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every callback receives every translation outcome; the tag passed to translate is how each
     * one picks out its own requests.
     */
    public interface TranslateContentCallback {

        void onError(String tag, Exception exception);

        void onSuccess(String tag, String result);

        void onResultError(String tag, ResultException exception);
    }

    public TranslateEntity getSavedTranslateEntity(String userUid, String dialogId) {
        if (userUid == null) {
            return null;
        }
        // The key joins both ids, so "u1" and "d9" give "u1_d9"; string concatenation turns a null
        // dialogId into "u1_null".
        String saved = SpManager.getInstance().getAutoTranslate(userUid + "_" + dialogId);
        // An empty stored value, which saveTranslateEntity writes for a null entity, reads as no
        // setting.
        if (!TextUtils.isEmpty(saved)) {
            return GsonUtils.getGson().fromJson(saved, TranslateEntity.class);
        }
        return null;
    }

    public TranslateEntity getTranslateEntityFromChat(String chatId, String userUid) {
        if (chatId == null || userUid == null) {
            return null;
        }
        String saved = SpManager.getInstance().getChatTranslate(chatId);
        if (!TextUtils.isEmpty(saved)) {
            TranslateChatEntity translateChatEntity = GsonUtils.getGson().fromJson(saved, TranslateChatEntity.class);
            if (translateChatEntity != null && translateChatEntity.getTranslateEntityMap() != null) {
                // Returns null for a user who is absent from the map.
                return translateChatEntity.getTranslateEntityMap().get(userUid);
            }
        }
        return null;
    }

    public final void notifyError(String tag, Exception exception) {
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onError(tag, exception);
        }
    }

    public final void notifyResultError(String tag, ResultException exception) {
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onResultError(tag, exception);
        }
    }

    public final void notifySuccess(String tag, String result) {
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onSuccess(tag, result);
        }
    }

    /**
     * Duplicates are allowed, so a callback added twice is notified twice; removeCallback removes
     * one occurrence per call.
     */
    public void addCallback(TranslateContentCallback callback) {
        mTranslateListeners.add(callback);
    }

    public void removeCallback(TranslateContentCallback callback) {
        mTranslateListeners.remove(callback);
    }

    /**
     * Validation failures are not thrown; they go to onError of every callback, with the same tag.
     */
    public void translate(String tag, String userUid, TranslateEntity translateEntity, String content, boolean needCheck) {
        if (TextUtils.isEmpty(userUid)) {
            notifyError(tag, new IllegalArgumentException("The uId is null or empty"));
            return;
        }
        if (translateEntity == null) {
            notifyError(tag, new IllegalArgumentException("The entity is null"));
            return;
        }
        // With needCheck false, the open flag is ignored.
        if (needCheck && !translateEntity.isOpenTranslate()) {
            notifyError(tag, new IllegalArgumentException("The entity not open"));
            return;
        }

        // Whitespace-only content succeeds at once with its trimmed form, so "  " gives "", and no
        // request is sent.
        if (StringUtils.isSpace(content)) {
            notifySuccess(tag, content.trim());
            return;
        }
        // The request carries the content, the entity's channel code, its language code as the
        // target, and the user uid.
        HttpEngine.post(new TranslateToApi()
                .setContent(content)
                .setChannelCode(translateEntity.getTranslateChannelCode())
                .setTo(translateEntity.getTranslateLanguageCode())
                .setUserUid(userUid), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // Only a ResultException that carries HttpData goes to onResultError; any other
                // failure, including one without data, goes to onError.
                if (e instanceof ResultException && ((ResultException) e).getHttpData() != null) {
                    dispatchResultError(TranslateManager.this, tag, (ResultException) e);
                } else {
                    dispatchError(TranslateManager.this, tag, e);
                }
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                if (result.getData() != null) {
                    dispatchSuccess(TranslateManager.this, tag, result.getData());
                } else {
                    // A success with no data becomes a failure carrying the generic business
                    // message, so callbacks see onError rather than onSuccess.
                    this.onFail(new IllegalArgumentException(StringUtils.getString(R.string.business_code_99999)));
                }
            }
        });
    }

    public void saveTranslateEntity(String userUid, String dialogId, TranslateEntity translateEntity) {
        if (userUid == null) {
            return;
        }
        try {
            // Keeps the stored id. If nothing was saved, or translateEntity is null, the exception
            // is caught and the entity keeps its own id.
            TranslateEntity saved = getSavedTranslateEntity(userUid, dialogId);
            translateEntity.setTranslateId(saved.getTranslateId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = "";
        if (translateEntity != null) {
            json = GsonUtils.getGson().toJson(translateEntity);
        }
        // A null entity is stored as an empty string, which getSavedTranslateEntity reads back as
        // null, clearing the setting.
        SpManager.getInstance().setAutoTranslate(userUid + "_" + dialogId, json);
    }

    public void setOpenTranslate(String userUid, String dialogId, boolean isOpen) {
        // Read-modify-write: a missing record starts from defaults, with translateId 0 and null
        // codes. A null userUid ends in saveTranslateEntity returning without storing anything.
        TranslateEntity entity = getSavedTranslateEntity(userUid, dialogId);
        if (entity == null) {
            entity = new TranslateEntity();
        }
        entity.setOpenTranslate(isOpen);
        saveTranslateEntity(userUid, dialogId, entity);
    }

    public TranslateEntity createChatTranslateEntity(String chatId, String userUid, String translateChannelCode, String translateChannelName,
                                                     String translateLanguageCode, String translateLanguageName) {
        if (chatId == null || userUid == null) {
            return null;
        }
        TranslateEntity newItem = new TranslateEntity();
        newItem.setTranslateChannelCode(translateChannelCode);
        newItem.setTranslateChannelName(translateChannelName);
        newItem.setTranslateLanguageCode(translateLanguageCode);
        newItem.setTranslateLanguageName(translateLanguageName);
        // Copies the id and open flag of this user's existing entry. If the chat has no entry for
        // the user, the lookup returns null and the copy throws; that exception is ignored, so the
        // new item keeps id 0 and open false. Unparsable JSON is ignored the same way.
        try {
            String json = SpManager.getInstance().getChatTranslate(chatId);
            TranslateChatEntity translateChatEntity = null;
            if (!TextUtils.isEmpty(json)) {
                translateChatEntity = GsonUtils.getGson().fromJson(json, TranslateChatEntity.class);
            }
            if (translateChatEntity != null && translateChatEntity.getTranslateEntityMap() != null) {
                newItem.setTranslateId(translateChatEntity.getTranslateEntityMap().get(userUid).getTranslateId());
                newItem.setOpenTranslate(translateChatEntity.getTranslateEntityMap().get(userUid).isOpenTranslate());
            }
        } catch (Exception ignored) {

        }
        // Replaces the user's entry even when no earlier entry existed.
        saveChatTranslateEntity(chatId, userUid, newItem);
        return newItem;
    }

    public TranslateEntity createTranslateEntity(String chatId, String userUid, String translateChannelCode, String translateChannelName,
                                                 String translateLanguageCode, String translateLanguageName,
                                                 boolean isOpenTranslate, long translateId) {
        if (chatId == null || userUid == null) {
            return null;
        }
        // Unlike createChatTranslateEntity, every field comes from the arguments, so the stored id
        // and open flag are overwritten.
        TranslateEntity newItem = new TranslateEntity();
        newItem.setOpenTranslate(isOpenTranslate);
        newItem.setTranslateChannelCode(translateChannelCode);
        newItem.setTranslateChannelName(translateChannelName);
        newItem.setTranslateLanguageCode(translateLanguageCode);
        newItem.setTranslateLanguageName(translateLanguageName);
        newItem.setTranslateId(translateId);

        saveChatTranslateEntity(chatId, userUid, newItem);
        return newItem;
    }

    public TranslateEntity updateOpenTranslate(String chatId, String userUid, boolean isOpenTranslate) {
        if (chatId == null || userUid == null) {
            return null;
        }
        TranslateEntity item = getTranslateEntityFromChat(chatId, userUid);
        // Creates no entry: with no stored setting, it returns null and writes nothing.
        if (item == null) {
            return null;
        }
        item.setOpenTranslate(isOpenTranslate);
        saveChatTranslateEntity(chatId, userUid, item);
        return item;
    }

    public void saveChatTranslateEntity(String chatId, String userUid, TranslateEntity translateEntity) {
        // Any null argument makes this a no-op.
        if (chatId == null || userUid == null || translateEntity == null) {
            return;
        }
        String json = SpManager.getInstance().getChatTranslate(chatId);
        TranslateChatEntity translateChatEntity = null;
        if (!TextUtils.isEmpty(json)) {
            translateChatEntity = GsonUtils.getGson().fromJson(json, TranslateChatEntity.class);
        }
        if (translateChatEntity == null) {
            translateChatEntity = new TranslateChatEntity();
        }
        if (translateChatEntity.getTranslateEntityMap() == null) {
            translateChatEntity.setTranslateEntityMap(new HashMap<>());
        }
        // Only this user's entry changes, and the others in the chat are written back unchanged.
        // For example, {u1:A} plus u2:B gives {u1:A, u2:B}, and a later save for u1 replaces A.
        translateChatEntity.getTranslateEntityMap().put(userUid, translateEntity);
        String saveJson = GsonUtils.getGson().toJson(translateChatEntity);
        SpManager.getInstance().setChatTranslate(chatId, saveJson);
    }

    public void uploadTranslateConfig(String userUid, String dialogId) {
        TranslateEntity fromStore = getSavedTranslateEntity(userUid, dialogId);
        TranslateEntity fromChat = getTranslateEntityFromChat(userUid, dialogId);

        // The chat record fills the plain channel fields and the per-dialog record fills the
        // receive fields; either block is left unset when its record is missing.
        UploadTranslateConfigApi uploadTranslateConfigApi = new UploadTranslateConfigApi();
        if (fromChat != null) {
            uploadTranslateConfigApi.setChannel(fromChat.getTranslateChannelCode())
                    .setChannelName(fromChat.getTranslateChannelName())
                    .setId(fromChat.getTranslateId())
                    .setTargetLangName(fromChat.getTranslateLanguageName())
                    .setTargetLang(fromChat.getTranslateLanguageCode())
                    .setTranslateSwitch(fromChat.isOpenTranslate() ? 1 : 0);
        }
        uploadTranslateConfigApi.setUserUid(userUid);
        if (fromStore != null) {
            uploadTranslateConfigApi.setReceiveChannel(fromStore.getTranslateChannelCode())
                    .setReceiveChannelName(fromStore.getTranslateChannelName())
                    .setReceiveTargetLangName(fromStore.getTranslateLanguageName())
                    .setReceiveTargetLang(fromStore.getTranslateLanguageCode())
                    .setReceiveTranslateSwitch(fromStore.isOpenTranslate() ? 1 : 0);
        }
        uploadTranslateConfigApi.setLevel(1);
        uploadTranslateConfigApi.setDialogId(dialogId);
        // Posted with ApplicationLifecycle as owner; neither callback reports anything back to the
        // caller.
        HttpEngine.postWithOwner(ApplicationLifecycle.getInstance(), uploadTranslateConfigApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                new StringBuilder().append("result").append(GsonUtils.getGson().toJson(result));
            }
        });
    }

    /**
     * The user's send-side translation settings of the chat.
     */
    public TranslateEntity getChatConfig(String userUid, String chatId) {
        return getTranslateEntityFromChat(userUid, chatId);
    }

    public TranslateEntity updateTranslateOpen(String userUid, String chatId, boolean isOpen) {
        return updateOpenTranslate(userUid, chatId, isOpen);
    }

    /**
     * The user's receive-side translation settings of the chat.
     */
    public TranslateEntity getDefaultConfig(String userUid, String chatId) {
        return getSavedTranslateEntity(userUid, chatId);
    }

    public void saveConfig(String userUid, String chatId, TranslateEntity entity) {
        // Forwards to saveTranslateEntity with the arguments in the same order, so the same null
        // rules apply.
        saveTranslateEntity(userUid, chatId, entity);
    }

    public void setTranslateOpen(String userUid, String chatId, boolean isOpen) {
        // Behaves like setOpenTranslate, including creating a default record when none exists.
        setOpenTranslate(userUid, chatId, isOpen);
    }

    /**
     * Sends the chat's current translation settings to the server.
     */
    public void resetConfig(String userUid, String chatId) {
        uploadTranslateConfig(userUid, chatId);
    }
}
