/*
 * Shows the signed-in user's invitation page. initView reads the team id, login info and
 * enterprise id, masks the enterprise id, then loadInviteData requests the invite record.
 * showInviteInfo fills in the code, the friend count and a QR image. The QR is encoded in a task
 * given to ThreadManager and then set through runOnUiThread. That same task fills shareUrl and
 * reveals the title-bar copy button, so the link can only be copied once shareUrl exists.
 * Long-pressing the QR offers saving the content area as an image, and the share button captures
 * the same area and hands it to a system chooser.
 */
package com.ab.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.ab.base.R;
import com.ab.base.databinding.ActivityInviteBinding;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.ShareInviteApi;
import com.ab.base.http.api.TeamDefaultShareApi;
import com.ab.base.http.api.TeamShareApi;
import com.ab.base.utils.DimenUtils;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.manager.ThreadManager;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.ab.mediapick.ImageSaveUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/**
 * 邀请页
 */
public class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    /**
     * Team whose invite is shown; a null or empty value makes loadInviteData request the user's
     * default invite instead.
     */
    public String teamId;
    public LoginModel loginModel;
    /**
     * Enterprise id with its last four characters replaced by asterisks; shown on screen and also
     * embedded in shareUrl.
     */
    public String maskedServer;
    /**
     * Invite link encoded in the QR; written inside the ThreadManager task in showInviteInfo and
     * read by the copy button.
     */
    public String shareUrl;

    public static void startInvite(Context context, String teamId) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra("teamId", teamId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_invite));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setRightTvText(getString(R.string.ac_quick_web_tv_copy));
        setRightTvTextSize(14);
        // The copy button starts hidden because shareUrl is still null until the QR task has run.
        mTvRightSubTitle.setVisibility(View.GONE);
        teamId = getIntent().getStringExtra("teamId");
        loginModel = SpManager.getInstance().getLoginInfo();
        String server = SpManager.getInstance().getEnterpriseId();
        // Keeps all but the last four characters, e.g. "abcd1234" becomes "abcd****".
        maskedServer = server.substring(0, server.length() - 4) + "****";
        mBinding.serverTv.setText(getString(R.string.invite_server_template, maskedServer));
        mBinding.inviteNameTv.setText(loginModel.getNickname());
        loadInviteData();
    }

    @Override
    public void onEvent() {
        mBinding.inviteQrIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSavePopup();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        click(mBinding.inviteShareTv, this::onShareClick);
        click(mBinding.inviteCodeTv, this::onCopyCodeClick);
        click(mTvRightSubTitle, this::onCopyUrlClick);
    }

    private void onShareClick(View view) {
        sharePoster();
    }

    private void onCopyCodeClick(View view) {
        ClipboardUtils.copyText(mBinding.inviteCodeTv.getText().toString());
        ToastUtil.show(R.string.copy_success);
    }

    private void onCopyUrlClick(View view) {
        ClipboardUtils.copyText(shareUrl);
        ToastUtil.show(R.string.copy_success);
    }

    public final void loadInviteData() {
        showLoadingDialog("");
        // An empty or null teamId sends TeamDefaultShareApi keyed by the user uid; otherwise
        // TeamShareApi for that team. Both replies are read as ShareInviteResult.
        HttpEngine.postWithOwner(this, TextUtils.isEmpty(teamId) ? new TeamDefaultShareApi().setUserUid(loginModel.getUserUID())
                : new TeamShareApi().setTeamId(teamId), new SimpleHttpCallback<HttpData<ShareInviteApi.ShareInviteResult>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
                // The loading dialog is hidden on both failure and success.
                InviteActivity.this.hideDialog();
            }

            @Override
            public void onSucceed(HttpData<ShareInviteApi.ShareInviteResult> result) {
                InviteActivity.this.hideDialog();
                // A reply with no data only dismisses the dialog and leaves the code, count and QR
                // empty.
                if (result.getData() != null) {
                    showInviteInfo(result.getData());
                }
            }
        });

    }

    public final void showInviteInfo(ShareInviteApi.ShareInviteResult info) {
        mBinding.inviteCodeTv.setText(info.getInvitationCode());
        mBinding.inviteNumTv.setText(getString(R.string.invite_num_template, String.valueOf(info.getFriendNum())));
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int widthQrImage = DimenUtils.dp2px(200);
                // Values are inserted as they are, e.g. register page R, code C, server abcd****
                // and nickname Nick give "R?code=C&server=abcd****&userName=Nick".
                shareUrl = String.format("%s?code=%s&server=%s&userName=%s", info.getRegisterHtml(), info.getInvitationCode(), maskedServer, loginModel.getNickname());
                // The QR side is 200dp converted to pixels, and the bitmap is handed back to the
                // UI thread before it is shown.
                final Bitmap qr = QRCodeEncoder.syncEncodeQRCode(shareUrl, widthQrImage);
                runOnUiThread(() -> setQrImage(qr));
            }

            private void setQrImage(Bitmap qrImage) {
                // Revealing the copy button here ties it to shareUrl having just been set.
                mTvRightSubTitle.setVisibility(View.VISIBLE);
                mBinding.inviteQrIv.setImageBitmap(qrImage);
            }
        });
    }

    public final void showSavePopup() {
        // The popup has a single entry, so only position 0 triggers savePoster.
        final String[] actions = new String[]{getString(R.string.group_qr_download)};
        new XPopup.Builder(this)
                .isClickThrough(true)
                .asBottomList("", actions, null,
                        -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    savePoster();
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public final void savePoster() {
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                // The share button is hidden while the content area is drawn to a bitmap so it
                // does not appear in the image, then shown again afterwards.
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.contentCl);
                // A null bitmap skips saving; the toast appears only when saveBitmap returns a
                // Uri.
                if (bitmap != null
                        && ImageSaveUtil.saveBitmap(InviteActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                    ToastUtil.show(R.string.group_qr_save_success);
                }
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void sharePoster() {
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.contentCl);
                // insertImage adds the bitmap to the device media store and returns its content
                // URI as a string, or null on failure, in which case nothing is shared.
                String insertedPath = bitmap == null ? null
                        : MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                if (insertedPath != null) {
                    //bitmap转化为uri
                    Uri bitmapUri = Uri.parse(insertedPath);

                    //通过uri发送到其他的应用
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // EXTRA_STREAM carries the media-store URI so the receiving app can read the
                    // image.
                    intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                    intent = Intent.createChooser(intent, "分享");
                    startActivity(intent);
                }
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);
            }
        });
    }


}
