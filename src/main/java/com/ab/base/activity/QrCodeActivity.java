/*
 * Shows a QR card for either a group or a user, chosen by the "type" extra that the two start
 * helpers set. initView fills in the name, avatar and tips from the extras. loadQrCode then asks
 * the server for the QR content, and a task given to ThreadManager encodes it into qrBitmap, which
 * is displayed through runOnUiThread. Download saves the rendered card area through ImageSaveUtil.
 * Share saves the same image and passes its file path to a contacts-selection screen opened by
 * action name.
 */
package com.ab.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.ab.base.R;
import com.ab.base.databinding.ActivityQrCodeBinding;
import com.ab.base.http.api.CreateQrCodeApi;
import com.ab.base.utils.DimenUtils;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.manager.ThreadManager;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.ab.mediapick.ImageSaveUtil;
import com.blankj.utilcode.util.UriUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * 二维码页面
 */
public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {
    /**
     * Encoded QR, assigned inside the ThreadManager task and recycled in onDestroy.
     */
    public Bitmap qrBitmap;
    public int qrType; // 二维码类型 1 群二维码 2 用户二维码
    public String chatId;
    public String groupName;
    public String avatar;
    /**
     * Only the user variant supplies an account; for groups it stays null.
     */
    public String account;

    public static void startGroupQr(Context context, String chatId, String title, String groupUrl) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("name", title);
        intent.putExtra("avatar", groupUrl);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    public static void startAccountQr(Context context, String userId, String nickname, String avatar, String account) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("chatId", userId);
        intent.putExtra("name", nickname);
        intent.putExtra("avatar", avatar);
        intent.putExtra("account", account);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing type defaults to the user QR.
        qrType = getIntent().getIntExtra("type", 2);
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("name");
        avatar = getIntent().getStringExtra("avatar");
        account = getIntent().getStringExtra("account");

        String defaultTitle = getString(R.string.mine_qr_code_title);
        String tvScanTip = getString(R.string.scan_my_qr_code_tip);
        // Set for both types, then hidden below for groups.
        mBinding.qrTips.setText(getString(R.string.account_template, account));

        if (qrType == 1) {
            defaultTitle = getString(R.string.group_info_qr_code);
            tvScanTip = getString(R.string.scan_group_qr_code_tip);
            mBinding.qrTips.setVisibility(View.GONE);
        }
        setTitle(defaultTitle);
        mBinding.qrScanTipTv.setText(tvScanTip);

        // An empty name or avatar leaves whatever the layout shows by default.
        if (!TextUtils.isEmpty(groupName)) {
            mBinding.qrGroupName.setText(groupName);
        }
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.getInstance().loadUrl(avatar).setPlaceholderResId(R.drawable.default_avatar)
                    .setCircleCrop(true).into(mBinding.groupAvatar);
        }
        loadQrCode();
    }


    public final void loadQrCode() {
        CreateQrCodeApi createQrCodeApi = new CreateQrCodeApi();
        // The server's type numbering is the reverse of qrType: a group QR (1) is requested as
        // type 2, and a user QR (2) as type 1.
        createQrCodeApi.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setType(qrType == 1 ? 2 : 1);
        if (qrType == 1) {
            // Group requests carry {"groupId": chatId} as content, and user requests send no
            // content. If building the JSON fails, the request is still sent without it.
            JSONObject object = new JSONObject();
            try {
                object.put("groupId", chatId);
                createQrCodeApi.setContent(object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, createQrCodeApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                QrCodeActivity.this.hideDialog();
                ToastUtil.show(R.string.create_qr_code_error);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                QrCodeActivity.this.hideDialog();
                // An empty body is treated like a failure and shows the same error toast.
                if (!TextUtils.isEmpty(data.getData())) {
                    // Side of the square QR: 230dp converted to pixels.
                    int widthQrImage = DimenUtils.dp2px(230);
                    ThreadManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            qrBitmap = QRCodeEncoder.syncEncodeQRCode(data.getData(), widthQrImage);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // qrBitmap is assigned in the background task and read here
                                    // after the hop to the UI thread.
                                    mBinding.qrCode.setImageBitmap(qrBitmap);
                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.show(R.string.create_qr_code_error);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // qrBitmap is null when encoding never finished, and then recycling is skipped.
        if (null != qrBitmap) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.qrDownload, this::onDownloadClick);
        click(mBinding.qrShare, this::onShareClick);
    }

    private void onBackClick(View view) {
        this.finish();
    }


    private void onDownloadClick(View v) {
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                // Captures the whole card view, not just the QR image, and saves it as a JPEG at
                // quality 100.
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.qrCodeBg);
                if (bitmap == null) return;
                Uri url = ImageSaveUtil.saveBitmap(QrCodeActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true);
                if (url != null) {
                    ToastUtil.show(R.string.group_qr_save_success);
                }
            }
        });
    }

    private void onShareClick(View v) {
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.qrCodeBg);
                if (bitmap == null) return;
                // Sharing saves the image first because the next screen receives a file path, not
                // a bitmap.
                Uri url = ImageSaveUtil.saveBitmap(QrCodeActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true);
                if (url == null) return;
                // Each step returns silently when it yields null or empty, so a failed share shows
                // no message.
                File file = UriUtils.uri2File(url);
                if (file == null) return;
                String savedPhotoPath = file.getAbsolutePath();
                if (TextUtils.isEmpty(savedPhotoPath)) return;
                // Opens the contacts-selection screen by its action name and passes action 277
                // plus the saved path under "qrPath".
                Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.ContactsSelectActivity");
                intent.putExtra("action", 277);
                intent.putExtra("qrPath", savedPhotoPath);
                startActivity(intent);
            }
        });
    }
}
