/*
 * Drives a chat screen around one CopyOnWriteArrayList of MessageModel rows that backs a
 * ChatListExtAdapter. A history callback fills the list from the OIM message manager, and send,
 * receive, read-status, connection and translation listeners keep it current; the constructor
 * builds them, initView registers them and onDestroy removes most of them. Outgoing messages pass
 * through prepareMessage and then storeMessage or sendNewMessage, and listener callbacks insert or
 * update the matching row. Read receipts gather in pendingReadIds and a main-looper handler
 * flushes them every two seconds. Subclasses fill abstract hooks, and onEvent uses the adapter
 * that initView creates, so initView must run first.
 */
package com.ab.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.activity.BaseActivity;
import com.ab.base.audio.VoicePlayListener;
import com.ab.base.audio.VoicePlayer;
import com.ab.base.helper.TextFilter;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.CollectAddApi;
import com.ab.base.http.api.GetUserAuthorityApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.message.AttachUploadManager;
import com.ab.base.message.MessageTranslateManage;
import com.ab.base.message.listener.MessageTranslateStatusListener;
import com.ab.base.translate.TranslateEntity;
import com.ab.base.translate.TranslateManager;
import com.ab.base.utils.DimenUtils;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.MessageMediaUtil;
import com.ab.base.utils.NotificationManager;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.TipsPopup;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.base.view.web.ChatLinkActivity;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.ChatLinkRvAdapter;
import com.ab.im.chat.adapter.ChatListExtAdapter;
import com.ab.im.chat.adapter.TranslateModifyRvAdapter;
import com.ab.im.chat.api.ChatLinkDeleteApi;
import com.ab.im.chat.api.ChatLinkGetListApi;
import com.ab.im.chat.api.ScheduleGetInfoApi;
import com.ab.im.chat.api.ScheduleSetInfoApi;
import com.ab.im.chat.api.StickersCollectAddApi;
import com.ab.im.chat.bean.DefaultTranslateConfigBean;
import com.ab.im.chat.bean.StickersBean;
import com.ab.im.chat.databinding.ActivityBaseChatBinding;
import com.ab.im.chat.pop.ChatLinkModifyPopup;
import com.ab.im.chat.pop.ChatLinksSettingPopup;
import com.ab.im.chat.pop.FileReUploadPop;
import com.ab.im.chat.pop.ForwardHasNotSupportTipsPopup;
import com.ab.im.chat.pop.MessageAtPickerPopup;
import com.ab.im.chat.pop.MessageDeleteConfirmPopup;
import com.ab.im.chat.pop.MessageMenuPopUp;
import com.ab.im.chat.pop.MessageResendConfirmPopup;
import com.ab.im.chat.pop.MessageStickersSearchPopup;
import com.ab.im.chat.pop.MessageWithdrawConfirmPopup;
import com.ab.im.chat.pop.QuitTipsPopup;
import com.ab.im.chat.utils.ChatListDiffCallBack;
import com.ab.im.chat.utils.EmojiManage;
import com.ab.im.chat.utils.KeyBoardUtils;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.MessageMenu;
import com.ab.im.chat.view.ChatBottomBar;
import com.ab.im.chat.view.CustomLinearLayoutManager;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageActionType;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.builder.MessageModelBuilder;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.ab.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.jimsdk.jetim.utils.Utils;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.ab.mediapick.PicturePreviewUtil;
import com.ab.mediapick.PictureSelectorUtil;
import com.ab.mediapick.PreviewModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.owen.im.internal.listener.MessageReceiveListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.ReadStatusChangedListener;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.listener.SimpleConnectListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.utils.MMKVUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclasses supply the chat-specific behaviour through the abstract hooks at the end;
 * interceptMessage lets them take an incoming message before the default insertion into the list.
 */
public abstract class BaseChatActivity extends BaseActivity<ActivityBaseChatBinding> {

    /**
     * The message being quoted. startQuote sets it, the bottom bar's onQuoteCleared callback
     * resets it to null, and sendTextMessage copies its server id into the next text message's
     * quote ID.
     */
    public MessageModel quoteMessage;
    /**
     * Single tips popup instance: showTips only changes its text while it is non-null instead of
     * opening a second one, and dismissTips dismisses it and resets it to null.
     */
    public TipsPopup tipsPopup;
    /**
     * Non-null only while the link settings popup is open. showLinksSettingPopup creates it only
     * when null and the popup's onDismiss resets it, so at most one is shown; refreshLinksPopup
     * and updateLinkPopup act on it only while it is showing.
     */
    public ChatLinksSettingPopup chatLinksPopup;
    /**
     * Conversation id read from the launch intent in initView. It keys the listener registrations,
     * the draft, the history callback and the translate config, and prepareMessage stamps it on
     * outgoing messages as both chat id and fromUid.
     */
    public String chatId;
    public String chatName;
    public String chatAvatar;
    public UserInfoApi.UserInfo userInfo;
    /**
     * Empty string when no stored user info exists, so requests and config lookups get "" rather
     * than null.
     */
    public String userUid;
    /**
     * True while the screen was opened to show a specific message (jumpMessage). onHistoryLoaded
     * clears it after scrolling there, and onScrollBottomClick checks it to reload from the newest
     * page instead of scrolling.
     */
    public boolean jumpPending;
    public MessageModel jumpMessage;
    public CustomLinearLayoutManager layoutManager;
    public ChatListExtAdapter adapter;
    public ChatLinkRvAdapter linkAdapter;
    /**
     * Shared builder for long-press message menus, created in initView with no shadow, a 20dp
     * corner radius and a 6dp vertical offset; each menu sets its own anchor view before showing.
     */
    public XPopup.Builder popupBuilder;
    // 当前聊天对象翻译信息
    public TranslateEntity chatTranslateEntity;
    /**
     * Default translation config for this user and chat. It is read once in initView and used only
     * to pick the translate icon when the chat-specific config is off.
     */
    public TranslateEntity defaultTranslateEntity;
    /**
     * Whether scheduled deletion is on. loadScheduleInfo and setScheduleDelete set it to days !=
     * 0, and showScheduleMenu adds the close option only while it is true.
     */
    public boolean scheduleEnabled;
    public boolean isGroup = false;
    // 是否在最底部
    public boolean atBottom = true;
    // 数据
    public final List<MessageModel> messages = new CopyOnWriteArrayList<>();
    /**
     * Paging offset passed to fetchChatHistory. onMessagesChanged overwrites it only with positive
     * values, so a reported offset of 0 keeps the previous one.
     */
    public int historyOffset = 0;
    // 链接功能开关
    public boolean linkEnabled = true;
    /**
     * Entries of the link bar. initLinkList puts addLinkItem at index 0, setLinkPinned keeps
     * settingLinkItem at index 1, and fetched or saved links follow. The same list is handed to
     * the settings popup.
     */
    public final List<ChatLinkRvAdapter.ChatLinkVO> linkList = new CopyOnWriteArrayList<>();
    /**
     * Built with type 1. openLinkDetail ignores items of that type, and it stays at index 0 of
     * linkList.
     */
    public ChatLinkRvAdapter.ChatLinkVO addLinkItem = new ChatLinkRvAdapter.ChatLinkVO(1);
    /**
     * Built with type 2; setLinkPinned inserts it at index 1 or removes it.
     */
    public ChatLinkRvAdapter.ChatLinkVO settingLinkItem = new ChatLinkRvAdapter.ChatLinkVO(2);
    /**
     * Visible window height recorded on the first layout pass and never updated after that.
     * onGlobalLayoutChanged uses it as the keyboard-closed baseline.
     */
    public int lastWindowHeight = 0;
    /**
     * Baseline minus the visible height on the last pass where they differed. It is passed to
     * MessageMenuPopUp to position long-press menus.
     */
    public int softKeyboardHeight = 0;
    /**
     * Visible height from the previous layout pass, used to notice the keyboard closing.
     */
    public int lastVisibleHeight = 0;
    /**
     * Server ids of incoming messages to report as read. collectUnreadMessage and playVoice add
     * them without duplicates, and flushReadIds drains them.
     */
    public final List<String> pendingReadIds = new ArrayList<>();
    /**
     * Scratch list reused by flushReadIds to hold the batch being serialized; each flush clears it
     * before filling it.
     */
    public final List<String> readIdsBuffer = new ArrayList<>();
    // 每2秒上报一次已读
    public final Handler flushHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            flushReadIds();
            // Re-posting from inside the handler keeps a two-second loop alive, from the first
            // message initView sends until onDestroy calls removeCallbacksAndMessages(null).
            BaseChatActivity.this.flushHandler.sendEmptyMessageDelayed(0, 2000L);
        }
    };
    /**
     * Started by forwardMessages. A RESULT_OK return leaves multi-select and scrolls to the end.
     */
    public final ActivityResultLauncher<Intent> forwardLauncher;
    /**
     * Started by openFileSelector; its result carries the picked paths under the pathList extra.
     */
    public final ActivityResultLauncher<Intent> fileLauncher;
    /**
     * Added to the decor view's ViewTreeObserver in initView to follow the soft keyboard height.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public SendMessageListener sendListener;
    public MessageReceiveListener receiveListener;
    public final SimpleConnectListener connectListener;
    public ReadStatusChangedListener readStatusListener;
    public HistoryMessageCallback historyCallback;
    public final MessageTranslateStatusListener translateListener;
    public CustomRightPrimaryPopup translateBindPopup;
    /**
     * Selected messages keyed by clientSeq, maintained by markSelectedInternal from the adapter's
     * check actions.
     */
    public final ArrayMap<String, MessageModel> selectedMessages;

    /**
     * Builds the launchers and listener objects only. They are registered with the message manager
     * in initView, after the adapter they update has been created.
     */
    public BaseChatActivity() {
        // registerForActivityResult has to be called before the activity reaches STARTED, so both
        // launchers are created here rather than in a click handler.
        this.forwardLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onForwardResult);
        this.fileLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFilesPicked);

        this.layoutListener = this::onGlobalLayoutChanged;

        // 消息监听
        sendListener = new SendMessageListener() {
            // Each send stage converts the bean, fills the score fields and calls
            // addMessageToList. That call updates the existing row when adapter.indexOfMessage
            // finds it, so one message moves through its states in a single row.
            @Override
            public void onSendFailed(MsgBean bean, Throwable throwable) {
                MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(bean);
                fillMessageScores(model);
                addMessageToList(model);
            }

            @Override
            public void onPreprocess(MsgBean bean, PreprocessingCallback callback) {
                MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(bean);
                fillMessageScores(model);
                addMessageToList(model);
                // The row is already on screen at this point; the same PreprocessingCallback is
                // then shared by the attachment uploader and pre-send translation.
                AttachUploadManager.getInstance().preprocess(model, callback);
                MessageTranslateManage.getInstance().translateBeforeSend(userUid, model, chatTranslateEntity, callback);
            }

            @Override
            public void onSendSuccess(MsgBean bean) {
                MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(bean);
                fillMessageScores(model);
                addMessageToList(model);
            }
        };

        receiveListener = new MessageReceiveListener() {
            @Override
            public void onMessageReceive(MsgBean bean, String id) {
                // Messages for other conversations stop here; onChatMessageReceive filters further
                // by sender.
                if (id.equals(chatId)) {
                    MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(bean);
                    onChatMessageReceive(model);
                }
            }
        };

        this.connectListener = new SimpleConnectListener() {
            @Override
            public void onConnectStatusChanged(int type) {
                // The tip bar is shown for every status. Types 0, 1 and 2 set the connecting,
                // encrypted and error text, and any other type leaves the previous text in place.
                mBinding.tvTips.setVisibility(View.VISIBLE);
                switch (type) {
                    case 0:
                        mBinding.tvTips.setText(StringUtils.getString(R.string.connect_connecting));
                        break;
                    case 1:
                        mBinding.tvTips.setText(StringUtils.getString(R.string.chat_encrypted));
                        // 换成加密ui
                        onEncryptedChat();
                        // On every status 1 it also asks the message manager to fetch background
                        // history for this chat.
                        OIM.getInstance().getMessageManager().fetchBackgroundHistory(chatId, isGroup);
                        break;
                    case 2:
                        mBinding.tvTips.setText(StringUtils.getString(R.string.connect_error));
                        break;
                }
            }
        };

        readStatusListener = new ReadStatusChangedListener() {

            private void refreshItemAt(int index) {
                adapter.notifyItemChanged(index);
            }

            @Override
            public void onReadStatusChanged(String clientSeq, String sMsgId, int readStatus, long readNumbers, long totalNumbers) {
                if (TextUtils.isEmpty(clientSeq) || TextUtils.isEmpty(chatId)) {
                    return;
                }
                // Scans from the newest row and stops at the first row whose clientSeq matches.
                // Group rows take the reported read and total counts, one-to-one rows get 1 of 1,
                // and the row is marked read either way.
                int index = -1;
                for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                    MessageModel item = adapter.getData().get(i);
                    if (clientSeq.equals(item.getClientSeq())) {
                        index = i;
                        if (item.isGroup()) {
                            item.setSendTotalCount(totalNumbers);
                            item.setSendReadCount(readNumbers);
                        } else {
                            item.setSendTotalCount(1L);
                            item.setSendReadCount(1L);
                        }
                        item.setRead(true);
                        break;
                    }
                }
                // Copied into an effectively final local because the UI-thread lambda cannot
                // capture the reassigned index.
                int finalIndex = index;
                runOnUiThread(() -> {
                    refreshItemAt(finalIndex);
                });
            }
        };

        historyCallback = new HistoryMessageCallback() {
            @Override
            public void onHistoryLoaded(List<MsgBean> newMessages, boolean reset) {
                // Called with an older page (reset false) or a fresh first page (reset true). It
                // hides the loader, prepends the rows that are not already present, and finishes
                // any pending jump.
                mBinding.srlMsg.finishRefresh();
                mBinding.loadingView.setVisibility(View.GONE);
                mBinding.srlMsg.setVisibility(View.VISIBLE);
                List<MessageModel> data = OIMMsgBeanConverterUtils.toMessageModels(newMessages);
                // A reset that returns nothing clears the list, since there is nothing to prepend.
                if (reset && newMessages.isEmpty()) {
                    messages.clear();
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Drops rows already in the list, matched through MessageModel.equals, so
                // overlapping pages do not produce duplicate rows.
                Iterator<MessageModel> it = data.iterator();
                while (it.hasNext()) {
                    MessageModel msg = it.next();
                    if (messages.contains(msg)) {
                        it.remove();
                    }
                }
                // History pages are older than what is shown, so they go to the front.
                messages.addAll(0, data);
                // The inserted count is the size after de-duplication. For example, with 20
                // fetched and 3 duplicates, 17 items are inserted and reported.
                adapter.notifyItemRangeInserted(0, data.size());
                // A reset jumps to the newest message. A paged load keeps the position and rebinds
                // rows starting at the first pre-existing one; for example, 17 inserted rows
                // rebinds positions 17 to 34.
                if (reset) {
                    scrollToBottom();
                } else {
                    adapter.notifyItemRangeChanged(data.size(), data.size() + 1);
                }
                if (jumpPending) {
                    // The jump runs 800 ms later, and jumpPending is cleared only after it, so
                    // onScrollBottomClick still sees jump mode until then.
                    mBinding.rvMsgData.postDelayed(() -> {
                        scrollToJumpMessage(true);
                        jumpPending = false;
                    }, 800L);
                }
            }

            @Override
            public void onLoadStart() {
                mBinding.loadingView.setVisibility(View.VISIBLE);
                mBinding.srlMsg.setVisibility(View.GONE);
            }

            @Override
            public void onMessagesChanged(List<MsgBean> msgBeans, int offset) {
                // Full-list replacement path: non-positive offsets keep the last known offset, and
                // the converted beans go to setMessageList, which diffs them against the current
                // rows off the main thread.
                if (offset > 0) {
                    historyOffset = offset;
                }
                mBinding.loadingView.setVisibility(View.GONE);
                mBinding.srlMsg.setVisibility(View.VISIBLE);
                List<MessageModel> data = OIMMsgBeanConverterUtils.toMessageModels(msgBeans);
                setMessageList(data);
            }
        };

        translateListener = new MessageTranslateStatusListener() {
            @Override
            public void onStart(MessageModel msg) {
                // Marks the row read, sets message status 7 and swaps the stored row for this
                // instance so the in-progress state shows.
                msg.setRead(true);
                msg.setMsgStatus(7);
                replaceTranslatedMessage(msg);
            }

            @Override
            public void onSuccess(MessageModel msg, int messageMsgStatus, int code, String targetLang) {
                // The manager's message status is applied with translate status 4. Then code 40056
                // shows the bind tip, 40422 runs onBalanceInsufficient(false), and any other code
                // shows BusinessCodeManager's text for the target language.
                updateMessageStatus(msg, messageMsgStatus, 4);
                if (code == 40056) {
                    ToastUtil.showText(getResources().getString(R.string.chat_translate_no_bind_tips));
                } else if (code == 40422) {
                    onBalanceInsufficient(false);
                } else {
                    ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(code, targetLang));
                }
            }

            @Override
            public void onProgress(MessageModel msg, int messageMsgStatus, int progress) {
                updateMessageStatus(msg, messageMsgStatus, progress);
            }

            @Override
            public void onError(MessageModel msg, int errorCode, String errorMsg) {
                // The row is swapped first. Code 40056 opens the bind popup with me set to true,
                // 40422 turns translation off through onBalanceInsufficient(true), and other codes
                // only update the row.
                replaceTranslatedMessage(msg);
                if (errorCode == 40056) {
                    showTranslateBindPopup(true);
                } else if (errorCode == 40422) {
                    onBalanceInsufficient(true);
                }
            }
        };

        this.translateBindPopup = null;
        this.selectedMessages = new ArrayMap<>();
    }

    /**
     * The id reported by withdrawMessage's callback is treated as a clientSeq. The loading dialog
     * that withdrawMessage opened is hidden in both outcomes.
     */
    private void onWithdrawResult(String messageId, boolean success) {
        hideDialog();
        if (success) {
            removeMessageByClientSeq(messageId);
        } else {
            ToastUtil.show(R.string.chat_message_toast_withdraw_fail);
        }
    }

    /**
     * Runs on the main thread through addMessageToList. A new row is appended and followed to the
     * bottom only outside multi-select and when the list was already at the bottom; a known row is
     * replaced in place.
     */
    private void insertOrUpdateMessage(MessageModel model) {
        int index = adapter.indexOfMessage(model);
        if (index == -1) {
            adapter.addItem(model);
            if (!adapter.isMultiSelectMode() && atBottom && messages.size() > 0) {
                scrollToBottom();
            }
        } else {
            adapter.getData().set(index, model);
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Unchecked cast: the callback's list is taken to hold MsgBean. Each deleted message is
     * removed by clientSeq, and multi-select is left whatever the outcome.
     */
    private void onDeleteResult(List msgBeans, boolean success) {
        if (success) {
            for (MsgBean msg : (List<MsgBean>) msgBeans) {
                removeMessageByClientSeq(msg.getClientSeq());
            }
        } else {
            ToastUtil.show(R.string.chat_message_toast_delete_fail);
        }
        hideDialog();
        exitMultiSelect();
    }

    /**
     * Builds the preview gallery from every message the search returned. Message type 2 is flagged
     * as video, and the second element of the path pair is the local file. The start index is the
     * target's position, or items.size() when the target is absent; for example, 5 items and no
     * match start at index 5.
     */
    private void openMediaPreview(MessageModel targetModel, List msgList) {
        List<MessageModel> msgModels = OIMMsgBeanConverterUtils.toMessageModels(msgList);
        List<PreviewModel> items = new ArrayList<>();
        for (MessageModel msg : msgModels) {
            Pair pair = MessageExtUtils.getFileLocalPath(msg);
            boolean isVideo = msg.getMessageType() == 2;
            items.add(new PreviewModel(MessageExtUtils.resolveFilePath(msg.getMessageTypeBaseModel().getSourcePath()),
                    (String) pair.second, isVideo));
        }
        PicturePreviewUtil.preview(this, items, !msgModels.contains(targetModel) ? items.size() : msgModels.indexOf(targetModel));
    }

    private void onLinkItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatLinkRvAdapter.ChatLinkVO item = linkAdapter.getItemOrNull(position);
        if (item != null) {
            openLinkDetail(position, item);
        }
    }

    /**
     * Func1 callback for checkUserAuthority; the argument is ignored and null is returned. The
     * picker result comes back through fileLauncher to onFilesPicked.
     */
    private Object openFileSelector(Object arg) {
        Intent intent = new Intent(this, FileSelectorActivity.class);
        intent.putExtra("chatId", chatId);
        fileLauncher.launch(intent);
        return null;
    }

    private Object openMediaPicker(Object arg) {
        // The configured limit is stored as a string. Any parse failure, including a null or empty
        // value, falls back to 200.
        String fileSize = SpManager.getInstance().getChatFileMaxSize();
        long chatSelectFileMaxSize;
        try {
            chatSelectFileMaxSize = Long.parseLong(fileSize);
        } catch (Exception e) {
            e.printStackTrace();
            chatSelectFileMaxSize = 200L;
        }
        PictureSelectorUtil.selectFilesWithMaxSize(this, chatSelectFileMaxSize, new ChatMediaResultCallback(this));
        return null;
    }

    private void onForwardTipsConfirmed(ArrayList<String> fpList, boolean isMerge) {
        forwardMessages(fpList, isMerge);
    }

    /**
     * Only RESULT_OK matters: multi-select ends and the list jumps to its last row. Other result
     * codes change nothing.
     */
    private void onForwardResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            exitMultiSelect();
            if (adapter != null) {
                mBinding.rvMsgData.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Each path in the pathList extra becomes one file message. canSend is checked once for the
     * whole batch, and a missing intent or extra sends nothing.
     */
    private void onFilesPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("pathList");
                if (pathList != null) {
                    if (!canSend()) {
                        return;
                    }
                    for (String path : pathList) {
                        File file = FileUtil.getFileByPath(path);
                        sendMessageModel(MessageModelBuilder.getInstance().createFileMessage(file.getName(), file.getPath()));
                    }
                }
            }
        }
    }

    /**
     * Detects the soft keyboard by comparing the visible frame height with the first height seen.
     * Example: a baseline of 2200 followed by 1400 gives softKeyboardHeight 800. A later pass back
     * at 2200, taller than the previous 1400, counts as the keyboard closing and calls
     * clearFocusIfEmpty on the bottom bar.
     */
    private void onGlobalLayoutChanged() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // 获取窗口可视的高度
        int height = rect.height();
        // The first pass only records the baseline.
        if (lastWindowHeight == 0) {
            lastWindowHeight = height;
        } else if (lastWindowHeight != height) {
            softKeyboardHeight = lastWindowHeight - height;
            System.out.println("SoftKeyboard height = " + softKeyboardHeight);
        } else if (height > lastVisibleHeight) {
            System.out.println("软键盘消失");
            if (mBinding != null && mBinding.chatBottomBar != null) {
                mBinding.chatBottomBar.clearFocusIfEmpty();
            }
        }
        lastVisibleHeight = height;
    }

    private void onScheduleClick(View view) {
        showScheduleMenu();
    }

    private void onLinkAddClick(View view) {
        showLinkModifyPopup(null, null);
    }

    private void onLinkSettingClick(View view) {
        showLinksSettingPopup();
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onChatSettingClick(View view) {
        openChatSetting();
    }

    private void onMergeForwardClick(View view) {
        // 合并转发
        forwardSelected(true);
    }

    private void onSingleForwardClick(View view) {
        // 单条转发
        forwardSelected(false);
    }

    private void onMultiDeleteClick(View view) {
        showDeleteConfirm(true, null, adapter.getSelectedMessages());
    }

    private void onCancelClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Picks where multi-select starts. It finds the first visible row that has a check box and
     * compares window y positions: a box above the list top starts at the next row. Otherwise the
     * row itself is used when its box top is at least vLine2's y minus the box height plus 2, else
     * the next row. Example: a line at 300 and a 40px box give a threshold of 262, so a box at 270
     * is chosen and one at 250 is skipped.
     */
    private void onMultipleClick(View view) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition != -1) {
            View firstView = layoutManager.findViewByPosition(firstVisibleItemPosition);
            if (firstView != null) {
                View firstCheckBox = firstView.findViewById(R.id.checkBox);
                // When the first visible row has no check box, later laid-out rows are searched
                // until one has.
                if (firstCheckBox == null) {
                    for (int i = firstVisibleItemPosition + 1; i < adapter.getItemCount(); i++) {
                        View itemView = layoutManager.findViewByPosition(i);
                        if (itemView != null) {
                            firstCheckBox = itemView.findViewById(R.id.checkBox);
                            if (firstCheckBox != null) {
                                firstVisibleItemPosition = i;
                                break;
                            }
                        }
                    }
                }
                if (firstCheckBox != null) {
                    int[] firstCheckBoxLocation = new int[2];
                    firstCheckBox.getLocationInWindow(firstCheckBoxLocation);
                    int[] line2Location = new int[2];
                    mBinding.vLine2.getLocationInWindow(line2Location);
                    int[] recyLocation = new int[2];
                    mBinding.rvMsgData.getLocationInWindow(recyLocation);

                    int firstCheckBoxY = firstCheckBoxLocation[1];
                    int recyTopY = recyLocation[1];

                    // Zero coordinates skip the selection entirely.
                    if (firstCheckBoxY != 0 && recyTopY != 0) {
                        if (firstCheckBoxY < recyTopY) {
                            int nextPosition = firstVisibleItemPosition + 1;
                            if (nextPosition < adapter.getItemCount()) {
                                adapter.selectFrom(nextPosition);
                            }
                        } else {
                            int checkBoxH = firstCheckBox.getHeight();
                            // A check box with zero height also selects nothing.
                            if (checkBoxH > 0) {
                                if (line2Location[1] - checkBoxH + 2 <= firstCheckBoxY) {
                                    adapter.selectFrom(firstVisibleItemPosition);
                                } else {
                                    int nextPosition = firstVisibleItemPosition + 1;
                                    if (nextPosition < adapter.getItemCount()) {
                                        adapter.selectFrom(nextPosition);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void onAttachUpdate(MessageModel model) {
        replaceMessage(model);
    }

    /**
     * Pull-to-refresh loads older history anchored at the oldest loaded message, or with no anchor
     * when the list is empty.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (adapter.getData().size() > 0) {
            loadHistoryMessages(false, adapter.getFirstMessage());
        } else {
            loadHistoryMessages(false, null);
        }
    }

    /**
     * Maps bottom-bar menu codes to actions. Codes without a branch, such as 1005, do nothing.
     */
    private void onBottomMenuClick(int type) {
        if (type == 1000) {
            pickImageVideo();
        } else if (type == 1001) {
            onCallMenuClick(true);
        } else if (type == 1002) {
            onCallMenuClick(false);
        } else if (type == 1003) {
            pickFileUpload();
        } else if (type == 1004) {
            openCollectList();
        } else if (type == 1006) {
            TranslateSettingActivity.start(this, chatId);
        }
    }

    private void onMultiSelectCountChanged(int count) {
        updateMultiSelectCount(count);
    }

    /**
     * Marks the game sticker finished by setting its ext to "1". It writes the content back
     * through updateMessageContent and refreshes the row through updateMessage.
     */
    private void finishGameSticker(MessageModel message) {
        MsgGameStickersContent content = (MsgGameStickersContent) message.getMessageTypeBaseModel();
        content.setExt("1");
        content.setResult(content.getResult());
        content.setResult(content.getResult());
        message.setMessageTypeBaseModel(content);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(message);
        OIM.getInstance().getMessageManager().updateMessageContent(bean);
        updateMessage(message);
    }

    private void onGameMessage(int count, MessageModel model) {
        // 等待游戏动画结束
        Utils.postDelayed(() -> finishGameSticker(model), 3100L);
    }

    /**
     * Called by the adapter for rows it reports. Only incoming messages with status 2 or 0 that
     * are not yet read are queued, once each by their have-read server id, for the next
     * flushReadIds.
     */
    private void collectUnreadMessage(MessageModel model) {
        // 未读消息加入到需要设置已读的集合中
        if (!model.isMeSend && (model.getMsgStatus() == 2 || model.getMsgStatus() == 0) && !model.isRead()
                && !pendingReadIds.contains(model.getHaveReadSMsgId())) {
            pendingReadIds.add(model.getHaveReadSMsgId());
        }
    }

    /**
     * In jump mode the current rows are discarded and a fresh first page is requested. Otherwise
     * it scrolls to the last row and marks the list as at the bottom.
     */
    private void onScrollBottomClick(View view) {
        if (jumpPending) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            loadHistoryMessages(true, null);
        } else {
            mBinding.rvMsgData.scrollToPosition(messages.size() - 1);
            mBinding.scrollBottomIv.setVisibility(View.GONE);
            atBottom = true;
        }
    }

    /**
     * Runs through post on the quote view, so it executes after showQuote's changes are processed;
     * the fixed argument 6 is passed through to ellipsizeTextEnd.
     */
    private void setQuoteText(String content) {
        MessageExtUtils.ellipsizeTextEnd(mBinding.chatBottomBar.getQuoteContent(), content, "", 6);
    }

    /**
     * Copies only the content model into the stored row and keeps the row's other fields.
     */
    private void refreshMessageContent(MessageModel msg) {
        int index = adapter.indexOfMessage(msg);
        if (index != -1) {
            adapter.getData().get(index).setMessageTypeBaseModel(msg.getMessageTypeBaseModel());
        }
        adapter.notifyItemChanged(index);
    }

    /**
     * Used by replaceMessage for attachment updates. An unknown message is appended at the end; a
     * known one replaces the stored instance.
     */
    private void updateOrAppendMessage(MessageModel msg) {
        int index = adapter.indexOfMessage(msg);
        if (index == -1) {
            // The message is appended without a scroll, and reported as an insert.
            adapter.getData().add(msg);
            index = adapter.getData().size() - 1;
            adapter.notifyItemInserted(index);
        } else {
            adapter.getData().set(index, msg);
            adapter.notifyItemChanged(index);
        }
    }

    private void onLinkDeleteConfirmed(ChatLinkRvAdapter.ChatLinkVO chatLink) {
        deleteLink(chatLink);
    }

    /**
     * A null result means nothing was saved. An existing link, found with indexOf through
     * ChatLinkVO.equals, is replaced in place; a new one is appended after the fixed entries.
     */
    private void onLinkSaved(ChatLinkGetListApi.ChatLinkDTO linkDTO) {
        if (linkDTO == null) {
            return;
        }
        ChatLinkRvAdapter.ChatLinkVO item = new ChatLinkRvAdapter.ChatLinkVO(linkDTO);
        int index = linkList.indexOf(item);
        if (index >= 0) {
            linkList.set(index, item);
        } else {
            linkList.add(item);
        }
        linkAdapter.notifyDataSetChanged();
        refreshLinksPopup();
    }

    /**
     * isDeleteAll chooses the multi-select list over the single item. The popup's isAll choice is
     * forwarded as deleteMessageList's second argument.
     */
    private void onDeleteConfirmed(boolean isDeleteAll, List<MessageModel> items, MessageModel item, boolean finalIsAll) {
        if (isDeleteAll) {
            deleteMessageList(items, finalIsAll);
        } else {
            List<MessageModel> deleteItems = new ArrayList<>();
            deleteItems.add(item);
            deleteMessageList(deleteItems, finalIsAll);
        }
    }

    /**
     * Deletes the local conversation before closing the screen.
     */
    private void onQuitConfirmed() {
        OIM.getInstance().getMessageManager().deleteConversation(chatId, isGroup);
        finish();
    }

    /**
     * Maps menu rows to retention days: row 0 to 1, row 1 to 7, row 2 to 30, and anything else
     * (the close row at index 3) to 0, which turns scheduling off.
     */
    private void onScheduleSelected(int index, String text) {
        setScheduleDelete(index != 0 ? index != 1 ? index != 2 ? 0 : 30 : 7 : 1);
    }

    private void onLinkTextSelected(int index, String text) {
        showLinkModifyPopup(null, text);
    }

    /**
     * With me set, the send tip time is stamped so showTranslateBindPopup stays quiet for the rest
     * of the day; otherwise translation is switched off for this chat. Either way the character
     * bind screen opens.
     */
    private void onTranslateBindConfirm(boolean me) {
        if (me) {
            saveChatTimestamp(true);
        } else {
            refreshTranslate();
        }
        Intent intent = IntentUtil.createIntent("com.ab.im.mine.activity.CharacterBindActivity");
        intent.putExtra("isRegister", false);
        startActivity(intent);
    }

    /**
     * Same bookkeeping as a confirm, without opening the bind screen.
     */
    private void onTranslateBindCancel(boolean me) {
        if (me) {
            saveChatTimestamp(true);
        } else {
            refreshTranslate();
        }
    }

    private void onReUploadConfirmed(MessageModel model) {
        resendMessage(model);
    }

    private void notifyMessageChanged(int index) {
        adapter.notifyItemChanged(index);
    }

    /**
     * After a translation row update, a row with translate status 1 scrolls the list down 100 ms
     * later, but only while the list is at the bottom.
     */
    private void onTranslateItemUpdated(int position, MessageModel model) {
        adapter.notifyItemChanged(position);
        if (atBottom && model.getTranslateStatus() == 1) {
            mBinding.rvMsgData.postDelayed(() -> scrollToBottom(), 100L);
        }
    }

    private void onWithdrawConfirmed(MessageModel model) {
        withdrawMessage(model);
    }

    /**
     * Only the chat-specific config counts here; the default config does not turn outgoing
     * translation on.
     */
    public boolean isTranslateOpen() {
        return chatTranslateEntity != null && chatTranslateEntity.isOpenTranslate();
    }

    /**
     * Null choices are stored as empty strings. refreshConfig then has MessageTranslateManage
     * reload the saved values.
     */
    public final void saveTranslateConfig(TranslateModifyRvAdapter.ModifyVO channel, TranslateModifyRvAdapter.ModifyVO targetLanguage) {
        TranslateEntity entity = new TranslateEntity();
        entity.setTranslateChannelCode(channel != null ? channel.getId() : "");
        entity.setTranslateChannelName(channel != null ? channel.getContent() : "");
        entity.setTranslateLanguageCode(targetLanguage != null ? targetLanguage.getId() : "");
        entity.setTranslateLanguageName(targetLanguage != null ? targetLanguage.getContent() : "");
        TranslateManager.getInstance().saveConfig(userUid, chatId, entity);
        MessageTranslateManage.getInstance().refreshConfig(userUid, chatId);
    }

    /**
     * Default hook that reports no score data. fillMessageScores and the ROLE_INFO action read
     * pair.second only when first is true, so an override that returns true must supply a non-null
     * pair.
     */
    public Pair<Boolean, Pair<Long, Long>> getChatScoreInfo() {
        return new Pair<>(Boolean.FALSE, null);
    }

    /**
     * Finds the row with List.indexOf, which compares through MessageModel.equals.
     */
    public final void refreshMessageItem(MessageModel model) {
        if (adapter != null) {
            adapter.notifyItemChanged(adapter.getData().indexOf(model));
        }
    }

    /**
     * isChatting selects the send or the receive translate-tip timestamp; isScheduleSetToday reads
     * the same two values.
     */
    public void saveChatTimestamp(boolean isChatting) {
        if (isChatting) {
            SpManager.getInstance().setSendTranslateTipTime(userUid, System.currentTimeMillis());
        } else {
            SpManager.getInstance().setReceiveTranslateTipTime(userUid, System.currentTimeMillis());
        }
    }

    public void openCollectList() {
        Intent intent = IntentUtil.createIntent("com.ab.im.mine.activity.CollectListActivity");
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        startActivity(intent);
    }

    /**
     * Items of type 1 are ignored. Other items open their tag URL, name, icon and id in
     * ChatLinkActivity.
     */
    public void openLinkDetail(int position, ChatLinkRvAdapter.ChatLinkVO item) {
        if (item.getType() == 1) {
            return;
        }
        ChatLinkActivity.startWithTitle(this, 1, item.getLink().getTagUrl(), item.getLink().getTagName(),
                item.getLink().getTagIcon(), item.getLink().getTagId());
    }

    public final void resetTranslateSetting() {
        TranslateManager.getInstance().resetConfig(userUid, chatId);
    }

    /**
     * Opens the file selector only after the server confirms the UPFILE authority for this user.
     */
    public void pickFileUpload() {
        checkUserAuthority(this::openFileSelector, "UPFILE");
    }

    /**
     * Only messages with no sender or sent from chatId go on. Recall messages (type 8) remove the
     * original by server id and may append themselves, and type 9 removes a row. Type 100 reloads
     * history for display type 4 and runs scheduled deletion for display type 2321. Anything else
     * goes to interceptMessage and then addMessageToList.
     */
    public void onChatMessageReceive(MessageModel msg) {
        if (msg != null && !TextUtils.isEmpty(msg.getFromUid()) && !msg.getFromUid().equals(chatId)) {
            return;
        }
        int messageType = msg.getMessageType();
        if (messageType == 8) {
            MsgBaseContent messageTypeBaseModel = msg.getMessageTypeBaseModel();
            if (messageTypeBaseModel instanceof MsgRecallContent) {
                MsgRecallContent recallContent = (MsgRecallContent) messageTypeBaseModel;
                P2Remove:
                {
                    removeMessageBySMsgId(recallContent.getMsgId());
                }
                // The recall message itself is appended only when isShow is true; the original row
                // is removed either way.
                if (!recallContent.isShow()) {
                    return;
                }
                // 被撤回方收到消息
                appendMessage(msg);
            }
            return;
        }
        if (messageType == 9) {
            removeMessageBySMsgId(msg.getsMsgId());
            return;
        }
        if (msg.getMessageType() == 100 && msg.getDisplayType() == 4) {
            loadHistoryMessages(true, null);
            return;
        }
        if (msg.getMessageType() == 100 && msg.getDisplayType() == 2321) {
            try {
                MsgBaseContent customBaseModel = msg.getMessageTypeBaseModel();
                if (customBaseModel instanceof MsgSystemContent) {
                    MsgSystemContent customModel = (MsgSystemContent) customBaseModel;
                    // The extra holds a day count, and "0" skips deletion. Example: an extra of
                    // "7" gives 7 × 86,400,000 = 604,800,000 ms, so messages older than msgTime
                    // minus 604,800,000 are deleted.
                    if (!customModel.getExtra().equals("0")) {
                        long messageTimeStamp = msg.getMsgTime();
                        // 计算需要删除的最早时间
                        long deleteDayMilli = Long.parseLong(customModel.getExtra()) * 24L * 60L * 60L * 1000L;
                        doRealScheduleDelete(messageTimeStamp - deleteDayMilli, deleteDayMilli);
                    }
                }
            } catch (Exception e) {
                // A malformed extra only logs the parse error.
                e.printStackTrace();
            }
            return;
        }
        if (interceptMessage(msg)) {
            return;
        }
        addMessageToList(msg);
    }

    /**
     * The confirm listener is attached after show; it is only used on a later click.
     */
    public final void showWithdrawConfirm(MessageModel model) {
        MessageWithdrawConfirmPopup popup = new MessageWithdrawConfirmPopup(this);
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
        popup.setOnConfirmClickListener(() -> onWithdrawConfirmed(model));
    }

    public void pickImageVideo() {
        checkUserAuthority(this::openMediaPicker, "UPIMAGEVIDEOFILE");
    }

    /**
     * The loading dialog stays open until onWithdrawResult runs.
     */
    public final void withdrawMessage(MessageModel model) {
        showLoadingDialog("");
        OIM.getInstance().getMessageManager().withdrawMessage(OIMMsgBeanConverterUtils.toMsgBean(model),
                (s, success) -> onWithdrawResult(s, success));
    }

    /**
     * Single forward uses action 274 and a plain startActivity, so unlike forwardMessages it does
     * not come back through onForwardResult.
     */
    public final void forwardMessage(MessageModel model) {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("action", 274);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", model.getClientSeq());
        intent.putExtra("isGroupMsg", isGroup);
        startActivity(intent);
    }

    /**
     * Keeps only the messages canForward accepts. If any were dropped, the user confirms first and
     * only the rest are forwarded; for example, 5 selected with 2 not forwardable sends 3.
     */
    public final void forwardSelected(boolean isMerge) {
        ArrayList<String> fpList = new ArrayList<>();
        for (MessageModel model : adapter.getSelectedMessages()) {
            if (canForward(model)) {
                fpList.add(model.getClientSeq());
            }
        }
        if (fpList.size() != adapter.getSelectedMessages().size()) {
            ForwardHasNotSupportTipsPopup popup = new ForwardHasNotSupportTipsPopup(this);
            new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
            popup.setOnConfirmClickListener(() -> onForwardTipsConfirmed(fpList, isMerge));
            return;
        }
        forwardMessages(fpList, isMerge);
    }

    public final void openForwardDetail(MessageModel model) {
        ForwardDetailActivity.launchDefault(this, chatId, model.getClientSeq(), isGroup);
    }

    public final void openStickersPackage(MessageModel model) {
        MsgStickersContent stickersModel = (MsgStickersContent) model.getMessageTypeBaseModel();
        StickersPackageActivity.startDetail(this, chatId, stickersModel.getId());
    }

    /**
     * Locks on the adapter while searching. A row already loaded is scrolled to and marked with
     * setPendingPosition. Otherwise the history around the message is read synchronously from the
     * message manager and replaces the adapter data before the scroll. Empty results leave the
     * list unchanged.
     */
    public void scrollToMessage(MessageModel model) {
        if (model == null) {
            return;
        }
        synchronized (adapter) {
            int index = adapter.indexOfMessage(model);
            if (index != -1 && index < adapter.getItemCount()) {
                mBinding.rvMsgData.scrollToPosition(index);
                adapter.setPendingPosition(index);
                adapter.notifyItemChanged(index);
            } else {
                mBinding.rvMsgData.stopScroll();
                List<MsgBean> list = OIM.getInstance().getMessageManager().getHistoryMessages(model.getClientSeq(), chatId, model.getMsgTime());
                if (list.isEmpty()) {
                    return;
                }
                List<MessageModel> models = OIMMsgBeanConverterUtils.toMessageModels(list);
                if (models.isEmpty()) {
                    return;
                }
                adapter.replaceData(models);
                int newIndex = adapter.indexOfMessage(model);
                if (newIndex != -1 && newIndex < adapter.getItemCount()) {
                    mBinding.rvMsgData.scrollToPosition(newIndex);
                    adapter.setPendingPosition(newIndex);
                    adapter.notifyItemChanged(newIndex);
                }
            }
        }
    }

    /**
     * Unlike addMessageToList, this does no id or chat filtering and runs on the caller's thread;
     * it always appends.
     */
    public final void appendMessage(MessageModel model) {
        if (model == null) {
            return;
        }
        adapter.addItem(model);
        if (!adapter.isMultiSelectMode() && atBottom && messages.size() > 0) {
            scrollToBottom();
        }
    }

    /**
     * Rejects null messages, messages with neither a server id nor a clientSeq, and messages whose
     * chat id names another chat; a missing chat id on either side passes. The insert is posted to
     * the main looper, so listener threads can call this.
     */
    public void addMessageToList(MessageModel model) {
        if (model == null) {
            return;
        }
        if (model.getsMsgId() == null && TextUtils.isEmpty(model.getClientSeq())) {
            return;
        }
        if (!TextUtils.isEmpty(chatId) && !TextUtils.isEmpty(model.getChatId()) && !chatId.equals(model.getChatId())) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> insertOrUpdateMessage(model));
    }

    /**
     * The shown name depends on the chat. Group messages use the sender nickname; in one-to-one
     * chats, own messages use the local user's nickname ("" without user info) and the peer's
     * messages use the chat name. Text messages show their @-resolved text.
     */
    public final void startQuote(MessageModel model) {
        quoteMessage = model;
        String senderNickName;
        if (isGroup) {
            senderNickName = model.getSenderNickName();
        } else if (model.isMeSend()) {
            senderNickName = userInfo == null ? "" : userInfo.getNickname();
        } else {
            senderNickName = chatName;
        }
        String content = model.getMessageTypeBaseModel().getDisplayText();
        if (model.getMessageTypeBaseModel() instanceof MsgTextContent) {
            content = MessageExtUtils.getAtMessageText(quoteMessage, true);
        }
        mBinding.chatBottomBar.showQuote(senderNickName, content);
        if (mBinding.chatBottomBar.getQuoteContent() != null) {
            String quoteText = content;
            mBinding.chatBottomBar.getQuoteContent().post(() -> setQuoteText(quoteText));
        }
    }

    /**
     * Keyed by clientSeq. Checking an already selected message keeps the first instance, and
     * unchecking an unknown one changes nothing.
     */
    public final void markSelectedInternal(MessageModel model, boolean isCheck) {
        if (isCheck && !selectedMessages.containsKey(model.getClientSeq())) {
            selectedMessages.put(model.getClientSeq(), model);
        } else if (!isCheck) {
            selectedMessages.remove(model.getClientSeq());
        }
    }

    /**
     * Picks the resend path by message type: 0 and 10 go through sendTextMessage, and 1, 2, 4 and
     * 5 through resendWithPreprocessing. Types 6, 12, 18 and 21 go through resendDirect, and any
     * other type is not resent.
     */
    public final void resendMessage(MessageModel model) {
        int messageType = model.getMessageType();
        if (messageType != 0) {
            if (messageType == 1 || messageType == 2 || messageType == 4 || messageType == 5) {
                resendWithPreprocessing(model);
                return;
            }
            if (messageType == 6) {
                resendDirect(model);
                return;
            }
            if (messageType != 10) {
                if (messageType != 12 && messageType != 18 && messageType != 21) {
                    return;
                }
                resendDirect(model);
                return;
            }
        }
        sendTextMessage(null, null, model);
    }

    /**
     * The settings entry sits at index 1, after the add entry that initLinkList put at index 0, so
     * initLinkList must run first. Pinning twice adds the entry once.
     */
    public void setLinkPinned(boolean pinned) {
        if (!pinned) {
            linkList.remove(settingLinkItem);
            linkAdapter.notifyDataSetChanged();
            refreshLinksPopup();
        } else if (!linkList.contains(settingLinkItem)) {
            linkList.add(1, settingLinkItem);
            linkAdapter.notifyDataSetChanged();
            refreshLinksPopup();
        }
    }

    /**
     * Finds the row in adapter data from the end and stops its voice playback if it is playing. It
     * then removes the same index from messages and redraws the whole list; only the first match
     * from the end is removed.
     */
    public final void removeMessageByClientSeq(String clientSeq) {
        if (TextUtils.isEmpty(clientSeq)) {
            return;
        }
        List<MessageModel> items = adapter.getData();
        if (items.isEmpty()) {
            return;
        }
        // getClientSeq is called on every row scanned, so each of those rows needs a clientSeq.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getClientSeq().equals(clientSeq)) {
                // 剔除正在播放语音集合
                VoicePlayer.getInstance().stopIfPlaying(clientSeq);
                messages.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * && binds tighter than ||, so this reads: status 2, or status 0 and read, or status 7.
     */
    public final boolean canForward(MessageModel model) {
        return model.getMsgStatus() == 2 || model.getMsgStatus() == 0 && model.isRead() || model.getMsgStatus() == 7;
    }

    /**
     * A long-press menu open on the removed message is dismissed first. After the removal, the row
     * that moved into the freed index is rebound as well, when one exists.
     */
    public final void removeMessageBySMsgId(String sMsgId) {
        if (TextUtils.isEmpty(sMsgId)) {
            return;
        }
        if (messages.isEmpty()) {
            return;
        }
        MessageModel menuMessage = MessageMenu.getInstance().getMessage();
        if (menuMessage != null && sMsgId.equals(menuMessage.getsMsgId())) {
            BasePopupView popupView = MessageMenu.getInstance().getPopup();
            if (popupView != null) {
                popupView.dismiss();
            }
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            MessageModel item = messages.get(i);
            if (sMsgId.equals(item.getsMsgId())) {
                messages.remove(i);
                VoicePlayer.getInstance().stopIfPlaying(item.getClientSeq());
                adapter.notifyItemRemoved(i);
                if (i < messages.size()) {
                    adapter.notifyItemChanged(i);
                }
                return;
            }
        }
    }

    /**
     * Elapsed time is measured against server time. Example: a 120,000 ms limit allows recalling a
     * message sent 90,000 ms ago but not one sent 150,000 ms ago. With no boot info, or a limit of
     * 0, recall is never allowed.
     */
    public boolean isWithinRecallTime(MessageModel model, BootInfo info) {
        long elapsed = TimeUtils.getServerTime() - model.getMsgTime();
        if (info == null) {
            info = SpManager.getInstance().getBootInfo();
        }
        long messageRecallTimeMilli;
        if (info != null && info.getConfigInfo() != null) {
            messageRecallTimeMilli = info.getConfigInfo().getMessageRecallTimeMilli();
        } else {
            messageRecallTimeMilli = 0L;
        }
        if (messageRecallTimeMilli == 0L) {
            return false;
        }
        return elapsed <= messageRecallTimeMilli;
    }

    /**
     * Same filtering as addMessageToList; then only the content model of the stored row is
     * refreshed, on the UI thread.
     */
    public synchronized void updateMessage(MessageModel msg) {
        if (msg == null) {
            return;
        }
        if (msg.getsMsgId() == null && TextUtils.isEmpty(msg.getClientSeq())) {
            return;
        }
        if (!TextUtils.isEmpty(chatId) && !TextUtils.isEmpty(msg.getChatId()) && !chatId.equals(msg.getChatId())) {
            return;
        }
        runOnUiThread(() -> refreshMessageContent(msg));
    }

    /**
     * The flag picks the send (true) or receive (false) translate-tip timestamp. A missing or
     * non-positive timestamp gives false; otherwise the result is whether it falls today.
     */
    public boolean isScheduleSetToday(boolean isGroup) {
        long timeStamp;
        if (isGroup) {
            timeStamp = SpManager.getInstance().getSendTranslateTipTime(userUid);
        } else {
            timeStamp = SpManager.getInstance().getReceiveTranslateTipTime(userUid);
        }
        if (timeStamp <= 0L) {
            return false;
        }
        return com.blankj.utilcode.util.TimeUtils.isToday(timeStamp);
    }

    /**
     * Same filtering as updateMessage, but the whole instance replaces the stored row or is
     * appended.
     */
    public synchronized void replaceMessage(MessageModel msg) {
        if (msg == null) {
            return;
        }
        if (msg.getsMsgId() == null && TextUtils.isEmpty(msg.getClientSeq())) {
            return;
        }
        if (!TextUtils.isEmpty(chatId) && !TextUtils.isEmpty(msg.getChatId()) && !chatId.equals(msg.getChatId())) {
            return;
        }
        runOnUiThread(() -> updateOrAppendMessage(msg));
    }

    /**
     * Asks the server whether the user holds the permission named by key. The callback runs, with
     * null, only when the response data is true; any other answer shows a failure toast.
     */
    public final void checkUserAuthority(com.blankj.utilcode.util.Utils.Func1 callback, String key) {
        // 校验用户权限
        GetUserAuthorityApi api = new GetUserAuthorityApi();
        HttpEngine.postWithOwner(this, api.setUserUid(userInfo == null ? "" : userInfo.getUserUid()).setAuthorityKey(key),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData().booleanValue()) {
                    callback.call(null);
                } else {
                    ToastUtil.show(R.string.get_user_authority_fail);
                }
            }
        });
    }

    /**
     * Drops the old row and gives the message a fresh server time and status 1. If its upload
     * status is 1 or its translate status is 2 it goes straight to resendDirect; otherwise it is
     * stored again through sendMessageModel.
     */
    public final void resendWithPreprocessing(MessageModel model) {
        removeMessageByClientSeq(model.getClientSeq());
        model.setMsgTime(TimeUtils.getServerTime());
        model.setMsgStatus(1);
        if (model.getUploadFileStatus() != 1 && model.getTranslateStatus() != 2) {
            sendMessageModel(model);
        } else {
            resendDirect(model);
        }
    }

    /**
     * Clears the unread mark only when the conversation exists.
     */
    public final void clearUnreadCount() {
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversation(chatId);
        if (conversation != null) {
            OIM.getInstance().getConversationManager().setUnreadMark(conversation, 0, true);
        }
    }

    /**
     * Clears the server id and restamps status and time, then sends through saveMessage;
     * prepareMessage keeps the existing clientSeq.
     */
    public final void resendDirect(MessageModel model) {
        removeMessageByClientSeq(model.getClientSeq());
        model.setsMsgId("");
        model.setMsgStatus(1);
        model.setMsgTime(TimeUtils.getServerTime());
        saveMessage(model);
    }

    /**
     * Turns the switch off, reloads the translation manager's config, then resets the per-chat
     * settings.
     */
    public void closeTranslate() {
        TranslateManager.getInstance().setTranslateOpen(userUid, chatId, false);
        MessageTranslateManage.getInstance().refreshConfig(userUid, chatId);
        resetTranslateSetting();
    }

    public void onEncryptedChat() {
    }

    /**
     * The chat id "100002" keeps its conversation. Every activity whose class simple name is not
     * MainActivity is then finished.
     */
    public void exitChat() {
        if (!"100002".equals(chatId)) {
            OIM.getInstance().getMessageManager().deleteConversation(chatId, isGroup);
        }
        // 关闭除主页外的所有页面
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                continue;
            }
            activity.finish();
        }
    }

    /**
     * Jumps, without animation, to the last adapter row.
     */
    public final void scrollToBottom() {
        mBinding.rvMsgData.scrollToPosition(adapter.getData().size() - 1);
    }

    /**
     * With no animator, list updates apply immediately, without change animations.
     */
    public final void disableItemAnimator() {
        if (mBinding.rvMsgData.getItemAnimator() == null) {
            return;
        }
        mBinding.rvMsgData.setItemAnimator(null);
    }

    /**
     * Prepares the message and hands it to storeMessage. saveMessage prepares it the same way but
     * calls sendNewMessage.
     */
    public final void sendMessageModel(MessageModel model) {
        prepareMessage(model);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(model);
        OIM.getInstance().getMessageManager().storeMessage(bean);
    }

    /**
     * Forces translation off for this chat, keeps the returned config as the current one, then
     * resets the per-chat settings.
     */
    public void refreshTranslate() {
        this.chatTranslateEntity = TranslateManager.getInstance().updateTranslateOpen(userUid, chatId, false);
        resetTranslateSetting();
    }

    /**
     * Sorts by MIME type. Images may go as files when MessageMediaUtil says so, videos likewise by
     * size, and videos sent as video also need a thumbnail. If any conversion or thumbnail fails,
     * the method returns and the remaining items are not sent; other MIME types are skipped.
     */
    public final void sendSelectedMedia(ArrayList<LocalMedia> selectList) {
        if (!canSend()) {
            return;
        }
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            if (media.getMimeType().contains("image")) {
                File compressedMedia = PictureSelectorUtil.getFileFromMedia(getApplicationContext(), media);
                if (compressedMedia == null) {
                    return;
                }
                if (MessageMediaUtil.shouldSendImageAsFile(media, compressedMedia.length())) {
                    sendMessageModel(MessageModelBuilder.getInstance().createFileMessage(compressedMedia.getName(), compressedMedia.getPath()));
                } else {
                    sendMessageModel(MessageModelBuilder.getInstance().createImageMessage(compressedMedia, null));
                }
            } else if (media.getMimeType().contains("video")) {
                File compressedMedia = PictureSelectorUtil.getFileFromMedia(getApplicationContext(), media);
                if (compressedMedia == null) {
                    return;
                }
                if (MessageMediaUtil.shouldSendVideoAsFile(compressedMedia.length())) {
                    sendMessageModel(MessageModelBuilder.getInstance().createFileMessage(compressedMedia.getName(), compressedMedia.getPath()));
                } else {
                    File thumbnailMedia = PictureSelectorUtil.extractVideoThumbnail(getApplicationContext(), compressedMedia);
                    if (thumbnailMedia == null) {
                        return;
                    }
                    sendMessageModel(MessageModelBuilder.getInstance().createVideoMessage(compressedMedia, thumbnailMedia));
                }
            }
        }
    }

    /**
     * Collects by server id, tagged as a group or single chat.
     */
    public final void collectMessage(MessageModel model) {
        HttpEngine.postWithOwner(this, new CollectAddApi().setUserUid(userUid).setMsgId(model.getsMsgId())
                        .setChatType(isGroup ? "GROUP_CHAT" : "SINGLE_CHAT"),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData().booleanValue()) {
                    ToastUtil.show(R.string.chat_toast_collect_success);
                } else {
                    ToastUtil.show(R.string.common_operate_fail);
                }
            }
        });
    }

    public final void saveMessage(MessageModel model) {
        prepareMessage(model);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(model);
        OIM.getInstance().getMessageManager().sendNewMessage(bean);
    }

    public final void copyToClipboard(String clip) {
        ClipboardUtils.copyText(clip);
        ToastUtil.show(R.string.copy_success);
    }

    /**
     * Moves the pending ids into the buffer, clears the pending list, and sends the batch as one
     * JSON array through sendSilently. Nothing is sent when no ids are pending.
     */
    public final void flushReadIds() {
        if (pendingReadIds.size() != 0) {
            readIdsBuffer.clear();
            readIdsBuffer.addAll(pendingReadIds);
            pendingReadIds.clear();
            OIM.getInstance().getMessageManager().sendSilently(
                    MsgBean.obtainUnReadMessages(chatId, isGroup, GsonUtils.getGson().toJson(readIdsBuffer)));
        }
    }

    /**
     * Only a visible settings popup needs the removal mirrored.
     */
    public final void updateLinkPopup(ChatLinkRvAdapter.ChatLinkVO chatLink) {
        if (chatLinksPopup != null && chatLinksPopup.isShow()) {
            chatLinksPopup.removeLink(chatLink);
        }
    }

    /**
     * Copies the activity score, daily score and member role onto the message when the subclass
     * reports score data.
     */
    public final void fillMessageScores(MessageModel model) {
        Pair<Boolean, Pair<Long, Long>> pair = getChatScoreInfo();
        if (pair.first.booleanValue()) {
            model.setActivityScore(pair.second.first.longValue());
            model.setDailyScore(pair.second.second.longValue());
            model.setGroupMemberRole(getMemberRole());
        }
    }

    /**
     * The loading dialog is closed in onDeleteResult.
     */
    public void deleteMessageList(List<MessageModel> msgList, boolean isMergeMsg) {
        showLoadingDialog("");
        List items = OIMMsgBeanConverterUtils.toMsgBeans(msgList);
        OIM.getInstance().getMessageManager().deleteMessages(items, isMergeMsg, (msgBeans, success) -> onDeleteResult(msgBeans, success));
    }

    /**
     * canSend is checked first. Sticker ids "-10001" and "-10002" build a game sticker from the
     * item's type and result; any other id builds a normal sticker.
     */
    public final void sendSticker(StickersBean item) {
        if (!canSend()) {
            return;
        }
        saveMessage(!"-10001".equals(item.getId()) && !"-10002".equals(item.getId())
                ? MessageModelBuilder.getInstance().createStickersMessage(item.getStickersKey(), item.getName(),
                item.getThumbUrl(), item.getContentUrl(), item.getWidth(), item.getHeight(), item.getSize(),
                item.isStickersSet())
                : MessageModelBuilder.getInstance().createGameStickersMessage(item.getType(), item.getResult(), ""));
    }

    /**
     * 收藏表情
     */
    public final void collectSticker(StickersBean bean) {
        HttpEngine.postWithOwner(this, new StickersCollectAddApi().setUserUid(userUid).setStickersKey(bean.getStickersKey())
                        .setThumbUrl(bean.getThumbUrl()).setSize(bean.getSize())
                        .setContentUrl(bean.getContentUrl()).setHeight(bean.getHeight()).setWidth(bean.getWidth()),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // Added to the local liked list only after the server accepts it.
                EmojiManage.getInstance().addLikeSticker(bean);
                ToastUtil.show(R.string.chat_link_toast_add_success);
            }
        });
    }

    /**
     * Sets both the chat id and fromUid to chatId, sets the chat type to 1 for groups and 0
     * otherwise, and resets the status to 1. An existing clientSeq is kept, so resends keep the
     * same local id.
     */
    public final void prepareMessage(MessageModel model) {
        model.setChatId(chatId);
        model.setFromUid(chatId);
        model.setChatType(isGroup ? 1 : 0);
        model.setMsgStatus(1);
        // 生成本地id
        if (TextUtils.isEmpty(model.getClientSeq())) {
            model.setClientSeq(MsgBean.getFpMsgId());
        }
    }

    /**
     * 从消息中收藏表情
     */
    public final void collectStickerFromMessage(MessageModel model) {
        if (model != null && model.getMessageTypeBaseModel() != null) {
            StickersBean bean = new StickersBean();
            // Assumes a sticker message; the cast fails on other content types.
            MsgStickersContent cs = (MsgStickersContent) model.getMessageTypeBaseModel();
            bean.setStickersSet(cs.isStickersSet());
            bean.setStickersKey(cs.getId());
            bean.setSize(cs.getSize());
            bean.setContentUrl(cs.getImg());
            bean.setThumbUrl(cs.getThumbImg());
            bean.setWidth(cs.getWidth());
            bean.setHeight(cs.getHeight());
            collectSticker(bean);
            return;
        }
        ToastUtil.show(R.string.common_operate_fail);
    }

    /**
     * 设置每种消息类型的复用缓存大小
     */
    public final void configRecycledPool() {
        // A fresh pool replaces the list's default one. Each call caps how many detached holders
        // of that view type are kept for reuse; RecyclerView keeps 5 per type by default.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 20);
        recycledViewPool.setMaxRecycledViews(10, 20);
        recycledViewPool.setMaxRecycledViews(1, 10);
        recycledViewPool.setMaxRecycledViews(2, 5);
        recycledViewPool.setMaxRecycledViews(3, 10);
        recycledViewPool.setMaxRecycledViews(4, 15);
        recycledViewPool.setMaxRecycledViews(5, 10);
        recycledViewPool.setMaxRecycledViews(6, 8);
        recycledViewPool.setMaxRecycledViews(8, 8);
        recycledViewPool.setMaxRecycledViews(9, 8);
        recycledViewPool.setMaxRecycledViews(15, 8);
        recycledViewPool.setMaxRecycledViews(12, 8);
        recycledViewPool.setMaxRecycledViews(16, 8);
        recycledViewPool.setMaxRecycledViews(18, 8);
        recycledViewPool.setMaxRecycledViews(19, 20);
        recycledViewPool.setMaxRecycledViews(20, 8);
        recycledViewPool.setMaxRecycledViews(21, 8);
        recycledViewPool.setMaxRecycledViews(500, 8);
        mBinding.rvMsgData.setRecycledViewPool(recycledViewPool);
    }

    /**
     * The link leaves the bar and the open settings popup only when the server answers TRUE. Other
     * answers show a generic error, and failures go to HttpExceptionHandler; the loading dialog
     * closes in both callbacks.
     */
    public final void deleteLink(ChatLinkRvAdapter.ChatLinkVO chatLink) {
        showLoadingDialog("");
        HttpEngine.post(new ChatLinkDeleteApi().setUserUid(userUid).setDialog(chatId).setTagId(chatLink.getLink().getTagId())
                        .setTagType(isGroup ? 2 : 1),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                hideDialog();
                HttpExceptionHandler.handle(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                hideDialog();
                // A null result.getData() counts as a failure.
                if (result != null && Boolean.TRUE.equals(result.getData())) {
                    linkList.remove(chatLink);
                    linkAdapter.notifyDataSetChanged();
                    updateLinkPopup(chatLink);
                    ToastUtil.show(R.string.chat_link_toast_delete_success);
                } else if (result != null) {
                    ToastUtil.show(R.string.business_code_99999);
                }
            }
        });
    }

    /**
     * Forwards several messages by clientSeq, merged or one by one, through ContactsSelectActivity
     * with action 275. It is launched for a result so onForwardResult can leave multi-select.
     */
    public void forwardMessages(ArrayList<String> fpList, boolean isMerge) {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFpList", fpList);
        intent.putExtra("isGroupMsg", isGroup);
        intent.putExtra("isMergeMsg", isMerge);
        forwardLauncher.launch(intent);
    }

    /**
     * Links without data cannot be deleted from here.
     */
    public final void showLinkDeleteConfirm(ChatLinkRvAdapter.ChatLinkVO chatLink) {
        if (chatLink.getLink() == null) {
            return;
        }
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(this,
                StringUtils.getString(R.string.chat_message_menu_delete),
                StringUtils.getString(R.string.chat_link_tv_delete),
                StringUtils.getString(R.string.chat_link_tv_delete_tips));
        popup.setOnConfirmClickListener(() -> onLinkDeleteConfirmed(chatLink));
        new XPopup.Builder(this).hasNavigationBar(false).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    @Override
    public void finish() {
        // The draft is saved after super.finish on every finish call. It stores the input text and
        // @ info and releases the shared message menu.
        super.finish();
        String content = mBinding.chatBottomBar.getInput().getText().toString();
        ArrayList<HashMap<String, Object>> atInfo = mBinding.chatBottomBar.getAtInfo();
        OIM.getInstance().getConversationManager().saveDraft(chatId, content, atInfo);
        MessageMenu.getInstance().release();
    }

    /**
     * Deletes stored messages older than baseLine, then drops the matching prefix of the in-memory
     * list. The loop stops at the first newer row, so it expects ascending time order. Example:
     * times 10, 20, 30, 40 with baseLine 25 give deleteEndPosition 1, so 30 and 40 remain. If
     * every row is older, all are removed; -1 in either argument skips everything.
     */
    public void doRealScheduleDelete(long baseLine, long dreamline) {
        if (baseLine == -1L || dreamline == -1L) {
            return;
        }
        LogUtil.dTag("BaseChatActivity", "doRealScheduleDelete, deleteStartTime= " + baseLine);
        LogUtil.dTag("BaseChatActivity", "doRealScheduleDelete, delete database success= "
                + OIM.getInstance().getMessageManager().deleteMessagesBefore(chatId, baseLine));
        int deleteEndPosition = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgTime() > baseLine) {
                deleteEndPosition = i - 1;
                break;
            }
            deleteEndPosition = i;
        }
        if (deleteEndPosition >= 0) {
            List<MessageModel> newList = new CopyOnWriteArrayList<>(messages.subList(deleteEndPosition + 1, messages.size()));
            LogUtil.dTag("BaseChatActivity", "doRealScheduleDelete, deleteMsgList, newListSize= " + newList.size());
            setMessageList(newList);
        }
    }

    /**
     * A null chatLink means a new link, and content pre-fills it. The popup does not close on
     * outside touches.
     */
    public final void showLinkModifyPopup(ChatLinkGetListApi.ChatLinkDTO chatLink, String content) {
        ChatLinkModifyPopup popup = new ChatLinkModifyPopup(this, chatId, isGroup, chatLink, content);
        popup.setOnSaveListener(this::onLinkSaved);
        new XPopup.Builder(this).autoOpenSoftInput(Boolean.TRUE)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(popup).show();
    }

    /**
     * With a model this is a resend: with translation on and a translate status other than 2 it is
     * reprocessed, otherwise sent directly. Without one, the text is filtered, built with its @
     * info, prepared and given the pending quote. It is then stored for translation (translate
     * status 1) when translation is on, or sent at once when off.
     */
    public final void sendTextMessage(String text, ArrayList<HashMap<String, Object>> atInfo, MessageModel model) {
        if (model != null) {
            if (isTranslateOpen() && model.getTranslateStatus() != 2) {
                model.setMsgStatus(1);
                resendWithPreprocessing(model);
            } else {
                resendDirect(model);
            }
        } else {
            String filteredText = TextFilter.filter(text);
            MessageModel newModel = MessageModelBuilder.getInstance().createTextMessage(filteredText, atInfo);
            prepareMessage(newModel);
            MessageModel quote = quoteMessage;
            if (quote != null) {
                newModel.setQuoteID(quote.getsMsgId());
                mBinding.chatBottomBar.clearQuote();
            }
            if (isTranslateOpen()) {
                newModel.setMsgStatus(1);
                newModel.setTranslateStatus(1);
                // The clientSeq is replaced with the one the MsgBean conversion reports, so the
                // model and the stored bean share it.
                newModel.setClientSeq(OIMMsgBeanConverterUtils.toMsgBean(newModel).getClientSeq());
                sendMessageModel(newModel);
            } else {
                saveMessage(newModel);
            }
        }
    }

    /**
     * Creates and shows the popup only when none is open; onDismiss clears the field so a later
     * call can open a new one.
     */
    public final void showLinksSettingPopup() {
        if (chatLinksPopup == null) {
            (chatLinksPopup = new ChatLinksSettingPopup(this, linkList))
                    .setOnOperateListener(new ChatLinksSettingPopup.OnOperateListener() {
                @Override
                public void onDelete(ChatLinkRvAdapter.ChatLinkVO chatLink) {
                    showLinkDeleteConfirm(chatLink);
                }

                @Override
                public void onEdit(ChatLinkRvAdapter.ChatLinkVO chatLink) {
                    showLinkModifyPopup(chatLink.getLink(), null);
                }
            });
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .hasShadowBg(Boolean.FALSE)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            chatLinksPopup = null;
                        }
                    })
                    .atView(mBinding.areaLink)
                    .asCustom(chatLinksPopup)
                    .show();
        }
    }

    public void refreshLinksPopup() {
        if (chatLinksPopup != null && chatLinksPopup.isShow()) {
            chatLinksPopup.refresh();
        }
    }

    /**
     * Multi-select delete opens the popup in its all-messages form. A single item passes whether
     * its status is neither 3 nor 1, and whether it is the user's own.
     */
    public void showDeleteConfirm(boolean isDeleteAll, MessageModel item, List<MessageModel> items) {
        MessageDeleteConfirmPopup deletePopup;
        if (isDeleteAll) {
            // 多选删除
            deletePopup = new MessageDeleteConfirmPopup(this, true, isGroup, getMemberRole());
        } else {
            deletePopup = new MessageDeleteConfirmPopup(this, item.getMsgStatus() != 3 && item.getMsgStatus() != 1,
                    item.isMeSend(), isGroup, getMemberRole());
        }
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(deletePopup).show();
        deletePopup.setOnConfirmClickListener(isAll -> onDeleteConfirmed(isDeleteAll, items, item, isAll));
    }

    @Override
    public void initView() {
        // Reads the chat from one of three intent layouts: a sessionId extra uses converId, an
        // isComeInWithPosition extra may set up a jump, and otherwise plain chatId extras. It then
        // builds the adapter and bottom bar, starts the read-receipt loop, and loads links, draft
        // and translation state. It registers the listeners before requesting the first history
        // page, so the history callback is in place for that load.
        boolean hasExtra = getIntent().hasExtra("sessionId");
        if (hasExtra) {
            chatId = getIntent().getExtras().getString("converId");
            chatName = getIntent().getExtras().getString("chatName");
            chatAvatar = getIntent().getExtras().getString("senderAvatar");
        } else if (getIntent().hasExtra("isComeInWithPosition")) {
            chatId = getIntent().getExtras().getString("chatId");
            chatName = getIntent().getExtras().getString("chatName");
            chatAvatar = getIntent().getExtras().getString("chatAvatar");
            // Assignment inside the condition: jumpPending takes the extra's value, and the jump
            // target is read only when it is true.
            if (jumpPending = getIntent().getExtras().getBoolean("isComeInWithPosition", false)) {
                jumpMessage = (MessageModel) getIntent().getExtras().getSerializable("jumpMessageModel");
            }
        } else {
            chatId = getIntent().getStringExtra("chatId");
            chatName = getIntent().getStringExtra("chatName");
            chatAvatar = getIntent().getStringExtra("chatAvatar");
        }
        OIM.getInstance().getConnectionManager().addListener(connectListener);
        UserInfoApi.UserInfo info = SpManager.getInstance().getUserInfo();
        this.userInfo = info;
        userUid = info == null ? "" : info.getUserUid();
        // Clears this chat's notifications as the screen opens.
        NotificationManager.getInstance().clearNotification(chatId);
        loadScheduleInfo();
        // The next four setters receive, in order, the user's avatar, the user's nickname, the
        // chat avatar and the chat name.
        adapter = new ChatListExtAdapter(messages, chatId, isGroup, this);
        adapter.setKeyword(userInfo == null ? null : userInfo.getAvatar());
        adapter.setSearchText(userInfo == null ? null : userInfo.getNickname());
        adapter.setExtraText(chatAvatar);
        adapter.setFilterText(chatName);
        layoutManager = new CustomLinearLayoutManager(this);
        mBinding.rvMsgData.setLayoutManager(layoutManager);
        mBinding.rvMsgData.setAdapter(adapter);
        mBinding.srlMsg.setEnableRefresh(true);
        mBinding.chatBottomBar.setMessageRecyclerView(mBinding.rvMsgData).setContentView(mBinding.rlChatContentListRoot);
        // Starts the two-second read-receipt loop that flushHandler keeps going.
        flushHandler.sendEmptyMessageDelayed(0, 2000L);
        disableItemAnimator();
        MessageTranslateManage.getInstance().addStatusListener(translateListener);
        mBinding.areaLink.setVisibility(linkEnabled ? View.VISIBLE : View.GONE);
        if (linkEnabled) {
            initLinkList();
        }
        clearUnreadCount();
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        boolean callEnabled;
        // Calls are hidden only when a boot config exists and its flag is not 1; with no config
        // they stay visible.
        if (bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() != 1) {
            callEnabled = false;
        } else {
            callEnabled = true;
        }
        mBinding.chatBottomBar.getVideoCallMenuWidget().setVisibility(callEnabled ? View.VISIBLE : View.GONE);
        mBinding.chatBottomBar.getVoiceCallMenuWidget().setVisibility(callEnabled ? View.VISIBLE : View.GONE);
        popupBuilder = new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).borderRadius(DimenUtils.dp2px(20.0F)).offsetY(XPopupUtils.dp2px(this, 6.0F));
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        String draftText = OIM.getInstance().getConversationManager().getDraft(chatId);
        if (!TextUtils.isEmpty(draftText)) {
            TextMsgContent content = TextMsgContent.from(draftText);
            mBinding.chatBottomBar.setContentWithAt(content);
        }
        configRecycledPool();
        this.chatTranslateEntity = TranslateManager.getInstance().getChatConfig(userUid, chatId);
        this.defaultTranslateEntity = TranslateManager.getInstance().getDefaultConfig(userUid, chatId);
        // The green icon shows when either the chat config or the default config has translation
        // open.
        if (chatTranslateEntity == null || !chatTranslateEntity.isOpenTranslate()) {
            if (defaultTranslateEntity == null || !defaultTranslateEntity.isOpenTranslate()) {
                mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator);
            } else {
                mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator_green);
            }
        } else {
            mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator_green);
        }
        // Registered per chatId, matching the removals in onDestroy.
        OIM.getInstance().getMessageManager().putSendListener(chatId, sendListener);
        OIM.getInstance().getMessageManager().putReceiveListener(chatId, receiveListener);
        OIMCenter.getInstance().registerHistoryCallback(chatId, historyCallback);
        OIM.getInstance().getMessageManager().setReadStatusChangedListener(readStatusListener);
        loadHistoryMessages(true, null);
    }

    /**
     * Only a successful response with freq of 0 or more changes scheduleEnabled; failures leave it
     * as it was.
     */
    public final void loadScheduleInfo() {
        HttpEngine.post(new ScheduleGetInfoApi().setUserUid(userUid).setPeerUid(chatId).setDialogType(isGroup ? 1 : 0),
                new SimpleHttpCallback<HttpData<ScheduleGetInfoApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handle(e);
            }

            @Override
            public void onSucceed(HttpData<ScheduleGetInfoApi.Response> result) {
                if (result != null && result.isSuccess() && result.getData() != null && result.getData().getFreq() >= 0) {
                    int deleteDays = result.getData().getFreq();
                    scheduleEnabled = deleteDays != 0;
                }
            }
        });
    }

    /**
     * exitDirectly skips the popup. The popup cannot be dismissed by back or by an outside touch.
     */
    public void showQuitTips(String content, boolean exitDirectly) {
        dismissTips();
        mBinding.chatBottomBar.hideSoftKeyboard();
        if (exitDirectly) {
            exitChat();
            return;
        }
        QuitTipsPopup popup = new QuitTipsPopup(this, content);
        popup.setOnConfirmClickListener(() -> onQuitConfirmed());
        XPopup.Builder builder = new XPopup.Builder(this).hasNavigationBar(false);
        builder.dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asCustom(popup).show();
    }

    /**
     * Fetched links are appended after the fixed entries, then the group-notice flag decides
     * whether the settings entry is pinned. A null data body changes nothing.
     */
    public final void loadChatLinks() {
        HttpEngine.post(new ChatLinkGetListApi().setUserUid(userUid).setDialog(chatId).setTagType(isGroup ? 2 : 1),
                new SimpleHttpCallback<HttpData<ChatLinkGetListApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<ChatLinkGetListApi.Response> result) {
                if (result.getData() != null) {
                    List<ChatLinkGetListApi.ChatLinkDTO> links = result.getData().getConversationTagVos();
                    if (links != null) {
                        for (ChatLinkGetListApi.ChatLinkDTO link : links) {
                            linkList.add(new ChatLinkRvAdapter.ChatLinkVO(link));
                        }
                        refreshLinksPopup();
                    }
                    // 设置显示开关
                    setLinkPinned(result.getData().isGroupNotice());
                    linkAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The three day options always come first, so row indexes line up with onScheduleSelected; the
     * close row appears as index 3 only while scheduling is on.
     */
    public final void showScheduleMenu() {
        String[] items;
        if (scheduleEnabled) {
            items = new String[4];
            int dayRes = R.string.chat_manage_schedule_delete_day;
            items[0] = getString(dayRes, "1");
            items[1] = getString(dayRes, "7");
            items[2] = getString(dayRes, "30");
            items[3] = getString(R.string.chat_manage_schedule_delete_close);
        } else {
            items = new String[3];
            int dayRes = R.string.chat_manage_schedule_delete_day;
            items[0] = getString(dayRes, "1");
            items[1] = getString(dayRes, "7");
            items[2] = getString(dayRes, "30");
        }
        XPopup.Builder builder = new XPopup.Builder(this).isDarkTheme(true);
        builder.hasShadowBg(Boolean.TRUE).moveUpToKeyboard(Boolean.FALSE).isClickThrough(Boolean.TRUE)
                .asBottomList("", items, null, -1, (index, text) -> onScheduleSelected(index, text), R.layout.pop_bottom_list,
                        R.layout.pop_bottom_list_item).show();
    }

    public final void showStickersSearch() {
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .enableDrag(false)
                .asCustom(new MessageStickersSearchPopup(this, userUid, chatId, new MessageStickersSearchPopup.OnActionListener() {
                    @Override
                    public void onStickerSelected(StickersBean sticker) {
                        if (sticker == null) {
                            return;
                        }
                        sendSticker(sticker);
                    }

                    @Override
                    public void onStickerSave(StickersBean sticker) {
                        collectSticker(sticker);
                    }

                    @Override
                    public void onMoreClicked() {
                        StickersMallActivity.start(BaseChatActivity.this, chatId);
                    }
                }))
                .show();
    }

    /**
     * Builds the paging anchor from the given message, mapping status 1 to 1, 2 to 2, 3 to -1 and
     * anything else to 0. With no message there is no anchor; the current row count and
     * historyOffset are always passed along.
     */
    public void loadHistoryMessages(boolean refresh, MessageModel model) {
        GetChatHistoryMessageTask.MsgInfoBean bean;
        if (model != null) {
            bean = new GetChatHistoryMessageTask.MsgInfoBean();
            bean.setMsgId(model.getsMsgId());
            bean.setSendTime(model.getMsgTime());
            int msgStatus = model.getMsgStatus();
            int status = 1;
            if (msgStatus != 1) {
                status = 2;
                if (msgStatus != 2) {
                    status = msgStatus != 3 ? 0 : -1;
                }
            }
            bean.setType(status);
        } else {
            bean = null;
        }
        OIM.getInstance().getMessageManager().fetchChatHistory(chatId, refresh, isGroup, bean, messages.size(), historyOffset);
    }

    /**
     * Lists the message's URLs, only for message types 0 and 10; picking one opens the link editor
     * pre-filled with it. The cast assumes text content.
     */
    public final void showLinkTextMenu(MessageModel item) {
        MsgTextContent textContent = (MsgTextContent) item.getMessageTypeBaseModel();
        if (textContent.getUrls() == null) {
            return;
        }
        if (item.getMessageType() == 0 || item.getMessageType() == 10) {
            List actions = textContent.getUrls();
            String[] arguments = (String[]) actions.toArray(new String[actions.size()]);
            new XPopup.Builder(this)
                    .isClickThrough(Boolean.TRUE)
                    .asBottomList("", arguments, null, -1, (index, action) -> onLinkTextSelected(index, action),
                            com.ab.base.R.layout.pop_bottom_list, com.ab.base.R.layout.pop_bottom_list_item)
                    .show();
        }
    }

    /**
     * The diff is computed on an IO thread against a snapshot of the current rows. The swap and
     * the dispatch happen together on the main thread. The list follows the new rows only if it
     * was empty, or showed its last row, before the swap.
     */
    public void setMessageList(List<MessageModel> newMessages) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                // The copy keeps later changes to messages from reaching the list being diffed.
                CopyOnWriteArrayList<MessageModel> oldMessages = new CopyOnWriteArrayList<>(messages);
                // 返回差异结果
                return DiffUtil.calculateDiff(new ChatListDiffCallBack(oldMessages, newMessages), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult diffResult) {
                // Reads the layout manager on the UI thread, before the swap, to decide whether
                // to stay pinned to the bottom.
                boolean wasAtBottom = messages.isEmpty() || ((LinearLayoutManager) mBinding.rvMsgData.getLayoutManager())
                        .findLastVisibleItemPosition() == messages.size() - 1;
                // 更新数据
                messages.clear();
                messages.addAll(newMessages);
                diffResult.dispatchUpdatesTo(adapter);
                if (wasAtBottom && !messages.isEmpty()) {
                    scrollToBottom();
                }
            }
        });
    }

    /**
     * Clears the quote and hides the keyboard. An existing popup is reused by changing its text,
     * and confirming it finishes the activity.
     */
    public void showTips(String content) {
        mBinding.chatBottomBar.clearQuote();
        mBinding.chatBottomBar.hideSoftKeyboard();
        if (tipsPopup != null) {
            tipsPopup.setContent(content);
            return;
        }
        (tipsPopup = new TipsPopup(this, "", content)).setOnConfirmClickListener(this::finish);
        XPopup.Builder builder = new XPopup.Builder(this).hasNavigationBar(false);
        builder.dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asCustom(tipsPopup).show();
    }

    /**
     * Skips when a bind popup is already showing. With me set, it also skips once the send tip
     * time has been stamped today, which confirming or cancelling does.
     */
    public void showTranslateBindPopup(boolean me) {
        if (translateBindPopup != null && translateBindPopup.isShow()) {
            return;
        }
        // 今天已提示过则不再弹窗
        if (me && isScheduleSetToday(true)) {
            return;
        }
        (translateBindPopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.chat_translate_bind),
                "",
                getResources().getString(R.string.chat_translate_no_bind_tips)))
                .setOnConfirmClickListener(() -> onTranslateBindConfirm(me));
        translateBindPopup.setOnCancelClickListener(() -> onTranslateBindCancel(me));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(translateBindPopup).show();
    }

    @Override
    public void onDestroy() {
        // Unregisters the history, send, receive, connection, attachment and translation listeners
        // and removes the pending read loop messages. It then flushes once more so queued read ids
        // are still sent.
        super.onDestroy();
        VoicePlayer.getInstance().onDestroy();
        OIMCenter.getInstance().removeHistoryCallback(chatId);
        OIM.getInstance().getMessageManager().removeSendListener(chatId);
        OIM.getInstance().getMessageManager().removeReceiveListener(chatId);
        OIM.getInstance().getConnectionManager().removeListener(connectListener);
        AttachUploadManager.getInstance().removeListener(chatId);
        MessageTranslateManage.getInstance().removeStatusListener(translateListener);
        flushHandler.removeCallbacksAndMessages(null);
        flushReadIds();
    }

    @Override
    public void onEvent() {
        // Wires the UI events; it needs the adapter that initView created.
        mBinding.srlMsg.setOnRefreshListener(this::onLoadMore);
        mBinding.chatBottomBar.setCallback(new ChatBottomBar.ChatBottomBarCallback() {
            @Override
            public void onStickerSelected(StickersBean sticker) {
                if (sticker == null) {
                    return;
                }
                sendSticker(sticker);
            }

            @Override
            public void onQuoteCleared() {
                quoteMessage = null;
            }

            @Override
            public void onVoiceRecorded(String path) {
                // A voice file that no longer exists is dropped without a message.
                if (!canSend()) {
                    return;
                }
                try {
                    if (new File(path).exists()) {
                        MessageModel model = MessageModelBuilder.getInstance().createVoiceMessage(path);
                        sendMessageModel(model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onQuoteDeleteRequested() {
                showStickersSearch();
            }

            @Override
            public void onMentionTriggered() {
                showAtPicker();
            }

            @Override
            public void onSendText(String text, ArrayList<HashMap<String, Object>> atInfo) {
                // Blank or whitespace-only text shows a toast and is not sent.
                if (TextUtils.isEmpty(text.trim())) {
                    ToastUtil.show(R.string.chat_message_toast_empty);
                    return;
                }
                if (!canSend()) {
                    return;
                }
                sendTextMessage(text, atInfo, null);
            }
        });
        mBinding.chatBottomBar.setOnChatBottomMenuClickListener(type -> onBottomMenuClick(type));
        adapter.setOnMultiSelectCountChangeListener(count -> onMultiSelectCountChanged(count));
        adapter.setActionCallback(new BaseMessageHolder.OnMsgActionCallback() {
            private void confirmResend(MessageModel item) {
                resendMessage(item);
            }

            @Override
            public void onMsgAction(int position, int viewId, int type, boolean isVoiceFromReceiver, String extra) {
                // Type 0 is a content tap dispatched by viewId: media preview for 1, 2 and 500,
                // voice 4, file 5, stickers 6 outside multi-select, card 16 and forward detail 18.
                // Other types cover resend, selection, profile, links, translation and the role
                // screen.
                LogUtil.dTag("BaseChatActivity",
                        "onMsgClick:-------> " + position + "------------------>" + viewId + "------------------>" + type);
                MessageModel item = adapter.getItemAt(position);
                if (item == null) {
                    return;
                }
                switch (type) {
                    case 0:
                        switch (viewId) {
                            case 1:
                            case 2:
                            case 500:
                                previewMedia(viewId, item);
                                break;
                            case 4:
                                // 语音点击
                                playVoice(item, true);
                                break;
                            case 5:
                                if ((MsgFileContent) item.getMessageTypeBaseModel() != null) {
                                    openFileMessage(item);
                                }
                                break;
                            case 6:
                                if (!adapter.isMultiSelectMode()) {
                                    onStickersButtonClick(item);
                                }
                                break;
                            case 16:
                                onCardMessageClick(item);
                                break;
                            case 18:
                                openForwardDetail(item);
                                break;
                            default:
                                break;
                        }
                        break;
                    case MessageActionType.MESSAGE_RESEND: {
                        // 重发确认
                        MessageResendConfirmPopup popup = new MessageResendConfirmPopup(BaseChatActivity.this);
                        new XPopup.Builder(BaseChatActivity.this).hasNavigationBar(false).asCustom(popup).show();
                        popup.setOnConfirmClickListener(() -> {
                            confirmResend(item);
                        });
                        break;
                    }
                    case 3:
                        // For selection, the boolean argument carries the checked state.
                        markSelectedInternal(item, isVoiceFromReceiver);
                        break;
                    case MessageActionType.CHECK_PROFILE:
                        onMessageDetailClick(item);
                        break;
                    case 5:
                        getMemberRole();
                        break;
                    case 6:
                        ChatLinkActivity.start(ActivityUtils.getTopActivity(), 1, extra, "" + item.getClientSeq());
                        break;
                    case 8:
                        // An own message with status 3 goes to the resend confirmation by calling
                        // this method again; anything else is translated.
                        if (item.isMeSend() && item.getMsgStatus() == 3) {
                            onMsgAction(position, -1, MessageActionType.MESSAGE_RESEND, false, null);
                        } else {
                            translateMessage(item);
                        }
                        break;
                    case MessageActionType.ROLE_INFO: {
                        // Score data supplies the value passed to GroupActiveConfigActivity;
                        // without it nothing opens.
                        Pair<Boolean, Pair<Long, Long>> pair = getChatScoreInfo();
                        if (pair.first.booleanValue()) {
                            GroupActiveConfigActivity.start(BaseChatActivity.this, pair.second.first.longValue());
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        adapter.setOnGameMsgListener(this::onGameMessage);
        adapter.setLongClickCallback(new BaseMessageHolder.OnLongClickCallback() {
            private void playByEarpiece(MessageModel item) {
                if (isFinishing()) {
                    return;
                }
                playVoice(item, false);
            }

            private void onMenuClick(int position, BaseMessageHolder holder, int action) {
                // Multi-select is entered before the item lookup; it hides the keyboard and
                // switches the header and bottom bar.
                if (action == 295) {
                    adapter.enterMultiSelect(position);
                    KeyboardUtils.hideSoftInputByToggle(BaseChatActivity.this);
                    setMultiSelectMode(true);
                    return;
                }
                LogUtil.dTag("BaseChatActivity", "onMenuClick:-------> " + position + "   action:  " + action);
                MessageModel item = adapter.getItemAt(position);
                if (item == null) {
                    return;
                }
                switch (action) {
                    case 289:
                        copyToClipboard(holder.getContentText());
                        break;
                    case 290:
                        forwardMessage(item);
                        break;
                    case 291:
                        showDeleteConfirm(false, item, null);
                        break;
                    case 292:
                        showWithdrawConfirm(item);
                        break;
                    case 293:
                        startQuote(item);
                        break;
                    case 294:
                        collectMessage(item);
                        break;
                    case 296:
                        showLinkTextMenu(item);
                        break;
                    case 297:
                        translateMessage(item);
                        break;
                    case 304:
                        closeMessageTranslate(item);
                        break;
                    case 305:
                        copyToClipboard(holder.getTranslateText());
                        break;
                    case 306:
                        collectStickerFromMessage(item);
                        break;
                    case 307:
                        openStickersPackage(item);
                        break;
                    case 308:
                        ToastUtil.showLongText(getString(R.string.chat_message_menu_ear_tips));
                        // The toast shows first, and earpiece playback starts 2 s later; it is
                        // skipped if the activity is finishing by then.
                        Utils.postDelayed(() -> playByEarpiece(item), 2000L);
                        break;
                    default:
                        break;
                }
            }

            private void enableListTouch() {
                mBinding.chatBottomBar.setmEnabledRecyclerViewTouch(true);
            }

            @Override
            public void onLongClick(View view, int position) {
                LogUtil.dTag("BaseChatActivity", "onAvatarLongClick:-------> " + position);
                MessageModel item = adapter.getItemAt(position);
                if (item != null) {
                    onAvatarLongClick(view, item);
                }
            }

            @Override
            public void onItemLongClick(int type, View view, int position, BaseMessageHolder holder) {
                // Configures the shared MessageMenu for this item and shows nothing when no entry
                // remains. List touches are blocked while the menu opens and restored 1 s later.
                MessageModel item = adapter.getItemAt(position);
                if (item == null) {
                    return;
                }
                // Withdraw is offered only for statuses other than 1, 3 and 4, and canShowWithdraw
                // further requires an own message inside the recall window.
                boolean showWithdrawMenu = item != null && item.getMsgStatus() != 3 && item.getMsgStatus() != 1
                        && item.getMsgStatus() != 4;
                MessageMenu.getInstance()
                        .setup(type, item, linkEnabled)
                        .setWithdrawEnabled(type, canShowWithdraw(item, showWithdrawMenu))
                        .setTranslateShown(isTranslationShown(item))
                        .setTranslateMenu(hasTranslation(item), isTranslationShown(item));
                if (!MessageMenu.getInstance().hasMenu()) {
                    return;
                }
                boolean keyboardShown = KeyBoardUtils.isSoftInputVisible(BaseChatActivity.this);
                MessageMenuPopUp menuPopUp = new MessageMenuPopUp(BaseChatActivity.this, type, item.isMeSend, isGroup,
                        getMemberRole(), keyboardShown, softKeyboardHeight, holder);
                menuPopUp.setBubbleBgColor(ColorUtils.getColor(com.ab.base.R.color.color_2E3033_C2C5CC))
                        .setArrowHeight(XPopupUtils.dp2px(BaseChatActivity.this, 9.0F))
                        .setArrowWidth(XPopupUtils.dp2px(BaseChatActivity.this, 18.0F));
                MessageMenu.getInstance().setPopup(menuPopUp);
                menuPopUp.setOnMenuClickListener((menuHolder, action) -> onMenuClick(position, menuHolder, action));
                mBinding.chatBottomBar.setmEnabledRecyclerViewTouch(false);
                popupBuilder.atView(view).isViewMode(true).isDestroyOnDismiss(true).asCustom(menuPopUp).show();
                mBinding.chatBottomBar.postDelayed(() -> enableListTouch(), 1000L);
            }
        });
        // The adapter reports rows through collectUnreadMessage, which queues their read receipts.
        adapter.setUnReadCounter(this::collectUnreadMessage);

        mBinding.srlMsg.setNestedScrollingEnabled(false);
        mBinding.rvMsgData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 监听是否在最底部
                atBottom = mBinding.rvMsgData.canScrollVertically(1);
                // atBottom and the jump button follow whether the last visible row is the last
                // adapter row.
                if (layoutManager.findLastVisibleItemPosition() != adapter.getItemCount() - 1) {
                    atBottom = false;
                    mBinding.scrollBottomIv.setVisibility(View.VISIBLE);
                } else {
                    atBottom = true;
                    mBinding.scrollBottomIv.setVisibility(View.GONE);
                }
            }
        });
        click(mBinding.scrollBottomIv, this::onScrollBottomClick);
        click(mBinding.ivChatSchedule, this::onScheduleClick);
        if (linkEnabled) {
            loadChatLinks();
        }
        click(mBinding.btLinkAdd, this::onLinkAddClick);
        click(mBinding.btLinkSetting, this::onLinkSettingClick);
        click(mBinding.headerLeftBackIv, this::onBackClick);
        click(mBinding.ivChatSetting, this::onChatSettingClick);
        click(mBinding.mergeForwardTv, this::onMergeForwardClick);
        click(mBinding.singleForwardTv, this::onSingleForwardClick);
        click(mBinding.deleteTv, this::onMultiDeleteClick);
        click(mBinding.tvCancel, this::onCancelClick);
        click(mBinding.tvMultiple, this::onMultipleClick);
        AttachUploadManager.getInstance().setListener(chatId, this::onAttachUpdate);
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Back first leaves multi-select and is consumed. Otherwise read receipts are flushed
        // immediately and false is returned, so the press is not consumed here.
        if (adapter != null && adapter.isMultiSelectMode()) {
            exitMultiSelect();
            return true;
        }
        flushHandler.sendEmptyMessage(0);
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // getExtras is assumed non-null. The jump target is updated only when the flag is true,
        // and scrollToJumpMessage runs either way.
        super.onNewIntent(intent);
        if (jumpPending = intent.getExtras().getBoolean("isComeInWithPosition", false)) {
            jumpMessage = (MessageModel) intent.getExtras().getSerializable("jumpMessageModel");
        }
        scrollToJumpMessage(true);
    }

    @Override
    public void onPause() {
        // Voice playback is paused whenever the screen pauses.
        super.onPause();
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the chat config so changes made in TranslateSettingActivity, which this screen
        // starts, show on return. Unlike initView, the default config is not considered here.
        TranslateEntity entity = TranslateManager.getInstance().getChatConfig(userUid, chatId);
        this.chatTranslateEntity = entity;
        if (mBinding != null && mBinding.chatBottomBar != null) {
            if (entity != null && entity.isOpenTranslate()) {
                mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator_green);
            } else {
                mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator);
            }
        }
    }

    /**
     * Status 0 hides the translation for this row only.
     */
    public void closeMessageTranslate(MessageModel item) {
        item.setTranslateStatus(0);
        refreshMessageItem(item);
    }

    /**
     * Turns translation off for this chat through both refreshTranslate and closeTranslate and
     * tells the user; fromError does not change the outcome.
     */
    public void onBalanceInsufficient(boolean fromError) {
        refreshTranslate();
        closeTranslate();
        ToastUtil.showText(getResources().getString(R.string.chat_translate_insufficient_tips));
    }

    public final void exitMultiSelect() {
        if (adapter.isMultiSelectMode()) {
            adapter.exitMultiSelect();
            setMultiSelectMode(false);
        }
    }

    /**
     * A stored but hidden translation is simply shown again with status 2. Otherwise, without a
     * default config the saved JSON default, if any, becomes this chat's config, and a default
     * lacking a language name sends the user to settings. The message is then translated through
     * MessageTranslateManage. The row is refreshed unless the method returned early for settings.
     */
    public void translateMessage(MessageModel item) {
        if (hasTranslation(item) && !isTranslationShown(item)) {
            item.setTranslateStatus(2);
        } else {
            TranslateEntity defaultTranslate = TranslateManager.getInstance().getDefaultConfig(userUid, chatId);
            if (defaultTranslate == null) {
                // The key carries the user uid, so each user has a separate stored default.
                String str = MMKVUtil.getDefault().getString("TranslateDefaultConfig_" + userUid, "");
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showText(getString(R.string.chat_translate_setting_tips2));
                    TranslateSettingActivity.start(this, chatId);
                    return;
                }
                DefaultTranslateConfigBean translateConfigBean = new Gson().fromJson(str, DefaultTranslateConfigBean.class);
                TranslateModifyRvAdapter.ModifyVO modifyChannel = new TranslateModifyRvAdapter.ModifyVO();
                modifyChannel.setContent(translateConfigBean.getReceiveChannelName());
                modifyChannel.setId(translateConfigBean.getReceiveChannel());
                TranslateModifyRvAdapter.ModifyVO modifyTargetLanguage = new TranslateModifyRvAdapter.ModifyVO();
                modifyTargetLanguage.setContent(translateConfigBean.getReceiveTargetLangName());
                modifyTargetLanguage.setId(translateConfigBean.getReceiveTargetLang());
                saveTranslateConfig(modifyChannel, modifyTargetLanguage);
            }
            if (defaultTranslate != null && TextUtils.isEmpty(defaultTranslate.getTranslateLanguageName())) {
                ToastUtil.showText(getString(R.string.chat_translate_setting_tips1_1));
                TranslateSettingActivity.start(this, chatId);
                return;
            }
            MessageTranslateManage.getInstance().translate(userUid, chatId, item, false, false);
        }
        refreshMessageItem(item);
    }

    public void dismissTips() {
        if (tipsPopup != null) {
            tipsPopup.dismiss();
            tipsPopup = null;
        }
    }

    /**
     * Status 3 offers a re-upload that resends the message, status 1 does nothing, and any other
     * status opens the file detail screen.
     */
    public final void openFileMessage(MessageModel model) {
        if (model.getMsgStatus() == 3) {
            FileReUploadPop popup = new FileReUploadPop(this).setActionListener(() -> onReUploadConfirmed(model));
            new XPopup.Builder(this).isLightStatusBar(!UiModeUtil.isDarkMode(this))
                    .hasNavigationBar(false)
                    .isDarkTheme(UiModeUtil.isDarkMode(this))
                    .asCustom(popup)
                    .show();
        } else if (model.getMsgStatus() != 1) {
            Intent intent = new Intent(this, FileDetailActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("msgFp", model.getClientSeq());
            intent.putExtra("isGroup", isGroup);
            startActivity(intent);
        }
    }

    /**
     * viewId 500 previews the quoted message, looked up by the quote's server id; a missing quote
     * does nothing. The gallery comes from searchHistoryByType over this chat, and
     * openMediaPreview starts it at the chosen message.
     */
    public final void previewMedia(int viewId, MessageModel item) {
        if (viewId == 500) {
            // 引用消息
            MsgBean msg = OIM.getInstance().getMessageManager().getMessageBySMsgId(chatId, item.getQuoteID());
            if (msg == null) {
                return;
            }
            item = OIMMsgBeanConverterUtils.toMessageModel(msg);
        }
        MessageModel finalItem = item;
        OIM.getInstance().getMessageManager().searchHistoryByType(chatId, 0, 0, new HashSet<>(),
                msgList -> openMediaPreview(finalItem, msgList));
    }

    /**
     * From a tap (isReceiver true), a playing message is stopped and a stopped one started; from
     * the earpiece menu, playback always restarts. Starting also queues the server id for a read
     * receipt, and the row is refreshed either way.
     */
    public final void playVoice(MessageModel model, boolean isReceiver) {
        MsgVoiceContent voiceBody = (MsgVoiceContent) model.getMessageTypeBaseModel();
        boolean isPlay;
        if (isReceiver) {
            if (voiceBody.isPlay()) {
                VoicePlayer.getInstance().stop();
                voiceBody.setPlay(false);
                isPlay = false;
            } else {
                isPlay = true;
            }
        } else {
            VoicePlayer.getInstance().stop();
            voiceBody.setPlay(false);
            isPlay = true;
        }
        if (isPlay) {
            Pair fileModel = MessageExtUtils.getFileLocalPath(model);
            voiceBody.setPlay(true);
            VoicePlayer.getInstance().play(new VoicePlayListener() {
                @Override
                public void onStop(String filePath) {
                    // When playback stops, an incoming message becomes read locally and is
                    // reported to the message manager with voice read status 1.
                    MsgVoiceContent content = (MsgVoiceContent) model.getMessageTypeBaseModel();
                    content.setPlay(false);
                    if (!model.isMeSend()) {
                        // 未读变已读
                        model.setRead(true);
                        content.setHidePlayStatus(true);
                        OIM.getInstance().getMessageManager().updateVoiceReadStatus(chatId, model.getClientSeq(), 1);
                    }
                    adapter.refreshItem(model);
                }

                @Override
                public void onPrepare(String filePath) {
                    ((MsgVoiceContent) model.getMessageTypeBaseModel()).setPlay(true);
                    adapter.refreshItem(model);
                }

                @Override
                public void onProgress(String filePath, int progress) {
                }
            }, "" + model.getClientSeq(), (String) fileModel.second, this, isReceiver);
            String viewSeq = model.getsMsgId();
            if (!pendingReadIds.contains(viewSeq)) {
                pendingReadIds.add(viewSeq);
            }
        }
        LogUtil.dTag("BaseChatActivity", "更新语音消息状态: ----->" + model);
        adapter.refreshItem(model);
    }

    /**
     * Must run before any link is added or pinned: it creates linkAdapter and puts the add entry
     * at index 0.
     */
    public final void initLinkList() {
        (linkAdapter = new ChatLinkRvAdapter(linkList)).setOnItemClickListener(this::onLinkItemClick);
        mBinding.rvLink.setAdapter(linkAdapter);
        mBinding.rvLink.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(10.0F)
                .setShowLastLine(true)
                .setColor(0)
                .build());
        linkList.add(addLinkItem);
        linkAdapter.notifyDataSetChanged();
    }

    /**
     * A days value of 0 turns scheduling off; scheduleEnabled changes only after the server
     * succeeds.
     */
    public final void setScheduleDelete(int days) {
        HttpEngine.post(new ScheduleSetInfoApi().setUserUid(userUid).setPeerUid(chatId).setFreq(days)
                        .setDialogType(isGroup ? 1 : 0),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handle(e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtil.show(R.string.set_success);
                scheduleEnabled = days != 0;
            }
        });
    }

    /**
     * Inserts the picked member into the input as an @ mention; a null pick is ignored.
     */
    public void onAtPicked(MessageAtPickerPopup.AtPickerVO at) {
        if (at == null) {
            return;
        }
        mBinding.chatBottomBar.insertAt(at.getUserUid(), at.getDisplayName(), false);
    }

    /**
     * Switches the header and bottom areas between the chat and multi-select layouts. The delete
     * button follows the stored group owner or admin role rather than isOpen; then both subclass
     * hooks run.
     */
    public final void setMultiSelectMode(boolean isOpen) {
        mBinding.tvCancel.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        mBinding.ivChatSchedule.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        mBinding.ivChatSetting.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        mBinding.flMultiple.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        mBinding.chatBottomBar.setmEnableKeyboardChange(!isOpen);
        mBinding.chatBottomBar.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        if (!SpManager.getInstance().isGroupOwner() && !SpManager.getInstance().isGroupAdmin()) {
            mBinding.deleteTv.setVisibility(View.GONE);
        } else {
            mBinding.deleteTv.setVisibility(View.VISIBLE);
        }
        mBinding.bottomMultiLl.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        if (isOpen) {
            KeyboardUtils.hideSoftInputByToggle(this);
        }
        onMultiSelectModeChanged(isOpen);
        onMultiSelectUpdated();
    }

    /**
     * Hook checked before any new content is sent; by default sending is always allowed.
     */
    public boolean canSend() {
        return true;
    }

    public final void updateMultiSelectCount(int count) {
        mBinding.mergeForwardTv.setText(StringUtils.getString(
                R.string.chat_message_multi_operation_merge_forward_template, Integer.valueOf(count)));
        mBinding.singleForwardTv.setText(StringUtils.getString(
                R.string.chat_message_multi_operation_single_forward_template, Integer.valueOf(count)));
        mBinding.deleteTv.setText(StringUtils.getString(
                R.string.chat_message_multi_operation_delete_template, Integer.valueOf(count)));
    }

    /**
     * Withdraw needs the caller's status check, an own message and the recall window.
     */
    public boolean canShowWithdraw(MessageModel model, boolean canWithdraw) {
        return canWithdraw && model.isMeSend() && isWithinRecallTime(model, null);
    }

    public void onMultiSelectUpdated() {
    }

    /**
     * Message types 0, 10 and 500 count as translatable.
     */
    public boolean isTranslatableType(MessageModel model) {
        return model != null
                && (model.getMessageType() == 0 || 10 == model.getMessageType() || 500 == model.getMessageType());
    }

    public void onMultiSelectModeChanged(boolean isOpen) {
        // 多选模式改变, 子类实现
    }

    /**
     * Only text content counts. Own messages use the translate field and received ones the local
     * translation.
     */
    public boolean hasTranslation(MessageModel model) {
        boolean result = false;
        MsgBaseContent baseModel = model.getMessageTypeBaseModel();
        if (baseModel instanceof MsgTextContent) {
            MsgTextContent textContent = (MsgTextContent) baseModel;
            if (model.isMeSend()) {
                if (isTranslatableType(model) && textContent != null) {
                    if (!TextUtils.isEmpty(textContent.getTranslate())) {
                        result = true;
                    }
                }
            } else {
                if (isTranslatableType(model) && textContent != null) {
                    if (!TextUtils.isEmpty(textContent.getTranslateLocal())) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Messages of another chat are ignored. It finds the row by clientSeq from the end, sets both
     * statuses, adopts a non-empty server id, and rebinds the row on the UI thread.
     */
    public final void updateMessageStatus(MessageModel model, int newMsgStatus, int translateStatus) {
        if (!TextUtils.isEmpty(chatId) && !TextUtils.isEmpty(model.getChatId()) && !chatId.equals(model.getChatId())) {
            return;
        }
        List<MessageModel> res = adapter.getData();
        for (int i = res.size() - 1; i >= 0; i--) {
            if (!res.get(i).getClientSeq().equals(model.getClientSeq())) {
                continue;
            }
            res.get(i).setMsgStatus(newMsgStatus);
            res.get(i).setTranslateStatus(translateStatus);
            if (!TextUtils.isEmpty(model.getsMsgId())) {
                res.get(i).setsMsgId(model.getsMsgId());
            }
            LogUtil.dTag("BaseChatActivity", "更新消息状态: ----->" + String.valueOf(res.get(i)));
            if (adapter != null) {
                int finalIndex = i;
                runOnUiThread(() -> notifyMessageChanged(finalIndex));
            }
            break;
        }
    }

    /**
     * Own messages read the translate status, received ones the real shown status; any value other
     * than -1 and 0 counts as shown.
     */
    public boolean isTranslationShown(MessageModel model) {
        boolean show = false;
        if (model != null && isTranslatableType(model)) {
            int result;
            if (model.isMeSend()) {
                result = model.getTranslateStatus();
            } else {
                result = model.getRealShowTranslateStatus();
            }
            if (result != -1 && result != 0) {
                show = true;
            }
        }
        return show;
    }

    /**
     * Replaces the first row from the end that has the same clientSeq with this instance, then
     * lets onTranslateItemUpdated rebind it and possibly scroll.
     */
    public final void replaceTranslatedMessage(MessageModel msg) {
        List<MessageModel> res = adapter.getData();
        for (int i = res.size() - 1; i >= 0; i--) {
            if (!res.get(i).getClientSeq().equals(msg.getClientSeq())) {
                continue;
            }
            res.set(i, msg);
            if (adapter != null) {
                int finalIndex = i;
                runOnUiThread(() -> onTranslateItemUpdated(finalIndex, msg));
            }
            break;
        }
    }

    /**
     * Return true to consume an incoming message so it is not added to the list.
     */
    public abstract boolean interceptMessage(MessageModel message);

    public abstract void onStickersButtonClick(MessageModel message);

    public abstract void onCallMenuClick(boolean isVideo);

    public abstract void onCardMessageClick(MessageModel message);

    public abstract void onMessageDetailClick(MessageModel message);

    public abstract void onAvatarLongClick(View view, MessageModel message);

    public abstract void openChatSetting();

    public abstract void showAtPicker();

    /**
     * Role value passed to the delete and menu popups and stored on messages when score data
     * exists.
     */
    public abstract int getMemberRole();

    /**
     * Called after history loads in jump mode and from onNewIntent.
     */
    public abstract void scrollToJumpMessage(boolean hasOtherPosition);
}
