/*
 * Shows a centered, non-dismissable update popup built from an update result and reports the
 * user's choices to a listener. onCreate fills in the version and description and wires the cancel
 * and update buttons; for a forced update, cancel becomes an exit. The listener starts any
 * download, then drives the popup through toggleDownloadStatus, which swaps the buttons and shows
 * the progress area, and updateFileDownLoadingProgress, which sets the percentage. Back-press and
 * outside-touch dismissal stay off except when a non-forced download stops.
 */
package com.ab.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.http.api.AppUpdateApi;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class UpdateExPopup extends CenterPopupView {

    private View mDownloadArea;
    private TextView mVersionTv, mContentTv, mLaterTv, mNowTv, mDownloadProgress, mDownloadTips, mTvForce, mTvQuit, mTvMin;
    private ProgressBar mDownloadPb;

    private OnUpdateListener listener;

    private Context mContext;

    private AppUpdateApi.UpdateResult updateResult;
    /**
     * Starts true and is cleared on the first toggleDownloadStatus call, so the button swap and
     * the quit and minimize handlers are set up only once; later calls only change visibility.
     */
    boolean changeText = true;

    /**
     * onCreate reads updateResult without a null check, so this constructor needs a result from
     * elsewhere before the popup is shown.
     */
    public UpdateExPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public UpdateExPopup(@NonNull Context context, AppUpdateApi.UpdateResult result) {
        super(context);
        this.mContext = context;
        this.updateResult = result;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_update;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Replaces the popup options with fresh ones so back press and outside touch cannot close
        // the popup at first.
        popupInfo = new PopupInfo();
        popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = false;

        mTvForce = findViewById(R.id.tv_force);
        mVersionTv = findViewById(R.id.tv_version);
        mContentTv = findViewById(R.id.tv_content);
        mLaterTv = findViewById(R.id.bt_cancel);
        mNowTv = findViewById(R.id.bt_ok);
        mTvMin = findViewById(R.id.bt_min);
        mTvQuit = findViewById(R.id.bt_quit);
        mDownloadArea = findViewById(R.id.area_download);
        mDownloadPb = findViewById(R.id.pb_download_progress);
        mDownloadProgress = findViewById(R.id.tv_download_progress);
        mDownloadTips = findViewById(R.id.tv_download_tips);
        mTvForce.setVisibility(updateResult.isForceUpdate() ? View.VISIBLE : View.GONE);
        // For a forced update, the cancel button reads as close instead of not now, matching its
        // exit action below.
        mLaterTv.setText(updateResult.isForceUpdate() ? mContext.getString(R.string.pop_update_new_version_close) :
                mContext.getString(R.string.pop_update_new_version_not_now));
        mVersionTv.setText(StringUtils.getString(R.string.update_new_version_title) + updateResult.getVersionNumber());
        mContentTv.setText(updateResult.getUpdateDescription());
        // Lets a long description scroll inside the text view instead of being cut off.
        mContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A forced update reports onExit; otherwise onIgnore receives the offered version. The
        // popup is dismissed in both cases after the listener runs.
        ClickUtils.applySingleDebouncing(mLaterTv, v -> {
            if (updateResult.isForceUpdate()) {
                if (listener != null) {
                    listener.onExit();
                }
            } else {
                if (listener != null) {
                    listener.onIgnore(updateResult.getVersionNumber());
                }
            }
            dismiss();
        });

        // Does not dismiss; the popup stays open so the download state can be shown in it.
        ClickUtils.applySingleDebouncing(mNowTv, view -> {
            if (listener != null) listener.onUpdate();

        });
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 切换为下载中的 UI
     */
    @SuppressLint("SetTextI18n")
    public void toggleDownloadStatus(boolean isDownloading) {
        if (changeText) {
            changeText = false;
            // A forced update offers only quit while downloading; an optional one offers minimize,
            // which reports onBackgroundUpdate.
            if (updateResult.isForceUpdate()) {

                mNowTv.setVisibility(View.GONE);
                mTvMin.setVisibility(View.GONE);
                mTvQuit.setVisibility(View.VISIBLE);
            } else {
                mNowTv.setVisibility(View.GONE);
                mTvMin.setVisibility(View.VISIBLE);
                mTvQuit.setVisibility(View.GONE);
            }
            ClickUtils.applySingleDebouncing(mTvQuit, view -> {
                if (listener != null) listener.onExit();
            });
            ClickUtils.applySingleDebouncing(mTvMin, view -> {
                if (listener != null) listener.onBackgroundUpdate();
            });

        }

        // When downloading stops, cancel returns and quit is hidden, but the update button stays
        // gone and minimize keeps the state from the first call.
        if (isDownloading){
            mLaterTv.setVisibility(View.GONE);
        } else {
            mLaterTv.setVisibility(View.VISIBLE);
            mTvQuit.setVisibility(View.GONE);

        }
        mDownloadArea.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
        mDownloadTips.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
        if (isDownloading) {
            // Each start of a download resets the bar and the label to 0%.
            mDownloadPb.setProgress(0);
            mDownloadProgress.setText("0%");
            if(popupInfo!= null){
                popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = false;
            }
        } else {
            if(popupInfo!= null){
                // For a forced update both flags become false, so only the buttons can close it.
                popupInfo.isDismissOnTouchOutside = !updateResult.isForceUpdate();
                popupInfo.isDismissOnBackPressed = !updateResult.isForceUpdate();
            }
        }

    }

    /**
     * 根据进度更新显示
     */
    @SuppressLint("SetTextI18n")
    public void updateFileDownLoadingProgress(int progress) {
        // Negative values are clamped to 0, so -5 shows 0%. There is no upper clamp, so the text
        // shows, for example, 120% as given.
        progress = Math.max(0, progress);
        mDownloadPb.setProgress(progress);
        mDownloadProgress.setText(progress + "%");
    }


    public interface OnUpdateListener {
        /**
         * 后台更新
         */
        void onBackgroundUpdate();

        /**
         * 立刻更新
         */
        void onUpdate();

        /**
         * 忽略
         */
        void onIgnore(String version);

        void onExit();
    }
}
