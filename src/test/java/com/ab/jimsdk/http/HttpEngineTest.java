/*
 * Sends user-info requests through HttpEngine to an ImServer started per test, acting as a user
 * whose token the server issued in setUp. setUp seeds the preferences the SDK reads at startup:
 * boot info carrying the server's system config, tenant code and base URL, and login info with the
 * token and uid. It then initializes OIM and HttpEngine and puts the token in the shared request
 * headers. The tests cover a parsed answer, a server error code delivered as ResultException, a
 * token refresh followed by a retry, and a logout when the refresh is refused.
 */
package com.ab.jimsdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ab.base.http.api.UserInfoApi;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.jimsdk.utils.SpManager;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.RecordTDHelper;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.owen.im.OIM;
import com.welnetia.network.entity.RaceHttpResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import server.ImServer;
import server.Store;

/** Requests through the SDK wrapper's HttpEngine to the server stand-in, as a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest {

    private ImServer server;
    private Store.Account account;
    private String token;
    /**
     * Set only by the logout listener registered in setUp; only the refresh-window test expects it
     * to be true.
     */
    private final AtomicBoolean loggedOut = new AtomicBoolean();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Preferences outlive a test in one JVM, so boot and login info from an earlier test are
        // cleared before new ones are written.
        SPUtils.getInstance().clear(true);
        LoganHelper.createConfig(app).initLogan(true, new File(app.getFilesDir(), "logan").getAbsolutePath(),
                new File(app.getFilesDir(), "logan_v1").getAbsolutePath());
        RecordHelper.initConfig(app);
        RecordTDHelper.initConfig(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        server = ImServer.start(0, 0);
        account = server.store().createAccount("carol", "secret-c", "Carol");
        token = server.store().issueToken(account.uid).token;

        Map<String, Object> config = new HashMap<>(server.store().systemConfig);
        config.put("tenantCode", server.store().tenantCode);
        Gson gson = new Gson();
        // The system config map becomes a RaceHttpResultEntity through a Gson round trip, so the
        // keys that match its fields fill it; its URL is then pointed at this server's base URL.
        RaceHttpResultEntity info = gson.fromJson(gson.toJson(config), RaceHttpResultEntity.class);
        info.setUrl(server.http().baseUrl());
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(info);
        // Two SpManager classes are in use: boot info goes to the one in com.ab.base.utils, login
        // info to the SDK's own.
        com.ab.base.utils.SpManager.getInstance().saveBootInfo(boot);
        LoginModel login = new LoginModel();
        login.setToken(token);
        login.setUserUID(account.uid);
        SpManager.getInstance().saveLoginInfo(login);

        OIM.getInstance().init(app);
        HttpEngine.init(app, server.http().baseUrl());
        // The refresh test later checks that this shared header was replaced with the renewed
        // token.
        EasyConfig.getInstance().addHeader("token", token);
        LoginUtils.getInstance().setLoginListener(new LoginUtils.LoginListening() {
            @Override
            public void onLogin(Activity activity) {
            }

            @Override
            public void onLogout(Activity activity) {
                loggedOut.set(true);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The user info of {@code uid}: the parsed answer, or the failure the listener got. */
    private static Object userInfo(String uid) {
        // Whichever callback fires first stores its HttpData or exception, which ends the wait.
        // The loop idles the main looper between polls so callbacks posted there run, and it fails
        // after 20 seconds.
        AtomicReference<Object> result = new AtomicReference<>();
        HttpEngine.post(new UserInfoApi().setUserUid(uid), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                result.set(data);
            }

            @Override
            public void onFail(Exception e) {
                result.set(e);
            }
        });
        long end = System.currentTimeMillis() + 20_000;
        while (result.get() == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer within 20 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result.get();
    }

    @SuppressWarnings("unchecked")
    private static UserInfoApi.UserInfo data(Object answer) {
        // A failure is rethrown as an AssertionError with the exception as its cause, so a test
        // expecting data shows why the request failed.
        if (answer instanceof Exception) throw new AssertionError("request failed", (Exception) answer);
        return ((HttpData<UserInfoApi.UserInfo>) answer).getData();
    }

    @Test
    public void answerComesBackParsed() {
        UserInfoApi.UserInfo info = data(userInfo(account.uid));

        assertEquals(account.uid, info.getUserUid());
        assertEquals("carol", info.getUserName());
        assertEquals("Carol", info.getNickname());
    }

    @Test
    public void serverErrorCodeReachesTheListenerAsResultException() {
        // No account was created with this uid, so the server answers with an error code; it
        // reaches onFail as a ResultException carrying the parsed HttpData.
        Object answer = userInfo("999999999");

        assertTrue(String.valueOf(answer), answer instanceof ResultException);
        assertEquals(10004, ((ResultException) answer).getHttpData().getCode());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() {
        // The server marks the token expired; the request must still end with data, which means
        // the client refreshed the token and retried.
        server.store().expire(token);

        UserInfoApi.UserInfo info = data(userInfo(account.uid));

        assertEquals("Carol", info.getNickname());
        String renewed = SpManager.getInstance().getLoginInfo().getToken();
        assertNotEquals(token, renewed);
        // Afterwards the old token is gone from the store, and the new one is stored, not expired,
        // saved in login info and sent as the header.
        assertNull(server.store().token(token));
        assertNotNull(server.store().token(renewed));
        assertFalse(server.store().token(renewed).expired());
        assertEquals(renewed, EasyConfig.getInstance().getHeaders().get("token"));
        assertFalse(loggedOut.get());
    }

    @Test
    public void tokenPastTheRefreshWindowLogsOut() {
        // A zero refresh window puts the expired token outside the window, so the refresh is
        // refused: the request fails with code 40035, the saved token is left unchanged and logout
        // fires.
        server.store().refreshWindowMillis = 0;
        server.store().expire(token);

        Object answer = userInfo(account.uid);

        assertTrue(String.valueOf(answer), answer instanceof ResultException);
        assertEquals(40035, ((ResultException) answer).getHttpData().getCode());
        assertEquals(token, SpManager.getInstance().getLoginInfo().getToken());
        assertTrue(loggedOut.get());
    }
}
