/*
 * Lets the user pick files to send in a chat, and returns their paths to the caller with RESULT_OK
 * in the "pathList" string-array-list extra. Once storage permission is granted, initView loads
 * the chat's cached file messages when a chatId is given. showFileEntities then builds a two-group
 * list on an IO thread: a placeholder at index 0, later replaced by videos from MediaStore, and a
 * group of received files. Ticked items are returned by sendSelectedFiles, while the header popup
 * can open the system picker, whose single result is size-checked in handleActivityResult; both
 * routes end in finishWithPaths.
 */
package com.ab.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.FilePathUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.FileSelectorAdapter;
import com.ab.im.chat.databinding.ActivityFileSelectorBinding;
import com.ab.im.chat.pop.FileSelectorChangeDirPopup;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.task.buss.StorageGetAllFileMsgCacheTask;
import com.ab.jimsdk.manager.ThreadManager;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.cache.FileEntity;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileSelectorActivity extends BaseActivity<ActivityFileSelectorBinding> {

    /**
     * Created in initAdapter during initView; updateSendButton and the background-task callbacks
     * use it without a null check.
     */
    private FileSelectorAdapter adapter;
    private String chatId;
    /**
     * Kept so onDestroy can cancel the background list build; it is reassigned each time
     * showFileEntities runs.
     */
    private ThreadUtils.Task loadTask;

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts; every picker result goes to handleActivityResult.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);

    /**
     * Turns the picker's single content Uri into a file path, which is returned only if it
     * resolves to a non-empty path within the size limit. A cancelled result or a missing Intent
     * returns silently, while a missing Uri or an unresolved path shows the invalid-file toast.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        if (data == null) {
            return;
        }

        Uri uri = data.getData();
        if (uri == null) {
            ToastUtil.showShort(R.string.chat_file_selector_error_invalid);
            return;
        }

        String filePath = FilePathUtil.getPath(this, uri);
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.showShort(R.string.chat_file_selector_error_invalid);
            return;
        }

        // The limit is stored as text; if it is null or not a number, parsing throws and 200 is
        // used instead.
        String maxSize = SpManager.getInstance().getMaxFileSize();
        long maxSizeNum;
        try {
            maxSizeNum = Long.parseLong(maxSize);
        } catch (Exception e) {
            e.printStackTrace();
            maxSizeNum = 200;
        }

        // the limit is given in MB
        if (FileUtils.getLength(filePath) > maxSizeNum * 1048576L) {
            // Reached when the length exceeds the limit times 1048576 bytes. With a limit of 50
            // the cap is 52,428,800 bytes, so a 60,000,000-byte file stops here, while a file of
            // exactly 52,428,800 bytes passes.
            ToastUtil.showShort(R.string.ps_select_above_max_size);
            return;
        }

        // Wrapped in a one-element list so this route returns the same extra format as
        // multi-selection from the list.
        ArrayList<String> fileList = new ArrayList<>();
        fileList.add(filePath);

        finishWithPaths(fileList);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSendClick(View v) {
        sendSelectedFiles();
    }

    private void onChangeDirClick(View v) {
        showChangeDirPopup();
    }

    /**
     * 加载缓存文件
     */
    private void loadCachedFiles() {
        // The dialog shown here is hidden at the start of showFileEntities, which the storage task
        // calls back with the chat's cached file entities.
        showLoadingDialog("");
        ThreadManager.getInstance().execute(new StorageGetAllFileMsgCacheTask(chatId, this::showFileEntities));
    }

    /**
     * 创建加载中父节点
     * @return 父节点
     */
    private FileSelectorAdapter.ParentVO createLoadingParent() {
        // Builds an empty group titled with the video-type string formatted with the loading text.
        // It holds index 0 until the video scan finishes and onSuccess swaps it out.
        ArrayList<BaseNode> children = new ArrayList<>();
        FileSelectorAdapter.ParentVO parent = new FileSelectorAdapter.ParentVO();
        parent.setTitle(StringUtils.getString(R.string.chat_file_selector_type_video,
                StringUtils.getString(R.string.http_loading)));
        parent.setChildNode(children);
        return parent;
    }

    private void pickFileFromSystem() {
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // Asks for any openable, local-only file with multi-select off, so the result
                // carries one Uri in getData.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                Intent.createChooser(intent, Intent.ACTION_SEND);
                resultLauncher.launch(intent);
            }
        });
    }

    /**
     * 创建视频父节点
     * @return 父节点
     */
    private FileSelectorAdapter.ParentVO createVideoParent() {
        // Does the MediaStore scan and thumbnail creation, so it is called from doInBackground
        // rather than the UI thread; the title shows the number of videos kept.
        List<BaseNode> videos = queryVideos();
        FileSelectorAdapter.ParentVO parent = new FileSelectorAdapter.ParentVO();
        parent.setTitle(StringUtils.getString(R.string.chat_file_selector_type_video, videos.size()));
        parent.setChildNode(videos);
        return parent;
    }

    /**
     * 创建接收文件父节点
     * @param list 文件列表
     * @return 父节点
     */
    private FileSelectorAdapter.ParentVO createReceivedParent(ArrayList<FileEntity> list) {
        // Maps each cached FileEntity to a file child. The child's path field gets the display
        // name with its prefix removed by MessageCacheUtil, and its name field gets the file path,
        // which sendSelectedFiles later reads. An empty list gives a group with no children.
        FileSelectorAdapter.ParentVO parent = new FileSelectorAdapter.ParentVO();
        parent.setTitle(StringUtils.getString(R.string.chat_file_selector_type_received));

        List<BaseNode> children = new ArrayList<>();
        Iterator<FileEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            FileEntity next = iterator.next();

            FileSelectorAdapter.ChildVO childVO = new FileSelectorAdapter.ChildVO();
            childVO.setFile(true);
            String name = MessageCacheUtil.stripFilePrefix(next.getFileName());
            childVO.setPath(name);
            childVO.setName(next.getFilePath());
            childVO.setSize(next.getFileSize());
            childVO.setTag(next.getTag());
            children.add(childVO);
        }

        parent.setChildNode(children);
        return parent;
    }

    private void sendSelectedFiles() {
        // Before initAdapter runs there is nothing to send. Each selected child's name field holds
        // its file path, and an empty selection makes finishWithPaths return without closing.
        if (adapter == null) return;

        ArrayList<String> pathList = new ArrayList<>();
        for (FileSelectorAdapter.ChildVO item : adapter.getSelectedItems()) {
            pathList.add(item.getName());
        }

        finishWithPaths(pathList);
    }

    /**
     * 展示文件列表
     * @param list 文件列表
     */
    private void showFileEntities(ArrayList<FileEntity> list) {
        // Hides the dialog from loadCachedFiles, then stops if the activity is already closing,
        // because the storage callback can arrive after the user has left.
        hideDialog();
        if (isFinishing()) {
            return;
        }

        showLoadingDialog("");

        ThreadUtils.executeByIo(loadTask = new ThreadUtils.SimpleTask<FileSelectorAdapter.ParentVO>() {
            @Override
            public FileSelectorAdapter.ParentVO doInBackground() throws Throwable {
                // Index 0 always holds the placeholder. The received group is added only for a
                // non-null list, so with no chatId there is a single group.
                List<FileSelectorAdapter.ParentVO> datas = new ArrayList<>(2);
                FileSelectorAdapter.ParentVO loadingParentVO = createLoadingParent();
                datas.add(loadingParentVO);

                if (list != null) {
                    FileSelectorAdapter.ParentVO receivedParentVO = createReceivedParent(list);
                    datas.add(receivedParentVO);
                }

                // Shows both groups before the slower video scan. This post is queued before
                // doInBackground returns, so index 0 exists by the time onSuccess replaces it.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(datas);
                        hideDialog();
                    }
                });

                return createVideoParent();
            }

            @Override
            public void onSuccess(FileSelectorAdapter.ParentVO result) {
                // Replaces the placeholder in place and refreshes only that row.
                adapter.getData().set(0, result);
                adapter.notifyItemChanged(0);
                hideDialog();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                hideDialog();
            }
        });
    }

    /**
     * 结束Activity并返回数据
     * @param pathList 路径列表
     */
    private void finishWithPaths(ArrayList<String> pathList) {
        // An empty list returns here without setting a result or finishing, so the screen stays
        // open.
        final int size = pathList.size();
        if (size <= 0) return;

        Intent intent = new Intent();
        intent.putStringArrayListExtra("pathList", pathList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showChangeDirPopup() {
        // Choosing system files opens the content picker. The popup is anchored to the header, and
        // its theme and status bar follow the current dark mode.
        FileSelectorChangeDirPopup dirPopup = new FileSelectorChangeDirPopup(this);
        dirPopup.setDirListener(new FileSelectorChangeDirPopup.OnDirSelectedListener() {
            @Override
            public void onInAppSelected() {

            }

            @Override
            public void onInFileSelected() {
                pickFileFromSystem();
            }
        });
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isDarkMode(this))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .atView(mBinding.areaHeader.attach).asCustom(dirPopup).show();
    }

    private void initAdapter() {
        // Each selection change refreshes the send button's label and enabled state.
        adapter = new FileSelectorAdapter(new FileSelectorAdapter.OnSelectedUpdateListener() {
            @Override
            public void onSelectedUpdate() {
                updateSendButton();
            }
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.setNestedScrollingEnabled(false);
    }

    @Override
    public void initView() {
        // chatId picks the data source: with one, cached file messages are loaded; without one,
        // showFileEntities(null) shows only the placeholder that becomes the video group.
        chatId = getIntent().getStringExtra("chatId");
        initAdapter();

        TextView tvTitle = mBinding.getRoot().findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.chat_file_selector_title_in_chat, getString(R.string.app_name)));

        mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_send));

        // Nothing loads until storage permission is granted, since the video scan reads paths and
        // files on external storage.
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                if (!TextUtils.isEmpty(chatId)) {
                    loadCachedFiles();
                }
                else {
                    showFileEntities(null);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the background list build so its callbacks stop after the activity is destroyed.
        ThreadUtils.cancel(loadTask);
        loadTask = null;
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_bt_back), this::onBackClick);
        click(mBinding.headerBtSend, this::onSendClick);
        click(mBinding.getRoot().findViewById(R.id.bt_selector), this::onChangeDirClick);
    }

    @SuppressLint("SetTextI18n")
    private void updateSendButton() {
        // With 3 items selected, the button shows the send-num string formatted with 3; with none,
        // it reverts to the plain label and is disabled.
        int selectedCount = adapter.getSelectedItems().size();
        if (selectedCount > 0) {
            mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_file_selector_send_num, selectedCount));
        }
        else {
            mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_send));
        }
        mBinding.headerBtSend.setEnabled(selectedCount > 0);
    }

    private List<BaseNode> queryVideos() {
        List<BaseNode> result = new ArrayList<>();
        ContentResolver resolver = JIMSdk.getInstance().getConfigManager().getContext().getContentResolver();
        Cursor cursor = null;

        try {
            // Rows are sorted by video title. Any exception, including one from a null cursor, is
            // printed, and the rows already collected are still returned.
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);
            while (cursor.moveToNext()) {

                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                if (!FileUtils.isFile(path)) {/* 过滤可能存在的已被删除文件 */
                    continue;
                }

                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));

                FileSelectorAdapter.ChildVO videoVO = new FileSelectorAdapter.ChildVO();
                // Marked as not a file so the adapter can tell videos from received files. As with
                // received files, the path field gets the display name and the name field the full
                // path.
                videoVO.setFile(false);
                videoVO.setPath(name);
                videoVO.setName(path);
                videoVO.setSize(size);
                // A thumbnail file is made for each video during the scan; when none is produced,
                // the image URL stays null.
                File bitmapFile = PictureSelectorUtil.saveVideoThumbnail(getApplicationContext(), FileUtils.getFileByPath(path), 10);
                videoVO.setImageUrl(bitmapFile == null ? null : bitmapFile.getAbsolutePath());

                result.add(videoVO);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }
}
