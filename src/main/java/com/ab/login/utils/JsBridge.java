/*
 * Receives calls from JavaScript in a WebView page and relays them to native code. closeWebView,
 * getVerifyResult and getData each end either in onResult with a WebBean parsed from the page's
 * JSON or in onClose. JavascriptInterface methods run on a WebView background thread, so each
 * callback is posted to the UI thread through ThreadUtils.runOnUiThread. The two result methods
 * cancel the held dialog before parsing, so the dialog must be non-null.
 */
package com.ab.login.utils;

import android.app.Dialog;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ab.base.utils.GsonUtils;
import com.ab.login.bean.WebBean;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * 用于实现webView和html交互的js
 */
public class JsBridge {
    public Dialog dialog;
    /**
     * Null is allowed; every call site checks it before invoking.
     */
    public onWebCallBack callBack;

    public JsBridge(Dialog dialog,onWebCallBack callBack) {
        this.dialog = dialog;
        this.callBack = callBack;
    }
    public  static interface onWebCallBack{ //回调接口 -- 暴露给别人用的–实现对象的解耦！
        void onResult(WebBean bean);
        void onClose();
    }

    /**
     * Posts onClose to the UI thread because it may be called from the WebView's JavaScript
     * thread.
     */
    public final void notifyClose() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if( callBack != null){
                    callBack.onClose();
                }
            }
        });
    }

    @JavascriptInterface
    public void closeWebView() {
        notifyClose();
    }

    /**
     * 网页回调
     * @param jsonStr
     */
    @JavascriptInterface
    public void getVerifyResult(String jsonStr){
        System.out.println("webview 验证码回调结果:"+jsonStr);
        // Cancelled before parsing, so even a malformed payload closes the dialog.
        dialog.cancel();
        try {
            WebBean webBean = GsonUtils.getGson().fromJson(jsonStr, WebBean.class);
            // Delivers the result only when data is non-empty. Otherwise, and on a parse failure,
            // nothing is sent, not even onClose.
            if(callBack != null && !TextUtils.isEmpty(webBean.getData())){
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResult(webBean);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网页回调
     * @param jsonStr
     */
    @JavascriptInterface
    public void getData(String jsonStr){
        System.out.println("webview 验证码回调结果:"+jsonStr);
        dialog.cancel();
        try {
            WebBean webBean = GsonUtils.getGson().fromJson(jsonStr, WebBean.class);
            // A result counts as success only when ret and errorCode are both 0, a callback is set
            // and ticket is non-empty. Every other outcome, including a parse exception, sends
            // onClose instead.
            if(webBean != null && webBean.getRet() == 0 && webBean.getErrorCode()==0 && callBack != null && !TextUtils.isEmpty(webBean.getTicket())){
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResult(webBean);
                    }
                });
            }else{
                notifyClose();
            }
        } catch (Exception e) {
            notifyClose();
        }
    }
}
