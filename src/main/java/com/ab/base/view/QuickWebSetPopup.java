/*
 * Collects a quick-web entry's picture, name, URL and optional password, and either creates a new
 * entry (entity null) or updates the given one. onCreate fills the form from the entity and
 * registers uploadListener with the shared UploadManager, and onDismiss removes it again. save
 * checks the inputs and stores them in fields, then uploads a newly picked avatar and lets the
 * upload callback call submitInfo, or calls submitInfo at once with the existing picture.
 * submitInfo posts a create or update request and, on a non-null result, passes the entry to
 * saveListener and dismisses the popup.
 */
package com.ab.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.QuickWebCreateApi;
import com.ab.base.http.api.QuickWebUpdateApi;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.utils.NetUtils;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.ServerException;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class QuickWebSetPopup extends CenterPopupView {

    /**
     * The entry being edited; null puts the popup in add mode, which changes the title, the
     * request type in submitInfo and the flags set on the result.
     */
    public QuickWebEntity entity;

    public TextView titleView;
    public CircleImageView avatarView;
    public EditText nameEdit;
    public EditText urlEdit;
    public SwitchButton pswSwitch;
    public EditText pswEdit;
    public View cancelButton;
    public View saveButton;

    /**
     * Set only by pickAvatar; non-null means save must upload this file before submitting, and its
     * path is how upload callbacks are matched to this popup.
     */
    public File avatarFile;
    /**
     * name, url, psw and pswEnabled hold the values checked by save, so the asynchronous upload
     * callback submits exactly what was validated, not what the fields show later.
     */
    public String name;
    public String url;
    public String psw;
    public boolean pswEnabled;

    public OnSaveListener saveListener;

    /**
     * UploadManager is a shared instance, so this listener can hear about other uploads too; each
     * callback compares the reported path with avatarFile and ignores the rest.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String path, UploadResult uploadResult) {
            // An event for another path, or one that arrives after a different image was picked
            // (avatarFile then holds a new path), is dropped here.
            if (avatarFile == null || !avatarFile.getPath().equals(path)) {
                return;
            }
            // The uploaded file's URL replaces the entity's old picture in the request.
            submitInfo(name, url, psw, pswEnabled, uploadResult.getUrl());
        }

        @Override
        public void onFailure(String path, Exception e) {
            // The loading dialog shown by save is closed only for a failure of this popup's own
            // file.
            if (avatarFile != null && avatarFile.getPath().equals(path)) {
                hideLoadingDialog();
                ToastUtil.show(R.string.common_operate_fail);
            }
        }
    };

    public QuickWebSetPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_set;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        nameEdit = findViewById(R.id.et_name);
        urlEdit = findViewById(R.id.et_url);
        pswEdit = findViewById(R.id.et_psw);
        pswSwitch = findViewById(R.id.sb_psw);
        avatarView = findViewById(R.id.iv_avatar);
        cancelButton = findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);

        // The title and the initial password field visibility depend only on add versus modify
        // mode.
        titleView.setText(entity == null ? R.string.pop_quick_web_manager_set_title_add : R.string.pop_quick_web_manager_set_title_modify);
        pswEdit.setVisibility(entity != null && entity.isQaPwdOpen() ? View.VISIBLE : View.GONE);
        // Input equal to a single space string is replaced with nothing by SpaceInputFilter.
        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        pswEdit.addTextChangedListener(new NoEmptyTextWatcher(pswEdit));

        if (entity != null) {
            // resolveAvatarUrl makes a relative stored path absolute; the same icon is used as
            // placeholder and error image.
            ImageLoader.getInstance().loadUrl(resolveAvatarUrl(entity.getQaAppPic()))
                    .setPlaceholderResId(R.drawable.ic_pop_quick)
                    .setErrorResId(R.drawable.ic_pop_quick)
                    .setCenterCrop(true)
                    .into(avatarView);
            nameEdit.setText(entity.getQaName());
            // Puts the cursor after the loaded name.
            nameEdit.setSelection(nameEdit.getText().toString().length());
            urlEdit.setText(entity.getQaAppUrl());
            pswSwitch.setChecked(entity.isQaPwdOpen());
            pswEdit.setText(entity.getQaPwd());
        }

        pswSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                pswEdit.setVisibility(View.VISIBLE);
            } else {
                pswEdit.setVisibility(View.GONE);
            }
        });

        // Single debouncing ignores rapid repeat taps, so a double tap on save does not start two
        // requests.
        ClickUtils.applySingleDebouncing(avatarView, v -> pickAvatar());
        ClickUtils.applySingleDebouncing(cancelButton, v -> dismiss());
        ClickUtils.applySingleDebouncing(saveButton, v -> save());

        // Registered here and removed in onDismiss, so the listener lives only while the popup is
        // shown.
        UploadManager.getInstance().addListener(uploadListener);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        UploadManager.getInstance().removeListener(uploadListener);
    }

    public void setOnSaveListener(OnSaveListener listener) {
        saveListener = listener;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty name, empty URL,
     * invalid URL, then a blank password while the switch is on.
     */
    public final void save() {
        KeyboardUtils.hideSoftInput(QuickWebSetPopup.this);
        name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_name_empty);
            return;
        }
        url = urlEdit.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_url_empty);
            return;
        }
        if (!com.ab.jimsdk.utils.StringUtils.isUrl(url)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_url_invalid);
            return;
        }
        // The URL is tested in its raw form, then the formatted version is what gets stored and
        // sent.
        url = NetUtils.formatUrl(url);
        pswEnabled = pswSwitch.isChecked();
        psw = pswEdit.getText().toString();
        // StringUtils.isSpace is true for empty or whitespace-only text; with the switch off the
        // password is still read, but submitInfo sends null instead.
        if (pswEnabled && StringUtils.isSpace(psw)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        showLoadingDialog();
        // Without a newly picked file the entity's stored picture value is sent unchanged, or null
        // when adding.
        if (avatarFile != null) {
            uploadAvatar(avatarFile.getPath());
        } else {
            submitInfo(name, url, psw, pswEnabled, entity != null ? entity.getQaAppPic() : null);
        }
    }

    public final void uploadAvatar(String avatarPath) {
        // Returns nothing useful; the outcome arrives later through uploadListener, which matches
        // it by this path.
        UploadManager.getInstance().upload(avatarPath, 11, avatarPath);
    }

    public final void submitInfo(String name, String url, String psw, boolean pswEnabled, String avatarPath) {
        // With an entity the update request carries its uuid, otherwise a create request is built;
        // both send the open flag as 1 or 0 and the password only when enabled.
        HttpEngine.postWithOwner(this, entity == null
                ? new QuickWebCreateApi()
                        .setQaName(name)
                        .setQaAppUrl(url)
                        .setQaAppPic(avatarPath)
                        .setQaPwdOpen(pswEnabled ? 1 : 0)
                        .setQaPwd(pswEnabled ? psw : null)
                : new QuickWebUpdateApi()
                        .setQaUuid(entity.getQaUuid())
                        .setQaName(name)
                        .setQaAppUrl(url)
                        .setQaAppPic(avatarPath)
                        .setQaPwdOpen(pswEnabled ? 1 : 0)
                        .setQaPwd(pswEnabled ? psw : null),
                new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QuickWebEntity> result) {
                // A response without data is treated as failure and sent to onFail, so it gets the
                // same dialog hiding and error handling as a request error.
                if (result.getData() != null) {
                    if (entity == null) {
                        // New entries are marked deletable and editable before the listener
                        // receives them.
                        result.getData().setDeletable(1);
                        result.getData().setEditable(1);
                    }
                    hideLoadingDialog();
                    ToastUtil.show(R.string.business_code_10000);
                    if (saveListener != null) {
                        saveListener.onSaved(result.getData());
                    }
                    // Dismissing runs onDismiss, which unregisters the upload listener.
                    QuickWebSetPopup.this.dismiss();
                } else {
                    onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoadingDialog();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    public final void pickAvatar() {
        // Only the first picked item is used, and only when its MIME type contains "image"; the
        // compressed file is shown at once but not uploaded until save.
        PictureSelectorUtil.pickCroppedSingleImage(QuickWebSetPopup.this.getActivity(), new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.size() <= 0) {
                    return;
                }
                LocalMedia media = result.get(0);
                if (media.getMimeType().contains("image")) {
                    avatarFile = new File(media.getCompressPath());
                    ImageLoader.getInstance().loadFile(avatarFile)
                            .setCenterCrop(true)
                            .into(avatarView);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final String resolveAvatarUrl(String avatar) {
        if (avatar == null) {
            return null;
        }
        if (!avatar.startsWith("http")) {
            avatar = SpManager.getInstance().getBaseUrl() + avatar;
        }
        return avatar;
    }

    public final void showLoadingDialog() {
        // The loading dialog belongs to the host activity, so nothing is shown when that activity
        // is not a BaseActivity.
        if (QuickWebSetPopup.this.getActivity() != null && QuickWebSetPopup.this.getActivity() instanceof BaseActivity) {
            ((BaseActivity) QuickWebSetPopup.this.getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoadingDialog() {
        if (QuickWebSetPopup.this.getActivity() != null && QuickWebSetPopup.this.getActivity() instanceof BaseActivity) {
            ((BaseActivity) QuickWebSetPopup.this.getActivity()).hideDialog();
        }
    }

    public interface OnSaveListener {

        void onSaved(QuickWebEntity entity);

    }

}
