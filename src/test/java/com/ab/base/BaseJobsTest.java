/*
 * Before every test, setUp starts a local ImServer and mirrors its system config into a
 * RaceHttpResultEntity pointed at the server's base URL. It saves that entity, with the TCP
 * address, as boot info. It then creates an account, saves its token in SpManager and in the HTTP
 * token header, and initialises HttpEngine with the same base URL. The tests read this saved
 * state: an activity's binding, SpManager persistence, an upload round trip and the sensitive-word
 * filter. tearDown stops the server after each test.
 */
package com.ab.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ab.base.activity.QrCodeActivity;
import com.ab.base.helper.TextFilter;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.welnetia.network.entity.RaceHttpResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.ImServer;
import server.Store;

/**
 * com.ab.base against the server stand-in, with a logged-in account: screens, settings, uploads and
 * the sensitive-word filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseJobsTest {
    private ImServer server;
    private Store.Account account;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        LoganHelper.createConfig(app).initLogan(true, new File(app.getFilesDir(), "logan").getAbsolutePath(),
                new File(app.getFilesDir(), "logan_v1").getAbsolutePath());
        RecordHelper.initConfig(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        server = ImServer.start(0, 0);
        // Copied into a new map, so adding tenantCode leaves the store's own systemConfig
        // untouched.
        Map<String, Object> config = new HashMap<>(server.store().systemConfig);
        config.put("tenantCode", server.store().tenantCode);
        Gson gson = new Gson();
        // Round-trips through JSON so the map's keys fill the entity's fields by name, as Gson
        // would for a response body.
        RaceHttpResultEntity info = gson.fromJson(gson.toJson(config), RaceHttpResultEntity.class);
        // The URL is set after the conversion, overriding any url key the config carried.
        info.setUrl(server.http().baseUrl());
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(info);
        // A single TCP node on loopback at the server's TCP port.
        boot.setTcpList(List.of("127.0.0.1:" + server.tcpPort()));
        SpManager.getInstance().saveBootInfo(boot);
        account = server.store().createAccount("alice01", "secret1", "Alice");
        // The same token goes into the saved login and, below, into the HTTP header, so saved
        // state and requests carry one token.
        String token = server.store().issueToken(account.uid).token;
        LoginModel login = new LoginModel();
        login.setToken(token);
        login.setUserUID(account.uid);
        login.setUserName(account.account);
        login.setNickname(account.nickname);
        SpManager.getInstance().saveLoginInfo(login);
        // savedSettingsOutliveTheInstance later changes this id and expects the sensitive-word
        // marker to be cleared.
        SpManager.getInstance().setEnterpriseId("ent-1001");
        HttpEngine.init(app, server.http().baseUrl());
        EasyConfig.getInstance().addHeader("token", token);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls about every 10 ms of real time, advances the main looper by 100 ms of simulated time
     * on each pass, and fails after 20 seconds.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void activityShowsItsBindingFromTheLayout() {
        // The extras the QR screen reads: chat id, name, account and type 2.
        Intent intent = new Intent(app, QrCodeActivity.class).putExtra("chatId", account.uid)
                .putExtra("name", "Alice").putExtra("account", "alice01").putExtra("type", 2);
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        // The two are the same view object, so the binding is the one inflated into the activity's
        // own layout.
        assertSame(qr.findViewById(R.id.qr_code), qr.mBinding.qrCode);
        assertEquals("Alice", qr.mBinding.qrGroupName.getText().toString());
        // The tip is the account_template string formatted with the account name.
        assertEquals(qr.getString(R.string.account_template, "alice01"), qr.mBinding.qrTips.getText().toString());
    }

    @Test
    public void savedSettingsOutliveTheInstance() throws Exception {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        login.setImToken("im-token-1");
        SpManager.getInstance().saveLoginInfo(login);
        SpManager.getInstance().setSensitive("1700000000000");

        // A second instance made through the private constructor; the asserts below check that it
        // sees what the singleton saved.
        Constructor<SpManager> ctor = SpManager.class.getDeclaredConstructor();
        ctor.setAccessible(true);
        SpManager fresh = ctor.newInstance();
        assertEquals(account.uid, fresh.getLoginInfo().getUserUID());
        assertEquals("im-token-1", fresh.getImSdkToken());
        assertEquals(server.http().baseUrl(), fresh.getBootInfo().getConfigInfo().getUrl());
        assertEquals("1700000000000", fresh.getSensitive());
        fresh.setEnterpriseId("ent-2002");
        // Changing the enterprise id is expected to reset the sensitive-word timestamp to an empty
        // string.
        assertEquals("", fresh.getSensitive());
        fresh.clearLoginInfo();
        // Clearing through the fresh instance is checked through the singleton, so the two must
        // share storage.
        assertNull(SpManager.getInstance().getLoginInfo());
    }

    @Test
    public void uploadGivesUrlServingTheSameBytes() throws Exception {
        byte[] bytes = new byte[5000];
        // Seed 8 makes the 5000 bytes identical on every run.
        new Random(8).nextBytes(bytes);
        File file = new File(app.getCacheDir(), "notes.bin");
        Files.write(file.toPath(), bytes);
        AtomicReference<String> url = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        UploadListener listener = new SimpleUploadListener() {
            @Override
            public void onSuccess(String tag, UploadResult result) {
                // Only results for tag "up-1" are kept, while failures are recorded whatever their
                // tag.
                if (tag.equals("up-1")) url.set(result.getUrl());
            }

            @Override
            public void onFailure(String tag, Exception e) {
                error.set(e);
            }
        };
        UploadManager uploads = UploadManager.getInstance();
        uploads.loadConfig();
        uploads.addListener(listener);
        try {
            uploads.upload(file.getPath(), 10, "up-1");
            waitUntil(() -> url.get() != null || error.get() != null);
        } finally {
            // Removing the listener in finally stops the singleton from calling it in later tests,
            // even when the wait times out.
            uploads.removeListener(listener);
        }
        assertNull(error.get());
        assertTrue(url.get(), url.get().startsWith(server.http().baseUrl() + "/cos/im/universal/"));
        // Proxy.NO_PROXY makes the download go straight to the loopback server.
        HttpURLConnection conn = (HttpURLConnection) new URL(url.get()).openConnection(Proxy.NO_PROXY);
        try (InputStream in = conn.getInputStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void filterMasksTheWordsTheServerLists() {
        DbManager.getInstance().init(app, "im", account.uid);
        server.store().sensitiveWords.add("spam");
        TextFilter.loadSensitiveWords();
        // The word list loads asynchronously; waitUntil keeps driving the looper until isLoading
        // clears.
        waitUntil(() -> !TextFilter.isLoading);
        // Matching ignores case: "SPAM" becomes four asterisks, one per letter, and the [微笑] tag
        // is left intact.
        assertEquals("buy **** now[微笑]", TextFilter.filter("buy SPAM now[微笑]"));

        // Swapping spam for junk before reloading shows that a reload replaces the list: "spam"
        // now passes and "junk" is masked.
        server.store().sensitiveWords.remove("spam");
        server.store().sensitiveWords.add("junk");
        TextFilter.loadSensitiveWords();
        waitUntil(() -> !TextFilter.isLoading);
        assertEquals("spam and ****", TextFilter.filter("spam and junk"));
    }
}
