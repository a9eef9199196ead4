package com.ab.im.mine;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.IMCenter;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.login.http.LoginApi;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ab.jimsdk.model.BootInfo;
import com.doo.lat.LatM;
import com.drasano.LoganHelper;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.welnetia.network.entity.RaceHttpResultEntity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.ImServer;
import server.Store;

/**
 * A logged-in session of the app against the server stand-in: the account exists on the server,
 * the login record is saved as the login screen saves it and the HTTP engine points at the server.
 */
public final class MineSession {
    public final ImServer server;
    public final Store.Account account;
    public final Application app;
    /** Set when the app asks to log out (LoginUtils' listener). */
    public volatile Activity loggedOutFrom;

    private MineSession(ImServer server, Store.Account account, Application app) {
        this.server = server;
        this.account = account;
        this.app = app;
    }

    /**
     * Order matters here: the utilities get the application before the first SPUtils call, and the
     * saved boot info, login record, engine URL and token header must all be in place before a
     * screen starts.
     */
    public static MineSession start(String name, String password, String nickname) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The logs the app's start sets up, which the screens write to.
        LoganHelper.createConfig(app).initLogan(true, new File(app.getFilesDir(), "logan").getAbsolutePath(),
                new File(app.getFilesDir(), "logan_v1").getAbsolutePath());
        // Preferences outlive a test in one JVM: each session starts as a fresh install.
        SPUtils.getInstance().clear(true);
        // Each session gets a server of its own, so nothing below assumes a port; addresses are
        // built from the ports the server reports.
        ImServer server = ImServer.start(0, 0);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        saveBootInfo(server);
        Store.Account account = server.store().createAccount(name, password, nickname);
        Store.Token token = server.store().issueToken(account.uid);
        LoginModel login = new LoginModel();
        login.setToken(token.token);
        login.setUserUID(account.uid);
        login.setUserName(account.account);
        login.setNickname(account.nickname);
        // Saved as the login screen saves it, so screens that read the login record find this
        // account.
        SpManager.getInstance().saveLoginInfo(login);
        HttpEngine.init(app, server.http().baseUrl());
        // Every later request through the HTTP engine carries this token.
        EasyConfig.getInstance().addHeader("token", token.token);
        IMCenter.getInstance().setHttpExceptionCallback(HttpExceptionHandler::handle);
        // The session exists before the listener is set, so the listener can record the logout on
        // it.
        MineSession session = new MineSession(server, account, app);
        LoginUtils.getInstance().setLoginListener(new LoginUtils.LoginListening() {
            @Override
            public void onLogin(Activity activity) {
            }

            @Override
            public void onLogout(Activity activity) {
                session.loggedOutFrom = activity;
            }
        });
        return session;
    }

    /**
     * The server as the splash screen and the server setting leave it saved: consent given, the
     * stand-in's address as a directly connected server, its system config (with an S3-style object
     * store) at that address, and its IM address.
     */
    private static void saveBootInfo(ImServer server) {
        // A copy, so the defaults added below never change the server's own config.
        Map<String, Object> config = new HashMap<>(server.store().systemConfig);
        // putIfAbsent keeps any value the server's config already has; tenantCode below is always
        // overwritten.
        config.putIfAbsent("oss_config_type", "2");
        config.putIfAbsent("oss_config_end_point", server.http().baseUrl());
        config.putIfAbsent("oss_config_bucket_name", "im");
        config.put("tenantCode", server.store().tenantCode);
        Gson gson = new Gson();
        // The JSON round trip turns the map into the entity by field name; keys with no matching
        // field are dropped.
        RaceHttpResultEntity info = gson.fromJson(gson.toJson(config), RaceHttpResultEntity.class);
        // Set after the conversion, so this address wins over any url the config holds.
        info.setUrl(server.http().baseUrl());
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(info);
        boot.setTcpList(List.of("127.0.0.1:" + server.tcpPort()));
        SpManager.getInstance().saveBootInfo(boot);
        SpManager.getInstance().setFirstAgree(true);
        // The enterprise id is host and port without a scheme, unlike the base URL.
        SpManager.getInstance().setEnterpriseId("127.0.0.1:" + server.httpPort());
        SpManager.getInstance().setDirectConnect(true);
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // A wall-clock limit of 20 seconds. Each round advances the main looper's clock by 200 ms,
        // so delayed tasks also run. The 10 ms sleep gives background threads, such as HTTP calls,
        // time to answer.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast shown, "" when none. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        // A toast built from a custom view has no plain text, so its view tree is searched.
        return toast.getView() == null ? "" : textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Depth first, the first non-empty text wins; an EditText is a TextView too.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = textIn(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) return t;
            }
        }
        return "";
    }

    /** Lets the click debouncing of the previous tap run out. */
    public static void settle() {
        // Two seconds of looper time; a debounce window longer than this would still swallow the
        // next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Logs in with the app's own login request, as the login screen sends it; the answer's code
     * (10000 on success).
     */
    public int login(String name, String password) {
        // The login takes two requests in order: the key first, then the login encrypted over key
        // plus password. A failed key request never sets the key, so this ends in a timeout.
        AtomicReference<String> key = new AtomicReference<>();
        HttpEngine.get(new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                key.set(result.getData());
            }
        });
        waitUntil(() -> key.get() != null);
        AtomicReference<Integer> code = new AtomicReference<>();
        LoginApi api = new LoginApi(false).setLoginInfo(name).setLoginType(1).setType(1)
                .setEncryptKey(key.get()).setUserPw(LatM.getInstance().ep(app, key.get() + password));
        HttpEngine.post(api, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> result) {
                code.set(result.getCode());
            }

            @Override
            public void onFail(Exception e) {
                // A server refusal carries its own code; any other failure gives -1.
                code.set(e instanceof ResultException ? ((ResultException) e).getHttpData().getCode() : -1);
            }
        });
        waitUntil(() -> code.get() != null);
        return code.get();
    }
}
