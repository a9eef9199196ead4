/*
 * Keeps one lazily created singleton that holds a login/logout listener and a restart listener.
 * Other code can register these callbacks and later fetch and invoke them. Each setter replaces
 * any earlier listener, and the getters return null until one is set.
 */
package com.ab.jimsdk.utils;

import android.app.Activity;

public class LoginUtils {
    public static volatile LoginUtils instance;

    public static LoginUtils getInstance() {
        if (instance == null) {
            synchronized (LoginUtils.class) {
                if (instance == null) {
                    instance = new LoginUtils();
                }
            }
        }
        return instance;
    }


    public ReStartListener restartListener;

    public LoginListening loginListener;

    public LoginListening getLoginListener() {
        return loginListener;
    }

    public ReStartListener getRestartListener() {
        return restartListener;
    }

    public void setLoginListener(LoginListening loginListener) {
        this.loginListener = loginListener;
    }

    public void setRestartListener(ReStartListener restartListener) {
        this.restartListener = restartListener;
    }

    public interface ReStartListener {
        void onRestart();
    }

    /**
     * Both callbacks receive an Activity from the caller that invokes them.
     */
    public interface LoginListening {
        void onLogin(Activity activity);

        void onLogout(Activity activity);
    }
}
