package com.ab.im.chat.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.EmojiFragmentAdapter;
import com.ab.im.chat.adapter.EmojiPackageAdapter;
import com.ab.im.chat.adapter.QuickEmojiAdapter;
import com.ab.im.chat.bean.BigEmojiPackage;
import com.ab.im.chat.bean.EmojiBean;
import com.ab.im.chat.bean.EmojiPackage;
import com.ab.im.chat.bean.StickersBean;
import com.ab.im.chat.utils.EmojiManage;
import com.ab.im.chat.utils.KeyBoardUtils;
import com.ab.im.chat.view.audio.AudioRecorderButton;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.ab.im.chat.view.emoji.EmojiLargeInputFilter;
import com.ab.im.chat.view.listener.KeyboardChangeListener;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatBottomBar extends LinearLayout {

    public LinearLayout chatLayout;
    public ChatInputEditText inputEdit;
    public TextView privateChatTip;
    public LinearLayout quoteLayout;
    public TextView quoteName;
    public TextView quoteContent;
    public ImageView quoteDeleteIcon;
    public ImageView leftMenuIcon;
    public View anchorView;
    public View chatArea;
    public ImageView emojiIcon;
    public ImageView sendIcon;
    public ImageView audioSendIcon;

    public ImageView imageMenuIcon;
    public ImageView fileMenuIcon;
    public ImageView videoMenuIcon;
    public ImageView voiceMenuIcon;
    public ImageView collectMenuIcon;
    public ImageView geoMenuIcon;
    public ImageView translateMenuIcon;

    public LinearLayout emojiPanel;
    public ViewPager2 emojiPager;
    public RecyclerView emojiNavList;

    public ImageView emojiSearchIcon;
    public ConstraintLayout audioPanel;
    public AudioRecorderButton recordButton;
    public TextView voiceLengthText;
    public ImageView audioCancelIcon;
    public TextView audioTipsText;
    public RecyclerView quickEmojiList;
    public View contentView;

    public EmojiPackageAdapter packageAdapter;
    public List<EmojiPackage> packages;
    public EmojiFragmentAdapter fragmentAdapter;
    public int softInputHeight;
    public String softInputKey = "softInputHeight";
    public boolean quoteActive = false;
    public int maxLength;
    public List<Integer> emojiCodes;
    public ChatBottomBarCallback callback;
    public AppCompatActivity activity;
    public OnChatBottomMenuClickListener menuClickListener;
    public InputMethodManager inputMethodManager;
    public SharedPreferences preferences;
    public RecyclerView messageRecyclerView;
    public View rootView;
    public String atText;
    public KeyboardChangeListener keyboardListener;
    public boolean isDefaultEmojiMode = true;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener fragmentListener = new EmojiFragmentAdapter.EmojiFragmentAdapterListener() {
        @Override
        public void onStickerClick(StickersBean sticker) {
            if (callback != null) {
                callback.onStickerSelected(sticker);
            }
        }

        @Override
        public void onDeleteClick() {
            inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }

        @Override
        public void onEmojiClick(View view, EmojiBean item) {
            if (item.itemType == 2) return;

            String emojiCode = EmojiInputFilter.emojiTexts[item.index];
            if (inputEdit.getText().length() + emojiCode.length() > 512)
                return;

            int index = Selection.getSelectionEnd(getInput().getText());
            if (inputEdit.getText() == null) {
                inputEdit.append(emojiCode);
            } else if (index == -1) {
                inputEdit.append(emojiCode);
            } else {
                inputEdit.getText().insert(index, emojiCode);
            }
        }


    };

    private void onEmojiPackageClick(BaseQuickAdapter adapter, View view, int index) {
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                EmojiPackage emojiPackage = packages.get(i);
                emojiPackage.isSelect = false;
            }
            if (index < packages.size()) {
                EmojiPackage emojiPackage = packages.get(index);
                emojiPackage.isSelect = true;
            }
        }
        if (emojiPager != null) {
            emojiPager.setCurrentItem(index);
        }
    }

    private void onQuoteDeleteClick(View view) {
        if (callback != null) {
            callback.onQuoteDeleteRequested();
        }
    }

    public EmojiManage.OnEmojiModifyListener emojiModifyListener = new EmojiManage.OnEmojiModifyListener() {
        @Override
        public void onPackagesChanged() {
            refreshEmojiPackages();
        }

        @Override
        public void onStickersChanged() {
            refreshEmojiPage();
        }
    };

    public ChatBottomBar(Context context) {
        super(context);
        initView(context, null);
    }

    public ChatBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        EmojiManage.getInstance().init(context, userInfo == null ? "" : userInfo.getUserUid());
    }

    public final void initView(Context context, AttributeSet attrs) {
        setActivity((AppCompatActivity) context);
        softInputHeight = preferences.getInt("soft_input_height", 0);

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_chat_layout, this, true);
        chatLayout = rootView.findViewById(R.id.chat_layout);
        quoteLayout = rootView.findViewById(R.id.bottom_quote_layout);
        quoteName = rootView.findViewById(R.id.bottom_quote_name_tv);
        quoteContent = rootView.findViewById(R.id.bottom_quote_content_tv);
        quoteDeleteIcon = rootView.findViewById(R.id.bottom_quote_delete_iv);
        privateChatTip = rootView.findViewById(R.id.tv_private_chat);
        inputEdit = rootView.findViewById(R.id.bottom_input_edt);
        leftMenuIcon = rootView.findViewById(R.id.bottom_left_menu_iv);
        anchorView = rootView.findViewById(R.id.bottom_chat_pop_anchor_view);
        chatArea = rootView.findViewById(R.id.area_chat);
        emojiIcon = rootView.findViewById(R.id.bottom_emoji_iv);
        sendIcon = rootView.findViewById(R.id.bottom_send_iv);
        audioSendIcon = rootView.findViewById(R.id.bottom_send_audio);
        imageMenuIcon = rootView.findViewById(R.id.bottom_menu_image_iv);
        fileMenuIcon = rootView.findViewById(R.id.bottom_menu_file_iv);
        videoMenuIcon = rootView.findViewById(R.id.bottom_menu_video_iv);
        voiceMenuIcon = rootView.findViewById(R.id.bottom_menu_voice_iv);
        collectMenuIcon = rootView.findViewById(R.id.bottom_menu_collect_iv);
        geoMenuIcon = rootView.findViewById(R.id.bottom_menu_geo_iv);
        translateMenuIcon = rootView.findViewById(R.id.bottom_menu_translate_iv);

        quoteContent.setFilters(new InputFilter[]{new EmojiInputFilter(getContext(), 18)});
        setMaxLength(512);
        emojiCodes = new ArrayList<>();
        for (int i = 0; i < EmojiInputFilter.emojiDrawables.length; i++) {
            emojiCodes.add(EmojiInputFilter.emojiDrawables[i]);
        }
        setupMenuListeners();
        setupInputListeners();

        quickEmojiList = rootView.findViewById(R.id.chat_quick_emoji_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
        quickEmojiList.setLayoutManager(gridLayoutManager);
        List list = new ArrayList<>();
        list.add(new EmojiBean(R.drawable.e_02_joy, 1, emojiCodes.indexOf(R.drawable.e_02_joy)));
        list.add(new EmojiBean(R.drawable.e_04_sweat_smile, 1, emojiCodes.indexOf(R.drawable.e_04_sweat_smile)));
        list.add(new EmojiBean(R.drawable.e_23_sob, 1, emojiCodes.indexOf(R.drawable.e_23_sob)));
        list.add(new EmojiBean(R.drawable.e_03_heart_eyes, 1, emojiCodes.indexOf(R.drawable.e_03_heart_eyes)));
        list.add(new EmojiBean(R.drawable.e_07_yum, 1, emojiCodes.indexOf(R.drawable.e_07_yum)));
        list.add(new EmojiBean(R.drawable.e_12_scream, 1, emojiCodes.indexOf(R.drawable.e_12_scream)));
        list.add(new EmojiBean(R.drawable.e_14_smirk, 1, emojiCodes.indexOf(R.drawable.e_14_smirk)));
        BaseQuickAdapter adapter = new QuickEmojiAdapter(list);
        quickEmojiList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onQuickEmojiClick(list, adapter1, view, position);
        });

        EmojiManage.getInstance().addOnEmojiModifyListener(emojiModifyListener);
        refreshMenuVisibility();
    }

    private void onQuickEmojiClick(List list, BaseQuickAdapter adapter, View view, int index) {
        EmojiBean item = (EmojiBean) list.get(index);
        if (item.getItemType() == 2) return;
        switchSendButton(true);
        if (fragmentListener != null) {
            fragmentListener.onEmojiClick(view, item);
        }
    }

    public static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    private void onImageMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1000);
        }
    }

    private void onCollectMenuClick(View view) {

        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1004);
        }
    }

    private void onFileMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1003);
        }
    }

    private void onVideoMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1001);
        }
    }

    private void onVoiceMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1002);
        }
    }

    private void onGeoMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1005);
        }
    }

    private void onTranslateMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1006);
        }
    }

    public void refreshMenuVisibility() {
        if (SpManager.getInstance().isUpFile()) {
            fileMenuIcon.setVisibility(View.VISIBLE);
        } else {
            fileMenuIcon.setVisibility(View.GONE);
        }
        if (SpManager.getInstance().isUpImageVideoFile()) {
            imageMenuIcon.setVisibility(View.VISIBLE);
        } else {
            imageMenuIcon.setVisibility(View.GONE);
        }
    }

    public static int compareMentionStart(HashMap left, HashMap right) {

        if (((Integer) left.get("start")) < ((Integer) right.get("start"))) {
            return -1;
        }
        else {
            return 1;
        }
    }


    private RecyclerView getRecyclerView() {
        return messageRecyclerView == null ? ((RecyclerView) contentView.findViewById(R.id.rv_msg_data)) : messageRecyclerView;
    }

    public final void insertMention(String userUid, String userName, boolean showKeyboard) {
        if (chatArea.getVisibility() == GONE) {
            return;
        }
        if (inputEdit == null) {
            return;
        }
        if (userUid == null || userUid.isEmpty()) {
            return;
        }
        if (inputEdit.getText().length() + userName.length() + 2 > 512) {
            return;
        }

        buildAtString(new ArrayList<String>(){{add(userName);}}, new ArrayList<String>(){{add(userUid);}});

        Map<String, String> mentionMap = new HashMap<>();
        mentionMap.put("@" + atText, userUid);
        inputEdit.setMentionMap(mentionMap);


        int index = inputEdit.getSelectionEnd();
        if (index != -1) {
            String text = "@" + atText;
            SpannableStringBuilder mentionSpannable = new SpannableStringBuilder(text);
            mentionSpannable.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            inputEdit.getText().insert(index, mentionSpannable);
            inputEdit.setSelection(index + text.length());
        }

        if (showKeyboard && !KeyBoardUtils.isSoftInputVisible(activity)) {
            final boolean hasOtherPanel = emojiPanel != null && emojiPanel.isShown() || audioPanel != null && audioPanel.isShown();
            if (hasOtherPanel) {
                resetContentLayoutParams();
            }
            hideAudioPanel();
            switchSendButton(true);
            hideEmojiPanel(false);
            if (hasOtherPanel) {
                restoreContentWeight();
            }
            recyclerTouchEnabled = false;
            inputEdit.requestFocus();
            inputMethodManager.showSoftInput(inputEdit, 0);
            inputEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerTouchEnabled = true;
                }
            }, 1000);
        }
    }

    public void setCallback(ChatBottomBarCallback callback) {
        this.callback = callback;
    }

    public final void initEmojiPanel(AppCompatActivity activity, ImageView emojiSearchIcon, RecyclerView emojiNavList) {
        if (isDefaultEmojiMode) {
            packages = EmojiManage.createEmojiNavPackages();
        } else {
            packages = EmojiManage.createSymbolNavPackages();
            emojiSearchIcon.setVisibility(GONE);
            emojiNavList.setVisibility(GONE);
            rootView.findViewById(R.id.ll_emoji_bottom).setVisibility(GONE);
        }
        List<BigEmojiPackage> usedPackages = EmojiManage.getInstance().loadUsedPackages();
        packages.addAll(usedPackages);
        fragmentAdapter = new EmojiFragmentAdapter(activity, fragmentListener, packages);

        emojiPager.setOffscreenPageLimit(20);
        emojiPager.setAdapter(fragmentAdapter);
        emojiPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (packages != null) {
                    for (int i = 0; i < packages.size(); i++) {
                        EmojiPackage emojiPackage = packages.get(i);
                        emojiPackage.isSelect = false;
                    }
                    if (position < packages.size()) {
                        EmojiPackage emojiPackage = packages.get(position);
                        emojiPackage.isSelect = true;
                        if (emojiNavList != null) {
                            emojiNavList.smoothScrollToPosition(position);
                        }
                    }
                }
                if (packageAdapter != null) {
                    packageAdapter.notifyDataSetChanged();
                }
            }
        });

        emojiSearchIcon.setOnClickListener(view -> onQuoteDeleteClick(view));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        emojiNavList.setLayoutManager(layoutManager);
        emojiNavList.setHasFixedSize(true);


        int currentItem = emojiPager.getCurrentItem();
        if (currentItem < packages.size()) {
            EmojiPackage emojiPackage = packages.get(currentItem);
            emojiPackage.isSelect = true;
        }
        packageAdapter = new EmojiPackageAdapter(packages);
        packageAdapter.setOnItemClickListener((adapter, view, position) -> {
            onEmojiPackageClick(adapter, view, position);
        });
        emojiNavList.setAdapter(packageAdapter);
    }

    public final void switchSendButton(boolean showSendButton) {
        if (showSendButton) {
            audioSendIcon.setVisibility(GONE);
            sendIcon.setVisibility(VISIBLE);
        } else {
            audioSendIcon.setVisibility(VISIBLE);
            sendIcon.setVisibility(GONE);
        }
    }

    public void setMenuVisibility(int menuId, boolean visible) {
        switch (menuId) {
            case 1000:
                imageMenuIcon.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1004:
                collectMenuIcon.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1003:
                fileMenuIcon.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1001:
                videoMenuIcon.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1002:
                voiceMenuIcon.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1005:
                geoMenuIcon.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1006:
                translateMenuIcon.setVisibility(visible ? VISIBLE : GONE);
                break;
        }
    }

    public void clearInput() {
        inputEdit.setText("");
    }

    public final int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public final void buildAtString(ArrayList<String> userName, ArrayList<String> userId) {
        atText = "";
        StringBuilder atStringBuilder = new StringBuilder("");
        for (int i = 0; i < userId.size(); i++) {
            if (TextUtils.isEmpty(userName.get(i))) {
                atStringBuilder.append(userId.get(i));
                atStringBuilder.append(" ");
                atStringBuilder.append("@");
            } else {
                atStringBuilder.append(userName.get(i));
                atStringBuilder.append(" ");
                atStringBuilder.append("@");
            }

        }
        atText = atStringBuilder.toString();
        if (!atText.isEmpty()) {
            atText = atText.substring(0, atText.length() - 1);
        }
    }

    public void setContentWithAt(TextMsgContent textMsgContent) {
        List<AtUser> atUsers = textMsgContent.getAtUsers();
        String content = textMsgContent.getContent();
        String[] splits = content.split("\\u000b");
        if (splits.length > 1) {
            for (int i = 0; i < splits.length; i++) {
                String uid = splits[i];
                int index = atUsers.indexOf(new AtUser(uid));
                if (index >= 0) {
                    String userName = atUsers.get(index).getName();
                    insertAt(uid, userName, true);
                } else {
                    if (i != 0 && uid.length() > 1) {
                        uid = uid.substring(1);
                    }
                    inputEdit.append(uid);
                }
            }
        } else {
            inputEdit.setText(content);
        }
    }

    public final void initAudioPanel() {
        if (audioPanel == null) {
            // avoid inflate twice
            PermissionsUtils.checkAudioPermission(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsList) {

                }

                @Override
                public void onDenied() {
                    ToastUtil.show(getResources().getString(R.string.audio_toast_permission_denied));
                }
            });

            ViewStub viewStub = rootView.findViewById(R.id.bottom_audio_stub);
            View rootView = viewStub.inflate();

            audioPanel = rootView.findViewById(R.id.audio_panel_ll);
            recordButton = rootView.findViewById(R.id.record_button);
            voiceLengthText = rootView.findViewById(R.id.tv_voice_length);
            audioCancelIcon = rootView.findViewById(R.id.iv_cancel);
            recordButton.setVoiceLength(voiceLengthText);
            audioTipsText = rootView.findViewById(R.id.tv_tips);
            recordButton.setVoiceImage(null);

            voiceLengthText.setText("• 00:00");
        }
    }

    public final void showAudioPanel() {
        audioPanel.setVisibility(VISIBLE);
        audioPanel.requestLayout();
        getRecyclerView().getLayoutManager().scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
    }

    public final void setupAudioRecorder() {
        initAudioPanel();
        showAudioPanel();

        if (recordButton != null) {
            recordButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioRecorderListener() {

                @Override
                public void onRecordFinished(String audioPath) {
                    if (callback != null) {
                        callback.onVoiceRecorded(audioPath);
                    }
                }

                @Override
                public void onError() {
                    ToastUtil.show(getResources().getString(R.string.audio_toast_error));
                }

                @Override
                public void onRecordEnd(boolean isTooShort) {
                    if (isTooShort) {
                        ToastUtil.show(getResources().getString(R.string.audio_toast_too_short));
                    } else {
                        ToastUtil.show(getResources().getString(R.string.audio_toast_cancel));
                    }
                }

                @Override
                public void onPermissionDenied() {

                }
            });

            recordButton.setChangeStateListener(new AudioRecorderButton.ChangeStateListener() {
                @Override
                public void onStateChanged(int currentState) {
                    if (currentState == 2) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        audioTipsText.setText(getResources().getString(R.string.audio_slide_cancel_send_right));
                        audioCancelIcon.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthText.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (currentState == 3) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        audioTipsText.setText(getResources().getString(R.string.audio_slide_cancel_send_right));
                        audioCancelIcon.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthText.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (currentState == 4) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        audioTipsText.setText(getResources().getString(R.string.audio_up_cancel_send));
                        audioCancelIcon.setImageResource(R.drawable.iv_record_cancel_press);
                        voiceLengthText.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (currentState == 5) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        audioTipsText.setText(getResources().getString(R.string.audio_press_tips));
                        audioCancelIcon.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthText.setTextColor(ColorUtils.getColor(R.color.color_2E3033_C2C5CC));
                        voiceLengthText.setText("• 00:00");
                    }
                }
            });
        }
    }


    public final void showEmojiLayout() {
        int height = softInputHeight <= 0 ? dpToPx(300) : softInputHeight;
        hideSoftKeyboard();
        String.format("showEmotionLayout: softInputHeight==%s ，default == %s", height, dpToPx(300));
        height = Math.max(height, dpToPx(300));
        emojiPanel.getLayoutParams().height = height;
        emojiIcon.setImageResource(R.drawable.ic_chat_emoji_checked);
        emojiPanel.setVisibility(VISIBLE);
        emojiPanel.requestLayout();
        getRecyclerView().getLayoutManager().scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
    }

    public void showPrivateChatTip(String memberId) {
        chatArea.setVisibility(GONE);
        privateChatTip.setVisibility(VISIBLE);
        quickEmojiList.setVisibility(GONE);
        clearQuote();
        clearInput();
        setPrivateChatText(memberId);
    }
    public void showQuote(String name, String content) {
        if (chatArea.getVisibility() == GONE) {
            clearQuote();
            return;
        }
        quoteActive = true;
        quoteLayout.setVisibility(View.VISIBLE);
        quoteName.setText(name);
        quoteContent.setText(":" + content);
        if (emojiPanel != null && emojiPanel.isShown()) {
            resetContentLayoutParams();
            hideEmojiPanel(true);
            restoreContentWeight();
        } else {
            showSoftKeyboard();
        }
    }

    public final void showSoftKeyboard() {
        if (inputEdit == null) {
            return;
        }
        inputEdit.requestFocus();
        inputEdit.post(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(inputEdit, 0);
                getRecyclerView().getLayoutManager().scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
            }
        });
    }

    public final void restoreContentWeight() {
        inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (emojiPanel.isShown()) {
                    emojiPanel.requestLayout();
                }
                ((LayoutParams) contentView.getLayoutParams()).weight = 1;
            }
        }, 200);
    }

    public final void setupInputListeners() {
        inputEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP &&
                        emojiPanel != null && emojiPanel.isShown()) {
                    resetContentLayoutParams();
                    hideEmojiPanel(true);
                    hideAudioPanel();
                    restoreContentWeight();
                }
                return false;
            }
        });

        inputEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideAudioPanel();
                    switchSendButton(true);
                }
            }
        });

        inputEdit.setOnMentionInputListener(new ChatInputEditText.OnMentionInputListener() {
            @Override
            public void onMentionInput(String input) {

                boolean mentionInput = input.equals("@") || input.equals("＠");
                if (mentionInput && callback != null) {
                    callback.onMentionTriggered();
                }
            }
        });

    }

    public final void setupMenuListeners() {
        // Add click listeners to menu icons
        quoteDeleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearQuote();
            }
        });

        emojiIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int softInputHeight = ChatBottomBar.this.softInputHeight;
                inflateEmojiPanel(softInputHeight);
                if (emojiPanel != null && emojiPanel.isShown()) {
                    resetContentLayoutParams();
                    hideEmojiPanel(true);
                    restoreContentWeight();
                } else {
                    if (KeyBoardUtils.isSoftInputVisible(activity)) {
                        resetContentLayoutParams();
                        showEmojiLayout();
                        restoreContentWeight();
                    } else {
                        showEmojiLayout();
                    }
                    refreshEmojiPackages();
                    refreshEmojiPage();
                    hideAudioPanel();
                    switchSendButton(true);
                }
            }
        });
        sendIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEdit.getText().toString();
                if (callback != null && !TextUtils.isEmpty(text)) {
                    callback.onSendText(text, getAtInfo());
                    inputEdit.setText("");
                }
            }
        });

        audioSendIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                hideEmojiPanel(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupAudioRecorder();
                    }
                }, 200);
            }
        });

        ClickUtils.applySingleDebouncing(imageMenuIcon, view -> onImageMenuClick(view));
        ClickUtils.applySingleDebouncing(collectMenuIcon, view -> onCollectMenuClick(view));
        ClickUtils.applySingleDebouncing(fileMenuIcon, view -> onFileMenuClick(view));
        ClickUtils.applySingleDebouncing(videoMenuIcon, view -> onVideoMenuClick(view));
        ClickUtils.applySingleDebouncing(voiceMenuIcon, view -> onVoiceMenuClick(view));
        ClickUtils.applySingleDebouncing(geoMenuIcon, view -> onGeoMenuClick(view));
        ClickUtils.applySingleDebouncing(translateMenuIcon, view -> onTranslateMenuClick(view));
    }

    public final void inflateEmojiPanel(int softInputHeight) {
        if (emojiPanel == null) {
            ViewStub emojiStub = rootView.findViewById(R.id.bottom_emoji_stub);
            View emojiRootView = emojiStub.inflate();

            emojiPanel = emojiRootView.findViewById(R.id.emoji_panel_ll);
            emojiSearchIcon = emojiRootView.findViewById(R.id.emoji_search_iv);
            emojiNavList = emojiRootView.findViewById(R.id.rv_emoji_nav);
            ViewGroup.LayoutParams layoutParams = emojiPanel.getLayoutParams();
            layoutParams.height = Math.max(softInputHeight, dpToPx(300));
            emojiPanel.setLayoutParams(layoutParams);

            emojiPager = emojiRootView.findViewById(R.id.vp);

            initEmojiPanel(activity, emojiSearchIcon, emojiNavList);
        }
    }

    public void refreshEmojiPackages() {
        EmojiManage.getInstance().fetchUsedPackages(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int currentItem;
                        String currentId;
                        try {
                            currentItem = emojiPager.getCurrentItem();
                            currentId = packages.get(currentItem).id;
                            List<EmojiPackage> emojiPackages = EmojiManage.createEmojiNavPackages();
                            List<BigEmojiPackage> usedPackages = EmojiManage.getInstance().loadUsedPackages();
                            packages.clear();
                            packages.addAll(emojiPackages);
                            packages.addAll(usedPackages);
                            boolean hasSelect = false;
                            if (currentItem < packages.size()) {
                                String cureentiiiId = packages.get(currentItem).id;
                                if (cureentiiiId.equals(currentId)) {
                                    EmojiPackage emojiPackage = packages.get(currentItem);
                                    emojiPackage.isSelect = true;
                                    hasSelect = true;
                                }
                            }

                            fragmentAdapter.notifyDataSetChanged();
                            packageAdapter.notifyDataSetChanged();
                            if (!hasSelect && emojiPager != null) {
                                emojiPager.setCurrentItem(0);
                            }

                            fragmentAdapter.refreshBigEmojiFragments();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
            }
        });
    }

    public void refreshEmojiPage() {
        try {
            if (emojiPager != null) {
                int currentItem = emojiPager.getCurrentItem();
                fragmentAdapter.refreshLikeFragment(currentItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideEmojiPanel(boolean showKeyboard) {
        if (emojiPanel != null && emojiPanel.isShown()) {
            emojiPanel.setVisibility(GONE);
            emojiIcon.setImageResource(R.drawable.ic_chat_emoji);
            if (showKeyboard) {
                showSoftKeyboard();
            }
        }
    }

    public final void hideAudioPanel() {
        if (audioPanel != null && audioPanel.isShown()) {
            audioPanel.setVisibility(GONE);
        }

    }

    public void addLeftMenuClick(View.OnClickListener listener) {
        leftMenuIcon.setOnClickListener(listener);
    }

    public EditText getInput() {
        if (rootView != null) {
            if (inputEdit == null) {
                inputEdit = rootView.findViewById(R.id.bottom_input_edt);
            }
            return inputEdit;
        } else {
            return null;
        }
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void insertAt(String id, String name, boolean ignoreCursorStartValues) {
        if (chatArea.getVisibility() == GONE) {
            return;
        }
        if (!ignoreCursorStartValues) {
            int currentPosition = inputEdit.getSelectionEnd();
            if (currentPosition > 0) {
                inputEdit.getText().delete(currentPosition - 1, currentPosition);
            }
        }
        insertMention(id, name, false);
    }

    public void insertAtAndFocus(String id, String name) {
        if (chatArea.getVisibility() == GONE) {
            return;
        }
        if (inputEdit == null) {
            return;
        }
        insertMention(id, name, true);
    }

    public void clearFocusIfEmpty() {
        if (!(emojiPanel != null && emojiPanel.isShown()) && (getInput() == null || getInput().getText().length() <= 0) && !quoteActive) {
            inputEdit.clearFocus();
            switchSendButton(false);
        }
    }

    public ImageView getImageMenuWidget() {
        return imageMenuIcon;
    }

    public ImageView getFileMenuWidget() {
        return fileMenuIcon;
    }

    public ImageView getVideoCallMenuWidget() {
        return videoMenuIcon;
    }

    public ImageView getVoiceCallMenuWidget() {
        return voiceMenuIcon;
    }

    public ImageView getCollectMenuWidget() {
        return collectMenuIcon;
    }

    public ImageView getGeoMenuWidget() {
        return geoMenuIcon;
    }

    public ImageView getTranslateMenuWidget() {
        return translateMenuIcon;
    }

    public void restoreChatArea() {
        setPrivateChatText("");
        privateChatTip.setVisibility(GONE);
        chatArea.setVisibility(VISIBLE);
    }

    public void clearQuote() {
        quoteLayout.setVisibility(View.GONE);
        quoteName.setText("");
        quoteContent.setText("");
        if (callback != null) {
            callback.onQuoteCleared();
        }
        quoteActive = false;
    }

    public TextView getQuoteContent() {
        if (rootView != null) {
            return quoteContent;
        } else {
            return null;
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
        keyboardListener = new KeyboardChangeListener(activity,contentView);
        keyboardListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChanged(boolean isShow, int keyboardHeight) {
                if (!keyboardChangeEnabled) {
                    return;
                }
                if (isShow) {
                    getRecyclerView().getLayoutManager().scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
                }
                int height = preferences.getInt("soft_input_height", 0);
                if (height <= 0) {
                    // cache
                    preferences.edit().putInt("soft_input_height", keyboardHeight).apply();
                    softInputHeight = keyboardHeight;
                }
            }

            @Override
            public int getKeyboardHeightOffset() {
                return 0;
            }
        });
        getRecyclerView().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!recyclerTouchEnabled) {
                    return false;
                }
                hideEmojiPanel(false);
                hideSoftKeyboard();
                hideAudioPanel();
                if (getInput() != null) {
                    if (getInput().getText().length() == 0 && !quoteActive) {
                        switchSendButton(false);
                    } else {
                        switchSendButton(true);
                    }
                }

                return false;
            }
        });
    }

    public boolean keyboardChangeEnabled = true;

    public void setmEnableKeyboardChange(boolean enableKeyboardChange) {
        this.keyboardChangeEnabled = enableKeyboardChange;
    }

    public boolean recyclerTouchEnabled = true;

    public void setmEnabledRecyclerViewTouch(boolean enabledRecyclerViewTouch) {
        this.recyclerTouchEnabled = enabledRecyclerViewTouch;
    }

    public void setPrivateChatText(String memberID) {
        if (privateChatTip.getVisibility() == VISIBLE) {
            privateChatTip.setText(memberID);
        }
    }

    public void setTranslateImg(int imgId) {
        translateMenuIcon.setImageResource(imgId);
    }

    public final void hideSoftKeyboard() {
        if (inputEdit == null) {
            return;
        }

        inputEdit.clearFocus();

        inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        preferences = activity.getSharedPreferences(softInputKey, 0);
    }

    public void setOnChatBottomMenuClickListener(OnChatBottomMenuClickListener chatBottomMenuClickListener) {
        this.menuClickListener = chatBottomMenuClickListener;
    }


    public ChatBottomBar setMessageRecyclerView(RecyclerView recyclerView) {
        messageRecyclerView = recyclerView;
        return this;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        inputEdit.setFilters(new InputFilter[]{
                new EmojiLargeInputFilter(getContext(), 16, maxLength > 0 ? maxLength : 512),
                new InputFilter.LengthFilter(maxLength <= 0 ? 512 :maxLength),
        });
    }


    public ArrayList<HashMap<String, Object>> getAtInfo() {
        if (inputEdit != null) {
            ArrayList<HashMap<String, Object>> mentionList = inputEdit.getMentionList();
            Collections.sort(mentionList, (o1, o2) -> compareMentionStart(o1, o2));
            return mentionList;
        } else {
            return null;
        }
    }

    public final void resetContentLayoutParams() {
        LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        layoutParams.height = contentView.getHeight();
        layoutParams.weight = 0;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EmojiManage.getInstance().removeOnEmojiModifyListener(emojiModifyListener);
        if (keyboardListener != null) {
            keyboardListener.removeGlobalLayoutListener();
        }
    }

    public interface OnChatBottomMenuClickListener {
        void onMenuClick(int menuId);
    }

    public interface ChatBottomBarCallback {
        void onQuoteCleared();

        void onSendText(String text, ArrayList<HashMap<String, Object>> mentionInfo);

        void onQuoteDeleteRequested();

        void onVoiceRecorded(String voicePath);

        void onStickerSelected(StickersBean item);

        void onMentionTriggered();
    }
}
