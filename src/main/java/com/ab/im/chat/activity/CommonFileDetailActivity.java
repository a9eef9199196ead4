/*
 * Shows a chat file's name, size and type icon, then either downloads it with Aria or opens it
 * with a FileProvider view intent. initView reads the intent extras, registers the activity with
 * Aria and calls refreshFileState. That method checks the local file and the stored Aria entity,
 * found by an MD5 key tag of the file name, to classify the file as finished, partly downloaded or
 * new. Aria callbacks are filtered by isCurrentTask and update the progress and buttons. The
 * shared state is downloadId (-1 when there is no task) and isDownloaded, which refreshButtons,
 * requestDownload, isTaskActive and the click handlers all read.
 */
package com.ab.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class CommonFileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    // 顶部标题
    private TextView headerTitle;

    /**
     * In collect mode this carries a "collect_" prefix, which changes both the key tag and the
     * local download path derived from it.
     */
    private String fileName;

    /**
     * Starts as the remote path from the intent. After a download completes it becomes the local
     * path, and for media files it later becomes the path returned by decryption.
     */
    private String filePath;

    /**
     * Expected size in bytes, 0 if the extra is missing. It is compared with the stored entity's
     * size to decide whether the file is complete.
     */
    private long fileSize;

    private boolean isDownloaded;

    /**
     * Aria task id. -1 means there is no task to stop or resume, so the next download click
     * creates a new one.
     */
    private long downloadId = -1;

    private boolean isCollect = false;

    /**
     * Keeps the extension as a fixed suffix and ellipsizes only the name part, so the type stays
     * visible.
     */
    private void updateHeaderTitle(String nameWithoutExtension, String fileExtension) {
        MessageExtUtils.ellipsizeTextEnd(headerTitle, nameWithoutExtension, "." + fileExtension, 2);
    }

    private void updateFileNameView(String nameWithoutExtension, String fileExtension) {
        MessageExtUtils.ellipsizeTextEnd(mBinding.tvFileName, nameWithoutExtension, "." + fileExtension, 2);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onRightIconClick(View view) {
        drawPop();
    }

    private void onDownloadClick(View view) {
        openOrDownload();
    }

    /**
     * The extra keys "name", "path" and "size" must match the ones initView reads.
     */
    public static void start(Context context, String fileName, String filePath, long fileSize) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("name", fileName);
        intent.putExtra("path", filePath);
        intent.putExtra("size", fileSize);
        context.startActivity(intent);
    }

    /**
     * The isCollect flag makes initView prefix the file name, which keeps collected copies on
     * their own key tag and download path.
     */
    public static void start(Context context, String fileName, String filePath, long fileSize, boolean isCollect) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("name", fileName);
        intent.putExtra("path", filePath);
        intent.putExtra("size", fileSize);
        intent.putExtra("isCollect", isCollect);
        context.startActivity(intent);
    }

    /**
     * Example: the local file exists and the entity size is 1048576, equal to fileSize, so the
     * file is marked downloaded and filePath switches to the local copy. A file with no entity, or
     * with a size mismatch, is not treated as complete.
     */
    private void refreshFileState() {
        String nameWithoutExtension = FileUtils.getFileNameNoExtension(fileName);
        String fileExtension = FileUtils.getFileExtension(fileName);

        // Plain text is set first; the ellipsized version is posted so it runs on a later
        // UI-thread pass, after the view has been laid out.
        headerTitle.setText(nameWithoutExtension);
        headerTitle.post(()->{
            updateHeaderTitle(nameWithoutExtension, fileExtension);
        });
        mBinding.tvFileName.setText(fileName);
        mBinding.tvFileName.post(()->{
            updateFileNameView(nameWithoutExtension, fileExtension);
        });
        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size, ConvertUtils.byte2FitMemorySize(fileSize, 2)));
        mBinding.tvFileExtension.setText(MessageFileIcons.getFileTypeLabel(fileName));
        mBinding.ivThumbFile.setBackgroundResource(MessageFileIcons.getFileIconRes(fileName));

        String localFilePath = StorageUtil.getDownloadFilePath(fileName, filePath);
        File localFile = new File(localFilePath);

        DownloadEntity downloadEntity = Aria.download(this).getFirstDownloadEntityByKeyTag(computeKeyTag(fileName));
        boolean existsAndComplete = localFile.exists() && downloadEntity != null && (downloadEntity.getFileSize() == fileSize);

        this.isDownloaded = existsAndComplete;
        if (existsAndComplete) {
            resolveFilePath(localFilePath);
        }

        // With no stored entity the screen shows a fresh download button. An entity without a
        // complete local file goes to restoreEntityState to be resumed or cancelled.
        if (existsAndComplete || downloadEntity == null) {
            refreshButtons();
        } else {
            restoreEntityState(downloadEntity);
        }
    }


    /**
     * Hex string of the MD5 digest of the target's bytes in the default charset; returns null if
     * MD5 is unavailable. Equal names give equal tags, so the tag identifies the task across
     * screen launches.
     */
    private String computeKeyTag(String target) {
        String targetUrlMD5 = null;
        try {
            targetUrlMD5 = ConvertUtils.bytes2HexString(MessageDigest.getInstance("MD5").digest(target.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return targetUrlMD5;
    }

    private boolean isCurrentTask(DownloadTask task) {
        // Callbacks arrive for any task of the registered listener, so every handler drops tasks
        // whose key tag differs from this file's.
        return task != null && task.getDownloadEntity().getKeyTag().equals(computeKeyTag(fileName));
    }

    /**
     * Builds an ACTION_VIEW intent with a content URI from the "<package>.fileprovider" authority,
     * with grant flags so the viewer can read it. A toast replaces the crash when no app handles
     * the type.
     */
    private void openFile() {
        File file = FileUtil.getFile(filePath);

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);

        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        intent.setData(FileProvider.getUriForFile(getApplicationContext(), authority, file));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showText(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
        }
    }

    @Download.onPre
    public void onTaskPre(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        refreshButtons();
        // Resets the sizes and bar to zero before the first running callback.
        updateProgress(0, 0L, 0L);
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentTask(task)) return;

        this.isDownloaded = true;

        final String filePath = task.getDownloadEntity().getFilePath();

        // Clearing the id means a later click opens the file instead of trying to stop or resume a
        // finished task.
        this.downloadId = - 1;

        resolveFilePath(filePath);

        long completeSize = task.getFileSize();
        // The full size is passed as both current and total so the bar ends at 100%.
        updateProgress(100, completeSize, completeSize);
        refreshButtons();
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        // With the id cleared, the next click creates a new task instead of resuming the failed
        // one.
        this.downloadId = -1;
        ToastUtil.showText(StringUtils.getString(R.string.chat_file_detail_error_download_fail));
        refreshButtons();
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentTask(task)) return;

        int percent = task.getPercent();
        long total = task.getFileSize();
        long current = task.getCurrentProgress();

        updateProgress(percent, current, total);
    }

    @Download.onTaskResume
    @Download.onTaskStop
    public void onTaskStopOrResume(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        // Only the buttons change: once the task is no longer active, refreshButtons shows the
        // continue label.
        refreshButtons();
    }

    // Restores progress for unfinished tasks, cancels the others
    private void restoreEntityState(DownloadEntity entity) {
        // States -1, 0, 1, 3 and 7 cancel the stored task, leaving downloadId at -1. States 2, 4,
        // 5 and 6 adopt the entity's id and show its saved progress. Any other state changes
        // nothing but the buttons.
        switch (entity.getState()) {
            case -1:
            case 0:
            case 3:
            case 7:
                Aria.download(this).load(entity.getId()).cancel(true);
                break;
            case 1:
                String path = entity.getFilePath();
                Aria.download(this).load(entity.getId()).cancel(true);
                break;
            case 2:
            case 4:
            case 5:
            case 6:
                this.downloadId = entity.getId();
                int percent = entity.getPercent();
                long total = entity.getFileSize();
                long current = entity.getCurrentProgress();
                updateProgress(percent, current, total);
                break;
        }

        refreshButtons();
    }

    private void openOrDownload() {
        if (isDownloaded) {
            openFile();
        } else {
            requestDownload();
        }
    }

    /**
     * The field is set at once. For media files, decryption runs on an IO thread and only
     * onSuccess swaps in the result, so an open before it finishes uses the earlier path.
     */
    private void resolveFilePath(String resolveFilePath) {
        this.filePath = resolveFilePath;
        if (FilePathUtil.isMediaFile(resolveFilePath)) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return XORCipherUtil.decryptFile(filePath);
                }

                @Override
                public void onSuccess(String result) {
                    filePath = result;
                }
            });
        }
    }

    private void drawPop() {
        FileDetailActionPop fileDetailActionPop = new FileDetailActionPop(this, true).setActionListener(new FileDetailActionPop.OnActionListener() {
            @Override
            public void onForward() {
            }

            @Override
            public void onOpen() {
                if (isDownloaded) {
                    openFile();
                } else {
                    requestDownload();
                }
            }
        });
        // The popup's status bar and theme follow the system dark mode. Its open action behaves
        // like the download button.
        new XPopup.Builder(this).isLightStatusBar(!UiModeUtil.isDarkMode(this)).hasNavigationBar(false).isDarkTheme(UiModeUtil.isDarkMode(this)).asCustom(fileDetailActionPop).show();
    }

    private void requestDownload() {
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {

            @Override
            public void onGranted(@NonNull List<String> grantedList) {
                // After storage permission is granted, with no task, free space must exceed
                // fileSize plus 20 MiB; for example, a 5 MiB file needs 25 MiB free. An existing
                // task is toggled between stop and resume instead.
                if (downloadId == - 1) {
                    long storageInsufficientThreshold = fileSize + (1024 * 1024 * 20L);
                    if (StorageUtil.hasEnoughSpace(storageInsufficientThreshold)) {
                        // filePath is still the remote path here, because a completed download
                        // sets isDownloaded and the open branch is taken instead.
                        String url = MessageExtUtils.resolveFilePath(filePath);
                        downloadId = Aria.download(this)
                                .load(url, computeKeyTag(fileName))
                                .setFilePath(StorageUtil.getDownloadFilePath(fileName, filePath))
                                .create();
                    } else {
                        ToastUtil.showTextRes(R.string.device_storage_too_low);
                    }

                } else {
                    if (isTaskActive()) {
                        Aria.download(this).load(downloadId).stop();
                    } else {
                        Aria.download(this).load(downloadId).resume();
                    }
                }
            }
        });
    }

    /**
     * There are three layouts: downloaded shows open, no task shows download, and a paused task
     * shows continue. While a task is active the button text is left to updateProgress.
     */
    private void refreshButtons() {
        if (isDownloaded) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.VISIBLE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_open));
        } else {
            if (downloadId == - 1) {
                mBinding.areaTvProgress.setVisibility(View.GONE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_download));
            } else {
                if (isTaskActive()) {
                    mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                    mBinding.tvNotSupport.setVisibility(View.GONE);
                } else {
                    mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                    mBinding.tvNotSupport.setVisibility(View.GONE);
                    mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_continue));
                }
            }
        }

        // The button is re-enabled in every state.
        mBinding.btDownload.setEnabled(true);
    }

    private void updateProgress(int progress, long currentSize, long total) {
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(currentSize, 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(total, 2));
        mBinding.pbDownloadProgress.setProgress(progress);
        // The percentage label is written only while the task is queued or running, so a paused
        // task keeps its continue label.
        if (isTaskActive()) {
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_downloading, progress + "%"));
        }
    }

    @Override
    public void initView() {
        fileName = getIntent().getStringExtra("name");
        filePath = getIntent().getStringExtra("path");
        fileSize = getIntent().getLongExtra("size", 0);
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        if (isCollect) {
            fileName = "collect_" + fileName;
        }

        // The header views come from an included layout, so they are looked up by id rather than
        // through the binding.
        headerTitle = mBinding.getRoot().findViewById(R.id.header_title_tv);

        // Registration happens before refreshFileState can restore or cancel a task, so this
        // activity receives that task's callbacks.
        Aria.download(this).register();

        refreshFileState();
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_left_back_iv), this::onBackClick);
        click(mBinding.getRoot().findViewById(R.id.header_right_icon_iv), this::onRightIconClick);
        click(mBinding.btDownload, this::onDownloadClick);
    }

    // Whether the current task is queued or running
    private boolean isTaskActive() {
        // A downloadId of -1 gives false without loading an entity. States 3 to 6 count as active;
        // a missing entity or any other state is false.
        AbsEntity absEntity = downloadId != -1 ? Aria.download(this).load(downloadId).getEntity() : null;
        return absEntity != null && (absEntity.getState() == 3 ||
                absEntity.getState() == 4 || absEntity.getState() == 5 || absEntity.getState() == 6);
    }
}
