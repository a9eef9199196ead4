/*
 * Shows the messages packed inside a merged-forward message, found by chat id, the outer message
 * fingerprint, the fingerprint of the nested message to open, and the nesting depth. launch,
 * launchDefault and launchForLayers all start it with these extras. Opening a nested forward
 * relaunches this activity one layer deeper until the configured maximum is passed. Beyond that
 * point the adapter gets a flag and nested-forward clicks are ignored. onEvent routes taps on
 * pictures, voice, files and links from the adapter's callback, and voice playback state lives on
 * each message's content object.
 */
package com.ab.im.chat.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.audio.VoicePlayListener;
import com.ab.base.audio.VoicePlayer;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.RecycleViewDivider;
import com.ab.base.view.web.ChatLinkActivity;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.ForwardDetailAdapter;
import com.ab.im.chat.databinding.ActivityForwardDetailBinding;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.mediapick.PicturePreviewUtil;
import com.ab.mediapick.PreviewModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.owen.im.OIM;
import com.owen.im.internal.model.message.MergeForwardMessage;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ForwardDetailActivity extends BaseActivity<ActivityForwardDetailBinding> {

    private static final String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private ForwardDetailAdapter adapter;
    private MergeForwardMessage mergeMessage;

    private boolean isGroup;
    private String chatId;
    private String msgFp;
    private String curMsgFp;
    private int layers;

    /**
     * Read once per instance from the SDK config; any layer above it turns off nested opening.
     */
    private final int maxLayer = JIMSdk.getInstance().getConfigManager().getConfigEntity().getMaxForwardLayers();
    
    /**
     * Used for nested forwards: curMsgFp names the inner merged message to show inside the outer
     * msgFp.
     */
    public static void launch(Context context, String chatId, String msgFp, String curMsgFp, boolean group, int layer) {
        Intent intent = new Intent(context, ForwardDetailActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFp);
        intent.putExtra("curMsgFp", curMsgFp);
        intent.putExtra("isGroup", group);
        intent.putExtra("layers", layer);
        context.startActivity(intent);
    }

    /**
     * Starts at layer 1 with no curMsgFp, so initView falls back to showing msgFp itself.
     */
    public static void launchDefault(Context context, String chatId, String msgFp, boolean group) {
        launchForLayers(context, chatId, msgFp, group, 1);
    }

    public static void launchForLayers(Context context, String chatId, String msgFp, boolean group, int layer) {
        Intent intent = new Intent(context, ForwardDetailActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFp);
        intent.putExtra("isGroup", group);
        intent.putExtra("layers", layer);
        context.startActivity(intent);
    }

    private String toDisplayText(String text) {
        return MessageExtUtils.resolveFilePath(text);
    }

    /**
     * 设置适配器
     */
    private void initAdapter() {

        // initView calls this only after checking that mergeMessage and its bean list are
        // non-null.
        List<MessageModel> list = OIMMsgBeanConverterUtils.toMessageModels(mergeMessage.getMsgBeans());

        // The flag becomes true once the depth exceeds the limit; with a limit of 3, the fourth
        // nested screen passes true.
        adapter = new ForwardDetailAdapter(list, isGroup, layers > maxLayer);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));

        mBinding.rv.setHasFixedSize(true);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        msgFp = getIntent().getStringExtra("msgFp");
        curMsgFp = getIntent().getStringExtra("curMsgFp");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        // A missing layer extra defaults to 1, the top level.
        layers = getIntent().getIntExtra("layers", 1);

        // Without a nested target, the outer message is shown as the current one.
        if (TextUtils.isEmpty(curMsgFp)) {
            curMsgFp = msgFp;
        }

        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(msgFp)) {
            ToastUtil.showShort(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }

        // If no merged message or no bean list is found, the screen closes before the adapter or
        // title is set up.
        mergeMessage = OIM.getInstance().getMessageManager().findMergeForwardMessage(chatId, msgFp, curMsgFp, layers);
        if (mergeMessage == null || mergeMessage.getMsgBeans() == null) {
            ToastUtil.showShort(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }

        disableItemAnimator();
        initAdapter();

        setupTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared voice player when this screen is destroyed.
        VoicePlayer.getInstance().onDestroy();
    }

    @Override
    public void onEvent() {
        adapter.setMsgActionCallback(new BaseMessageHolder.OnMsgActionCallback() {
            @Override
            public void onMsgAction(int position, int clickAction, int clickType, boolean isMine, String clickMark) {
                // Under clickType 0, actions 1 and 2 open the picture preview, 4 toggles voice, 5
                // opens the file detail and 18 opens a nested forward; clickType 6 opens clickMark
                // as a link from the top activity.
                MessageModel model = adapter.getData().get(position);
                if (model == null) return;

                switch (clickType) {
                    case 0:
                        switch (clickAction) {

                            case 1:
                            case 2:
                                // Preview and file detail need a source path, so messages without
                                // one are ignored.
                                if (model.getMessageTypeBaseModel().getSourcePath() == null) return;
                                previewPicture(model);
                                break;

                            case 4:
                                playVoice(model, true);
                                break;

                            case 5:
                                if (model.getMessageTypeBaseModel().getSourcePath() == null) return;
                                openFileDetail(model);
                                break;

                            case 18:
                                // Past the maximum depth, nested forwards do not open, matching
                                // the flag given to the adapter.
                                if (layers > maxLayer) return;
                                forwardNested(model);
                                break;
                        }
                        break;

                    case 6: {
                        Activity activity = ActivityUtils.getTopActivity();
                        ChatLinkActivity.start(activity, 1, clickMark, model.getClientSeq() + "");
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().stopPlayback();
        }
    }

    /**
     * 设置无动画
     */
    private void disableItemAnimator() {
        // Rows are refreshed on every voice progress update; with no animator, those refreshes
        // redraw without change animations.
        if (mBinding.rv.getItemAnimator() == null) return;
        mBinding.rv.setItemAnimator(null);
    }

    private void setupTitle() {
        if (this.mTvCenterTitle != null) {
            // The title is set to 16dp converted to pixels, in the default typeface.
            this.mTvCenterTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getApplicationContext(), 16));
            this.mTvCenterTitle.setTypeface(Typeface.DEFAULT);
        }
        setTitle(mergeMessage.getTitle());
    }

    private void refreshItem(MessageModel messageModel) {
        if (adapter == null) return;
        // Finds the row by the same model instance held in the adapter's list.
        int position = adapter.getData().indexOf(messageModel);
        adapter.notifyItemChanged(position);
    }

    private void openFileDetail(MessageModel messageModel) {
        Intent intent = new Intent(this, FileDetailActivity.class);
        intent.putExtra("chatId", chatId);
        // The file detail screen gets the inner message's clientSeq as msgFp, together with the
        // outer chat id.
        intent.putExtra("msgFp", messageModel.getClientSeq());
        intent.putExtra("isGroup", isGroup);
        startActivity(intent);
    }

    private void forwardNested(MessageModel messageModel) {
        // Keeps the outer msgFp, makes the tapped message the current one, and adds one layer, so
        // layer 2 opens layer 3.
        launch(this, chatId, msgFp, messageModel.getClientSeq(), isGroup, layers + 1);
    }

    private void previewPicture(MessageModel message) {
        // Only message type 2 is passed to the preview as an image; other types reaching here are
        // previewed as non-image.
        boolean isImage = message.getMessageType() == 2;
        PicturePreviewUtil.preview(this, new PreviewModel(toDisplayText(message.getMessageTypeBaseModel().getPreviewPath()),
                        toDisplayText(message.getMessageTypeBaseModel().getSourcePath()), isImage));
    }

    private void playVoice(MessageModel messageModel, boolean isRecv) {
        // Casts the content to voice. A tap while playing pauses; otherwise playback starts from
        // the file path given by getVoiceFileInfo, keyed by the clientSeq.
        MsgVoiceContent voiceContent = (MsgVoiceContent) messageModel.getMessageTypeBaseModel();
        if (voiceContent.isPlay()) { /* 暂停播放 */
            VoicePlayer.getInstance().pause();
            voiceContent.setPlay(false);
        }
        else {
            /* 播放音频 */
            Pair<String, String> pair = MessageExtUtils.getVoiceFileInfo(messageModel);
            voiceContent.setPlay(true);
            VoicePlayer.getInstance().play(new VoicePlayListener() {
                @Override
                public void onStop(String id) {
                    // The listener callbacks update the play flag and progress on the model, then
                    // redraw its row.
                    voiceContent.setPlay(false);
                    refreshItem(messageModel);
                }

                @Override
                public void onPrepare(String id) {
                    messageModel.setProgress(0);
                    voiceContent.setPlay(true);
                    refreshItem(messageModel);
                }

                @Override
                public void onProgress(String msgFp, int progress) {
                    messageModel.setProgress(progress);
                    refreshItem(messageModel);
                }
            }, messageModel.getClientSeq() + "", pair.second, this, isRecv);
        }
        // Redraws the row at once so the play or pause state shows before any listener callback
        // arrives.
        refreshItem(messageModel);
    }
}
