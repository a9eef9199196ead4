/*
 * Turns a failed HTTP request's exception into feedback for the user. getErrorMessage maps the
 * exception type to a localized string or to the exception's own message. handleError, and its
 * alias handle, then either show that text as a toast or, for a network failure while the device
 * reports no connectivity, open a dialog that offers the wireless settings screen. The dialog and
 * the settings screen are launched from ActivityUtils.getTopActivity(), so these calls are UI work
 * and belong on the main thread.
 */
package com.ab.base.http;

import android.content.Intent;
import android.provider.Settings;

import com.ab.base.R;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.ShowDialog;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.ab.jimsdk.utils.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.TimeoutException;
import com.drasano.Logger;

/**
 * 网络异常处理 Handler
 */
public class HttpExceptionHandler {

    /**
     * 获取异常对应的错误信息
     */
    public static String getErrorMessage(Exception e) {
        // A null exception matches none of the instanceof checks, so it falls through to the
        // generic common_server_error string.
        if (e instanceof NetworkException) {
            return StringUtils.getString(R.string.network_error_tips);
        } else if (e instanceof ResultException || e instanceof CancelException || e instanceof TimeoutException) {
            // Only a ResultException whose business code is 90018 takes its text from
            // BusinessCodeManager, which is also given the server message. Any exception thrown
            // during that lookup is logged and the code falls back to e.getMessage(), which is
            // null if the exception carries no message.
            try {
                if (e instanceof ResultException) {
                    HttpData<?> data = ((ResultException) e).getHttpData();
                    int code = data.getCode();
                    if(code==90018){
                        return BusinessCodeManager.getInstance().getMessage(code,data.getMessage());
                    }
                }

            } catch (Exception exception) {
               Logger.logCustom(exception.getMessage());
            }

            // 返回异常的具体错误信息
            return e.getMessage();
        } else {
            return StringUtils.getString(R.string.common_server_error);
        }

    }

    /**
     * 统一处理异常的方法
     */
    public static void handleError(Exception e) {
        // The dialog needs both conditions to hold. For example, a NetworkException raised after
        // connectivity has returned still gets the network_error_tips toast.
        String errorMessage = getErrorMessage(e);
        // 网络错误且当前无可用网络时弹窗引导设置
        if (e instanceof NetworkException && !NetworkUtils.isNetworkAvailable()) {
            showNetworkErrorDialog();
        } else {
            ToastUtil.show(errorMessage);
        }
    }

    /**
     * 显示网络错误弹窗
     */
    public static void showNetworkErrorDialog() {
        // getTopActivity is read here to host the dialog and read again when confirm is pressed,
        // so the settings screen starts from whichever activity is on top at the moment of the
        // press.
        new ShowDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle(StringUtils.getString(R.string.network_error_dialog_title))
                .setInfo(StringUtils.getString(R.string.network_error_dialog_content))
                .setSureText(StringUtils.getString(R.string.go_setting))
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onConfirm() {
                        // 跳转到网络设置界面
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        ActivityUtils.getTopActivity().startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .build()
                .show();
    }

    /**
     * Alias that only forwards to handleError.
     */
    public static void handle(Exception e) {
        handleError(e);
    }
}
