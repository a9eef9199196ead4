/*
 * Shows one file message from a chat and lets the user download, open or forward its file.
 * initView reads the chat id and message fingerprint from the intent and loads the message.
 * bindFileInfo then fills in the name, size and icon, and uses the local file and any stored Aria
 * task to decide whether the file is downloaded, in progress or absent. The fields downloaded and
 * downloadId hold that state. The Aria callbacks update them, then call refreshButtonState and
 * updateProgress to redraw. The main button and the popup's open action both go to openFile or
 * startDownload, depending on downloaded.
 */
package com.ab.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.FilePathUtil;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.databinding.ActivityFileDetailBinding;
import com.ab.im.chat.pop.FileDetailActionPop;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.MessageFileIcons;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.ab.jimsdk.utils.XORCipherUtil;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageUtil;

import java.io.File;
import java.util.List;

public class FileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    public String chatId;

    public String msgFingerprint;

    public MessageModel messageModel;

    /**
     * Passed on to the contact picker when forwarding.
     */
    public boolean isGroupMsg;

    /**
     * True once the file exists locally. The button then opens the file instead of downloading it,
     * and the progress area is hidden.
     */
    public boolean downloaded;

    /**
     * Id of the Aria task this screen tracks, or -1 when no task is tracked. It is reset to -1 on
     * completion and on failure, so the next tap creates a new task.
     */
    public long downloadId = -1L;

    /**
     * first is the file name and second is its size in bytes. The size also feeds the free-space
     * check before a download.
     */
    public Pair<String, Long> fileInfo;

    public TextView headerTitleView;

    private void setHeaderFileName(String name, String ext) {
        // The extension is passed as a separate suffix with its leading dot, for example "report"
        // and ".pdf".
        MessageExtUtils.ellipsizeTextEnd(headerTitleView, name, "." + ext, 2);
    }

    private void setFileNameView(String name, String ext) {
        MessageExtUtils.ellipsizeTextEnd(mBinding.tvFileName, name, "." + ext, 2);
    }

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onRightIconClick(View v) {
        showActionPopup();
    }

    private void onDownloadButtonClick(View v) {
        onDownloadAction();
    }

    @Download.onPre
    public void onDownloadPre(DownloadTask task) {
        // Aria reports every task, so this filter stops other messages' downloads from changing
        // this screen.
        if (!isCurrentTask(task)) return;
        refreshButtonState();
        // Shows zero of zero until the first running callback reports real sizes.
        updateProgress(0, 0, 0);
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        downloaded = true;
        // Clearing the tracked id makes refreshButtonState take the downloaded branch. It also
        // means a later isDownloadActive check loads no task.
        downloadId = -1L;
        String filePath = task.getDownloadEntity().getFilePath();
        // The finished path is written back to the message before the view is redrawn. Media files
        // are decrypted first.
        updateFilePath(filePath);
        long fileSize = task.getFileSize();
        // Reports 100% with the task size as both done and total, for example 2 MB of 2 MB.
        updateProgress(100, fileSize, fileSize);
        refreshButtonState();
    }

    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        // Without an id the button shows the download label again, so a tap creates a new task
        // instead of resuming this one.
        downloadId = -1L;
        ToastUtil.showMessage(StringUtils.getString(
            R.string.chat_file_detail_error_download_fail));
        refreshButtonState();
    }

    @Download.onTaskRunning
    public void onDownloadRunning(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        // The percent goes straight to the progress bar. Both sizes are in bytes.
        int percent = task.getPercent();
        long fileSize = task.getFileSize();
        long currentProgress = task.getCurrentProgress();
        updateProgress(percent, currentProgress, fileSize);
    }

    @Download.onTaskResume
    @Download.onTaskStop
    public void onDownloadStateChange(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        refreshButtonState();
    }

    public final boolean isCurrentTask(DownloadTask task) {
        // A null task is never current. Otherwise the task's key tag must equal the fingerprint as
        // text.
        return task != null && task.getDownloadEntity().getKeyTag().equals("" + msgFingerprint);
    }

    public final void startForwardSelect() {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        // The picker gets the chat id and fingerprint so it can look up the same message to
        // forward.
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFingerprint);
        intent.putExtra("isGroupMsg", isGroupMsg);
        startActivity(intent);
    }

    public final void openFile() {
        // Opens the file at the message's primary path, the same path bindFileInfo checks for
        // existence.
        File file = FileUtil.getFile(messageModel
            .getMessageTypeBaseModel().getPrimaryPath());
        Intent intent = new Intent();
        // NEW_TASK plus the read and write grants let the chosen viewer app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        // The authority must match the FileProvider declared as package name + ".fileprovider". If
        // it doesn't, getUriForFile throws.
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), authority, file);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showMessage(StringUtils.getString(
                R.string.chat_file_detail_error_no_support_app));
        }
    }

    @Override
    public void initView() {
        // chatId and msgFp are required. isGroup defaults to false.
        chatId = getIntent().getStringExtra("chatId");
        msgFingerprint = getIntent().getStringExtra("msgFp");
        isGroupMsg = getIntent().getBooleanExtra("isGroup", false);
        // The header title is looked up before the early exits so bindFileInfo can use it.
        headerTitleView = (TextView) mBinding.getRoot().findViewById(R.id.header_title_tv);
        // Without both ids the message cannot be found, so the screen closes at once.
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(msgFingerprint)) {
            ToastUtil.showMessageRes(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        // Looks the message up by chat and fingerprint and converts it to the view model. A null
        // result also closes the screen.
        messageModel = OIMMsgBeanConverterUtils
            .toMessageModel(OIM.getInstance()
            .getMessageManager()
            .getMessage(chatId, msgFingerprint));
        if (messageModel == null) {
            ToastUtil.showMessageRes(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        bindFileInfo();
        // Registration comes last. Callbacks handled after it therefore find messageModel,
        // fileInfo and any state restored by bindFileInfo already set.
        Aria.download(this).register();
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_left_back_iv),
            this::onBackClick);
        click(mBinding.getRoot().findViewById(R.id.header_right_icon_iv),
            this::onRightIconClick);
        click(mBinding.btDownload, this::onDownloadButtonClick);
    }

    public final void onDownloadAction() {
        // Same decision as the popup's open action: open the file if it is present, otherwise
        // start, pause or resume the download.
        if (downloaded) {
            openFile();
        } else {
            startDownload();
        }
    }

    public final boolean isDownloadActive() {
        // With no tracked id there is no entity, and the download counts as inactive. Otherwise it
        // is active only in Aria states 3 to 6.
        AbsEntity entity = downloadId != -1L ? Aria.download(this).load(downloadId).getEntity() : null;
        return entity != null && (entity.getState() == 3
            || entity.getState() == 4
            || entity.getState() == 5
            || entity.getState() == 6);
    }

    public final void showActionPopup() {
        FileDetailActionPop actionPop = new FileDetailActionPop(this)
            .setActionListener(new FileDetailActionPop.OnActionListener() {
                @Override
                public void onForward() {
                    startForwardSelect();
                }

                @Override
                public void onOpen() {
                    if (downloaded) {
                        openFile();
                    } else {
                        startDownload();
                    }
                }
            });
        // The popup's status-bar and theme flags follow the current dark-mode setting.
        new XPopup.Builder(this)
            .isLightStatusBar(!UiModeUtil.isDarkMode(this))
            .hasNavigationBar(false)
            .isDarkTheme(UiModeUtil.isDarkMode(this))
            .asCustom(actionPop).show();
    }

    public final void bindFileInfo() {
        // first holds the full name, for example "report.pdf", which the next lines split into
        // "report" and "pdf".
        fileInfo = MessageExtUtils.getFileNameAndSize(messageModel);
        String nameWithoutExt = FileUtils.getFileNameNoExtension(fileInfo.first);
        String ext = FileUtils.getFileExtension(fileInfo.first);
        // The full name appears at once. The posted call re-renders it shortened on a later
        // main-thread turn, after layout.
        headerTitleView.setText(fileInfo.first);
        headerTitleView.post(() -> setHeaderFileName(nameWithoutExt, ext));
        mBinding.tvFileName.setText(fileInfo.first);
        mBinding.tvFileName.post(() -> setFileNameView(nameWithoutExt, ext));
        mBinding.tvFileSize.setText(StringUtils.getString(
            R.string.chat_file_detail_tv_file_size,
            ConvertUtils.byte2FitMemorySize(fileInfo.second, 2)));
        mBinding.tvFileExtension.setText(MessageFileIcons.getFileTypeLabel(fileInfo.first));
        mBinding.ivThumbFile.setBackgroundResource(MessageFileIcons.getFileIconRes(fileInfo.first));
        // The file counts as downloaded only when the primary path is non-empty and a file exists
        // there.
        downloaded = !TextUtils.isEmpty(messageModel.getMessageTypeBaseModel().getPrimaryPath())
            && FileUtils.isFileExists(messageModel.getMessageTypeBaseModel().getPrimaryPath());
        // Stored tasks are looked up by the message's client sequence, the same tag startDownload
        // gives a new task.
        DownloadEntity entity = Aria.download(this).getFirstDownloadEntityByKeyTag(messageModel.getClientSeq());
        if (downloaded) {
            if (entity != null) {
                // If the file is already present, any leftover task for it is cancelled.
                Aria.download(this).load(entity.getId()).cancel();
            }
        } else if (entity != null) {
            // handleEntityState ends with its own refreshButtonState call, so this branch returns
            // early.
            handleEntityState(entity);
            return;
        }
        refreshButtonState();
    }

    public final void handleEntityState(DownloadEntity e) {
        // Restores screen state from a stored task according to its state code. Codes -1, 0, 3 and
        // 7 cancel the task with cancel(true). Code 1 marks the file downloaded if its file
        // exists, and cancels the task otherwise. Codes 2, 4, 5 and 6 resume tracking and show the
        // progress. Any other code changes nothing before the button refresh.
        switch (e.getState()) {
            case -1:
            case 0:
            case 3:
            case 7:
                Aria.download(this).load(e.getId()).cancel(true);
                break;
            case 1:
                if (!TextUtils.isEmpty(e.getFilePath()) && FileUtils
                    .isFileExists(e.getFilePath())) {
                    downloaded = true;
                    updateFilePath(e.getFilePath());
                } else {
                    Aria.download(this).load(e.getId()).cancel(true);
                }
                break;
            case 2:
            case 4:
            case 5:
            case 6:
                // Tracking the id makes the next tap stop or resume this task instead of creating
                // a new one.
                downloadId = e.getId();
                int percentage = e.getPercent();
                long total = e.getFileSize();
                updateProgress(percentage,
                    e.getCurrentProgress(),
                    total);
                break;
        }
        refreshButtonState();
    }

    public final void startDownload() {
        // Nothing happens unless storage permission is granted. The callback then acts according
        // to downloadId.
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // With no tracked task, a new one is created after a free-space check. For
                // example, a 5 MB file needs 5 MB plus 20,971,520 bytes free, about 25 MB.
                if (downloadId == -1L) {
                    // requires the file size plus 20 MB of free storage
                    if (StorageUtil.hasEnoughSpace(fileInfo.second + (1024 * 1024 * 20))) {
                        // The cast assumes a file message. Any other content type throws
                        // ClassCastException.
                        MsgFileContent msgFileContent = (MsgFileContent) messageModel.getMessageTypeBaseModel();
                        // The source path is resolved into the download address. The task is
                        // tagged with the client sequence so bindFileInfo finds it on a later
                        // visit. The target file comes from the message manager for this chat,
                        // sender and file name. create() returns the new task's id.
                        downloadId = Aria.download(this)
                            .load(MessageExtUtils.resolveFilePath(messageModel.getMessageTypeBaseModel().getSourcePath()), messageModel.getClientSeq() + "")
                            .setFilePath(OIM.getInstance().getMessageManager().getStoredFile(chatId,
                                messageModel.getSenderId(),
                                msgFileContent.getName(),
                                messageModel.isMeSend()))
                            .create();
                    } else {
                        ToastUtil.showMessageRes(R.string.device_storage_too_low);
                    }
                } else if (isDownloadActive()) {
                    // A running tracked task is stopped, otherwise it is resumed, so the same tap
                    // toggles between the two.
                    Aria.download(this).load(downloadId).stop();
                } else {
                    Aria.download(this).load(downloadId).resume();
                }
            }
        });
    }

    public final void refreshButtonState() {
        // Three layouts. Downloaded shows the open label. No tracked task shows the download
        // label. A tracked task shows the progress area, with the continue label only when
        // inactive, because updateProgress writes the percentage label while active.
        if (downloaded) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.VISIBLE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(
                R.string.chat_file_detail_bt_open));
        } else if (downloadId == -1L) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.GONE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(
                R.string.chat_file_detail_bt_download));
        } else {
            if (isDownloadActive()) {
                mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
            } else {
                mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(
                    R.string.chat_file_detail_bt_continue));
            }
        }
        // The button stays enabled in every state.
        mBinding.btDownload.setEnabled(true);
    }

    public final void updateFilePath(String filePath) {
        // The in-memory message takes the new path at once, before any background work.
        MsgFileContent msgFileContent = (MsgFileContent) messageModel.getMessageTypeBaseModel();
        msgFileContent.setLocalPath(filePath);
        // Media files go through XORCipherUtil.decryptFile on an IO thread. The decrypted result
        // becomes the local path and is persisted only on success.
        if (FilePathUtil.isMediaFile(filePath)) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A failed decryption is only logged. Nothing is persisted, and the in-memory
                    // path stays as the downloaded one.
                    LoganHelper.getSingleton().logCustom("EncryptFile",
                        String.format("文件解密失败，调用类：%s,失败原因：%s",
                            FileDetailActivity.class.getSimpleName(),
                            t.toString()));
                }

                @Override
                public String doInBackground() throws Throwable {
                    // Decrypts the file at the message's primary path and returns the resulting
                    // path.
                    return XORCipherUtil.decryptFile(msgFileContent.getPrimaryPath());
                }

                @Override
                public void onSuccess(String result) {
                    msgFileContent.setLocalPath(result);
                    OIM.getInstance().getMessageManager().updateLocalPath(chatId,
                        messageModel.getClientSeq(), result);
                }
            });
        } else {
            // Any other file is persisted with the downloaded path unchanged.
            OIM.getInstance().getMessageManager().updateLocalPath(chatId,
                messageModel.getClientSeq(), filePath);
        }
    }

    public final void updateProgress(int percentage, long currentProgress, long total) {
        // Both sizes are scaled to a fitting unit with two decimals.
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(currentProgress, 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(total, 2));
        mBinding.pbDownloadProgress.setProgress(percentage);
        // The button shows the percentage, for example "45%", only while the task is active.
        // Otherwise it keeps the label set by refreshButtonState.
        if (isDownloadActive()) {
            mBinding.tvDownloadProgress.setText(StringUtils.getString(
                R.string.chat_file_detail_bt_downloading, (percentage + "%")));
        }
    }
}
