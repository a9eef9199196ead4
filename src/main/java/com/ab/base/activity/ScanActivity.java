/*
 * Shows a camera QR scanner, which can also decode a picked album image, and sends every decoded
 * text to handleScanResult. In server-scan mode, fixed once from the "scanServer" extra, the text
 * must be a JSON object naming a server. A confirm popup then boots that server either directly
 * through DirectManager or through EnterpriseManager, and a successful boot goes through
 * finishLoginWithBootInfo, which stores the config, rebuilds HttpEngine and opens the login
 * screen. In App mode the text is posted to QrCodeResolverApi, and the returned code picks a
 * friend, group, PC login, text or web screen. Spotting is stopped while a popup is up and
 * restarted by its buttons, by a failed enterprise boot, or two seconds after a resolve request
 * ends.
 */
package com.ab.base.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.ab.base.R;
import com.ab.base.databinding.ActivityScanBinding;
import com.ab.base.http.api.QrCodeResolverApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.httpdns.UpHttpDnsTask;
import com.ab.base.racing.direct.DirectManager;
import com.ab.base.racing.enterprise.EnterpriseManager;
import com.ab.base.racing.interfaces.DirectCallback;
import com.ab.base.racing.interfaces.RacingCallback;
import com.ab.base.racing.models.BootErrorInfo;
import com.ab.base.utils.BitmapUtils;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.ShowDialog;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.web.WebViewActivity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.LoganExtInfoUtil;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.manager.ThreadManager;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.NetworkUtils;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.doo.lat.LatM;
import com.google.gson.reflect.TypeToken;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 二维码扫描界面
 *
 * <p>通过 "scanServer" 参数开启服务器地址扫描模式，解析配置类二维码并加入服务器；
 * 否则走 App 内二维码解析。</p>
 */
public class ScanActivity extends BaseActivity<ActivityScanBinding> implements QRCodeView.Delegate {

    /**
     * Starts false and is flipped only by onFlashlightClick, which reads it to choose between
     * closing and opening the flashlight.
     */
    public boolean flashlightOn;

    /** 是否为「扫描服务器地址」模式 */
    public boolean scanServerMode;

    /** The results the direct check of a server code publishes, offered on UrlCheckActivity when it fails. */
    public List<BootErrorInfo> bootErrors = new ArrayList<>();

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // The base class may already have bound the view, so inflating only while mBinding is
        // still null keeps a single content view.
        if (mBinding == null) {
            mBinding = ActivityScanBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }

    @Override
    public void initView() {
        // Read before the permission request so that every later result sees the mode. A missing
        // extra means false, which is what start(Context) produces.
        scanServerMode = getIntent().getBooleanExtra("scanServer", false);
        // A granted request calls init. A denial only shows a toast, and when never is true it
        // also opens the permission settings through startPermissionActivity, leaving the screen
        // open without a camera grant.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        init();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.show(getString(R.string.scan_camera_per_denied_forever));
                            XXPermissions.startPermissionActivity(ScanActivity.this, permissions);
                        } else {
                            ToastUtil.show(getString(R.string.scan_camera_per_denied));
                        }
                    }
                });
        // These run here without waiting for the permission callback. init only sets the delegate,
        // the bar height and the barcode type, so running it again from onGranted sets the same
        // values.
        init();
        mBinding.zxing.startSpot();
    }

    public final void init() {
        // Registering this activity as delegate is how onScanQRCodeSuccess and the camera
        // callbacks reach this class.
        mBinding.zxing.setDelegate(this);
        // The layout's own llActionBar is sized here, since isShowActionBar returns false.
        setViewHeight(mBinding.llActionBar);
        // Restricts decoding to QR codes, so other barcode formats are not reported.
        mBinding.zxing.setType(BarcodeType.ONLY_QR_CODE, null);
    }

    @Override
    public void onEvent() {
        click(mBinding.flashlightLl, this::onFlashlightClick);
        click(mBinding.albumLl, this::onAlbumClick);
        click(mBinding.close, this::onCloseClick);
        // Each JSON array posted on "getBootInfoStatus" is parsed into BootErrorInfo entries and
        // appended to bootErrors. Nothing removes duplicates, and only the direct branch of
        // showJoinConfirmPopup clears the list.
        LiveDataBus.get().with("getBootInfoStatus", String.class).observe(this, json ->
                bootErrors.addAll(GsonUtils.getGson().fromJson(json, new TypeToken<List<BootErrorInfo>>() {}.getType())));
    }

    private void onFlashlightClick(View v) {
        // The field decides the action, so clicks alternate: the first opens the flashlight and
        // the next closes it.
        if (flashlightOn) {
            flashlightOn = false;
            mBinding.zxing.closeFlashlight();
        } else {
            flashlightOn = true;
            mBinding.zxing.openFlashlight();
        }
    }

    private void onAlbumClick(View v) {
        // Only the first picked item is used, and decoding runs on an IO thread through
        // ThreadUtils. A null or empty result list does nothing.
        PictureSelectorUtil.pickCompressedSingleImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    LocalMedia media = result.get(0);
                    String compressPath = media.getCompressPath();
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                        @Override
                        public String doInBackground() throws Throwable {
                            // The compressed file is preferred; when the picker left no compress
                            // path, the item's real path is decoded instead.
                            String filePath = !TextUtils.isEmpty(compressPath)
                                    ? compressPath
                                    : media.getRealPath();
                            return BitmapUtils.decodeQrCodeFromFile(filePath);
                        }

                        @Override
                        public void onSuccess(String result) {
                            // The decoded text goes straight to handleScanResult, so the empty
                            // check in onScanQRCodeSuccess is not applied to album images.
                            handleScanResult(result);
                        }
                    });
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void onCloseClick(View v) {
        finish();
    }

    public static void start(Context context) {
        // No "scanServer" extra is added, so the screen opens in App mode.
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean scanServer) {
        // Passing false here opens App mode, the same as start(Context).
        startForScanServer(context, scanServer);
    }

    /**
     * 启动扫描服务器地址模式
     */
    public static void startForScanServer(Context context, boolean scanServer) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("scanServer", scanServer);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The scanner is destroyed before super.onDestroy(), while mBinding is still set.
        mBinding.zxing.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with stopCamera in onStop, so the camera is held only between onStart and onStop.
        mBinding.zxing.startCamera();
        mBinding.zxing.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mBinding.zxing.stopCamera();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Spotting restarts on every resume, including after returning from the permission
        // settings page.
        mBinding.zxing.startSpot();
    }

    // ========================= QRCodeView.Delegate 扫码结果 =========================

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result shows a toast and returns.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.show(getString(R.string.No_qr_code_found));
            return;
        }
        // A non-empty camera result takes the same handler as an album image.
        handleScanResult(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 扫码结果统一处理
     * <p>
     * 服务器扫描模式：解析配置类二维码并弹出加入服务器确认；
     * 非服务器扫描模式：直接走 App 内二维码解析。
     * </p>
     */
    @SuppressLint("MissingPermission")
    public final void handleScanResult(String result) {
        // The 200 ms vibration happens before any parsing, so invalid codes vibrate too.
        // SuppressLint only silences the lint check for the VIBRATE permission.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        if (scanServerMode) {
            try {
                // Text that is not a JSON object throws here and ends in showInvalidQrPopup
                // through the catch below.
                org.json.JSONObject json = new org.json.JSONObject(result);
                // Type 5 is tested first with any appId. So {"type":5,"appId":"zim",...} takes
                // this enterprise branch and never reaches the zim branch below.
                boolean isDMTheme = json.has("type")
                        && json.has("appId")
                        && json.has("content")
                        && json.getInt("type") == 5;

                if (isDMTheme) {
                    String enterpriseId = json.getString("appId");
                    String ossJson = json.getString("content");
                    // The content string is replaced by the result of dq, and that result must be
                    // JSON that Gson can map to RaceOssResultEntity.
                    ossJson = LatM.getInstance().dq(this, ossJson);
                    RaceOssResultEntity entity =
                            GsonUtils.getGson().fromJson(ossJson, RaceOssResultEntity.class);

                    // If Gson yields a null entity, getEndpoints() throws, and the catch turns
                    // that into the invalid popup as well.
                    if (TextUtils.isEmpty(enterpriseId) || entity.getEndpoints() == null) {
                        showInvalidQrPopup();
                    } else {
                        showJoinServerDialogWithEntity(enterpriseId, entity);
                    }
                } else {
                    // Type 5 was already taken above, so in practice only types 4 and 1 with appId
                    // exactly "zim" reach this handling.
                    boolean isZimTheme = json.has("type")
                            && json.has("appId")
                            && json.has("content")
                            && (json.getInt("type") == 4 || json.getInt("type") == 1 || json.getInt("type") == 5)
                            && "zim".equals(json.getString("appId"));
                    if (isZimTheme) {
                        String content = json.getString("content");
                        content = LatM.getInstance().dq(this, content);
                        // For type 1, the string returned by dq is itself the server key and is
                        // joined directly. For type 4, it must be a JSON object whose "appKey"
                        // becomes the key for an enterprise boot.
                        if (json.getInt("type") == 1) {
                            showJoinServerDialogForZim(content);
                        } else {
                            org.json.JSONObject demo = new org.json.JSONObject(content);
                            if (demo.has("appKey")) {
                                showJoinServerDialog(demo.getString("appKey"));
                            } else {
                                showInvalidQrPopup();
                            }
                        }
                    } else {
                        showInvalidQrPopup();
                    }
                }
            } catch (Exception e) {
                // Any failure in this branch, such as a non-integer "type", a missing string value
                // or a Gson error, shows the invalid popup instead of crashing.
                e.printStackTrace();
                showInvalidQrPopup();
            }
        } else {
            // 非服务器扫描模式：统一调用扫码二维码内容解析
            resolveQrCode(result);
        }
    }

    // ========================= 二维码内容解析 =========================

    /**
     * 调用扫码二维码解析接口，根据返回的 code 分发
     */
    public final void resolveQrCode(String content) {
        QrCodeResolverApi api = new QrCodeResolverApi();
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Without stored user info the request is still sent, with an empty uid.
        String userUid = userInfo != null ? userInfo.getUserUid() : "";
        api.setContent(content).setUserUid(userUid);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<QrCodeResolverApi.Result>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QrCodeResolverApi.Result> result) {
                QrCodeResolverApi.Result r = result.getData();
                // A response without data shows the parse-error toast and dispatches nothing.
                if (r == null) {
                    ToastUtil.showRes(R.string.qr_parse_error);
                    return;
                }
                try {
                    // Codes map as 1 to friend, 2 to group, 3 to PC login, 100 to text and 101 to
                    // web. Any other code is ignored silently, with no toast; onEnd resumes scanning.
                    switch (r.getCode()) {
                        case 1:
                            // Each handler receives the same Result r and parses its getData()
                            // string with Gson into its own type. A payload that parses to null
                            // throws on its first getter and lands in the catch below.
                            handleFriendResult(result.getData());
                            break;
                        case 2:
                            handleGroupResult(result.getData());
                            break;
                        case 100:
                            handleTextResult(result.getData());
                            break;
                        case 101:
                            handleWebResult(result.getData());
                            break;
                        case 3:
                            handlePcLogin(result.getData());
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showRes(R.string.qr_parse_error);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed request shows the same toast as an unparsable payload.
                ToastUtil.showRes(R.string.qr_parse_error);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // 请求结束 2 秒后恢复扫描
                new Handler().postDelayed(() -> {
                    if (isDestroyed()) {
                        return;
                    }
                    if (mBinding != null && mBinding.zxing != null) {
                        mBinding.zxing.startSpot();
                    }
                }, 2000L);
            }
        });
    }

    public final void handleFriendResult(QrCodeResolverApi.Result result) {
        LogUtil.dTag("ScanActivity", "handleFriendQr: data=" + result.getData());
        // The parsed FriendData must carry userInfo. Its uid is sent as "userId" to the contact
        // detail screen, which is opened by action name, and the scanner closes.
        QrCodeResolverApi.FriendData friendData =
                GsonUtils.getGson().fromJson(result.getData(), QrCodeResolverApi.FriendData.class);

        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", friendData.getUserInfo().getUid());
        startActivity(intent);
        finish();
    }

    public final void handleGroupResult(QrCodeResolverApi.Result result) {
        QrCodeResolverApi.GroupData groupData =
                GsonUtils.getGson().fromJson(result.getData(), QrCodeResolverApi.GroupData.class);

        // Only groupStatus 1 opens a screen. Any other status leaves the scanner open with nothing
        // shown, and onEnd resumes scanning.
        if (groupData.getGroupInfo().getGroupStatus() == 1) {
            Intent intent;
            // A member goes straight into the group chat with id, name and avatar. A non-member
            // gets the profile screen with the whole GroupData as "groupInfo".
            if (groupData.isOnGroup()) {
                intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupChatActivity");
                intent.putExtra("chatId", groupData.getGroupInfo().getGid());
                intent.putExtra("chatName", groupData.getGroupInfo().getgName());
                intent.putExtra("chatAvatar", groupData.getGroupInfo().getAvatar());
            } else {
                intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupProfileActivity");
                intent.putExtra("groupInfo", groupData);
            }
            startActivity(intent);
            finish();
        } else {
            groupData.getGroupInfo().getGroupMemberCount();
        }
    }

    public final void handlePcLogin(QrCodeResolverApi.Result result) {
        QrCodeResolverApi.PcLoginData pcLoginData =
                GsonUtils.getGson().fromJson(result.getData(), QrCodeResolverApi.PcLoginData.class);
        // deviceUuid and ewmKey become the "deviceId" and "key" extras that ScanLoginActivity
        // reads back in initView.
        ScanLoginActivity.start(this, pcLoginData.getDeviceUuid(), pcLoginData.getEwmKey());
        finish();
    }

    public final void handleTextResult(QrCodeResolverApi.Result result) {
        ScanTextActivity.launch(this, result.getData());
        // Like the other resolve handlers, the scanner closes once the next screen has been
        // started.
        finish();
    }

    public final void handleWebResult(QrCodeResolverApi.Result result) {
        WebViewActivity.startWithContent(this, 1, result.getData());
        finish();
    }

    // ========================= 加入服务器确认弹窗 =========================

    /**
     * 展示加入服务器确认弹窗（appKey）
     */
    public final void showJoinServerDialog(final String serverKey) {
        // The three join dialogs fill one text template with the key and differ only in what they
        // pass on. appKey passes no entity and direct false, an entity passes it with direct
        // false, and zim passes no entity with direct true.
        String content = getString(R.string.join_server_content_template, serverKey);
        showJoinConfirmPopup(content, serverKey, null, false);
    }

    /**
     * 展示加入服务器确认弹窗（有 RaceOssResultEntity）
     */
    public final void showJoinServerDialogWithEntity(final String serverKey, final RaceOssResultEntity entity) {
        String content = getString(R.string.join_server_content_template, serverKey);
        showJoinConfirmPopup(content, serverKey, entity, false);
    }

    /**
     * 展示加入服务器确认弹窗（zim 直连）
     */
    public final void showJoinServerDialogForZim(final String serverKey) {
        String content = getString(R.string.join_server_content_template, serverKey);
        showJoinConfirmPopup(content, serverKey, null, true);
    }

    /**
     * 展示加入服务器确认弹窗，确认后获取启动信息
     */
    public final void showJoinConfirmPopup(String content, String serverKey,
                                           RaceOssResultEntity entity, boolean direct) {
        // This is done before the popup is shown. Every exit path from the popup must call startSpot() on
        // the scanner again, or the scanner is left in that state.
        mBinding.zxing.stopSpot();
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(
                ScanActivity.this,
                getResources().getString(R.string.join_server),
                content
        );
        new XPopup.Builder(ScanActivity.this)
                .hasNavigationBar(false)
                .asCustom(popup)
                .show();
        popup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // An empty key starts no boot, so confirming only resumes spotting.
                if (TextUtils.isEmpty(serverKey)) {
                    mBinding.zxing.startSpot();
                } else {
                    // The key and connection mode are reported, and VPN and proxy state logged,
                    // before the boot starts. The same state is logged again in each callback.
                    LoganExtInfoUtil.reportExtInfo(serverKey, direct);
                    Logger.logHttpRaw("ScanActivity---开始-------isVPNConnected()--- " + NetworkUtils.isVPNConnected()
                            + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());

                    // Each boot callback hides this loading dialog as its first step.
                    showLoadingDialog("");
                    if (direct) {
                        // Clearing first leaves bootErrors with only what the "getBootInfoStatus"
                        // observer adds during this direct attempt, and offerUrlCheck later hands
                        // that to UrlCheckActivity.
                        bootErrors.clear();
                        DirectManager.getInstance().getBootInfo(getApplicationContext(), serverKey,
                                new DirectCallback() {
                                    @Override
                                    public void onBootInfo(BootInfo info) {
                                        hideDialog();
                                        // The scanned key is stored in the logging configs and
                                        // preferences before the result is checked, so a failed
                                        // direct boot still leaves them set to it.
                                        LoganHelper.getSingleton().getConfig().setEnterpriseId(serverKey);
                                        RecordHelper.getInstance().getConfig().setEnterpriseId(serverKey, true);
                                        SpManager.getInstance().setLoganEnterpriseId(serverKey);
                                        Logger.logHttpRaw("ScanActivity---结束getBootInfo()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected()
                                                + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                                        // A missing config or TCP address returns without calling
                                        // startSpot() on the scanner, so scanning does not resume on this
                                        // path.
                                        if (info.getConfigInfo() == null) {
                                            ToastUtil.showRes(R.string.boot_get_config_error);
                                            Logger.logHttpRaw("ScanActivity----------getConfig()--- info.getConfigInfo() = null");
                                            offerUrlCheck(R.string.boot_get_config_error);
                                            return;
                                        }
                                        if (TextUtils.isEmpty(info.getTcpAddress())) {
                                            ToastUtil.showRes(R.string.boot_im_connect_error);
                                            Logger.logHttpRaw("ScanActivity----------getConfig()--- info.getTcpAddress() = null");
                                            offerUrlCheck(R.string.boot_im_connect_error);
                                            return;
                                        }
                                        // Both checks have passed, so finishLoginWithBootInfo can
                                        // read getConfigInfo() and get the TCP address.
                                        finishLoginWithBootInfo(serverKey, true, info);
                                    }
                                });
                    } else {
                        // entity is null when the key came from an appKey code, and it is passed
                        // on unchanged.
                        EnterpriseManager.getInstance().startBoot(getApplicationContext(), serverKey, entity, true,
                                new RacingCallback() {
                                    @Override
                                    public void onRacingFinished(BootInfo info,
                                                                 List<BootErrorInfo> errorInfos,
                                                                 String errorMessage,
                                                                 ErrorCodeBuilder.ErrorCodeInfo errorCode) {
                                        hideDialog();
                                        // As in the direct branch, the key is recorded before
                                        // errorCode is checked, but the flag given to RecordHelper
                                        // is false here.
                                        SpManager.getInstance().setLoganEnterpriseId(serverKey);
                                        LoganHelper.getSingleton().getConfig().setEnterpriseId(serverKey);
                                        RecordHelper.getInstance().getConfig().setEnterpriseId(serverKey, false);
                                        Logger.logHttpRaw("ScanActivity---结束racing()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected()
                                                + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                                        // 启动失败，展示失败提示
                                        if (errorCode != null) {
                                            ToastUtil.show(errorCode.getSimpleDescription(errorMessage));
                                            Logger.logUpload("ScanActivity----------racing()--- " + errorCode.getFullCode());
                                            mBinding.zxing.startSpot();
                                        } else {
                                            // A null errorCode is taken as success, and the boot
                                            // is completed with direct set to false.
                                            finishLoginWithBootInfo(serverKey, false, info);
                                        }
                                    }
                                });
                    }
                }
            }
        });
        popup.setOnCancelClickListener(() -> {
            // Cancelling starts no boot and only resumes spotting.
            resumeScanning();
        });
    }

    /**
     * A failed server check offers the list of its requests' results.
     */
    private void offerUrlCheck(int info) {
        UrlCheckListener listener = new UrlCheckListener();
        // The listener gets the bootErrors list object itself, so entries added while the dialog
        // is open are included when it is confirmed and serialized.
        listener.urlList = bootErrors;
        listener.activity = this;
        new ShowDialog.Builder(this).setTitle(getString(R.string.tip)).setInfo(getString(info)).setListener(listener).build().show();
    }

    // ========================= 无效 QR 码处理 =========================

    /**
     * 展示无效二维码提示弹窗
     */
    public final void showInvalidQrPopup() {
        // Spotting stops while this popup is up. Both of its buttons restart it, so a retry scans
        // again without reopening the screen.
        mBinding.zxing.stopSpot();
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(
                ScanActivity.this,
                getResources().getString(R.string.scan_qr_retry),
                getResources().getString(R.string.join_server),
                getResources().getString(R.string.qr_invalid_tip)
        );
        new XPopup.Builder(ScanActivity.this)
                .hasNavigationBar(false)
                .asCustom(popup)
                .show();
        popup.setOnConfirmClickListener(() -> resumeScanningOnRetry());
        // 取消：关闭弹窗并恢复扫描
        popup.setOnCancelClickListener(() -> resumeScanningOnInvalid());
    }

    /**
     * 加入服务器弹窗取消后恢复扫描
     */
    private void resumeScanning() {
        mBinding.zxing.startSpot();
    }

    /**
     * 无效二维码弹窗重试后恢复扫描
     */
    private void resumeScanningOnRetry() {
        mBinding.zxing.startSpot();
    }

    /**
     * 无效二维码弹窗取消后恢复扫描
     */
    private void resumeScanningOnInvalid() {
        mBinding.zxing.startSpot();
    }

    // ========================= 启动信息处理 =========================

    /**
     * 获取启动信息成功后，保存配置、完成网络初始化并跳转到登录页。
     */
    public final void finishLoginWithBootInfo(String enterpriseId, boolean direct, BootInfo info) {
        // The enterprise id, the direct flag and the boot info are saved before the network stack
        // is rebuilt from them.
        SpManager.getInstance().setEnterpriseId(enterpriseId);
        SpManager.getInstance().setDirectConnect(direct);
        SpManager.getInstance().saveBootInfo(info);

        // Releasing first lets init build HttpEngine against the new config URL. getConfigInfo()
        // must be non-null here, or this line throws.
        HttpEngine.release();
        HttpEngine.init(this, info.getConfigInfo().getUrl());
        // The system config pull timer restarts on the new URL entity, and the group message
        // interval comes from the same config.
        EnterpriseManager.getInstance().restartPullSystemConfigTimer(info.getConfigInfo().getUrlEntity());
        SpManager.getInstance().setSendInterval(info.getConfigInfo().getGroupMessageInterval());

        LoganExtInfoUtil.reportLicenseInfo();
        // The HTTP DNS update runs on ThreadManager and is not waited for before moving to login.
        ThreadManager.getInstance().execute(new UpHttpDnsTask());

        if (scanServerMode) {
            // In server-scan mode, the first open activity whose simple class name is
            // "UrlSettingActivity" is finished. An exception from one entry is printed, and the
            // loop goes on to the next.
            for (Activity activity : ActivityUtils.getActivityList()) {
                try {
                    String name = activity.getClass().getSimpleName();
                    if ("UrlSettingActivity".equals(name)) {
                        activity.finish();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The login screen opens by action name and the scanner closes, so login becomes the next
        // screen.
        startActivity(IntentUtil.createActionIntent("com.ab.im.login.LoginActivity"));
        finish();
    }
}
